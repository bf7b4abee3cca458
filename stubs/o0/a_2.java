// Stand-in for the game engine's sprite batch. Not a renderer: every draw is recorded as a line
// ("image PATH x y w h", "text "TEXT" x y", "effect x y") in the current frame, offset by the
// groups being drawn; lastFrame() gives the lines of the last finished frame.
package o0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static List<String> current = new ArrayList<>();
    private static List<String> last = new ArrayList<>();

    private final n0.b_2 tint = new n0.b_2();
    private float offsetX;
    private float offsetY;

    public static void beginFrame() {
        current = new ArrayList<>();
    }

    public static void endFrame() {
        last = current;
    }

    public static List<String> lastFrame() {
        return last;
    }

    static String number(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    void record(String line) {
        current.add(line);
    }

    /** Moves what is drawn next by this much (a group's position). */
    public void translate(float x, float y) {
        offsetX += x;
        offsetY += y;
    }

    String at(float x, float y) {
        return number(x + offsetX) + " " + number(y + offsetY);
    }

    public void b(n0.m_2 texture, float x, float y, float width, float height) {
        // The tint is ignored: the recorded line carries no colour.
        record("image " + texture.path() + " " + at(x, y) + " " + number(width) + " " + number(height));
    }

    /** A copy of the tint. */
    public n0.b_2 k() {
        // The engine's batch returns its own colour object; changing this copy leaves the tint as
        // it was.
        return new n0.b_2(tint);
    }

    public void j(n0.b_2 color) {
        tint.set(color);
    }
}
