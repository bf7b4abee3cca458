// Stand-in for the game engine's action factory: c delay, d fade in, e fade out (the actor's tint
// alpha), f and g move to (g with easing), h parallel, i repeat n times, j run once, k/l/m/n
// sequences of 2/3/5/6, o size to. A sequence moves on to its next action in the frame after the
// current one is done.
package u0;

public class a_2 {
    /** An action that runs over a duration: begin() when it starts, update(percent) each frame. */
    public abstract static class Temporal extends t0.a_2 {
        private final float duration;
        private final q0.c_2 interpolation;
        private float time;
        private boolean began;
        private boolean complete;

        Temporal(float duration, q0.c_2 interpolation) {
            this.duration = duration;
            this.interpolation = interpolation;
        }

        @Override
        public boolean act(float delta) {
            if (complete) {
                return true;
            }
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            // There is no end() hook or reverse flag, unlike the engine's temporal action.
            complete = time >= duration;
            float percent = complete ? 1 : time / duration;
            update(interpolation == null ? percent : interpolation.a(percent));
            return complete;
        }

        @Override
        public void restart() {
            time = 0;
            began = false;
            complete = false;
        }

        protected void begin() {
        }

        protected abstract void update(float percent);
    }

    static class Delay extends t0.a_2 {
        private final float duration;
        private float time;

        Delay(float duration) {
            this.duration = duration;
        }

        @Override
        public boolean act(float delta) {
            time += delta;
            return time >= duration;
        }

        @Override
        public void restart() {
            time = 0;
        }
    }

    static class Alpha extends Temporal {
        private final float end;
        private float start;

        Alpha(float end, float duration) {
            super(duration, null);
            this.end = end;
        }

        @Override
        protected void begin() {
            // Always the actor's own tint; the engine's alpha action can also fade a colour set on
            // it.
            start = actor.s().a;
        }

        @Override
        protected void update(float percent) {
            actor.s().a = start + (end - start) * percent;
        }
    }

    static class SizeTo extends Temporal {
        private final float endWidth;
        private final float endHeight;
        private float startWidth;
        private float startHeight;

        SizeTo(float width, float height, float duration) {
            super(duration, null);
            endWidth = width;
            endHeight = height;
        }

        @Override
        protected void begin() {
            startWidth = actor.y();
            startHeight = actor.u();
        }

        @Override
        protected void update(float percent) {
            actor.R(startWidth + (endWidth - startWidth) * percent,
                    startHeight + (endHeight - startHeight) * percent);
        }
    }

    /** Holds other actions, each acting on the same actor. */
    abstract static class Parent extends t0.a_2 {
        final t0.a_2[] actions;

        Parent(t0.a_2... actions) {
            this.actions = actions;
        }

        @Override
        public void setActor(t0.b_2 actor) {
            super.setActor(actor);
            for (t0.a_2 action : actions) {
                action.setActor(actor);
            }
        }
    }

    static class Sequence extends Parent {
        private int index;

        Sequence(t0.a_2... actions) {
            super(actions);
        }

        @Override
        public boolean act(float delta) {
            if (index >= actions.length) {
                return true;
            }
            if (actions[index].act(delta)) {
                if (actor == null) {
                    return true;
                }
                index++;
                return index >= actions.length;
            }
            return false;
        }

        @Override
        public void restart() {
            index = 0;
            for (t0.a_2 action : actions) {
                action.restart();
            }
        }
    }

    static class Parallel extends Parent {
        private final boolean[] done;

        Parallel(t0.a_2... actions) {
            super(actions);
            done = new boolean[actions.length];
        }

        @Override
        public boolean act(float delta) {
            boolean complete = true;
            for (int i = 0; i < actions.length; i++) {
                if (!done[i]) {
                    // Finished actions are not acted again here; the engine's parallel action
                    // calls act on every child each frame.
                    done[i] = actions[i].act(delta);
                    if (actor == null) {
                        return true;
                    }
                    complete &= done[i];
                }
            }
            return complete;
        }

        @Override
        public void restart() {
            for (int i = 0; i < actions.length; i++) {
                done[i] = false;
                actions[i].restart();
            }
        }
    }

    static class Repeat extends Parent {
        private final int count;
        private int executed;

        Repeat(int count, t0.a_2 action) {
            super(action);
            this.count = count;
        }

        @Override
        public boolean act(float delta) {
            if (executed == count) {
                return true;
            }
            if (actions[0].act(delta)) {
                executed++;
                if (executed == count || actor == null) {
                    return true;
                }
                actions[0].restart();
            }
            return false;
        }

        @Override
        public void restart() {
            executed = 0;
            actions[0].restart();
        }
    }

    public static t0.a_2 c(float duration) {
        // A new action on each call, not one taken from a pool as in the engine.
        return new Delay(duration);
    }

    public static t0.a_2 d(float duration) {
        return new Alpha(1, duration);
    }

    public static t0.a_2 e(float duration) {
        return new Alpha(0, duration);
    }

    public static e_2 f(float x, float y, float duration) {
        return new e_2(x, y, duration, null);
    }

    public static e_2 g(float x, float y, float duration, q0.c_2 interpolation) {
        return new e_2(x, y, duration, interpolation);
    }

    public static t0.a_2 h(t0.a_2 first, t0.a_2 second) {
        return new Parallel(first, second);
    }

    public static t0.a_2 i(int count, t0.a_2 action) {
        return new Repeat(count, action);
    }

    public static h_2 j(Runnable runnable) {
        return new h_2(runnable);
    }

    public static t0.a_2 k(t0.a_2 a, t0.a_2 b) {
        return new Sequence(a, b);
    }

    public static t0.a_2 l(t0.a_2 a, t0.a_2 b, t0.a_2 c) {
        return new Sequence(a, b, c);
    }

    public static t0.a_2 m(t0.a_2 a, t0.a_2 b, t0.a_2 c, t0.a_2 d, t0.a_2 e) {
        return new Sequence(a, b, c, d, e);
    }

    public static t0.a_2 n(t0.a_2 a, t0.a_2 b, t0.a_2 c, t0.a_2 d, t0.a_2 e, t0.a_2 f) {
        return new Sequence(a, b, c, d, e, f);
    }

    public static t0.a_2 o(float width, float height, float duration) {
        return new SizeTo(width, height, duration);
    }
}
