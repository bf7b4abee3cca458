// Stand-in for the game engine's short sound. There is no sound device: each play is logged under
// the tag "Audio".
package j0;

import android.util.Log;

public class b_2 {
    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    /** Plays once at this volume. */
    public void a(float volume) {
        // The volume is ignored here.
        Log.d("Audio", "sound " + path);
    }
}
