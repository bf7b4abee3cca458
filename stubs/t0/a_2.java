// Stand-in for the game engine's action: an actor's action acts each frame until it is done.
package t0;

public abstract class a_2 {
    protected b_2 actor;

    /** Advances by delta seconds; true once done. */
    public abstract boolean act(float delta);

    public void setActor(b_2 actor) {
        this.actor = actor;
    }

    /** Sets the action back to its start, for repeats. */
    public void restart() {
    }
}
