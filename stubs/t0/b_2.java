// Stand-in for the game engine's scene-graph actor: bounds, visibility, tint, actions, listeners
// and a parent. l() clears actions only; K() removes it from its parent (nothing when it has none).
package t0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    float x, y, width, height;
    boolean visible = true;
    e_2 parent;
    final n0.b_2 color = new n0.b_2();
    final List<a_2> actions = new ArrayList<>();
    final List<g_2> listeners = new ArrayList<>();

    /** Acts: advances every action, dropping the ones that are done. */
    public void i(float delta) {
        for (int index = 0; index < actions.size(); index++) {
            a_2 action = actions.get(index);
            if (action.act(delta) && index < actions.size()) {
                int at = actions.get(index) == action ? index : actions.indexOf(action);
                if (at != -1) {
                    actions.remove(at);
                    action.setActor(null);
                    index--;
                }
            }
        }
    }

    /** Draws; a plain actor draws nothing. */
    public void o(o0.a_2 batch, float parentAlpha) {
    }

    /** The actor hit at this point of its own coordinates, or null. */
    public b_2 hit(float localX, float localY) {
        if (!visible) {
            return null;
        }
        // There is no touchable flag: every visible actor can be hit, while the engine skips
        // untouchable ones.
        return localX >= 0 && localX < width && localY >= 0 && localY < height ? this : null;
    }

    /** Called with the group on every add, with null on removal. */
    protected void O(e_2 parent) {
        this.parent = parent;
    }

    public boolean K() {
        return parent != null && parent.removeActor(this);
    }

    /** Clears the actions. */
    public void l() {
        for (a_2 action : actions) {
            action.setActor(null);
        }
        actions.clear();
    }

    public void j(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    public boolean k(g_2 listener) {
        // A duplicate is added twice here; the engine refuses a listener already present and
        // returns false.
        return listeners.add(listener);
    }

    public e_2 v() {
        return parent;
    }

    public boolean F() {
        return visible;
    }

    public void U(boolean visible) {
        this.visible = visible;
    }

    /**
     * No position or size change hooks fire here, unlike the engine's setters.
     */
    public void L(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void P(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void R(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float z() {
        return x;
    }

    public float B() {
        return y;
    }

    public float y() {
        return width;
    }

    public float u() {
        return height;
    }

    public n0.b_2 s() {
        return color;
    }
}
