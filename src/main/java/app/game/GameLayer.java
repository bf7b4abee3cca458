/*
 * Keeps a stage number, a running score, a per-stage target and a displayed score that counts up
 * toward the real score, and draws them as text. Block removals add blockCount² × 5 points, and
 * showBonus can add up to 2000 more for few leftover tiles. onStageClear compares score with the
 * target: on success it raises the stage and target, updates the best score and animates the stage
 * and target labels; on failure it resets the stored level and tells the GameListener. Stage and
 * score move between these fields and GameApp's scoreStore through loadState, saveState and
 * saveScore. The inner label classes read the outer fields when they draw, so they show whatever
 * values those fields hold at that moment.
 */
package app.game;

import game.core.GameApp;
import game.core.TaggedValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏界面
 * 包括：显示分数，在fps变化时，分数动态加，步长增加
 */
public class GameLayer extends t0.b_2 {
    /**
     * The real total; onBlocksRemoved and showBonus add to it, and loadState replaces it with the
     * stored value.
     */
    private long score = 0;
    /**
     * Recomputed from stage with the formula in loadState and onStageClear: stage 1 gives 1000,
     * stage 2 gives 40 + 3900 − 1440 = 2500, stage 3 gives 90 + 5850 − 1440 = 4500.
     */
    private long targetScore = 0;
    private int stage = 0;
    /**
     * Trails score and is moved toward it step by step in i; o draws this value, not score.
     */
    private long displayScore = 0;
    /**
     * Tile count last passed to showBonus; it sets the bonus size and the length of the first step
     * in dismissBonus.
     */
    private int remainStars = 0;
    /**
     * Amount shown by BonusLabel; it is set to 0 when 10 or more tiles remain.
     */
    private int bonusPoints = 0;
    /**
     * Last blockCount from onBlocksRemoved; read by showCombo and by BlockLabel's text.
     */
    private int selectedBlocks = 0;

    /**
     * One instance of each label and sprite is created here and reused from stage to stage, not
     * created anew for each show.
     */
    private BlockLabel blockLabel = new BlockLabel();
    private BonusLabel bonusLabel = new BonusLabel();
    private StageLabel stageLabel = new StageLabel();
    private TargetLabel targetLabel = new TargetLabel();
    private WinSprite winSprite = new WinSprite();
    private ComboSprite comboSprite = new ComboSprite();

    private GameListener listener;
    /**
     * Shared by this layer's o and by the four label classes; each of them calls font.d().j(...)
     * with its own value before drawing instead of relying on what another left.
     */
    private o0.b_2 font;

    /**
     * The listener receives the combo, bonus, win and fail callbacks and supplies the board used
     * in onBlocksRemoved.
     */
    GameLayer(GameListener listener) {
        //图层接口
        this.listener = listener;
        //游戏资源
        font = GameApp.getInstance().assets.whiteFont;
        //布局
        L(0, 0, 0, 0);
    }

    //每一帧，重载，fps变化时，分数动态加
    @Override
    public void i(float frameTime) {
        // The parent's i runs first, then displayScore moves one step toward score.
        super.i(frameTime);
        int delta = 1;
        //最后动态变量，速度慢，
        if ((displayScore + 60) < score) {
            delta = 40;
        } else if (displayScore < score) {
            delta = 1;
        } else {
            // Also covers a displayScore above score, which snaps straight down with no stepping.
            displayScore = score;
            return;
        }
        displayScore += delta;
    }
    //读取存储的关卡和分数
    void loadState() {
        stage = GameApp.getInstance().scoreStore.getLevel();
        score = GameApp.getInstance().scoreStore.getScore();
        // Setting displayScore to the stored score skips the count-up after a load; the target is
        // then rebuilt from the loaded stage.
        displayScore = GameApp.getInstance().scoreStore.getScore();
        //根据难易程度，自适应目标
        targetScore = stage == 1 ? 1000 : stage * 10 * stage + stage * 1950 - 1440;
    }

