// Stand-in for the game engine's application service: quitting and named preferences.
package i0;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Quits: the activity finishes. */
    public void g() {
        activity.finish();
    }

    /** Preferences over the activity's SharedPreferences of that name. */
    public m_2 h(String name) {
        return new m_2(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
