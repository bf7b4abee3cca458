/*
 * Plays firework bursts on demand: callers queue a count through addBursts, and each update
 * releases at most one queued burst once 0.6 seconds have built up since the last. A release takes
 * an effect from one of five colour pools, places it, adds it to particles and plays one of three
 * firework sounds. o then calls a on each effect in particles and calls C on those whose c() is
 * true.
 */
package app.game;

import game.core.GameApp;

public class FireworkBurstLayer extends t0.b_2 {
    /**
     * Starts at the threshold, so the first queued burst goes out on the next update; while
     * nothing is queued the timer keeps growing, so a burst queued after a pause also goes out at
     * once.
     */
    private float spawnTimer = 0.6f;
    private int pendingBursts = 0;
    private x0.o_2<o0.f_2.a_2> particles;
    private o0.f_2 blueFirework;
    private o0.f_2 greenFirework;
    private o0.f_2 purpleFirework;
    private o0.f_2 redFirework;
    private o0.f_2 yellowFirework;

    FireworkBurstLayer() {
        particles = new x0.o_2<o0.f_2.a_2>(true, 4, o0.f_2.a_2.class);
        L(0, 0, 0, 0);
        o0.e_2 blueEmitter = new o0.e_2();
        o0.e_2 greenEmitter = new o0.e_2();
        o0.e_2 purpleEmitter = new o0.e_2();
        o0.e_2 redEmitter = new o0.e_2();
        o0.e_2 yellowEmitter = new o0.e_2();

        // Each emitter is loaded from its own particle/firework_* file with "particle" as the
        // second path; pickFirework later takes effects from the wrapping pools through d().
        blueEmitter.d(i0.f_2.e.a("particle/firework_blue"),
                i0.f_2.e.a("particle"));
        greenEmitter.d(i0.f_2.e.a("particle/firework_green"),
                i0.f_2.e.a("particle"));
        purpleEmitter.d(i0.f_2.e.a("particle/firework_purple"),
                i0.f_2.e.a("particle"));
        redEmitter.d(i0.f_2.e.a("particle/firework_red"),
                i0.f_2.e.a("particle"));
        yellowEmitter.d(i0.f_2.e.a("particle/firework_yellow"),
                i0.f_2.e.a("particle"));

        blueFirework = new o0.f_2(blueEmitter, 1, 5);
        greenFirework = new o0.f_2(greenEmitter, 1, 5);
        purpleFirework = new o0.f_2(purpleEmitter, 1, 5);
        redFirework = new o0.f_2(redEmitter, 1, 5);
        yellowFirework = new o0.f_2(yellowEmitter, 1, 5);
    }

    private o0.f_2.a_2 pickFirework() {
        int firework = q0.d_2.h(1, 5);
        o0.f_2.a_2 returnFirework = null;
        switch (firework) {
            case 1:
                returnFirework = blueFirework.d();
                break;
            case 2:
                returnFirework = greenFirework.d();
                break;
            case 3:
                returnFirework = purpleFirework.d();
                break;
            case 4:
                returnFirework = redFirework.d();
                break;
            case 5:
                returnFirework = yellowFirework.d();
                break;
            // Any value outside 1 to 5 falls back to the blue pool.
            default:
                returnFirework = blueFirework.d();
                break;
        }
        return returnFirework;
    }

    private void playRandomSound() {
        int number = q0.d_2.h(1, 3);
        switch (number) {
            case 1:
                GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks1Sound);
                break;
            case 2:
                GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks2Sound);
                break;
            case 3:
                GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks3Sound);
                break;
            // A value outside 1 to 3 plays no sound.
            default:
                break;
        }
    }

    private void spawnFirework() {
        o0.f_2.a_2 newFirework = pickFirework();
        newFirework.j();
        newFirework.m(q0.d_2.h(40, 440),
                q0.d_2.h(570, 760));

        particles.e(newFirework);
    }

    void addBursts(int amount) {
        pendingBursts += amount;
    }

    @Override
    public void i(float delta) {
        super.i(delta);
        spawnTimer += delta;
        // Example: after addBursts(3) with the timer at 0.6, the first burst goes out on the next
        // update and each later one when the timer climbs back to 0.6, so the third comes about
        // 1.2 seconds after the first.
        if (spawnTimer >= 0.6f && pendingBursts > 0) {
            spawnFirework();
            playRandomSound();
            spawnTimer = 0;
            --pendingBursts;
        }
    }

    @Override
    public void o(o0.a_2 batch, float alpha) {
        o0.f_2.a_2[] items = particles.H();
        // num is read once, so the loop visits the first num entries of the array from H()
        // whatever C changes in particles meanwhile; I() is called only after the loop.
        int num = particles.d;
        for (int i = 0; i < num; i++) {
            o0.f_2.a_2 effect = items[i];
            effect.a(batch, i0.f_2.b.a());
            if (effect.c()) {
                particles.C(effect, true);
            }
        }
        particles.I();
    }
}
