// Stand-in for the game engine's GL service. Nothing is rendered, so the clear calls do nothing.
package i0;

public class j_2 {
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}
