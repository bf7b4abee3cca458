// Stand-in for the game engine's graphics service: frame time and the view's size.
package i0;

import android.view.View;

public class g_2 {
    private final View view;
    float delta;

    public g_2(View view) {
        this.view = view;
    }

    /** Seconds since the previous frame, one value for the whole frame. */
    public float a() {
        return delta;
    }

    public void setDelta(float delta) {
        this.delta = delta;
    }

    public int getWidth() {
        // Before the view is laid out it reports 0, so the display width is used, while the real
        // engine reports the surface width.
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
