/*
 * Drives the app under Robolectric the way a user would, and turns what each step causes into text
 * lines. Each public step works on the activity through its ActivityController and then calls
 * settle. settle appends new log lines, toasts, started activities and finishing to out. It keeps
 * cursors into Robolectric's global log and toast records, so each entry is reported only once. It
 * also keeps the pending sign-in request so that signIn can answer it. launch must come before any
 * other step, since controller stays null until then.
 */
package com.bradarix.popstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Launches the app as Android would and plays what a user does; used by Play and the tests. */
public class Driver {
    /** Log tags of the app and of the stand-ins that a run shows. */
    private static final List<String> TAGS = List.of("AndroidLauncher", "GameSignIn", "xx", "Audio",
            "Ads", "SignIn", "Leaderboard");

    /**
     * Null until launch; relaunch replaces it with a new controller, so activity() always returns
     * the newest instance.
     */
    public ActivityController<AndroidLauncher> controller;
    /**
     * Lines appear in the order settle finds them; nothing in this class clears the list, so
     * callers drain it between steps.
     */
    public final List<String> out = new ArrayList<>();
    /**
     * Index of the next unread entry in ShadowLog.getLogs(); relaunch does not reset it, so an
     * earlier activity's logs are not reported again.
     */
    private int logsSeen;
    /**
     * Last seen value of ShadowToast.shownToastCount(); if several toasts were shown between
     * settles, only the latest text is recorded.
     */
    private int toastsSeen;
    /**
     * Held from the moment settle sees request 9001 until signIn delivers a result for it.
     */
    private Intent signInIntent;
    /**
     * Keeps "activity finished" to one line per launch; launch resets it.
     */
    private boolean finishedShown;

    /** A fresh process: the app's singletons start empty, as after a cold start. */
    public Driver() {
        // Static instance fields outlive a single activity, so without this a later Driver would
        // pick up state left by an earlier one.
        for (Class<?> type : List.of(game.core.GameApp.class, game.core.SceneManager.class,
                game.core.Preferences.class)) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        // EventBus.getDefault() caches its bus in this field; clearing it drops subscribers
        // registered by earlier activities.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    public Driver launch() {
        // setup() takes the activity through create, start and resume, so it is resumed on return.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        finishedShown = false;
        // Advances the main looper by 20 ms so work posted during startup runs and its output is
        // collected.
        waitFor(0.02);
        return this;
    }

    public AndroidLauncher activity() {
        return controller.get();
    }

    /** A finger down and up at x, y of the game's 480 x 800 area (origin bottom left). */
    public Driver tap(float x, float y) {
        View view = activity().findViewById(android.R.id.content);
        // Scales game units to view pixels: on a 960-pixel-wide view, x 240 becomes 480.
        float px = x * view.getWidth() / 480f;
        // Flips the axis because touch y grows downward: on an 800-pixel-high view, game y 52
        // becomes 748.
        float py = view.getHeight() - y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        // The up event is stamped 50 ms after the down, but the looper is not advanced between the
        // two.
        activity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        activity().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
        return settle();
    }

    public Driver waitFor(double seconds) {
        // Runs every main-looper task that falls due within the span, delayed ones included; 0.05
        // s rounds to 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
        return settle();
    }

    public Driver back() {
        // Both a down and an up are sent, so handlers that react to either one see the press.
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    public Driver leave() {
        // Collects what pausing and stopping produced before the same instance is restarted.
        controller.pause().stop();
        settle();
        controller.restart().resume();
        return settle();
    }

    public Driver relaunch() {
        // finish is called only if the app has not already finished itself, for example after a
        // back press.
        if (!activity().isFinishing()) {
            activity().finish();
        }
        // The old instance is destroyed before launch builds a new one; the singletons are not
        // reset here, so this acts like reopening the app in the same process.
        controller.pause().stop().destroy();
        settle();
        return launch();
    }

    public Driver network(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi NetworkInfo as the active network; offline installs
        // none, so the active network reads as null.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
        // No settle: this only changes what later network checks see.
        return this;
    }

    /**
     * The sign-in screen, if one was started, returns RESULT_OK with that account, or
     * RESULT_CANCELED without one (name null). The app is under that screen meanwhile: it is
     * stopped before the result and comes back after it.
     */
    public Driver signIn(String name) {
        // Records the misstep as a line instead of failing, so Play can show it.
        if (signInIntent == null) {
            out.add("no sign-in screen is open");
            return this;
        }
        controller.pause().stop();
        if (name == null) {
            // The kept intent ties the result to request 9001, so the app's result handling sees
            // that code.
            shadowOf(activity()).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        } else {
            // The account name travels in the AccountManager.KEY_ACCOUNT_NAME extra.
            Intent result = new Intent().putExtra(android.accounts.AccountManager.KEY_ACCOUNT_NAME, name);
            shadowOf(activity()).receiveResult(signInIntent, Activity.RESULT_OK, result);
        }
        // Cleared so that a second signIn without a new request reports that no screen is open.
        signInIntent = null;
        controller.restart().resume();
        return settle();
    }

    /** Every image and text of the last frame, in draw order. */
    public List<String> frame() {
        // A copy, so later frames cannot change the list a caller holds.
        return new ArrayList<>(o0.a_2.lastFrame());
    }

    /** Collects what happened since the last step: log lines, toasts, started activities. */
    private Driver settle() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Reads only the entries past logsSeen; lines with other tags are skipped but still
        // counted as seen.
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (TAGS.contains(item.tag)) {
                out.add("log: " + item.tag + ": " + item.msg);
            }
        }
        int toasts = ShadowToast.shownToastCount();
        // Counts are compared rather than texts, so the same message shown twice is still
        // reported.
        if (toasts > toastsSeen) {
            toastsSeen = toasts;
            out.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult started;
        // Each call removes one entry from the queue, so every started activity is listed exactly
        // once.
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            if (started.requestCode == 9001) {
                signInIntent = intent;
            }
            // A missing component leaves an empty field, which gives the two spaces before
            // "request" that the tests expect.
            out.add("activity: " + intent.getAction() + " " + intent.getData() + " "
                    + (intent.getComponent() == null ? "" : intent.getComponent().flattenToShortString())
                    + " request " + started.requestCode);
        }
        // isFinishing stays true until the activity is destroyed, so the flag keeps the line from
        // repeating.
        if (activity().isFinishing() && !finishedShown) {
            finishedShown = true;
            out.add("activity finished");
        }
        return this;
    }
}
