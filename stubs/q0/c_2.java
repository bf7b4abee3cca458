// Stand-in for the game engine's interpolation: g eases out, h eases in.
package q0;

public abstract class c_2 {
    public static final c_2 g = new c_2() {
        @Override
        public float a(float t) {
            return 1 - (1 - t) * (1 - t);
        }
    };
    public static final c_2 h = new c_2() {
        @Override
        public float a(float t) {
            return t * t;
        }
    };

    public abstract float a(float t);
}
