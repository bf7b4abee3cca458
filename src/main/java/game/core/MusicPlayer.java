package game.core;

import j0.b_2;

/**
 * Tracks at most one current music track. Short sounds are not tracked; playSound plays one at
 * the set volume.
 */
public class MusicPlayer {
   private j0.a_2 currentMusic;
   private boolean enabled = true;
   private float musicVolume = 1.0F;
   private float volume = 1.0F;

   private MusicPlayer() {
   }

   public static MusicPlayer create() {
      return new MusicPlayer();
   }

   public void playSound(b_2 sound) {
      // While disabled, the sound is not played.
      if(this.enabled) {
         sound.a(this.volume);
      }

   }

   // Pauses the current track; resume() plays it on from there.
   public void pause() {
      if(GameApp.getInstance().isSet(this.currentMusic)) {
         this.currentMusic.a();
      }

   }

   /**
    * Does nothing while disabled or when music is null, and any current track keeps playing.
    * musicVolume is applied only when switching to a different track.
    */
   public void playMusic(j0.a_2 music, final boolean looping) {
      if(this.enabled && GameApp.getInstance().isSet(music)) {
         if(this.currentMusic == music) {
            this.currentMusic.c(looping);
            // Requesting the current track again restarts it only when d() reports false.
            if(!this.currentMusic.d()) {
               this.currentMusic.f();
            }
         } else {
            this.stopMusic();
            this.currentMusic = music;
            this.currentMusic.c(looping);
            this.currentMusic.g(this.musicVolume);
            this.currentMusic.f();
         }

         // A track that does not loop is released once it has finished.
         this.currentMusic.e(new j0.a_2.a_3() {
            public void a(j0.a_2 finished) {
               if(!looping) {
                  MusicPlayer.this.stopMusic();
               }

            }
         });
      }

   }

   public void resume() {
      if(GameApp.getInstance().isSet(this.currentMusic) && !this.currentMusic.d()) {
         this.currentMusic.f();
      }

   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void stopMusic() {
      if(GameApp.getInstance().isSet(this.currentMusic)) {
         this.currentMusic.b();
         this.currentMusic = null;
      }

   }
}
