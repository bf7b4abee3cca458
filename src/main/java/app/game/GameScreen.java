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
    private BoardStage gameLayer;
    private MenuScreen2 resultLayer;
    private GameOverLayer gameOverLayer;

    GameScreen() {
        BackgroundLayer backgroundLayer = new BackgroundLayer();
        PauseScreen pauseLayer = new PauseScreen();

        fireworkLayer = new FireworkBurstLayer();
        gameLayer = new BoardStage(createGameListener());
        hudLayer = new GameLayer(createHudListener());
        // resultLayer and gameOverLayer are built here but added only later, by initScene and
        // onStageFailed.
        resultLayer = new MenuScreen2();
        gameOverLayer = new GameOverLayer();

        // Added in this order: background first, hud last.
        addEventListener(backgroundLayer);
        addEventListener(fireworkLayer);
        addEventListener(gameLayer);
        addEventListener(pauseLayer);
        addEventListener(hudLayer);
    }

    private GameLayer.GameListener createHudListener() {
        return new GameLayer.GameListener() {
            @Override
            public void onStageWon() {
                gameLayer.startNewGame();
            }

            @Override
            public void onStageFailed() {
                // A failed stage adds the game over layer and posts TaggedValue(4), the same
                // message initScene sends when adding resultLayer.
                addEventListener(gameOverLayer);
                TaggedValue message = new TaggedValue(4);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onGameOver(int purpleBonus) {
                // purpleBonus is the number of firework bursts queued on fireworkLayer.
                fireworkLayer.addBursts(purpleBonus);
            }

            @Override
            public void onIntroDone() {
                gameLayer.explodeAll();
            }

            @Override
            public BoardStage getBoard() {
                return gameLayer;
            }
        };
    }

    private BoardStage.BoardListener createGameListener() {
        return new BoardStage.BoardListener() {
            @Override
            public void onMoveFinished() {
                hudLayer.showFail();
            }

            @Override
            public void onBoardCleared() {
                hudLayer.showStageIntro();
            }

            @Override
            public void onBoardReady() {
                hudLayer.saveState();
            }

            @Override
            public void onRemainingChanged(int remaining) {
                hudLayer.prepareStage(remaining);
            }

            @Override
            public void onScoreGained(int score) {
                hudLayer.onBlocksRemoved(score);
            }
        };
    }

    @Override
    public void dispose() {
        // Leaving the screen saves the high score and then the board, so a later CONTINUE_GAME can
        // restore them.
        hudLayer.saveHighScore();
        gameLayer.saveBoard();
    }

    @Override
    public void initScene() {
        // A non-null v() on gameOverLayer wins and returns to the menu; otherwise each call
        // toggles resultLayer, adding it when its v() is null and calling K() on it when not.
        if (gameOverLayer.v() != null) {
            //Game over
            GameApp.getInstance().sceneManager.setScreen(new MenuScreen());
            gameOverLayer.K();
        } else if (resultLayer.v() == null) {
            addEventListener(resultLayer);
            TaggedValue message = new TaggedValue(4);
            EventBus.getDefault().post(message);
        } else {
            resultLayer.K();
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
                    gameLayer.restoreBoard();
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
