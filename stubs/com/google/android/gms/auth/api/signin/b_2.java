// Stand-in for the sign-in API's client: v() the sign-in intent (see a_2 for how its result carries
// the account name), y() silent sign-in: succeeds with the signed-in account, fails (h2.b_2) while
// no one has signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import r3.h_2;

public class b_2 {
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public Intent v() {
        return new Intent(a_2.ACTION_SIGN_IN);
    }

    public h_2<GoogleSignInAccount> y() {
        // Only the stored name is checked, whereas the real silent sign-in may also contact the
        // server.
        GoogleSignInAccount account = a_2.c(context);
        if (account == null) {
            return new h_2<>(null, new h2.b_2("sign-in required"));
        }
        return new h_2<>(account, null);
    }
}
