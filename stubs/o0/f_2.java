// Stand-in for the game engine's particle effect pool: d() hands out a pooled effect.
package o0;

public class f_2 {
    /** A pooled effect: j() starts it, m(x, y) places it, a(batch, delta) advances and records it,
     * c() is true once its lifetime is over. */
    public static class a_2 {
        private float time;
        private float x;
        private float y;

        public void j() {
            time = 0;
        }

        public void m(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public void a(o0.a_2 batch, float delta) {
            time += delta;
            batch.record("effect " + batch.at(x, y));
        }

        public boolean c() {
            return time >= e_2.LIFETIME;
        }
    }

    public f_2(e_2 effect, int initialCapacity, int max) {
    }

    public a_2 d() {
        // Always a new effect; nothing is pooled or reused, unlike the engine's pool.
        return new a_2();
    }
}
