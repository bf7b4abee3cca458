// Stand-in for the sign-in API's options: o is the games sign-in default, a_2 its builder (a() builds).
// The stand-in reads no option.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions o = new GoogleSignInOptions();

    public static class a_2 {
        public a_2(GoogleSignInOptions base) {
        }

        public GoogleSignInOptions a() {
            // The base options passed in are ignored and a fresh object comes back, unlike the
            // real builder, which starts from them.
            return new GoogleSignInOptions();
        }
    }
}
