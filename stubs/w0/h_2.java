// Stand-in for the game engine's drawable of a texture region; its size is the texture's.
package w0;

public class h_2 {
    final o0.k_2 region;

    public h_2(o0.k_2 region) {
        this.region = region;
    }

    public n0.m_2 texture() {
        return region.d();
    }
}
