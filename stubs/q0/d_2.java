// Stand-in for the game engine's math helpers.
package q0;

import java.util.Random;

public class d_2 {
    public static final Random random = new Random();

    /** A random int from a to b, both ends included. */
    public static int h(int a, int b) {
        return a + random.nextInt(b - a + 1);
    }
}
