/*
 * Plays the app through a Driver over stored preferences and checks what ScoreStore keeps: star
 * grid, score, stage, best score, sound setting and launch count. A board is 100 digits, cell
 * column * 10 + row, with 0-4 for the colours in COLOURS and 9 for an empty cell. board reads the
 * drawn frame back into that form so it can be compared with stored strings. start resets the
 * pre_popstar preferences before a new Driver launches, and close destroys any live activity.
 */
package game.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import com.bradarix.popstar.Driver;
import crypto.TinkCipher;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The saved game, best score, sound setting and launch count, played through the app. */
@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {
    /** Checkerboard: type (column + 2 row) % 5, no pair; with stairs, column c keeps 9 - c stars. */
    static String checker(boolean stairs) {
        StringBuilder b = new StringBuilder();
        // Worked: i 23 is column 2, row 3, giving (2 + 6) % 5 = 3. Neighbours across differ by 1
        // and up by 2 mod 5, so no two adjacent stars match. With stairs, column 2 empties rows
        // 7-9.
        for (int i = 0; i < 100; i++) b.append(stairs && i % 10 >= 9 - i / 10 ? 9 : (i / 10 + 2 * (i % 10)) % 5);
        return b.toString();
    }

    /** Two pairs: purple at column 0, yellow at column 7 (rows 0-1). */
    static final String PAIRS = "2" + checker(false).substring(1, 70) + "4" + checker(false).substring(71);
    /**
     * Stairs leave a triangle of empty cells, so restore and save must keep the gaps in place.
     */
    static final String EMPTIES = checker(true);
    /** A purple pair and two lone stars: popping the pair ends the stage, 2 stars left (bonus 1920). */
    static final String LAST_PAIR = "22" + "9".repeat(8) + "0" + "9".repeat(9) + "1" + "9".repeat(79);
    /**
     * The groups are the star's x and y.
     */
    private static final Pattern STAR = Pattern.compile("image image/star_(blue|green|purple|red|yellow)\\.png (\\S+) (\\S+) .*");
    /**
     * A colour's index in this list is the digit it stores as.
     */
    private static final List<String> COLOURS = List.of("blue", "green", "purple", "red", "yellow");

    Driver driver;

    /** A new process launched over these stored preferences (a Driver starts the app's singletons empty). */
    Driver start(Consumer<SharedPreferences.Editor> stored) {
        // Destroys the previous launch first, so two activities never run at once.
        close();
        // clear() wipes earlier values before the given ones are written; commit writes
        // synchronously, so the launch reads them.
        SharedPreferences.Editor editor = prefs().edit().clear();
        stored.accept(editor);
        editor.commit();
        // A new Driver reads logs from index 0, so old entries would otherwise be reported again.
        ShadowLog.clear();
        return driver = new Driver().launch();
    }

    Driver start() {
        return start(e -> { });
    }

    @After
    public void close() {
        // Skipped when the activity is already destroyed, so a destroy is not repeated.
        if (driver != null && !driver.activity().isDestroyed()) driver.controller.pause().stop().destroy();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pre_popstar", Context.MODE_PRIVATE);
    }

    static ScoreStore store() {
        return GameApp.getInstance().scoreStore;
    }

    /** Stores a game. */
    static void save(String grid, long score, int level) {
        // Marking the grid alive is what lets Continue restore it.
        store().setStarGrid(grid);
        store().setStarGridAlive(true);
        store().setScore(score);
        store().setLevel(level);
    }

    static void load(Driver d, String grid, long score, int level) {
        save(grid, score, level);
        // Continue spans y 220-284, so 240, 252 hits it; one second lets the board appear.
        d.tap(240, 252).waitFor(1.0);
    }

    /** The board the last frame shows, as the store's 100 digits. */
    static String board(Driver d) {
        char[] cells = "9".repeat(100).toCharArray();
        for (String line : d.frame()) {
            Matcher m = STAR.matcher(line);
            // A star drawn at x 96, y 48 fills cell 21: column 2, row 1.
            if (m.matches()) cells[Math.round(Float.parseFloat(m.group(2)) / 48) * 10 + Math.round(Float.parseFloat(m.group(3)) / 48)] =
                    (char) ('0' + COLOURS.indexOf(m.group(1)));
        }
        return new String(cells);
    }

    static boolean shows(Driver d, String start) {
        return d.frame().stream().anyMatch(l -> l.startsWith(start));
    }

    static void toMenu(Driver d) {
        // Back opens the pause dialog, and 147, 277 is its button back to the menu.
        d.back().waitFor(0.2);
        d.tap(147, 277).waitFor(0.5);
    }

    @Test
    public void backToMenuSavesBoardScoreAndStageAndContinueRestoresThem() {
        Driver d = start();
        // In PAIRS, cell 0 becomes 2 to match cell 1, since (0 + 2) % 5 = 2, and cell 70 becomes 4
        // to match cell 71, since (7 + 2) % 5 = 4.
        load(d, PAIRS, 500, 3);
        assertEquals(PAIRS, board(d));
        // Pops the pair at column 0, rows 0-1; the column's other stars drop two rows and two 9s
        // fill its top.
        d.tap(24, 24).waitFor(1.5);
        String played = PAIRS.substring(2, 10) + "99" + PAIRS.substring(10);
        assertEquals(played, board(d));
        toMenu(d);
        // The second launch opens the rate dialog, and 333, 302 cancels it before Continue.
        d.relaunch().tap(333, 302).waitFor(0.2);
        d.tap(240, 252).waitFor(1.0);
        assertEquals(played, board(d));
        // Score 500 plus 20 for the pair gives 520.
        assertTrue(shows(d, "text \"Stage: 3\" 20 755") && shows(d, "text \"Target: 4500\"") && shows(d, "text \"520\" 80 687"));
    }

    @Test
    public void gameOverMenuSavesTheLastScoreAndContinueGoesToANewStage() {
        Driver d = start();
        load(d, LAST_PAIR, 900, 3);
        d.tap(24, 24).waitFor(4.0);
        d.tap(240, 267).waitFor(0.5);
        assertFalse(store().isStarGridAlive());
        d.tap(240, 252).waitFor(3.0);
        // Score 900 + 20 for the pair + 1920 bonus = 2840, carried into the new game at stage 1.
        assertTrue(shows(d, "text \"Stage: 1\" 20 755") && shows(d, "text \"2840\" 80 687"));
        assertFalse(board(d).contains("9"));
    }

    @Test
    public void continueWithNothingSavedStartsStageOne() {
        Driver d = start();
        d.tap(240, 252).waitFor(3.0);
        assertTrue(shows(d, "text \"Stage: 1\" 20 755") && shows(d, "text \"0\" 80 687"));
        assertFalse(board(d).contains("9"));
    }

    @Test
    public void bestScoreRaisedAtStageEndIsShownEncryptedAndKept() {
        Driver d = start();
        assertTrue(shows(d, "text \"Best Score：  0\""));
        load(d, LAST_PAIR, 900, 1);
        d.tap(24, 24).waitFor(4.0);
        toMenu(d);
        assertTrue(shows(d, "text \"Best Score：  2840\""));
        d.relaunch();
        assertTrue(shows(d, "text \"Best Score：  2840\""));
        String stored = prefs().getString("BestScore", "");
        // The stored text must not show the digits, yet must decrypt to them with TinkCipher.
        assertTrue(!stored.contains("2840") && TinkCipher.getInstance().decrypt(stored).equals("2840"));
    }

    @Test
    public void soundOnAtFirstRunSwitchedFromMenuAndPauseAndKept() {
        Driver d = start();
        assertTrue(d.out.contains("log: Audio: music playing music/logo.mp3") && shows(d, "image image/menusound.png"));
        // The sound button image covers x 30-85 and y 720-775, so 57, 747 is its centre.
        d.tap(57, 747).waitFor(0.2);
        assertTrue(d.out.contains("log: Audio: music stopped music/logo.mp3") && shows(d, "image image/menusound_.png"));
        d.out.clear();
        d.relaunch().tap(333, 302).waitFor(0.2);
        assertTrue(shows(d, "image image/menusound_.png"));
        load(d, PAIRS, 500, 3);
        d.tap(24, 24).waitFor(1.0).back().waitFor(0.2);
        assertTrue(shows(d, "image image/pause_sound_bg_off.png"));
        // With sound off, neither the pop nor the pause plays anything.
        assertFalse(d.out.stream().anyMatch(l -> l.startsWith("log: Audio: sound") || l.contains("music playing")));
        // 300, 392 turns sound on from the pause dialog, and the pop sound then plays.
        d.tap(300, 392).waitFor(0.2);
        assertTrue(d.out.contains("log: Audio: sound music/pop.ogg") && shows(d, "image image/pause_sound_bg_on.png"));
        d.out.clear();
        d.relaunch();
        assertTrue(d.out.contains("log: Audio: music playing music/logo.mp3") && shows(d, "image image/menusound.png"));
    }

    @Test
    public void everyLaunchCountsAndOnlyTheSecondOpensTheRateDialog() {
        Driver d = start();
        // The launch count is stored under "play"; the rate dialog shows at a count of 3 and not
        // at 1 or 4.
        assertEquals(1, prefs().getInt("play", 0));
        assertFalse(shows(d, "image image/tips.png"));
        d.relaunch();
        assertEquals(3, prefs().getInt("play", 0));
        assertTrue(shows(d, "image image/tips.png"));
        d.tap(333, 302).waitFor(0.2).tap(240, 352).waitFor(3.0);
        toMenu(d);
        assertFalse(shows(d, "image image/tips.png"));
        d.relaunch();
        assertEquals(4, prefs().getInt("play", 0));
        assertFalse(shows(d, "image image/tips.png"));
    }

    @Test
    public void onlyASettledBoardIsSaved() {
        Driver d = start();
        save(PAIRS, 500, 3);
        // Back is pressed before the restored board has settled, so leaving keeps nothing.
        d.tap(240, 252).back().waitFor(0.05);
        d.tap(147, 277).waitFor(0.5);
        assertFalse(store().isStarGridAlive());
        // Settled, then left while the pair's pops are still running.
        load(d, PAIRS, 500, 3);
        d.tap(24, 24).back().waitFor(0.05);
        d.tap(147, 277).waitFor(0.5);
        assertFalse(store().isStarGridAlive());
    }

    @Test
    public void gridWithEmptyCellsSurvivesRestoreAndSave() {
        Driver d = start();
        load(d, EMPTIES, 500, 3);
        assertEquals(EMPTIES, board(d));
        toMenu(d);
        assertTrue(store().isStarGridAlive());
        assertEquals(EMPTIES, store().getStarGrid());
    }

    @Test
    public void onlyTheFirstRunTurnsSoundOn() {
        for (boolean ranBefore : new boolean[] {false, true}) {
            // PlayerEnabled is stored false both times; "other" keeps the second put harmless when
            // FirstRun is left unset.
            Driver d = start(e -> e.putBoolean("PlayerEnabled", false).putBoolean(ranBefore ? "FirstRun" : "other", true));
            // Either way, the launch leaves FirstRun set.
            assertTrue(prefs().getBoolean("FirstRun", false));
            assertEquals(!ranBefore, store().isPlayerEnabled());
            assertEquals(!ranBefore, d.out.contains("log: Audio: music playing music/logo.mp3"));
        }
    }
}
