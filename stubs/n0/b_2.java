// Stand-in for the game engine's colour: a tint, of which the actions use the alpha.
package n0;

public class b_2 {
    public float r = 1, g = 1, b = 1, a = 1;

    /**
     * Opaque white here, unlike the engine's all-zero default colour.
     */
    public b_2() {
    }

    public b_2(b_2 other) {
        set(other);
    }

    public void set(b_2 other) {
        r = other.r;
        g = other.g;
        b = other.b;
        a = other.a;
    }
}
