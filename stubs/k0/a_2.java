// Stand-in for the game engine's Android backend: the activity that hosts the game. w(...) sets
// the i0.f_2 services, puts a plain View as content view that takes the touches, calls create and
// resize, then renders a frame every 16 ms on the main looper. Pause stops the loop, resume
// starts it again, destroy disposes. Each frame's draws are kept by o0.a_2.
package k0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class a_2 extends Activity {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private i0.b_2 listener;
    private View view;
    private boolean paused;
    private boolean looping;
    private long lastFrame;

    public void w(i0.b_2 listener, c_2 config) {
        this.listener = listener;
        view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }

            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                if (a_2.this.listener != null) {
                    a_2.this.listener.d(w, h);
                }
            }
        };
        i0.f_2.a = new i0.a_2(this);
        i0.f_2.b = new i0.g_2(view);
        i0.f_2.c = new i0.c_2();
        i0.f_2.d = new i0.h_2();
        i0.f_2.e = new i0.e_2(getAssets());
        i0.f_2.g = new i0.j_2();
        setContentView(view);
        listener.e();
        listener.d(i0.f_2.b.getWidth(), i0.f_2.b.getHeight());
        startLoop();
    }

    private boolean touch(MotionEvent event) {
        t0.h_2 stage = i0.f_2.d.processor();
        if (stage == null) {
            return true;
        }
        // Only ACTION_DOWN and ACTION_UP reach the stage, read at pointer index 0; moves, extra
        // pointers and cancels are dropped, while the engine's backend also reports drags.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stage.touchDown(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            stage.touchUp(event.getX(), event.getY());
        }
        return true;
    }

    private void startLoop() {
        if (!looping) {
            looping = true;
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(frame);
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        i0.f_2.b.setDelta((now - lastFrame) / 1000f);
        lastFrame = now;
        o0.a_2.beginFrame();
        listener.f();
        o0.a_2.endFrame();
        handler.postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener != null) {
            paused = true;
            stopLoop();
            listener.a();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            listener.c();
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            stopLoop();
            listener.b();
        }
    }
}
