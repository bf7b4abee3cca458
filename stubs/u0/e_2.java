// Stand-in for the game engine's move-to action: moves the actor from where it is when the action
// begins to x, y over the duration, with an optional easing.
package u0;

public class e_2 extends a_2.Temporal {
    private final float endX;
    private final float endY;
    private float startX;
    private float startY;

    e_2(float x, float y, float duration, q0.c_2 interpolation) {
        super(duration, interpolation);
        this.endX = x;
        this.endY = y;
    }

    @Override
    protected void begin() {
        startX = actor.z();
        startY = actor.B();
    }

    @Override
    protected void update(float percent) {
        actor.P(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
