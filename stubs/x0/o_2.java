// Stand-in for the game engine's array: e adds, d is the size, C removes, H() gives a stable
// typed array to loop over while C removes, I() ends that loop.
package x0;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class o_2<T> {
    public int d;
    private final List<T> items = new ArrayList<>();
    private final Class<T> type;

    /**
     * Ordered and capacity are ignored; removal here always keeps order, unlike the engine's
     * unordered arrays.
     */
    public o_2(boolean ordered, int capacity, Class<T> type) {
        this.type = type;
    }

    public void e(T value) {
        items.add(value);
        d = items.size();
    }

    /** Removes the value, compared by identity when asked to. */
    public boolean C(T value, boolean identity) {
        for (int i = 0; i < items.size(); i++) {
            if (identity ? items.get(i) == value : items.get(i).equals(value)) {
                items.remove(i);
                d = items.size();
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public T[] H() {
        return items.toArray((T[]) Array.newInstance(type, items.size()));
    }

    public void I() {
    }
}
