/*
 * Checks how ScoreStore seals and reads the score, level and best score. With the tink preference
 * set it reads with TinkCipher; without it, CipherHelper at SDK 24 and above and
 * LegacyCipherHelper below. CIPHERS lists them in that order, so an index also names a path: 0
 * Tink, 1 helper, 2 legacy. Tests set Build.VERSION.SDK_INT by reflection, and close restores it
 * and destroys the app started through a SavedGameTest instance.
 */
package game.core;

import static game.core.SavedGameTest.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.os.Build;
import android.util.Base64;
import com.bradarix.popstar.Driver;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import crypto.CipherHelper;
import crypto.LegacyCipherHelper;
import crypto.TinkCipher;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The score ciphers, through the app and its ScoreStore. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCipherTest {
    /**
     * The app's key for CipherHelper and LegacyCipherHelper; sealOther uses "x" to make text they
     * must refuse.
     */
    static final String KEY = "CIPHER_KEY_PLACEHOLDER";
    /**
     * Read when the class loads, so close can put back the real level.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    /**
     * Lets the cipher lambdas throw checked exceptions.
     */
    interface F { String apply(String text) throws Exception; }

    /** Seal and open with the app's key; seal with another key. */
    record Cipher(String name, F seal, F open, F sealOther) { }

    /**
     * Tink's sealOther uses a fresh AES-256-GCM keyset on each call, empty associated data and
     * Base64 without line breaks.
     */
    static final List<Cipher> CIPHERS = List.of(
            new Cipher("tink", t -> TinkCipher.getInstance().encrypt(t), t -> TinkCipher.getInstance().decrypt(t),
                    t -> Base64.encodeToString(AeadFactory.getPrimitive(KeysetHandle.generateNew(AeadKeyTemplates.AES256_GCM))
                            .encrypt(t.getBytes(UTF_8), new byte[0]), Base64.NO_WRAP)),
            new Cipher("helper", t -> CipherHelper.encrypt(KEY, t), t -> CipherHelper.decrypt(KEY, t), t -> CipherHelper.encrypt("x", t)),
            new Cipher("legacy", t -> LegacyCipherHelper.encrypt(KEY, t), t -> LegacyCipherHelper.decrypt(KEY, t),
                    t -> LegacyCipherHelper.encrypt("x", t)));

    /**
     * Supplies start and close; the launched Driver lives in its driver field.
     */
    private final SavedGameTest app = new SavedGameTest();

    @After
    public void close() {
        app.close();
        sdk(SDK);
    }

    static void sdk(int level) {
        // Affects every later read of the level until close resets it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    static String damage(String text) {
        int i = text.length() / 2;
        // Changes the middle character to 'A', or to 'B' if it already was one: "xyzw" becomes
        // "xyAw".
        return text.substring(0, i) + (text.charAt(i) == 'A' ? 'B' : 'A') + text.substring(i + 1);
    }

    @Test
    public void newInstallKeepsScoreAndLevelThroughTinkAcrossRelaunch() {
        Driver d = app.start();
        // The menu stores the flag at once, so the new game's first score is written with Tink.
        d.tap(240, 352);
        // Decrypting "0" shows the first write already went through Tink.
        assertEquals("0", TinkCipher.getInstance().decrypt(prefs().getString("Score", "")));
        d.waitFor(3.0);
        String b = board(d);
        // The search moves on until a cell matches the one above it; i % 10 == 9 skips row 9,
        // whose next index begins a new column.
        int i = 0;
        while (i % 10 == 9 || b.charAt(i) != b.charAt(i + 1)) i++;
        // Cell i is at column i / 10, row i % 10, so i 23 is tapped at 120, 168.
        d.tap(48 * (i / 10) + 24, 48 * (i % 10) + 24).waitFor(3.0);
        toMenu(d);
        d.relaunch();
        // Drops the cached TinkCipher so getInstance builds it again before the reads.
        ReflectionHelpers.setStaticField(TinkCipher.class, "instance", null);
        assertTrue(prefs().getBoolean("tink", false));
        // Popping one pair leaves the game at stage 1.
        assertEquals("1", TinkCipher.getInstance().decrypt(prefs().getString("Level", "")));
        String score = TinkCipher.getInstance().decrypt(prefs().getString("Score", ""));
        assertNotEquals("0", score);
        d.tap(333, 302).waitFor(0.2).tap(240, 252).waitFor(1.0);
        assertTrue(shows(d, "text \"Stage: 1\" 20 755") && shows(d, "text \"" + score + "\" 80 687"));
    }

    @Test
    public void dataFromBeforeTheFlagIsReadWithTheCipherOfTheSdkLevel() throws Exception {
        // The third run has a saved game but no best score yet.
        for (int run = 0; run < 3; run++) {
            // Run 0 writes at SDK 23 with the legacy cipher; runs 1 and 2 write at 24 with the
            // helper.
            int level = run == 0 ? 23 : 24;
            sdk(level);
            F seal = CIPHERS.get(level < 24 ? 2 : 1).seal();
            // The third run stores an empty BestScore, which the menu shows as 0.
            String best = run < 2 ? seal.apply("9999") : "", score = seal.apply("1234"), stage = seal.apply("3");
            Driver d = app.start(e -> e.putString("BestScore", best).putString("Score", score).putString("Level", stage)
                    .putString("StarGrid", PAIRS).putBoolean("StarGridAlive", true));
            assertTrue(shows(d, "text \"Best Score：  " + (best.isEmpty() ? 0 : 9999) + "\""));
            d.tap(240, 252).waitFor(1.0);
            assertTrue(shows(d, "text \"Stage: 3\" 20 755") && shows(d, "text \"1234\" 80 687"));
            assertEquals(PAIRS, board(d));
            // Reading this older data never sets the tink flag.
            assertFalse(prefs().contains("tink"));
        }
    }

    @Test
    public void undecryptableValuesGiveTheDefaultOrStopTheButtons() {
        Driver d = app.start();
        store().setStarGrid(PAIRS);
        // One changed character makes the Tink text unreadable for both keys.
        String bad = damage(TinkCipher.getInstance().encrypt("1234"));
        prefs().edit().putString("BestScore", bad).putString("Score", bad).commit();
        d.relaunch();
        // The unreadable best score shows as 0.
        assertTrue(shows(d, "text \"Best Score：  0\""));
        d.tap(333, 302).waitFor(0.2).tap(240, 252).waitFor(1.0).tap(240, 352).waitFor(1.0);
        // Continue and Start leave the menu on screen, with no stage text drawn.
        assertTrue(shows(d, "image image/button_ctnu.png") && !shows(d, "text \"Stage:"));
    }

    @Test
    public void theFlagAndTheSdkLevelChooseTheReadingCipher() throws Exception {
        app.start();
        for (int path = 0; path < 3; path++) {
            // Paths 0 and 1 run at SDK 24 and path 2 at 23; the tink flag is set only on path 0.
            sdk(path == 2 ? 23 : 24);
            for (Cipher writer : CIPHERS) {
                prefs().edit().putBoolean("tink", path == 0).putString("Score", writer.seal().apply("77"))
                        .putString("Level", writer.seal().apply("7")).putString("BestScore", writer.seal().apply("777")).commit();
                // Created after each write, so it sees the current flag and SDK level.
                ScoreStore s = ScoreStore.create();
                String at = CIPHERS.get(path).name() + " path, " + writer.name() + " data";
                if (writer == CIPHERS.get(path)) {
                    // When the writer matches the path, all three values read back exactly.
                    assertEquals(at, List.of(77L, 7L, 777L), List.of(s.getScore(), (long) s.getLevel(), s.getBestScore()));
                } else if (path == 0) {
                    // On the Tink path, another cipher's text throws for score and level, while
                    // the best score falls back to 0.
                    assertThrows(at, RuntimeException.class, s::getScore);
                    assertThrows(at, RuntimeException.class, s::getLevel);
                    assertEquals(at, 0, s.getBestScore());
                } else {
                    // On the other two paths, any mismatch reads as 0.
                    assertEquals(at, List.of(0L, 0L, 0L), List.of(s.getScore(), (long) s.getLevel(), s.getBestScore()));
                }
            }
        }
    }

    @Test
    public void eachCipherOpensItsOwnTextAndRefusesAnotherKeyOrDamage() throws Exception {
        for (Cipher c : CIPHERS) {
            String sealed = c.seal().apply("2840");
            assertEquals(c.name(), "2840", c.open().apply(sealed));
            // Sealed text never shows the digits and differs on a second seal of the same text.
            assertFalse(c.name(), sealed.contains("2840") || sealed.equals(c.seal().apply("2840")));
            for (String bad : List.of(damage(sealed), c.sealOther().apply("2840"))) {
                // Damaged text and text sealed with another key must both throw on opening.
                assertThrows(c.name(), Exception.class, () -> c.open().apply(bad));
            }
        }
    }
}
