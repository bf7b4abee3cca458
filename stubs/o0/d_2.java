// Stand-in for the game engine's glyph layout: a text and its width b at the font's scale.
package o0;

public class d_2 {
    public float b;
    final String text;

    public d_2(b_2 font, String text) {
        this.text = text;
        this.b = font.width(text);
    }
}
