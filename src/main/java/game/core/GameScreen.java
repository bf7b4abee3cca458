package game.core;

import i0.n_2;

import t0.b_2;

import x0.m_2;

public abstract class GameScreen extends n_2 {
   /**
    * Each screen gets its own renderer, stretched to the 480x800 design size.
    */
   private t0.h_2 renderer = new t0.h_2(new a1.a_2(m_2.stretch, (float)GameApp.getInstance().WIDTH, (float)GameApp.getInstance().HEIGHT));

   protected GameScreen() {
   }

   protected void addEventListener(b_2 listener) {
      this.renderer.j(listener);
   }

   t0.h_2 getGame() {
      return this.renderer;
   }

   protected abstract void initScene();
}
