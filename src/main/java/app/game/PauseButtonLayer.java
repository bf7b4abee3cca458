/*
 * Builds a layer whose only child is an image button made from the pauseButton asset. One listener
 * compares each event's source with that button, and a match writes an error-level log line and
 * calls GameApp's goBack.
 */
package app.game;

import android.util.Log;
import game.core.GameApp;

class PauseButtonLayer extends t0.e_2
{
	private v0.a_2 pauseButton;

	PauseButtonLayer()
	{
		L(0, 480, 480, 320);
		//按钮
		initPauseButton();
	}

	private void initPauseButton()
	{
		w0.c_2 listener = new w0.c_2()
		{
			@Override
			public void l(t0.f_2 event, float x, float y)
			{
				t0.b_2 button = event.c();
				// Only a press on pauseButton reaches goBack, and the log line is written on each
				// such press.
				if (button == pauseButton)
				{
					Log.e("xx", "initButton mPause");
					GameApp.getInstance().goBack();
				}
			}
		};

		w0.h_2 drawable = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.pauseButton));
		pauseButton = new v0.a_2(drawable, drawable);
		pauseButton.k(listener);
		// The last two arguments reuse the button's own y() and u() values.
		pauseButton.L(32, 170, pauseButton.y(), pauseButton.u());
		Y(pauseButton);
	}

	@Override
	public void o(o0.a_2 batch, float parentAlpha)
	{
		super.o(batch, parentAlpha);
	}
}
