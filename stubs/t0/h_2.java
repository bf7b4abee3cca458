// Stand-in for the game engine's stage: a root group, acted by i(delta) and drawn by o() with
// its own batch, over the viewport's design area stretched across the view. Touches in view
// pixels (origin top left) are mapped to the design area (origin bottom left), hit from the
// topmost actor down, and given to the listeners of the hit actor and then of its parents.
package t0;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    private final a1.a_2 viewport;
    private final e_2 root = new e_2();
    private final o0.a_2 batch = new o0.a_2();
    private final List<Object[]> focus = new ArrayList<>();

    public h_2(a1.a_2 viewport) {
        this.viewport = viewport;
        root.R(viewport.worldWidth, viewport.worldHeight);
    }

    public void j(b_2 actor) {
        root.Y(actor);
    }

    public void i(float delta) {
        root.i(delta);
    }

    public void o() {
        if (root.visible) {
            root.o(batch, 1);
        }
    }

    private float stageX(float screenX) {
        // The whole view is scaled onto the design area, not run through the viewport's own
        // unprojection, so any letterbox or camera offset is ignored.
        return screenX * viewport.worldWidth / i0.f_2.b.getWidth();
    }

    private float stageY(float screenY) {
        return (i0.f_2.b.getHeight() - screenY) * viewport.worldHeight / i0.f_2.b.getHeight();
    }

    private static float[] local(b_2 actor, float x, float y) {
        for (b_2 at = actor; at != null; at = at.parent) {
            x -= at.x;
            y -= at.y;
        }
        return new float[] {x, y};
    }

    public void touchDown(float screenX, float screenY) {
        float x = stageX(screenX);
        float y = stageY(screenY);
        focus.clear();
        b_2 target = root.hit(x, y);
        f_2 event = new f_2();
        // Listeners cannot stop the bubbling here, and no capture pass runs first, unlike the
        // engine's event flow.
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            float[] at = local(actor, x, y);
            for (g_2 listener : new ArrayList<>(actor.listeners)) {
                event.listenerActor = actor;
                if (listener.i(event, at[0], at[1], 0, 0)) {
                    focus.add(new Object[] {listener, actor});
                }
            }
        }
    }

    public void touchUp(float screenX, float screenY) {
        float x = stageX(screenX);
        float y = stageY(screenY);
        List<Object[]> touched = new ArrayList<>(focus);
        focus.clear();
        f_2 event = new f_2();
        for (Object[] entry : touched) {
            b_2 actor = (b_2) entry[1];
            float[] at = local(actor, x, y);
            event.listenerActor = actor;
            ((g_2) entry[0]).touchUp(event, at[0], at[1], 0, 0);
        }
    }
}
