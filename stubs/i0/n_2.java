// Stand-in for the game engine's screen: every callback does nothing unless a screen overrides it.
package i0;

public abstract class n_2 {
    /** Hide. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Render. */
    public void c(float delta) {
    }

    /** Resize. */
    public void d(int width, int height) {
    }

    /** Resume. */
    public void e() {
    }

    /** Show. */
    public void f() {
    }

    public void dispose() {
    }
}
