// Stand-in for the game engine's click listener: l(...) is called for a down and an up on the
// same actor; pressed() is true between them.
package w0;

public class c_2 extends t0.g_2 {
    private boolean pressed;

    @Override
    public boolean i(t0.f_2 event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    @Override
    public void touchUp(t0.f_2 event, float x, float y, int pointer, int button) {
        pressed = false;
        t0.b_2 actor = event.c();
        // The up must land in exact bounds here; the engine's listener also accepts one within a
        // small tap square.
        if (actor.F() && x >= 0 && x < actor.y() && y >= 0 && y < actor.u()) {
            l(event, x, y);
        }
    }

    public void l(t0.f_2 event, float x, float y) {
    }

    public boolean pressed() {
        return pressed;
    }
}
