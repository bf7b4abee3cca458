/*
 * Handles Google sign-in and the games client for one activity. The constructor builds the sign-in
 * client once. Silent sign-in, or the interactive intent finished through onActivityResult, leads
 * to onConnected. onConnected creates gamesClient from the account and submits the stored score if
 * it beats the last submitted one. gamesClient is the shared connection state: leaderboard and
 * score calls do nothing while it is null, and a failed silent sign-in clears it. Each submitted
 * score is saved under the "score" preference, so later connections skip lower or equal scores.
 */
package com.bradarix.popstar;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import game.core.Preferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.b_2;

import util.ToastUtil;

import r3.d_2;
import r3.h_2;

import u2.c_2;
import u2.g_2;

class GameSignIn {

    private final String logTag="GameSignIn";
    private Activity activity;
    private b_2 signInClient;
    private g_2 gamesClient;
    GameSignIn(Activity a){
        activity=a;
        signInClient = com.google.android.gms.auth.api.signin.a_2.a(
                activity,
                new GoogleSignInOptions.a_2(GoogleSignInOptions.o).
                        a());
    }
    private boolean isSignedIn() {
        // Checks for a last signed-in account, independently of whether gamesClient has been
        // created yet.
        return com.google.android.gms.auth.api.signin.a_2.c(
                activity) != null;
    }
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d(logTag, "onConnected(): connected to Google APIs");
        gamesClient=c_2.a(activity, googleSignInAccount);
        // Submit the stored score if it is higher than the last submitted one
        if(game.core.GameApp.getInstance().scoreStore!=null) {
            long s = game.core.GameApp.getInstance().scoreStore.getScore();
            long ls = Preferences.getInstance().getLong("score", 0L);
            // For example, a stored score of 1200 with 900 last submitted is sent. A stored score
            // of 0, or 900 against 900, is skipped.
            if (s != 0 && s > ls) {
                submitScore(s);
            }
        }
    }
    private void onDisconnected() {
        gamesClient=null;
    }
    private void startSignInIntent() {
        // The request code 9001 must match the check in onActivityResult, or the result is never
        // handled.
        activity.startActivityForResult(signInClient.v(), 9001);
    }
    void onActivityResult(int request, int response, Intent data){
        if (request == 9001) {
            h_2<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.a_2.d(data);
            try {
                // A failed sign-in makes the task throw h2.b_2, which is caught below and shown as
                // a toast. Results for other request codes are ignored.
                GoogleSignInAccount account = signInTask.n(h2.b_2.class);
                onConnected(account);
                return;
            } catch (h2.b_2 e) {
                // The toast is posted to the UI thread so it is shown correctly whichever thread
                // reaches this point.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(activity, R.string.fail_to_connect);
                    }
                });
            }
        }
    }
    void showLeaderboard(){
        if(isSignedIn()) {
            // Signed in but not yet connected does nothing; gamesClient is set only in
            // onConnected.
            if(gamesClient!=null) {
                // The leaderboard intent is fetched asynchronously. On success it is launched with
                // request code 5001, and on failure a connection-failure toast is shown.
                gamesClient.a().h(new r3.f_2<Intent>() {
                    @Override
                    public void c(Intent intent) {
                        activity.startActivityForResult(intent, 5001);
                    }
                }).f(new r3.e_2() {
                    @Override
                    public void e(Exception e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(activity, R.string.fail_to_connect);
                            }
                        });
                    }
                });
            }
        }
        else{
            startSignInIntent();
        }
    }
    void submitScore(long score){
        // No score is saved here, so onConnected can still send it later if it is higher.
        if(!isSignedIn())return;
        if(gamesClient!=null){
            // The score is saved before it is sent so that onConnected's comparison matches what
            // was last submitted.
            Preferences.getInstance().putLong("score",score);
            gamesClient.c(activity.getString(R.string.POPSSCORE),score);
        }
    }
    void signInSilently() {
        Log.d(logTag, "signInSilently()");

        // The completion listener is tied to the activity. A success connects with the account,
        // and a failure clears gamesClient.
        signInClient.y().b(activity, new d_2<GoogleSignInAccount>() {
                    @Override
                    public void a(h_2<GoogleSignInAccount> task) {
                        if (task.q()) {
                            Log.d(logTag, "signInSilently(): success");
                            onConnected(task.m());
                        } else {
                            Log.d(logTag, "signInSilently(): failure", task.l());
                            onDisconnected();
                        }
                    }
                });
    }
}
