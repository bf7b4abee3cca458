// Stand-in for the ads SDK's entry point (start-up): nothing to set up; it logs "started" under the
// tag "Ads" and calls the listener on the main looper.
package e1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class o_2 {
    public static void a(Context context, k1.c_2 listener) {
        Log.d("Ads", "started");
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new k1.b_2()));
    }
}