    //显示奖励标签，然后结算本关
    void dismissBonus() {
        // onStageClear is not called directly here. It runs only when this Runnable runs, and the
        // Runnable is the last argument handed to bonusLabel.j below, after the label is removed.
        u0.h_2 mDelayCallback = u0.a_2.j(new Runnable() {
            @Override
            public void run() {
                onStageClear();//回调，结算本关
                bonusLabel.K(); //移除图层
            }
        });

        bonusLabel.l();//状态复位
        // Below 15 tiles, an extra first step u0.a_2.c(1.2 − remainStars × 0.08) is added: 0 tiles
        // gives 1.2, 10 tiles gives 0.4, 14 tiles gives 0.08. At 15 the value would reach 0, so 15
        // or more uses the two-step form.
        if (remainStars < 15) //中间设定为15个
        {
            bonusLabel.j(u0.a_2.l(
                    u0.a_2.c(1.2F - remainStars * 0.08F),
                    u0.a_2.f(-480, 0, 0.4F),
                    mDelayCallback));
        } else {
            bonusLabel.j(u0.a_2.k(
                    u0.a_2.f(-480, 0, 0.4F),
                    mDelayCallback));
        }
        //图层中添加界面标签
        v().Y(bonusLabel);
    }
    //保存分数和关卡
    void saveState() {
        //数据
        GameApp.getInstance().scoreStore.setScore(score);
        //阶段
        GameApp.getInstance().scoreStore.setLevel(stage);
    }
    //保存当前的分数到存储中
    void saveScore() {
        // Writes only the score and leaves the stored level as it is, unlike saveState.
        GameApp.getInstance().scoreStore.setScore(score);
    }
    void showCombo() {
        // Only a final selection above 4 blocks shows comboSprite and calls onCombo; 5 blocks
        // passes (int)6.0 = 6.
        if (selectedBlocks > 4) {
            v().Y(comboSprite);
            // The argument is truncated toward zero: 8 blocks gives 9.6, which becomes 9.
            listener.onCombo((int) (selectedBlocks * 1.2F));
        }
    }
    /**
     * Fewer than 10 tiles gives 2000 − n² × 20: 0 tiles gives 2000, 5 gives 1500, 9 gives 380. The
     * bonus goes into score at once, so a later onStageClear compares a total that includes it.
     */
    void showBonus(int tilesLeft) {
        remainStars = tilesLeft;
        int bonus = 0;
        if (remainStars < 10) {
            bonus = 2000 - (remainStars * remainStars * 20);
            bonusPoints = bonus;
            score += bonus;
        } else {
            bonusPoints = 0;
        }
        //添加动画监听器
        u0.h_2 mDelayCallback = u0.a_2.j(new Runnable() {
            @Override
            public void run() {
                // Runs as the last item of the slide-in sequence below, so onBonusShown comes
                // after that step.
                listener.onBonusShown();
            }
        });

        //添加图层标签
        bonusLabel.l();//标签重置
        // The label starts at x 480 and gets u0.a_2.f(0, 0, 0.4F); dismissBonus later gives it
        // f(-480, 0, 0.4F). BonusLabel draws at z() + 240, so its text follows these x values.
        bonusLabel.P(480, 0);//更新位置

        //动作，移入
        bonusLabel.j(u0.a_2.k(u0.a_2.f	(0, 0, 0.4F), mDelayCallback));

        //图层中添加界面标签
        v().Y(bonusLabel);
    }

