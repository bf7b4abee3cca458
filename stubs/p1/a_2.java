// Stand-in for the ads SDK's interstitial ad: b(...) loads one asynchronously on the main looper and
// always fills; c(callback) sets the full-screen callback; e(activity) "shows" it, which reports shown,
// impression, then dismissed (each posted on the main looper). Nothing is paid, no network is used.
package p1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e1.f_2;
import e1.l_2;

public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        // The context, ad unit id and request are ignored; the SDK uses them to fetch a real ad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.e();
        });
        main.post(() -> {
            if (callback != null) callback.d();
        });
        main.post(() -> {
            if (callback != null) callback.b();
        });
    }
}
