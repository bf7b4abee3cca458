package game.core;

import android.opengl.GLES20;

public class SceneManager {
   private static SceneManager instance;
   private GameScreen screen;
   private boolean pendingBack;
   private boolean suppressed;

   static SceneManager getInstance() {
      return instance == null?(instance = new SceneManager()):instance;
   }

   void requestBack() {
      this.pendingBack = true;
   }

   public void pause() {
      if(GameApp.getInstance().isSet(this.screen)) {
         this.screen.b();
      }

   }

   void render() {
      i0.f_2.g.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      i0.f_2.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      if(GameApp.getInstance().isSet(this.screen)) {
         // While suppressed, the stage is drawn without being advanced.
         if(!this.suppressed) {
            this.screen.getStage().i(i0.f_2.b.a());
         }

         this.screen.getStage().o();
         this.screen.c(i0.f_2.b.a());
      }

      // This check runs after drawing, so onBack takes effect from the next frame. The flag is
      // cleared only after onBack returns, so if onBack throws, it runs again on the next
      // render.
      if(this.pendingBack) {
         this.screen.onBack();
         this.pendingBack = false;
      }

   }

   void resize(int width, int height) {
      if(GameApp.getInstance().isSet(this.screen)) {
         this.screen.d(width, height);
      }

   }

   public void setScreen(GameScreen newScreen) {
      // The old screen's a() runs before the screen is replaced. Passing null leaves no screen,
      // and render, resize and update then do nothing.
      if(GameApp.getInstance().isSet(this.screen)) {
         this.screen.a();
         this.screen.dispose();
         i0.f_2.d.b(null);
      }

      this.screen = newScreen;
      if(GameApp.getInstance().isSet(this.screen)) {
         // A new screen always starts unsuppressed.
         this.suppressed = false;
         this.screen.f();
         // The new screen is sized to the current display at once rather than waiting for a resize
         // callback.
         this.screen.d(i0.f_2.b.getWidth(), i0.f_2.b.getHeight());
         i0.f_2.d.b(this.screen.getStage());
      }

   }

   public void setSuppressed(boolean suppressed) {
      this.suppressed = suppressed;
   }

   void update() {
      if(GameApp.getInstance().isSet(this.screen)) {
         this.screen.e();
      }

   }
}
