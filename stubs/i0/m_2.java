// Stand-in for the game engine's preferences: reads come from the SharedPreferences, writes
// wait in an editor until flush() applies them, as on the engine's Android backend.
package i0;

import android.content.SharedPreferences;

public class m_2 {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    m_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public boolean g(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean c(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String h(String key) {
        return prefs.getString(key, "");
    }

    public int e(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long b(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * This and the other three put methods return nothing here, whereas the engine's Preferences
     * put methods return the preferences so calls can be chained.
     */
    public void i(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void a(String key, String value) {
        edit().putString(key, value);
    }

    public void d(String key, int value) {
        edit().putInt(key, value);
    }

    public void f(String key, long value) {
        edit().putLong(key, value);
    }

    public void flush() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
