/*
 * Failure overlay: GameScreen adds it when a stage fails, and o draws a title and subtitle image
 * centred on WIDTH before calling the superclass o. Its single button calls K() on the layer and
 * then opens a new MenuScreen; GameScreen.onBack also opens a MenuScreen while this layer's v() is
 * non-null.
 */
package app.game;

import game.core.GameApp;

public class GameOverLayer extends t0.e_2 {
    private n0.m_2 titleTexture;
    private n0.m_2 subtitleTexture;
    private v0.a_2 menuButton;

    GameOverLayer() {
        L(0, 0, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
        titleTexture = GameApp.getInstance().assets.dialogOverTitle;
        subtitleTexture = GameApp.getInstance().assets.fail;
        createButtons();
    }

    private void createButtons() {
        w0.c_2 listener = new w0.c_2() {
            @Override
            public void l(t0.f_2 event, float x, float y) {
                if (event.c() == menuButton) {
                    GameOverLayer.this.K();
                    GameApp.getInstance().sceneManager.setScreen(new MenuScreen());
                }
            }
        };

        w0.h_2 menuButtonDrawable =
                new w0.h_2(new o0.k_2(GameApp.getInstance().assets.dialogOverKeep));
        menuButton = new v0.a_2(menuButtonDrawable, menuButtonDrawable);
        float menuButtonWidth = menuButton.y();
        // x is centred from the button's own y() value, while the last two arguments are fixed at
        // 164 and 64.
        menuButton.L(GameApp.getInstance().WIDTH / 2 - menuButtonWidth / 2, 235, 164, 64);
        menuButton.k(listener);
        Y(menuButton);
    }

    @Override
    protected void O(t0.e_2 parent) {
        super.O(parent);
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha) {
        float titleWidth = titleTexture.l();
        float titleHeight = titleTexture.j();
        // The title goes at y 220 and the subtitle at 330, each offset from the centre by half its
        // own l() value.
        batch.b(titleTexture, GameApp.getInstance().WIDTH / 2 - titleWidth / 2,
                220, titleWidth, titleHeight);

        float subtitleWidth = subtitleTexture.l();
        float subtitleHeight = subtitleTexture.j();
        batch.b(subtitleTexture, GameApp.getInstance().WIDTH / 2 - subtitleWidth / 2,
                330, subtitleWidth, subtitleHeight);

        super.o(batch, parentAlpha);
    }
}
