// Stand-in for the game engine's bitmap font. Text is recorded by the batch, not rendered; widths
// are measured from the TrueType font shipped under the .fnt name (java.awt, 24 px at scale 1).
// The .png page is loaded as the font's texture.
package o0;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;

public class b_2 {
    public static class Data {
        float scale = 1;

        public void j(float scale) {
            this.scale = scale;
        }
    }

    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

    private final Data data = new Data();
    private final k_2 region;
    private final Font font;

    /**
     * The flip argument is ignored; in the engine, true flips glyphs for a top-left origin.
     */
    public b_2(i0.d_2 fontFile, i0.d_2 imageFile, boolean flip) {
        try (InputStream in = i0.f_2.e.open(fontFile.path())) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(24f);
        } catch (Exception e) {
            throw new RuntimeException("Couldn't load font: " + fontFile.path(), e);
        }
        region = new k_2(new n0.m_2(imageFile.path()));
    }

    public Data d() {
        return data;
    }

    public k_2 e() {
        return region;
    }

    float width(String text) {
        return (float) font.getStringBounds(text, CONTEXT).getWidth() * data.scale;
    }

    public void a(o0.a_2 batch, String text, float x, float y) {
        // The scale is not recorded, only the text and position.
        batch.record("text \"" + text + "\" " + batch.at(x, y));
    }

    public void b(o0.a_2 batch, d_2 layout, float x, float y) {
        batch.record("text \"" + layout.text + "\" " + batch.at(x, y));
    }
}
