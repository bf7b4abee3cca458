/*
 * Checks the app's store listing, sign-in, leaderboard, score submission and interstitial ads
 * through a Driver, using only the lines it collects and the drawn frame. Each test launches its
 * own Driver with a chosen network state. seen drains the collected lines, so an assertion sees
 * only what followed the last call. Some cases skip the UI and post a TaggedValue on the default
 * EventBus. Its kind picks the action: 1 with a long payload handles a score, 2 opens the store
 * listing, 4 shows the interstitial. Each post then waits so the handling runs.
 */
package com.bradarix.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import game.core.Preferences;
import game.core.TaggedValue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Store listing, leaderboard and sign-in, score submission, interstitial ads, app start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Request -1 means the activity was started without a request code.
     */
    private static final String MARKET = "activity: android.intent.action.VIEW"
            + " market://details?id=com.bradarix.popstar"
            + " com.android.vending/com.google.android.finsky.activities.LaunchUrlHandlerActivity request -1";
    /**
     * Null data and no component leave the two spaces before "request".
     */
    private static final String SIGN_IN = "activity: signin.intent.action.SIGN_IN null  request 9001";
    /**
     * A prefix only: the score follows it, so matches use startsWith.
     */
    private static final String SUBMIT = "log: Leaderboard: submit POPSSCORE ";
    private static final String AD_SHOWN = "log: AndroidLauncher: Ad showed fullscreen content.";
    private static final String AD_LOADED = "log: AndroidLauncher: onAdLoaded";
    private static final String NOT_READY = "log: AndroidLauncher: The interstitial ad wasn't ready yet.";
    private static final String SILENT_OK = "log: GameSignIn: signInSilently(): success";
    private static final String SILENT_FAIL = "log: GameSignIn: signInSilently(): failure";
    private Driver d;

    private Driver launch(boolean online) {
        // The network is set before launch so checks made at startup already see it.
        return d = new Driver().network(online).launch();
    }

    /** The app goes to the background and comes back; the silent sign-in's result then arrives. */
    private void leave() {
        // The 50 ms wait lets the sign-in result run before the caller reads lines.
        d.leave().waitFor(0.05);
    }

    private void post(int kind, Object payload) {
        TaggedValue message = new TaggedValue(kind);
        message.setPayload(payload);
        EventBus.getDefault().post(message);
        // Waiting runs whatever the handling posted to the main looper and collects its lines.
        d.waitFor(0.05);
    }

    private void signIn(String name) {
        // The network goes online first, because offline the leaderboard button at 57, 52 only
        // shows a toast; the wait then runs what the sign-in result sets off.
        d.network(true).tap(57, 52).signIn(name).waitFor(0.05);
    }

    /** The printed lines since the last call. */
    private List<String> seen() {
        List<String> lines = new ArrayList<>(d.out);
        d.out.clear();
        return lines;
    }

    private static long count(List<String> lines, String prefix) {
        return lines.stream().filter(l -> l.startsWith(prefix)).count();
    }

    private static long lastSubmitted() {
        // Reads the last submitted score from the preference "score", with 0 when none has been
        // sent.
        return Preferences.getInstance().getLong("score", 0L);
    }

    /** The saved game's score, as leaving a game keeps it. */
    private static void storeScore(long score) {
        game.core.GameApp.getInstance().scoreStore.setScore(score);
    }

    private String text(int id) {
        // The text Driver records for a toast of this string resource.
        return "toast: " + d.activity().getString(id);
    }

    @Test
    public void rateOkOpensTheStoreListingAndCancelClosesTheDialog() {
        // The rate button spans x 158-322 and y 120-184, so 240, 152 is its centre; the tips image
        // shows that the dialog opened.
        launch(true).tap(240, 152).waitFor(0.1);
        assertTrue(d.frame().contains("image image/tips.png 40 250 400 260"));
        // Drops the launch lines so only the dialog's result is checked.
        seen();
        // 147, 302 is the dialog's OK; 333, 302 below is its cancel.
        d.tap(147, 302).waitFor(0.1);
        assertEquals(List.of(MARKET), seen().stream().filter(l -> l.startsWith("activity")).toList());
        assertFalse(d.frame().contains("image image/tips.png 40 250 400 260"));
        d.tap(240, 152).tap(333, 302).waitFor(0.1);
        assertEquals(0, count(seen(), "activity"));
        assertFalse(d.frame().contains("image image/tips.png 40 250 400 260"));
    }

    @Test
    public void storeListingFallsBackToTheWebListingWhenTheStoreAppCannotStart() {
        launch(true);
        // With activity checks on, starting an intent that no installed activity resolves throws,
        // so only the web intent given a resolver here can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.bradarix.popstar"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(d.activity().getPackageManager()).addResolveInfoForIntent(web, browser);
        seen();
        // Kind 2 asks for the store listing without going through the dialog.
        post(2, null);
        assertEquals(List.of("activity: android.intent.action.VIEW "
                + "http://play.google.com/store/apps/details?id=com.bradarix.popstar  request -1"), seen());
    }

    @Test
    public void leaderboardButtonToastsOfflineSignsInOnlineThenShowsTheLeaderboard() {
        // Offline, the leaderboard button only shows the connection-failure toast.
        launch(false).tap(57, 52);
        assertTrue(d.out.contains(text(R.string.fail_to_net_connect)));
        assertEquals(0, count(seen(), "activity"));
        d.network(true).tap(57, 52);
        assertTrue(seen().contains(SIGN_IN));
        d.signIn("alice").waitFor(0.05);
        assertTrue(d.out.containsAll(List.of("log: SignIn: signed in alice",
                "log: GameSignIn: onConnected(): connected to Google APIs")));
        seen();
        d.tap(57, 52).waitFor(0.05);
        // Request 5001 marks the leaderboard screen, which carries no component.
        assertEquals(List.of("activity: " + u2.g_2.ACTION_SHOW + " leaderboards://all  request 5001"),
                seen().stream().filter(l -> l.startsWith("activity")).toList());
    }

    @Test
    public void failedSignInResultToastsAndLeavesTheAppSignedOut() {
        // A null name cancels the sign-in screen.
        launch(true).tap(57, 52).signIn(null).waitFor(0.05);
        List<String> lines = seen();
        assertTrue(lines.toString(), lines.contains(text(R.string.fail_to_connect)));
        d.tap(57, 52);
        assertTrue(seen().contains(SIGN_IN));
    }

    @Test
    public void onConnectTheStoredScoreIsSubmittedOnlyWhenNotZeroAndAboveTheLastSubmitted() {
        launch(true);
        // Nothing is submitted, because the stored score is 0.
        signIn("bob"); // stored score 0
        assertEquals(0, count(seen(), SUBMIT));
        storeScore(300);
        // Stored and last submitted are both 300, so the next connect sends nothing: the score
        // must be above the last submitted.
        Preferences.getInstance().putLong("score", 300);
        leave(); // silent sign-in connects again
        assertEquals(0, count(seen(), SUBMIT));
        storeScore(500);
        leave();
        // 500 beats the last submitted 300, so exactly one submission follows and the new value is
        // kept.
        assertEquals(List.of(SUBMIT + "500"), seen().stream().filter(l -> l.startsWith(SUBMIT)).toList());
        assertEquals(500, lastSubmitted());
    }

    @Test
    public void aBeatenBestScoreAtTheStageEndIsSubmitted() {
        launch(true);
        signIn("carol");
        // The Start button spans y 320-384, so 240, 352 hits it; three seconds lets the new stage
        // settle.
        d.tap(240, 352).waitFor(3.0);
        // Tap every star, bottom row first, until the stage has ended.
        for (int tap = 0; tap < 800 && count(d.out, SUBMIT) == 0; tap++) {
            // Cells are 48 units wide: tap 13 hits column 3, row 1 at 168, 72, and after 100 taps
            // the rows repeat.
            d.tap(48 * (tap % 10) + 24, 48 * (tap / 10 % 10) + 24).waitFor(0.3);
        }
        long best = game.core.GameApp.getInstance().scoreStore.getBestScore();
        assertTrue(best > 0);
        // The only submission is the new best score.
        assertEquals(List.of(SUBMIT + best), d.out.stream().filter(l -> l.startsWith(SUBMIT)).toList());
        assertEquals(best, lastSubmitted());
    }

    @Test
    public void scoresAreNeitherSentNorKeptWhenSignedOutOrNegative() {
        launch(true);
        // Signed out, a positive score is neither sent nor kept.
        post(1, 700L);
        assertEquals(0, count(seen(), SUBMIT));
        assertEquals(0, lastSubmitted());
        signIn("dave");
        // Signed in, a negative score is still dropped.
        post(1, -5L);
        assertEquals(0, count(seen(), SUBMIT));
        assertEquals(0, lastSubmitted());
        post(1, 700L); // the same path does send a positive score
        assertTrue(seen().contains(SUBMIT + "700"));
        assertEquals(700, lastSubmitted());
    }

    @Test
    public void silentSignInOnEachResumeFailsBeforeAndConnectsAfterAnAccountSignedIn() {
        launch(true);
        // The first resume already tries a silent sign-in, which fails while no account has signed
        // in.
        assertTrue(seen().contains(SILENT_FAIL));
        leave();
        assertTrue(seen().contains(SILENT_FAIL));
        d.tap(57, 52); // not connected: the sign-in screen, not the leaderboard
        assertTrue(seen().contains(SIGN_IN));
        d.signIn("erin").waitFor(0.05);
        seen();
        leave();
        assertTrue(seen().containsAll(List.of(SILENT_OK,
                "log: GameSignIn: onConnected(): connected to Google APIs")));
        d.relaunch(); // a fresh activity connects through the silent sign-in alone
        assertTrue(seen().contains(SILENT_OK));
        d.tap(333, 302).tap(57, 52).waitFor(0.05); // the second launch's rate dialog, then the leaderboard
        // Exactly one leaderboard start, and no sign-in screen before it.
        assertEquals(1, count(seen(), "activity: " + u2.g_2.ACTION_SHOW));
    }

    @Test
    public void pauseDialogShowsTheInterstitialAndTheNextOneIsLoaded() {
        launch(true).tap(240, 352).waitFor(3.0);
        seen();
        // With a game running, back opens the pause dialog and shows the interstitial; its
        // dismissal loads the next ad, which gives the order of the five lines.
        d.back().waitFor(0.1);
        assertEquals(List.of(AD_SHOWN, "log: AndroidLauncher: Ad recorded an impression.",
                "log: AndroidLauncher: Ad dismissed fullscreen content.",
                "log: AndroidLauncher: admobPageAds", AD_LOADED),
                seen().stream().filter(l -> l.startsWith("log: AndroidLauncher")).toList());
        d.back().waitFor(0.1); // closes the pause dialog
        assertEquals(0, count(seen(), AD_SHOWN));
        // The third back opens the pause dialog again, and the ad loaded after the first showing
        // is shown.
        d.back().waitFor(0.1);
        assertEquals(1, count(seen(), AD_SHOWN));
    }

    @Test
    public void withNoAdLoadedOnlyALineIsLoggedAndAFailedShowLoadsTheNextAd() {
        launch(true);
        seen();
        // Kind 4 shows the interstitial straight away.
        EventBus.getDefault().post(new TaggedValue(4));
        // Queued behind the dismissal, so it runs after the ad is dropped and before the next loads.
        new android.os.Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new TaggedValue(4)));
        d.waitFor(0.1);
        List<String> lines = seen();
        assertEquals(1, count(lines, AD_SHOWN));
        // The second request finds no ad and logs so, after other lines and before the reload
        // finishes.
        assertTrue(lines.indexOf(NOT_READY) < lines.indexOf(AD_LOADED));
        assertTrue(lines.indexOf(NOT_READY) > 0);
        // The stand-in never fails to show, so the ad's callback is told so as the SDK would.
        Object ad = ReflectionHelpers.getField(d.activity(), "interstitialAd");
        // Calling c with this argument reports a failed showing.
        e1.l_2 callbacks = ReflectionHelpers.getField(ad, "callback");
        callbacks.c(new e1.a_2());
        d.waitFor(0.1);
        assertEquals(List.of("log: AndroidLauncher: Ad failed to show fullscreen content.",
                "log: AndroidLauncher: admobPageAds", AD_LOADED), seen());
        // The ad loaded after the failure shows normally.
        post(4, null);
        assertEquals(1, count(seen(), AD_SHOWN));
    }

    @Test
    public void appStartKeepsTheContextAndStartsTheAdsSdk() {
        // The static context already holds the Robolectric application before any launch.
        assertEquals(RuntimeEnvironment.getApplication(), GameApp.context);
        assertTrue(launch(true).out.contains("log: Ads: started"));
    }
}
