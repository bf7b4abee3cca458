/*
 * Draws one full-screen background image: the constructor takes bgPopstarCopy from the shared
 * assets, and o passes it to batch.b at 0,0 with GameApp's WIDTH and HEIGHT on each call.
 */
package app.game;

import game.core.GameApp;

public class BackgroundLayer extends t0.b_2 {
    private n0.m_2 backgroundTexture;

    BackgroundLayer() {
        L(0, 0, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
        backgroundTexture = GameApp.getInstance().assets.bgPopstarCopy;
    }

    @Override
    public void o(o0.a_2 batch, float alpha) {
        // With no background image nothing is drawn here, rather than throwing.
        if (backgroundTexture != null) {
            batch.b(backgroundTexture,
                    0, 0, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
        }
    }
}
