// Stand-in for the game engine's viewport: the design area, mapped by its scaling over the view.
package a1;

public class a_2 {
    final x0.m_2 scaling;
    public final float worldWidth;
    public final float worldHeight;

    public a_2(x0.m_2 scaling, float worldWidth, float worldHeight) {
        this.scaling = scaling;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}
