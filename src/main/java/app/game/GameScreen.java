package app.game;

import game.core.GameApp;
import game.core.TaggedValue;

import org.greenrobot.eventbus.EventBus;

public class GameScreen extends game.core.GameScreen {

    /**
     * Not final; handleAction compares against these values, and any other value returns without
     * calling onStageClear().
     */
    static int NEW_GAME = 0;
    static int CONTINUE_GAME = 1;

    private GameLayer hudLayer;
    private FireworkBurstLayer fireworkLayer;
    private BoardStage board;
    private PauseDialog pauseDialog;
    private GameOverLayer gameOverLayer;

    GameScreen() {
        BackgroundLayer backgroundLayer = new BackgroundLayer();
        PauseButtonLayer pauseLayer = new PauseButtonLayer();

        fireworkLayer = new FireworkBurstLayer();
        board = new BoardStage(createBoardListener());
        hudLayer = new GameLayer(createHudListener());
        // pauseDialog and gameOverLayer are built here but added only later, by onBack and
        // onStageFailed.
        pauseDialog = new PauseDialog();
        gameOverLayer = new GameOverLayer();

        // Added in this order: background first, hud last.
        addActor(backgroundLayer);
        addActor(fireworkLayer);
        addActor(board);
        addActor(pauseLayer);
        addActor(hudLayer);
    }

    private GameLayer.GameListener createHudListener() {
        return new GameLayer.GameListener() {
            @Override
            public void onStageWon() {
                board.startNewGame();
            }

            @Override
            public void onStageFailed() {
                // A failed stage adds the game over layer and posts TaggedValue(4), the same
                // message onBack sends when adding pauseDialog.
                addActor(gameOverLayer);
                TaggedValue message = new TaggedValue(4);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onCombo(int bursts) {
                // bursts is the number of firework bursts queued on fireworkLayer.
                fireworkLayer.addBursts(bursts);
            }

            @Override
            public void onBonusShown() {
                board.explodeAll();
            }

            @Override
            public BoardStage getBoard() {
                return board;
            }
        };
    }

    private BoardStage.BoardListener createBoardListener() {
        return new BoardStage.BoardListener() {
            @Override
            public void onMoveFinished() {
                hudLayer.showCombo();
            }

            @Override
            public void onBoardCleared() {
                hudLayer.dismissBonus();
            }

            @Override
            public void onBoardReady() {
                hudLayer.saveState();
            }

            @Override
            public void onNoMovesLeft(int remaining) {
                hudLayer.showBonus(remaining);
            }

            @Override
            public void onScoreGained(int score) {
                hudLayer.onBlocksRemoved(score);
            }
        };
    }

    @Override
    public void dispose() {
        // Leaving the screen saves the score and then the board, so a later CONTINUE_GAME can
        // restore them.
        hudLayer.saveScore();
        board.saveBoard();
    }

    @Override
    public void onBack() {
        // A non-null v() on gameOverLayer wins and returns to the menu; otherwise each call
        // toggles pauseDialog, adding it when its v() is null and calling K() on it when not.
        if (gameOverLayer.v() != null) {
            //Game over
            GameApp.getInstance().sceneManager.setScreen(new MenuScreen());
            gameOverLayer.K();
        } else if (pauseDialog.v() == null) {
            addActor(pauseDialog);
            TaggedValue message = new TaggedValue(4);
            EventBus.getDefault().post(message);
        } else {
            pauseDialog.K();
        }
    }

    /**
     * CONTINUE_GAME with a saved board restores board and hud and returns early, skipping
     * onStageClear(); with a score but no board only the hud is loaded. Unknown actions do
     * nothing.
     */
    void handleAction(int action) {
        if (action == NEW_GAME) {
            GameApp.getInstance().scoreStore.setScore(0);
        } else if (action == CONTINUE_GAME) {
            if (GameApp.getInstance().scoreStore.getScore() != 0) {
                if (GameApp.getInstance().scoreStore.isStarGridAlive()) {
                    board.restoreBoard();
                    hudLayer.loadState();
                    return;
                }
                hudLayer.loadState();
            }
        } else {
            return;
        }
        hudLayer.onStageClear();
    }
}
