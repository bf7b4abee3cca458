// Stand-in for the sign-in API's entry point: a(context, options) the client, c(context) the last
// signed-in account (null until someone signs in), d(resultIntent) the sign-in result as a task.
//
// How an account signs in: the client's sign-in intent (b_2.v(), action ACTION_SIGN_IN) is started
// for a result; a harness answers it with RESULT_OK and a result Intent whose String extra
// android.accounts.AccountManager.KEY_ACCOUNT_NAME ("authAccount") is the account name, e.g.
//     new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "NAME")
// d(intent) then signs that account in (kept in the SharedPreferences file PREFS, key "account", so it
// stays signed in across a relaunch) and succeeds with it; a null intent or one without a name (the
// user cancelled) gives a failed task holding h2.b_2. Logs "signed in NAME" under the tag "SignIn".
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import r3.h_2;

public class a_2 {
    public static final String ACTION_SIGN_IN = "signin.intent.action.SIGN_IN";
    static final String PREFS = "signin_standin";
    /** The application context of the last client made; d(intent) stores the account there. */
    private static Context appContext;

    /**
     * The options are ignored here, while the real client is configured from them.
     */
    public static b_2 a(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new b_2(appContext);
    }

    public static GoogleSignInAccount c(Context context) {
        String name = prefs(context).getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    public static h_2<GoogleSignInAccount> d(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (TextUtils.isEmpty(name)) {
            return new h_2<>(null, new h2.b_2("sign-in cancelled or failed"));
        }
        if (appContext != null) {
            prefs(appContext).edit().putString("account", name).apply();
        }
        Log.i("SignIn", "signed in " + name);
        return new h_2<>(new GoogleSignInAccount(name), null);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
