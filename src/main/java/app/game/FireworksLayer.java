/*
 * Plays a fixed show of ten firework bursts and then stays idle for the life of the layer. Each
 * update adds delta to a timer and, once it reaches 0.8 with bursts left, spawns one effect from
 * one of five colour pools and plays one of three sounds. o walks the particles array the same way
 * on every call.
 */
package app.game;

import game.core.GameApp;

public class FireworksLayer extends t0.b_2{
	/**
	 * Starts at the threshold so the first burst goes out on the first update.
	 */
	private float spawnTimer = 0.8f;
	/**
	 * Nothing raises this again, so after ten spawns i only adds delta to the timer.
	 */
	private int burstsLeft = 10;
	private x0.o_2<o0.f_2.a_2> particles =
			new x0.o_2<o0.f_2.a_2>(true, 4, o0.f_2.a_2.class);	
	private o0.f_2 blueFirework;
	private o0.f_2 greenFirework;
	private o0.f_2 purpleFirework;
	private o0.f_2 redFirework;
	private o0.f_2 yellowFirework;
	
	FireworksLayer(){
		L(0, 0, 0, 0);
		o0.e_2 blueEmitter = new o0.e_2();
		o0.e_2 greenEmitter = new o0.e_2();
		o0.e_2 purpleEmitter = new o0.e_2();
		o0.e_2 redEmitter = new o0.e_2();	
		o0.e_2 yellowEmitter = new o0.e_2();	
		
		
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
		
		// Each pool wraps one loaded emitter; pickFirework takes effects from them through d().
		blueFirework = new o0.f_2(blueEmitter, 1, 5);
		 greenFirework = new o0.f_2(greenEmitter, 1, 5);
		 purpleFirework = new o0.f_2(purpleEmitter, 1, 5);
		redFirework = new o0.f_2(redEmitter, 1, 5);
		yellowFirework = new o0.f_2(yellowEmitter, 1, 5);
	}
	
	private o0.f_2.a_2 pickFirework() {
		// Random number from [1...5]
		int firework = q0.d_2.h(1,5);
		o0.f_2.a_2 returnFirework=null;
		switch (firework) {
		case 1: {
			// Return blue firework, if firework == 1
			returnFirework= blueFirework.d();
		}
			break;
		case 2: {
			// Return green firework, if firework == 2
			returnFirework= greenFirework.d();
		}
			break;
		case 3: {
			// Return purple firework, if firework == 3
			returnFirework= purpleFirework.d();
		}
			break;
		case 4: {
			// Return red firework, if firework == 4
			returnFirework= redFirework.d();
		}
			break;
		case 5: {
			// Return yellow firework, if firework == 5
			returnFirework= yellowFirework.d();
		}
			break;
		// Values outside 1 to 5 fall back to blue.
		default: {
			returnFirework= blueFirework.d();
			}
			break;
		}
		return returnFirework;
	}
	private void playRandomSound() {
		int number = q0.d_2.h(1,3);
		
		// With no default branch, a value outside 1 to 3 plays no sound.
		switch (number) {
			case 1: {
	             GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks1Sound);
			}
	                 break;
			case 2: {
				GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks2Sound);
			}
	                 break;
			case 3: {
				GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.fireworks3Sound);
			}
	                 break;
		}	
	}
	/**
	 * Spawn a firework
	 */
	private void spawnFirework() {
		// Select a firework
		o0.f_2.a_2 newFirework = pickFirework();
		// Restart it
		newFirework.j();
		// Set the random position
		newFirework.m(q0.d_2.h(40,440), q0.d_2.h(570,760));
		// Add it to the array of active particles
		particles.e(newFirework);
	}
	@Override
	public void i(float delta) {
		super.i(delta);
		spawnTimer += delta;
		// Example: ten bursts at 0.8 second spacing span about 7.2 seconds from the first to the
		// last.
		if ((spawnTimer >= 0.8f) && (burstsLeft>0)) {
			burstsLeft--;
			spawnFirework();
			playRandomSound();
			spawnTimer = 0;
		}
	}

	@Override
	public void o(o0.a_2 batch, float parentAlpha) {
		//Get the array of active particles
		o0.f_2.a_2[] items = particles.H();
		// num is taken before the loop, so removals through C during it do not change how many
		// entries of the H() array are visited.
		int num = particles.d;
		for (int i=0; i<num; i++) {
			o0.f_2.a_2 effect = items[i];
			effect.a(batch, i0.f_2.b.a());
			if (effect.c())particles.C(effect,true);
		}
		particles.I();
	}
}
