// Stand-in for the game engine's music track. There is no sound device: it keeps its playing,
// paused, looping and volume state, and a track has a nominal length of LENGTH_MS, after which a
// non-looping track ends and calls its completion listener once. Changes are logged under "Audio".
package j0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class a_2 {
    public interface a_3 {
        void a(a_2 music);
    }

    public static final long LENGTH_MS = 30000;

    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::end;
    private boolean playing;
    private boolean looping;
    private float volume = 1;
    private long position;
    private long startedAt;
    private a_3 listener;

    public a_2(String path) {
        this.path = path;
    }

    /** Pause. */
    public void a() {
        if (playing) {
            position += SystemClock.uptimeMillis() - startedAt;
            playing = false;
            handler.removeCallbacks(end);
            Log.d("Audio", "music paused " + path);
        }
    }

    /** Stop. */
    public void b() {
        playing = false;
        position = 0;
        handler.removeCallbacks(end);
        Log.d("Audio", "music stopped " + path);
    }

    public void c(boolean looping) {
        this.looping = looping;
    }

    public boolean d() {
        return playing;
    }

    public void e(a_3 listener) {
        this.listener = listener;
    }

    /** Play, from where it was paused. */
    public void f() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, Math.max(0, LENGTH_MS - position));
            Log.d("Audio", "music playing " + path);
        }
    }

    public void g(float volume) {
        // The volume is only stored and nothing reads it, whereas a real track changes how loud it
        // plays.
        this.volume = volume;
    }

    private void end() {
        position = 0;
        if (looping) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, LENGTH_MS);
            return;
        }
        playing = false;
        Log.d("Audio", "music ended " + path);
        if (listener != null) {
            listener.a(this);
        }
    }
}
