// Stand-in for the game engine's run action: runs its Runnable exactly once.
package u0;

public class h_2 extends t0.a_2 {
    private final Runnable runnable;
    private boolean ran;

    h_2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
