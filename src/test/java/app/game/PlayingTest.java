/*
 * Drives the launched game by taps and checks the drawn frame lines, the sound and music lines in
 * driver.out, the ScoreStore and the EventBus messages. Most tests first put a hand-built board
 * into the store with continueWith. They then tap stars by cell and wait for the animations to
 * settle. The helpers write boards as short letter columns and read frames back into maps of
 * settled stars.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradarix.popstar.Driver;

import game.core.GameApp;
import game.core.ScoreStore;
import game.core.TaggedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing, through the launched app: the board, scores, stages, pause, back and the menu. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
    /**
     * A letter's index here is the digit stored for it, from B as 0 to Y as 4.
     */
    private static final String COLOURS = "BGPRY";
    /**
     * Groups 3 and 4 are a star image's x and y, group 5 its drawn size; 48 marks a settled star,
     * and any other size is a star the tests treat as pulsing.
     */
    private static final Pattern STAR =
            Pattern.compile("image image/star_(\\w+?)(_heart)?\\.png (\\S+) (\\S+) (\\S+) (\\S+)");

    /** The kinds of the messages the game posts. */
    public static class Messages {
        final List<Integer> kinds = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(TaggedValue message) {
            kinds.add(message.getKind());
        }
    }

    /** A star grid from columns written bottom up in B G P R Y; the rest is empty. */
    static String grid(String... columns) {
        StringBuilder grid = new StringBuilder();
        // The grid is column-major: ten cells for column 0, then column 1, and so on, bottom row
        // first; e.g. grid("BB") is "0099999999" followed by 90 nines.
        for (int column = 0; column < 10; column++) {
            String cells = column < columns.length ? columns[column] : "";
            for (int row = 0; row < 10; row++) {
                grid.append(row < cells.length() ? (char) ('0' + COLOURS.indexOf(cells.charAt(row))) : '9');
            }
        }
        return grid.toString();
    }

    /** The settled stars of a frame: "column,row" to its colour letter. */
    static Map<String, Character> stars(List<String> frame) {
        Map<String, Character> stars = new TreeMap<>();
        for (String line : frame) {
            Matcher star = STAR.matcher(line);
            if (star.matches() && star.group(5).equals("48")) {
                int x = Integer.parseInt(star.group(3));
                int y = Integer.parseInt(star.group(4));
                // Pixel positions divide by the 48-pixel cell, so x 96, y 48 becomes "2,1"; the
                // TreeMap keeps the printed order fixed for string comparison.
                stars.put(x / 48 + "," + y / 48, star.group(1).toUpperCase().charAt(0));
            }
        }
        return stars;
    }

    static long count(List<String> lines, String part) {
        return lines.stream().filter(line -> line.contains(part)).count();
    }

    static ScoreStore store() {
        return GameApp.getInstance().scoreStore;
    }

    /** Launches, saves a known board with this score at stage 1 and taps Continue. */
    static Driver continueWith(String grid, long score) {
        Driver driver = new Driver().launch();
        // The board, alive flag, score and stage must all be in the store before Continue is
        // tapped, since that tap is what loads them.
        store().setStarGrid(grid);
        store().setStarGridAlive(true);
        store().setScore(score);
        store().setLevel(1);
        return driver.tap(240, 252).waitFor(1);
    }

    static Driver tapStar(Driver driver, int column, int row) {
        // Taps the centre of a cell: column 2, row 0 is (120, 24).
        return driver.tap(48 * column + 24, 48 * row + 24);
    }

    @Test
    public void newGameStartsStageOneOrAsksWhenAGameIsSaved() {
        Driver driver = new Driver().launch().tap(240, 352).waitFor(3);
        List<String> frame = driver.frame();
        assertEquals(100, count(frame, "image image/star_"));
        assertEquals(1, count(frame, "text \"Stage: 1\""));
        assertEquals(1, count(frame, "text \"Target: 1000\""));

        // Back, then 147,277, return to the menu so New Game can be tapped again.
        driver.back().waitFor(0.1).tap(147, 277).waitFor(0.1);
        // A nonzero score is enough for New Game to ask about the saved game.
        store().setScore(500);
        driver.tap(240, 352).waitFor(0.1);
        assertEquals(1, count(driver.frame(), "\"saved game exists!\""));
        driver.tap(333, 302).waitFor(0.1);
        assertEquals(0, count(driver.frame(), "saved game exists!"));
        assertEquals(1, count(driver.frame(), "button_start.png"));
        // This time 147,302 accepts starting over, which resets the score to 0.
        driver.tap(240, 352).waitFor(0.1).tap(147, 302).waitFor(3);
        assertEquals(0, store().getScore());
        assertEquals(100, count(driver.frame(), "image image/star_"));
        assertEquals(1, count(driver.frame(), "text \"Stage: 1\""));
    }

    @Test
    public void aMovePopsTheGroupScoresAndCompactsTheBoard() {
        // Four touching blues; the blue at 2,2 touches them only across a corner.
        Driver driver = continueWith(grid("BBR", "BB", "YGB", "P", "", "", "", "", "", "YY"), 100);
        // Clearing first leaves only this move's sounds, one pop per star.
        driver.out.clear();
        tapStar(driver, 0, 0).waitFor(0.35);
        List<String> frame = driver.frame();
        assertEquals(1, count(frame, "text \"4 Blocks 80 Points\""));
        for (String points : new String[] {"5", "15", "25", "35"}) {
            assertEquals(1, count(frame, "text \"" + points + "\""));
        }
        assertTrue(count(frame, "effect ") >= 4);
        assertEquals(4, count(driver.out, "sound music/pop.ogg"));

        driver.waitFor(1.5);
        // The red fell two rows, the empty columns closed up, the score counted up to 180.
        assertEquals("{0,0=R, 1,0=Y, 1,1=G, 1,2=B, 2,0=P, 3,0=Y, 3,1=Y}", stars(driver.frame()).toString());
        assertEquals(1, count(driver.frame(), "text \"180\""));

        // The board takes moves again once everything has landed.
        tapStar(driver, 3, 0).waitFor(1.5);
        // The two yellows, now at 3,0 and 3,1, score 5 + 15 = 20.
        assertEquals(1, count(driver.frame(), "text \"2 Blocks 20 Points\""));
    }

    @Test
    public void loneStarsAndTapsWhileStarsMoveDoNothing() {
        Driver driver = continueWith(grid("BB", "R", "YY"), 100);
        driver.out.clear();
        // The red at 1,0 has no same-colour neighbour, so nothing pops, scores or sounds.
        tapStar(driver, 1, 0).waitFor(1);
        assertEquals(0, count(driver.frame(), "Blocks"));
        assertEquals(0, count(driver.out, "sound"));

        tapStar(driver, 0, 0);
        // This tap comes while the blues are still popping and is ignored: only 20 points are
        // added, 100 + 20 = 120, and both yellows stay.
        tapStar(driver, 2, 0).waitFor(1.5);
        assertEquals(1, count(driver.frame(), "text \"2 Blocks 20 Points\""));
        assertEquals("{0,0=R, 1,0=Y, 1,1=Y}", stars(driver.frame()).toString());
        assertEquals(1, count(driver.frame(), "text \"120\""));
    }

    @Test
    public void theLargestGroupPulsesAsAHint() {
        // 2.5 seconds without a move lets the hint start; the three blues are the largest group.
        Driver driver = continueWith(grid("BBB", "GG", "RY"), 100).waitFor(2.5);
        List<String> pulsing = new ArrayList<>();
        for (String line : driver.frame()) {
            Matcher star = STAR.matcher(line);
            if (star.matches() && !star.group(5).equals("48")) {
                pulsing.add(star.group(1));
            }
        }
        assertEquals(List.of("blue", "blue", "blue"), pulsing);
    }

    @Test
    public void bigMovesShowACombosFireworksAndTheStageClearPictureOnce() {
        // Five blues give 5 + 15 + 25 + 35 + 45 = 125, lifting 990 to 1115, past stage 1's target
        // of 1000.
        Driver driver = continueWith(grid("BBBBB", "G", "RR", "G", "YY"), 990);
        driver.out.clear();
        tapStar(driver, 0, 0).waitFor(1);
        List<String> frame = driver.frame();
        assertEquals(1, count(frame, "stage_clear_level.png"));
        assertEquals(1, count(driver.out, "sound music/clear.ogg"));
        assertEquals(1, count(frame, "image image/combo_"));
        assertEquals(1, count(driver.out, "sound music/combo_"));

        driver.waitFor(5);
        assertEquals(6, count(driver.out, "sound music/fireworks_0"));
        tapStar(driver, 1, 0).waitFor(1.5);
        assertEquals(1, count(driver.frame(), "2 Blocks 20 Points"));
        // A second move after the target is reached neither replays the clear sound nor adds
        // another picture.
        assertEquals(1, count(driver.out, "sound music/clear.ogg"));
        assertEquals(1, count(driver.frame(), "stage_clear_level.png"));
    }

    @Test
    public void aClearedBoardEndsTheStageWithTheFullBonusAndStartsTheNext() {
        // Popping both blues scores 20 and leaves no stars, so 100 + 20 + 2000 = 2120 becomes the
        // best score.
        Driver driver = continueWith(grid("BB"), 100);
        Messages messages = new Messages();
        EventBus.getDefault().register(messages);
        tapStar(driver, 0, 0).waitFor(1);
        assertEquals(1, count(driver.frame(), "text \"Bouns 2000 Points\""));
        assertEquals(1, count(driver.frame(), "text \"Remain 0 Stars\""));

        driver.waitFor(6);
        List<String> frame = driver.frame();
        assertEquals(100, count(frame, "image image/star_"));
        assertEquals(1, count(frame, "text \"Stage: 2\""));
        assertEquals(1, count(frame, "text \"Target: 2500\""));
        assertEquals(2120, store().getBestScore());
        assertEquals(2, store().getLevel());
        // Only one message, of kind 1, is posted across the stage change.
        assertEquals(List.of(1), messages.kinds);
    }

    @Test
    public void fewStarsLeftGiveABonusAndAScoreBelowTheTargetEndsTheGame() {
        // Column 0 alternates colours, so none of its nine stars has a partner; popping column 1's
        // two yellows leaves exactly nine.
        Driver driver = continueWith(grid("BGPRYBGPR", "YY"), 100);
        Messages messages = new Messages();
        EventBus.getDefault().register(messages);
        driver.out.clear();
        tapStar(driver, 1, 0).waitFor(1);
        // 120 plus the 380 bonus is 500, short of 1000; the bonuses 2000, 380 and 0 for 0, 9 and
        // 10 stars fit 2000 minus 20 times the count squared.
        assertEquals(1, count(driver.frame(), "text \"Bouns 380 Points\""));
        assertEquals(1, count(driver.frame(), "text \"Remain 9 Stars\""));
        driver.waitFor(4);
        // Two pops for the move, then one for each of the nine leftover stars.
        assertEquals(2 + 9, count(driver.out, "sound music/pop.ogg"));
        List<String> frame = driver.frame();
        assertEquals(0, stars(frame).size());
        assertEquals(1, count(frame, "dialog_over_title.png"));
        assertEquals(1, count(frame, "image/fail.png"));
        assertEquals(List.of(1, 4), messages.kinds);
        // Game over resets the stored stage to 0, while 500 is kept as the best.
        assertEquals(0, store().getLevel());
        assertEquals(500, store().getBestScore());

        driver.tap(240, 267).waitFor(0.1);
        assertEquals(1, count(driver.frame(), "text \"Best Score：  500\""));
        // Ten unmatched stars in column 0 this time, to check the bonus for ten leftovers.
        store().setStarGrid(grid("BGPRYBGPRY", "YY"));
        store().setStarGridAlive(true);
        store().setLevel(1);
        driver.tap(240, 252).waitFor(1);
        tapStar(driver, 1, 0).waitFor(1);
        assertEquals(1, count(driver.frame(), "text \"Bouns 0 Points\""));
        assertEquals(1, count(driver.frame(), "text \"Remain 10 Stars\""));
    }

    @Test
    public void pauseStopsTheBoardAndTogglesWithBackOrItsButtons() {
        Driver driver = continueWith(grid("BB", "GG", "RY"), 100);
        Messages messages = new Messages();
        EventBus.getDefault().register(messages);
        driver.out.clear();
        // Back comes straight after the tap, so the pause starts before the pop plays out.
        tapStar(driver, 0, 0).back().waitFor(1);
        List<String> frame = driver.frame();
        assertEquals(1, count(frame, "prop_pause.png"));
        assertEquals(1, count(driver.out, "music paused music/logo.mp3"));
        assertEquals(List.of(4), messages.kinds);
        // The board stands still: the popped stars wait and the score does not count up.
        assertEquals(6, stars(frame).size());
        assertEquals(frame, driver.waitFor(1).frame());

        driver.back().waitFor(1.5);
        assertEquals(0, count(driver.frame(), "prop_pause.png"));
        assertEquals(4, stars(driver.frame()).size());
        // Resuming finishes the move: two stars gone and 100 + 20 = 120.
        assertEquals(1, count(driver.frame(), "text \"120\""));
        assertEquals(1, count(driver.out, "music playing music/logo.mp3"));

        // 64,682 is the in-game pause button, 300,392 the pause screen's music switch and 333,277
        // its resume button.
        driver.tap(64, 682).waitFor(0.1);
        assertEquals(1, count(driver.frame(), "prop_pause.png"));
        driver.tap(300, 392).waitFor(0.1);
        assertFalse(store().isPlayerEnabled());
        assertEquals(1, count(driver.frame(), "pause_sound_bg_off.png"));
        driver.tap(333, 277).waitFor(0.1);
        assertEquals(0, count(driver.frame(), "prop_pause.png"));
        driver.back().waitFor(0.1).tap(147, 277).waitFor(0.1);
        assertEquals(1, count(driver.frame(), "button_start.png"));
    }

    @Test
    public void theMenuPlaysMusicAndFireworksTogglesSoundAndQuitsOnBack() {
        Driver driver = new Driver().launch();
        assertEquals(1, count(driver.out, "music playing music/logo.mp3"));
        driver.waitFor(10);
        assertEquals(10, count(driver.out, "sound music/fireworks_0"));

        // 57,747 is the menu's sound switch; turning it off stops the music and swaps the icon to
        // menusound_.png.
        driver.tap(57, 747).waitFor(0.1);
        assertFalse(store().isPlayerEnabled());
        assertEquals(1, count(driver.out, "music stopped music/logo.mp3"));
        assertEquals(1, count(driver.frame(), "menusound_.png"));
        driver.tap(57, 747).waitFor(0.1);
        assertTrue(store().isPlayerEnabled());
        assertEquals(1, count(driver.frame(), "menusound.png"));

        driver.back().waitFor(0.1);
        // Back on the menu finishes the activity rather than opening a dialog.
        assertTrue(driver.activity().isFinishing());
    }
}
