// Stand-in for the game engine's particle effect. No particle file is read: an effect is a point
// that lives for LIFETIME seconds.
package o0;

public class e_2 {
    public static final float LIFETIME = 1f;

    /** Loads the effect file and its image folder; the stand-in reads neither. */
    public void d(i0.d_2 effectFile, i0.d_2 imagesDir) {
    }
}
