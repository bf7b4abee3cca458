/*
 * Hosts the game in an Android activity and connects game events to sign-in, leaderboard, store
 * and ad features. onCreate starts the game with a config, builds a GameSignIn helper and begins
 * loading an interstitial ad, and each onResume retries silent sign-in. Between onStart and onStop
 * the activity is registered on the default EventBus. TaggedValue events from the game are handled
 * on the main thread and dispatched by kind. The interstitialAd field is shared by the load and
 * full-screen callbacks, so at most one ad is held, and it is cleared and reloaded after each
 * dismissal or failed show.
 */
package com.bradarix.popstar;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import game.core.TaggedValue;

import util.NetworkUtil;
import util.ToastUtil;

import e1.f_2;
import e1.l_2;
import e1.m_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import p1.b_2;


public class AndroidLauncher extends k0.a_2 {

    private final String logTag="AndroidLauncher";
    private GameSignIn gameSignIn;
    private p1.a_2 interstitialAd;
    private final String pageAdUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        // Forwards every activity result so GameSignIn can finish the interactive sign-in it
        // started with request code 9001. This relies on gameSignIn having been set in onCreate.
        gameSignIn.onActivityResult(request,response,data);
    }
    /**
     * Loading is asynchronous and its outcome arrives in the callback. A failure leaves
     * interstitialAd null, and a success stores the ad and attaches its full-screen callbacks.
     */
    private void loadPageAd() {
        Log.i(logTag,"admobPageAds");
        p1.a_2.b(this, pageAdUnitId,
                new f_2.a_2().c(), new b_2() {
                    @Override
                    public void a(m_2 loadAdError) {
                        // Handle the error
                        Log.d(logTag, loadAdError.toString());
                        interstitialAd = null;
                    }
                    @Override
                    public void b(p1.a_2 interAd) {
                        interstitialAd = interAd;
                        // The callbacks are attached as soon as the ad arrives so that a dismissal
                        // or failed show clears it and starts the next load.
                        setFullScreenCallbacks();
                        Log.i(logTag, "onAdLoaded");
                    }
                });
    }
    private void openStoreListing() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Targets the Play Store's URL handler activity directly. If that component cannot be
        // started, startActivity throws and the catch below opens the web listing instead.
        intent.setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
        intent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
        try {
            this.startActivity(intent);
        } catch (Exception e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    @Override
    public void onBackPressed() {
        // The game handles back itself and super is not called, so back never finishes the
        // activity here.
        game.core.GameApp.getInstance().goBack();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k0.c_2 config = new k0.c_2();
        config.h = false;
        config.j=false;
        config.t=false;
        config.n=true;
        // Hands the game singleton and the config above to the base class, which starts the game
        // in this activity.
        this.w(game.core.GameApp.getInstance(),  config);
        gameSignIn=new GameSignIn(this);
        loadPageAd();
    }
    private void submitScore(long score){
        // Negative scores are dropped here, while zero still passes through to GameSignIn.
        if(score<0)return;
        gameSignIn.submitScore(score);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        gameSignIn=null;
    }

    // Kinds: 1 submit score, 2 open store listing, 3 leaderboard, 4 interstitial ad
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaggedValue tagValue) {
        // Only kinds 1 to 4 are acted on, and any other kind is ignored silently.
        if (tagValue.getKind() == 2) {
            openStoreListing();
        } else if (tagValue.getKind() == 3) {
            showLeaderboardIfConnected();
        } else if (tagValue.getKind() == 1) {
            // For kind 1 the payload must be a non-null Long, because it is cast and unboxed into
            // the long parameter.
            submitScore((Long)tagValue.getPayload());
        } else if (tagValue.getKind() == 4) {
            showInterstitial();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the game reconnects and may submit a stored higher
        // score through onConnected.
        gameSignIn.signInSilently();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregistering in onStop, so game events are handled only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    private void setFullScreenCallbacks() {
        interstitialAd.c(new l_2() {
            @Override
            public void d() {
                // Code to be executed when an impression is recorded
                // for an ad.
                Log.d(logTag, "Ad recorded an impression.");
            }
            @Override
            public void b() {
                // Called when ad is dismissed.
                Log.d(logTag, "Ad dismissed fullscreen content.");
                // Clearing the field first means showInterstitial reports the ad as not ready
                // until the reload below succeeds.
                interstitialAd = null;
                loadPageAd();
            }
            @Override
            public void c(e1.a_2 adError) {
                // Called when ad fails to show.
                Log.e(logTag, "Ad failed to show fullscreen content.");
                // A failed show is treated like a dismissal, so the unusable ad is discarded and a
                // fresh one is requested.
                interstitialAd = null;
                loadPageAd();
            }
            @Override
            public void e() {
                // Called when ad is shown.
                Log.d(logTag, "Ad showed fullscreen content.");
            }
            @Override
            public void a() {
                // Called when a click is recorded for an ad.
                Log.d(logTag, "Ad was clicked.");
            }
        });
    }
    private void showLeaderboardIfConnected(){
        // Without a network connection the leaderboard is not requested, and a toast is shown
        // instead.
        if (NetworkUtil.isConnected(this)){
            gameSignIn.showLeaderboard();
        } else {
            ToastUtil.show(this, R.string.fail_to_net_connect);
        }
    }
    private void showInterstitial()
    {
        // If the ad is not loaded yet, the request is only logged, and the game continues without
        // an ad.
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            Log.d(logTag, "The interstitial ad wasn't ready yet.");
        }
    }
}
