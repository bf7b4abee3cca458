/*
 * Confirmation shown from the menu when a saved score exists, offering to throw it away. Two image
 * buttons share one click listener, and o draws the tips background and three centred text lines
 * before calling the superclass o last. Yes opens a fresh GameScreen set to NEW_GAME; no only
 * calls K() on the dialog.
 */
package app.game;

import game.core.GameApp;

public class ConfirmNewGameDialog extends t0.e_2 {
    private o0.b_2 font;
    private n0.m_2 dialogBackground;
    private v0.a_2 yesButton;
    private v0.a_2 noButton;

    ConfirmNewGameDialog() {
        L(0, 0, GameApp.getInstance().WIDTH,
                GameApp.getInstance().HEIGHT);
        dialogBackground = GameApp.getInstance().assets.tips;
        font = GameApp.getInstance().assets.whiteFont;
        createButtons();
    }

    private void createButtons() {
        // One listener serves both buttons and tells them apart by comparing event.c() with the
        // fields, which are read at click time; a source matching neither does nothing.
        w0.c_2 listener = new w0.c_2() {
            @Override
            public void l(t0.f_2 event, float x, float y) {
                t0.b_2 button = event.c();
                GameScreen screen;
                if (button == noButton) {
                    ConfirmNewGameDialog.this.K();
                } else if (button == yesButton) {
                    screen = new GameScreen();
                    // NEW_GAME makes handleAction set the stored score to 0 and then call the
                    // HUD's onStageClear, before the screen is switched.
                    screen.handleAction(GameScreen.NEW_GAME);
                    GameApp.getInstance().sceneManager.setScreen(screen);
                    ConfirmNewGameDialog.this.K();
                }
            }
        };

        w0.h_2 yesButtonDrawable =
                new w0.h_2(new o0.k_2(GameApp.getInstance().assets.okButton));
        yesButton = new v0.a_2(yesButtonDrawable, yesButtonDrawable);
        // The buttons get fixed x values of 65 and 251 and y 270, not derived from WIDTH like the
        // background and text.
        yesButton.L(65, 270, yesButton.y(), yesButton.u());
        yesButton.k(listener);
        Y(yesButton);

        w0.h_2 noButtonDrawable =
                new w0.h_2(new o0.k_2(GameApp.getInstance().assets.cancelButton));
        noButton = new v0.a_2(noButtonDrawable, noButtonDrawable);
        noButton.L(251, 270, noButton.y(), noButton.u());
        noButton.k(listener);
        Y(noButton);
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha) {
        float dialogRegionWidth = dialogBackground.l();
        float dialogRegionHeight = dialogBackground.j();
        // Centring example: with WIDTH 480 and dialogRegionWidth 400, x is 240 - 200 = 40.
        batch.b(dialogBackground, GameApp.getInstance().WIDTH / 2 - dialogRegionWidth / 2,
                250, dialogRegionWidth, dialogRegionHeight);

        //title
        font.d().j(1f);
        float titleWidth = new o0.d_2(font, "saved game exists!").b;
        float titleX = GameApp.getInstance().WIDTH / 2 - titleWidth / 2;
        font.a(batch, "saved game exists!", titleX, 450);

        font.d().j(1f);
        float introWidth = new o0.d_2(font, "Do you really want to start").b;
        float introX = GameApp.getInstance().WIDTH / 2 - introWidth / 2;
        font.a(batch, "Do you really want to start", introX, 410);

        float introTwoWidth = new o0.d_2(font, "a new game?").b;
        float introTwoX = GameApp.getInstance().WIDTH / 2 - introTwoWidth / 2;
        font.a(batch, "a new game?", introTwoX, 370);

        super.o(batch, parentAlpha);
    }
}
