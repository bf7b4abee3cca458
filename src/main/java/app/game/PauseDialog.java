/*
 * Shows a pause dialog. o draws the panel and sound-row images centred on the screen width, then
 * calls super.o. initButtons adds menu, sound and keep-playing buttons that share one listener,
 * which picks its branch by comparing the event's source with the three button fields. The sound
 * setting lives in scoreStore and is copied into musicPlayer at construction and on every toggle.
 * The O override pauses or resumes the music and scene suppression, depending on whether another
 * modal follows.
 */
package app.game;

import game.core.GameApp;

public class PauseDialog extends t0.e_2 {
    private v0.a_2 menuButton, keepPlayingButton, soundButton;
    private n0.m_2 panel, soundRow, soundIcon;

    PauseDialog() {
        //布局
        L(0, 0, 480, 800);
        //图片
        panel = GameApp.getInstance().assets.propPause;
        soundRow = GameApp.getInstance().assets.pauseSoundBg;
        // soundIcon is never drawn in this class; it only supplies the sound button's last two
        // numbers below.
        soundIcon = GameApp.getInstance().assets.pauseSoundBgOff;
        //按钮
        initButtons();
    }
    private void initButtons() {
        //添加侦听器
        w0.c_2 listener = new w0.c_2() {
            @Override
            public void l(t0.f_2 event, float x, float y) {
                t0.b_2 button = event.c();
                if (button == keepPlayingButton) {
                    PauseDialog.this.K();//关闭当前窗口
                } else if (button == menuButton) {
                    GameApp.getInstance().sceneManager.pause();
                    PauseDialog.this.K();
                    // A fresh MenuScreen is built on every menu press; none is kept or reused.
                    GameApp.getInstance().sceneManager.setScreen(new MenuScreen());
                } else if (button == soundButton) {//声音按钮
                    // The stored setting is read first and then flipped, so the store decides the
                    // new state; turning sound off also stops music that is already playing.
                    if (GameApp.getInstance().scoreStore.isPlayerEnabled())//查询是否开启音效
                    {
                        //关闭
                        GameApp.getInstance().scoreStore.setPlayerEnabled(false);
                        GameApp.getInstance().musicPlayer.setEnabled(false);
                        GameApp.getInstance().musicPlayer.stopMusic();
                    }
                    else
                    {
                        //打开
                        GameApp.getInstance().scoreStore.setPlayerEnabled(true);
                        // Turning sound back on only re-enables the player; nothing here restarts
                        // the music that the off branch stopped.
                        GameApp.getInstance().musicPlayer.setEnabled(true);//开启音乐
                    }
                }
                // This runs after every branch, so the click sound follows any button, including
                // back and the sound toggle itself.
                GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.popSound);//播放按钮按下音效
            }
        };

        //开始
        w0.h_2 menuUpRegion = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.dialogPauseBack));
        menuButton = new v0.a_2(menuUpRegion, menuUpRegion);
        // Width 164 puts this button at x 65 to 229 and keep playing at 251 to 415, which leaves 65
        // on each side of the 480 width.
        menuButton.L(65.0F, 245.0F, 164.0F, 64.0F);
        menuButton.k(listener);
        Y(menuButton);

        //声音
        w0.h_2 soundUpRegion = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.pauseSoundBgOff));
        w0.h_2 soundDownRegion = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.pauseSoundBgOn));
        soundButton = new v0.a_2(soundUpRegion, soundUpRegion, soundDownRegion);
        //获得屏幕宽度
        float screen_width = GameApp.getInstance().WIDTH;
        // isOn mirrors the stored setting, and the music player is set to match it here, so both
        // agree before the first click.
        boolean isOn = GameApp.getInstance().scoreStore.isPlayerEnabled();
        soundButton.N0(isOn);
        GameApp.getInstance().musicPlayer.setEnabled(isOn);
        // w_2 and h_2 come from the off image's l() and j(), so replacing that asset changes the
        // sound button's last two numbers.
        float w_2 = soundIcon.l();
        float h_2 = soundIcon.j();
        float ww = soundRow.l();
        // The ww terms cancel, so x is always 260 whatever the soundRow width.
        soundButton.L(screen_width / 2 - ww / 2 + ww / 2 + 20, 360, w_2, h_2);
        soundButton.k(listener);
        Y(soundButton);
        //返回
        w0.h_2 keepPlayingUpRegion = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.dialogPauseKeep));
        keepPlayingButton = new v0.a_2(keepPlayingUpRegion, keepPlayingUpRegion);
        keepPlayingButton.L(251, 245, 164, 64);
        keepPlayingButton.k(listener);
        Y(keepPlayingButton);
    }

    @Override
    protected void O(t0.e_2 nextModal)
    {
        // super.O runs first in both cases; a null nextModal takes the resume path and any other
        // dialog takes the pause path.
        super.O(nextModal);
        if (nextModal == null)
        {
            GameApp.getInstance().musicPlayer.resume();//还原音乐
            GameApp.getInstance().sceneManager.setSuppressed(false);
        }
        else
        {
            GameApp.getInstance().musicPlayer.pause();
            GameApp.getInstance().sceneManager.setSuppressed(true);
        }
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha)
    {
        // WIDTH is read on every draw rather than cached.
        float screen_width = GameApp.getInstance().WIDTH;
        float w = panel.l();
        float h = panel.j();
        // Centred on the 480 width: a 300-wide image starts at x=90.
        batch.b(panel,  screen_width / 2 - w / 2, 220, w, h);
        w = soundRow.l();
        h = soundRow.j();
        // This uses the same centring as the panel: with WIDTH 480, a 200-wide row starts at 240 -
        // 100 = 140 and is drawn at 350, against the sound button's 360.
        batch.b(soundRow,  screen_width / 2 - w / 2, 350, w, h);
        // Both images are handed to batch before super.o, so whatever super.o draws comes after
        // them.
        super.o(batch, parentAlpha);
    }
}
