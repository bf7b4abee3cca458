/*
 * Holds the game's shared services and forwards a(), c(), d() and f() to SceneManager's pause,
 * update, resize and render. e() builds SceneManager, MusicPlayer, ScoreStore and GameAssets in
 * that order, loads the assets, increments the stored play count and opens MenuScreen; b() stops
 * the music and drops the references. a(), c(), d(), f() and goBack() check sceneManager with
 * isSet first, so before e() or after b() they do nothing. c() and f() print any exception instead
 * of letting it escape.
 */
package game.core;

import i0.b_2;

import app.game.MenuScreen;

public class GameApp extends i0.f_2 implements b_2 {
   private static GameApp instance;
   public SceneManager sceneManager;
   public MusicPlayer musicPlayer;
   public GameAssets assets;
   public ScoreStore scoreStore;
   public final int WIDTH = 480;
   public final int HEIGHT = 800;

   public static GameApp getInstance() {
      return instance == null?(instance = new GameApp()):instance;
   }

   /**
    * Reads the stored "play" count, defaulting to 0, and writes it back plus one, so the first
    * launch stores 1.
    */
   private void incrementPlayCount() {
      int playCount = Preferences.getInstance().getInt("play", 0);
      Preferences.getInstance().putInt("play", playCount + 1);
   }

   // Stops the current track and releases the references to all game services.
   @Override
   public void b() {
      this.musicPlayer.stopMusic();
      this.sceneManager = null;
      this.musicPlayer = null;
      this.scoreStore = null;
      this.assets = null;
   }

   @Override
   public void a() {
      if(getInstance().isSet(this.sceneManager)) {
         this.sceneManager.pause();
      }

   }

   @Override
   public void f() {
      try {
         if(getInstance().isSet(this.sceneManager)) {
            this.sceneManager.render();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Creates the game services, loads the assets and shows the first screen.
   @Override
   public void e() {
      this.sceneManager = SceneManager.getInstance();
      // MusicPlayer must exist before ScoreStore is created, because ScoreStore's constructor
      // calls musicPlayer.setEnabled through this instance.
      this.musicPlayer = MusicPlayer.create();
      this.scoreStore = ScoreStore.create();
      this.assets = GameAssets.create();
      this.assets.load();
      this.incrementPlayCount();
      this.sceneManager.setScreen(new MenuScreen());
   }

   /**
    * Only sets a flag. onBack runs at the end of the next render.
    */
   public void goBack() {
      if(getInstance().isSet(this.sceneManager)) {
         this.sceneManager.requestBack();
      }

   }

   public boolean isSet(Object value) {
      return value != null;
   }

   @Override
   public void d(int width, int height) {
      if(getInstance().isSet(this.sceneManager)) {
         this.sceneManager.resize(width, height);
      }

   }

   @Override
   public void c() {
      try {
         if(getInstance().isSet(this.sceneManager)) {
            this.sceneManager.update();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
