// Stand-in for the game engine's group: an actor holding children, acting and drawing them offset
// by its position and skipping invisible ones. A group whose children are not hit is hit itself
// inside its bounds.
package t0;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends b_2 {
    final List<b_2> children = new ArrayList<>();

    /** Adds a child on top, moving it from any group it is in. */
    public void Y(b_2 actor) {
        actor.K();
        children.add(actor);
        actor.O(this);
    }

    /** Adds a child just below another child. */
    public void Z(b_2 before, b_2 actor) {
        actor.K();
        int index = children.indexOf(before);
        children.add(index == -1 ? children.size() : index, actor);
        actor.O(this);
    }

    boolean removeActor(b_2 actor) {
        if (!children.remove(actor)) {
            return false;
        }
        actor.O(null);
        return true;
    }

    @Override
    public void i(float delta) {
        super.i(delta);
        for (b_2 child : new ArrayList<>(children)) {
            child.i(delta);
        }
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha) {
        // Only an offset is applied; the engine also applies the group's rotation and scale when
        // transform is on.
        batch.translate(x, y);
        for (b_2 child : new ArrayList<>(children)) {
            if (child.visible) {
                child.o(batch, parentAlpha * color.a);
            }
        }
        batch.translate(-x, -y);
    }

    @Override
    public b_2 hit(float localX, float localY) {
        if (!visible) {
            return null;
        }
        for (int index = children.size() - 1; index >= 0; index--) {
            b_2 child = children.get(index);
            // Only the child's position is undone; the engine also undoes its rotation, scale and
            // origin.
            b_2 hit = child.hit(localX - child.x, localY - child.y);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(localX, localY);
    }
}
