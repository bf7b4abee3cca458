// Stand-in for the game engine's audio service. There is no sound device: see j0.
package i0;

public class c_2 {
    /** A short sound. */
    public j0.b_2 a(d_2 file) {
        return new j0.b_2(file.path());
    }

    /** A music track. */
    public j0.a_2 b(d_2 file) {
        return new j0.a_2(file.path());
    }
}
