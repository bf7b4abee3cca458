// Stand-in for the game engine's math helpers. With the system property "seed" set, the random
// numbers (and so the boards) repeat from run to run.
package q0;

import java.util.Random;

public class d_2 {
    /**
     * A java.util.Random, unlike the engine's xorshift generator.
     */
    public static final Random random =
            Long.getLong("seed") == null ? new Random() : new Random(Long.getLong("seed"));

    /** A random int from a to b, both ends included. */
    public static int h(int a, int b) {
        return a + random.nextInt(b - a + 1);
    }
}
