package game.core;

import i0.n_2;

import t0.b_2;

import x0.m_2;

public abstract class GameScreen extends n_2 {
   /**
    * Each screen gets its own stage, stretched to the 480x800 design size.
    */
   private t0.h_2 stage = new t0.h_2(new a1.a_2(m_2.stretch, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT));

   protected GameScreen() {
   }

   protected void addActor(b_2 actor) {
      this.stage.j(actor);
   }

   t0.h_2 getStage() {
      return this.stage;
   }

   protected abstract void onBack();
}
