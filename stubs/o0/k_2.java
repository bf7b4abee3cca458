// Stand-in for the game engine's texture region: the whole texture.
package o0;

public class k_2 {
    private final n0.m_2 texture;

    public k_2(n0.m_2 texture) {
        this.texture = texture;
    }

    public n0.m_2 d() {
        return texture;
    }
}
