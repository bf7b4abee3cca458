// Stand-in for the game engine's application listener: what the Android backend (k0.a_2) calls.
package i0;

public interface b_2 {
    /** Create. */
    void e();

    /** Resize. */
    void d(int width, int height);

    /** Render one frame. */
    void f();

    /** Pause. */
    void a();

    /** Resume. */
    void c();

    /** Dispose. */
    void b();
}
