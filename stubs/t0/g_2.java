// Stand-in for the game engine's input listener: i(...) gets touch-down (true asks for the
// touch-up), touchUp(...) the release.
package t0;

public class g_2 {
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(f_2 event, float x, float y, int pointer, int button) {
    }
}
