// Stand-in for the game engine's image button: its size is the up image's; it draws the up image,
// the down image while pressed and the checked image while checked. A click toggles checked.
package v0;

public class a_2 extends t0.b_2 {
    private final w0.h_2 up;
    private final w0.h_2 down;
    private final w0.h_2 checkedImage;
    private boolean checked;
    private final w0.c_2 clicks = new w0.c_2() {
        @Override
        public void l(t0.f_2 event, float x, float y) {
            checked = !checked;
        }
    };

    public a_2(w0.h_2 up, w0.h_2 down) {
        this(up, down, null);
    }

    public a_2(w0.h_2 up, w0.h_2 down, w0.h_2 checked) {
        this.up = up;
        this.down = down;
        this.checkedImage = checked;
        R(up.texture().l(), up.texture().j());
        k(clicks);
    }

    /**
     * Only the flag is set; the engine's button also fires a change event to its listeners.
     */
    public void N0(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void o(o0.a_2 batch, float parentAlpha) {
        w0.h_2 image = up;
        if (clicks.pressed() && down != null) {
            image = down;
        } else if (checked && checkedImage != null) {
            image = checkedImage;
        }
        batch.b(image.texture(), z(), B(), y(), u());
    }
}
