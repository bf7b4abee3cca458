// Stand-in for the games API's entry point: a(activity, account) the leaderboards client.
package u2;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class c_2 {
    /**
     * The account is ignored, unlike the real client.
     */
    public static g_2 a(Activity activity, GoogleSignInAccount account) {
        return new g_2(activity.getApplicationContext());
    }
}
