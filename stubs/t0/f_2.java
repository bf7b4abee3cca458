// Stand-in for the game engine's input event: c() is the actor the listener is on.
package t0;

public class f_2 {
    b_2 listenerActor;

    public b_2 c() {
        return listenerActor;
    }
}