    /**
     * Removes winSprite first, whichever branch runs, so a later onBlocksRemoved can add it again.
     */
    void onStageClear() {
        winSprite.K();//移除图层

        //胜利标签
        if (score >= targetScore) {
            // stage goes up before the target is rebuilt and before the labels are added, so
            // StageLabel, TargetLabel and this layer's o all show the new stage and target.
            stage += 1;
            //根据难易程度，自适应目标
            targetScore = stage == 1 ? 1000 : stage * 10 * stage + stage * 1950 - 1440;

            // Calls onStageWon and then removes both stage labels; it is placed last in
            // targetLabel's sequence.
            u0.h_2 onLabelsDone = u0.a_2.j(new Runnable() {
                @Override
                public void run() {
                    listener.onStageWon();
                    stageLabel.K();
                    targetLabel.K();
                }
            });

            // Placed in targetLabel's sequence right after its 0.4 move-in, so the sound comes
            // after that step.
            u0.h_2 playSound = u0.a_2.j(new Runnable() {
                @Override
                public void run() {
                    GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.nextGameSound);
                }
            });

            //stage
            stageLabel.l();
            // Same start x of 480 as targetLabel; the steps add to 0.4 + 1.2 + 0.4 = 2.0.
            stageLabel.P(480, 0);
            stageLabel.j(u0.a_2.l(
                    u0.a_2.g(0, 0, 0.4F, q0.c_2.g),
                    u0.a_2.c(1.2F),
                    u0.a_2.g(-480, 0, 0.4F, q0.c_2.h)));
            v().Y(stageLabel);

            //已经完成
            targetLabel.P(480, 0);
            targetLabel.l();
            // The numbers in this sequence add to 2.0 (0.4+0.4+0.8+0.4), the same as stageLabel's
            // 0.4+1.2+0.4. So onLabelsDone, which removes both labels, comes at the end of both
            // sequences.
            targetLabel.j(u0.a_2.n(
                    u0.a_2.c(0.4F),
                    u0.a_2.g(0, 0, 0.4F, q0.c_2.g),
                    playSound,
                    u0.a_2.c(0.8F),
                    u0.a_2.g(-480, 0, 0.4F, q0.c_2.h),
                    onLabelsDone));
            v().Y(targetLabel);

            //判断排名
            if (score > GameApp.getInstance().scoreStore.getBestScore()) {
                //写分
                GameApp.getInstance().scoreStore.setBestScore(score);
                //发分数变化的消息
                TaggedValue tv = new TaggedValue(1);
                // Built with tag 1 and the new best as payload, and posted on EventBus's default
                // bus only when score beat the stored best.
                tv.setPayload(score);
                EventBus.getDefault().post(tv);
            }
        } else {
            // A failed stage still records a new best score and posts the same event as a won
            // stage.
            if (score > GameApp.getInstance().scoreStore.getBestScore()) {
                //写分
                GameApp.getInstance().scoreStore.setBestScore(score);

                //发消息
                TaggedValue tv = new TaggedValue(1);
                tv.setPayload(score);
                EventBus.getDefault().post(tv);
            }
            //挑战失败
            GameApp.getInstance().scoreStore.setLevel(0);
            // Only the stored level is reset to 0 before onStageFailed; the stage and score fields
            // in this object are not changed here.
            listener.onStageFailed();
        }
    }

    /**
     * Adds blockCount² × 5 points: 2 blocks give 20 and 10 blocks give 500. Any exception in the
     * body is printed and swallowed, so the caller carries on.
     */
    void onBlocksRemoved(int blockCount) {
        try {
            selectedBlocks = blockCount;
            score += blockCount * blockCount * 5;

            // The check comes after adding, so the selection that first reaches the target is the
            // one that can add winSprite. The sound plays only while winSprite.v() is null.
            if (score >= targetScore) {
                //胜利标签
                if (winSprite.v() == null) {
                    v().Z(listener.getBoard(), winSprite);

                    GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.clearSound);
                }
            }

            // blockLabel is added after every removal, whether or not the target was reached.
            v().Y(blockLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha) {
        // Stage and target are drawn with one font value and the score with another; the score
        // shown is displayScore, so it counts up over later calls to i.
        font.d().j(0.9F);
        font.a(batch, "Stage: " + stage, 20, 755);
        font.a(batch, "Target: " + targetScore, 145, 755);

        font.d().j(1.2F);
        font.a(batch, "" + displayScore, 80, 687);
    }

    /**
     * Image shown when the target is reached; onBlocksRemoved adds it, and onStageClear removes
     * it.
     */
    class WinSprite extends t0.b_2 {
        private n0.m_2 image = GameApp.getInstance().assets.stageClearLevel;
        private n0.b_2 savedState;

        @Override
        protected void O(t0.e_2 nextModal)
        {
            super.O(nextModal);

            // The setup runs only for a non-null argument; a null one just passes through to
            // super.O.
            if (nextModal != null)
            {
                l();
                R(260, 160);
                P(110, 380);
                j(u0.a_2.l(
                        u0.a_2.d(0.1F),
                        u0.a_2.i(4, u0.a_2.k(
                                u0.a_2.e(0.04F), u0.a_2.d(0.04F))),
                        u0.a_2.h(
                                u0.a_2.g(325, 575, 0.3F, q0.c_2.g),
                                u0.a_2.o(130, 80, 0.3F))));
            }
        }

        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            // The batch value from k() is kept in savedState, replaced by s() for this draw, and
            // then put back, so the change does not reach later drawing. The image is drawn 20
            // above B().
            savedState = batch.k();
            batch.j(s());
            batch.b(image, z(), B() + 20, y(), u());
            batch.j(savedState);
        }

    }

    /**
     * Chooses one of three images at random, each with its own size, position, sequence and sound;
     * cases 1 and 2 differ only in image and sound.
     */
    class ComboSprite extends t0.b_2 {
        private n0.m_2 image;
        private n0.b_2 savedState;
        @Override
        protected void O(t0.e_2 nextModal) {
            super.O(nextModal);

            if (nextModal != null) {
                l();
                // Calls K() on this sprite at the end of the sequence, so showCombo can add the
                // same instance again for the next combo.
                u0.h_2 removeRunnable = u0.a_2.j(
                        new Runnable() {
                            @Override
                            public void run()
                            {
                                K();
                            }
                        });

                int whichOne = q0.d_2.h(1, 3);
                switch (whichOne)
                {
                    case 1:
                        image = GameApp.getInstance().assets.comboGoodEn;
                        R(480, 300);
                        P(0, 250);
                        j(u0.a_2.m(						//串联动作
                                u0.a_2.d(0.1F),
                                u0.a_2.i(4, u0.a_2.k(	//重复动作，loop
                                        u0.a_2.e(0.04F), u0.a_2.d(0.04F))),
                                u0.a_2.h(									//并联动作
                                        u0.a_2.f(65, 307, 0.3F),
                                        u0.a_2.o(350, 186, 0.3F)),	//规模动作
                                u0.a_2.e(0.5F),
                                removeRunnable));
                        GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.combo1Sound);
                        break;
                    case 2:
                        image = GameApp.getInstance().assets.comboFantastic;

                        R(480, 300);
                        P(0, 250);

                        j(u0.a_2.m(
                                u0.a_2.d(0.1F),
                                u0.a_2.i(4, u0.a_2.k(
                                        u0.a_2.e(0.04F), u0.a_2.d(0.04F))),
                                u0.a_2.h(
                                        u0.a_2.f(65, 307, 0.3F),
                                        u0.a_2.o(350, 186, 0.3F)),
                                u0.a_2.e(0.5F),
                                removeRunnable));
                        GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.combo2Sound);
                        break;
                    case 3:
                        image = GameApp.getInstance().assets.comboAwesome;
                        // The third image uses a wider size, a different start x and different
                        // targets for both parallel steps.
                        R(800, 187);
                        P(-150, 250);

                        j(u0.a_2.m(
                                u0.a_2.d(0.1F),
                                u0.a_2.i(4, u0.a_2.k(
                                        u0.a_2.e(0.04F), u0.a_2.d(0.04F))),
                                u0.a_2.h(
                                        u0.a_2.f(40, 290, 0.3F),
                                        u0.a_2.o(416, 95, 0.3F)),
                                u0.a_2.e(0.5F),
                                removeRunnable));
                        GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.combo3Sound);
                        break;
                }
            }
        }

        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            // Uses the same save, replace and restore of the batch value as WinSprite, but with no
            // 20 offset.
            savedState = batch.k();
            batch.j(s());
            batch.b(image, z(), B(), y(), u());
            batch.j(savedState);
        }
    }

    /**
     * Draws two lines whose x is z() + 240 minus half of size.b for that string, so both lines
     * move with the label's own x.
     */
    class BonusLabel extends t0.b_2 {
        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            font.d().j(1.1F);
            //绘制1行
            String str = "Bouns " + bonusPoints + " Points";
            o0.d_2 size = new o0.d_2(font, str);
            font.a(batch, str, z() + 240 - size.b / 2, 520);

            //绘制第2行
            str = "Remain " + remainStars + " Stars";
            size = new o0.d_2(font, str);
            font.a(batch, str, z() + 240 - size.b / 2, 440);
        }

    }

    class BlockLabel extends t0.b_2 {
        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            font.d().j(1.1F);
            // Recomputes the points from selectedBlocks with the same n² × 5 formula as
            // onBlocksRemoved: 4 blocks gives "4 Blocks 80 Points". The x is based on 240, not
            // z(), unlike the other labels.
            String str = selectedBlocks + " Blocks " + (selectedBlocks * selectedBlocks * 5) + " Points";
            o0.d_2 size = new o0.d_2(font, str);
            font.a(batch, str, 240 - size.b / 2, 595);
        }
    }

    class StageLabel extends t0.b_2 {
        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            font.d().j(1.1F);

            // Reads stage when drawn; by then onStageClear has already raised it.
            String str = "Stage" + stage;
            o0.d_2 size = new o0.d_2(font, str);
            font.a(batch, str, z() + 240 - size.b / 2, 520);
        }
    }

    class TargetLabel extends t0.b_2 {
        @Override
        public void o(o0.a_2 batch, float parentAlpha) {
            font.d().j(1.1F);

            String str = "Target Is " + targetScore;
            o0.d_2 size = new o0.d_2(font, str);
            font.a(batch, str, z() + 240 - size.b / 2, 440);
        }
    }

    /**
     * onStageFailed and onStageWon come from onStageClear, onCombo from showCombo, onBonusShown
     * from showBonus, and getBoard from onBlocksRemoved.
     */
    public interface GameListener {
        void onStageFailed();
        void onCombo(int bursts);
        void onBonusShown();
        void onStageWon();
        BoardStage getBoard();
    }
}
