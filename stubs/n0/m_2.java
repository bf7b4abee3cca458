// Stand-in for the game engine's texture: nothing is uploaded anywhere; the width l() and height
// j() are read from the PNG asset's header. A missing asset throws, as in the real engine.
package n0;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class m_2 {
    public enum a_2 {
        Linear
    }

    private final String path;
    private final int width;
    private final int height;

    public m_2(String path) {
        this.path = path;
        try (DataInputStream in = new DataInputStream(i0.f_2.e.open(path))) {
            // PNG: 8 signature bytes, the IHDR chunk's length and type, then width and height.
            in.skipBytes(16);
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + path, e);
        }
    }

    public String path() {
        return path;
    }

    public int l() {
        return width;
    }

    public int j() {
        return height;
    }

    /** Sets the filters; nothing is sampled here. */
    public void b(a_2 minFilter, a_2 magFilter) {
    }
}
