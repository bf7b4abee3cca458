/*
 * Rating prompt used by MenuScreen and the menu's rate button, laid out like the new-game
 * confirmation. Its ok button posts TaggedValue(2) on EventBus and then calls K(); its cancel
 * button only calls K(). o draws the tips background and three centred lines of text, then calls
 * the superclass o last.
 */
package app.game;

import game.core.GameApp;
import game.core.TaggedValue;

import org.greenrobot.eventbus.EventBus;

public class RateDialog extends t0.e_2{
	private o0.b_2 font;
	private n0.m_2 dialogBackground;
	private v0.a_2 rateButton;
	private v0.a_2 closeButton;
	
	RateDialog(){
		L(0, 0, GameApp.getInstance().WIDTH,
				GameApp.getInstance().HEIGHT);
		// Get Titles
		font = GameApp.getInstance().assets.whiteFont;
		//Get Background texture region
		dialogBackground = GameApp.getInstance().assets.tips;
		createButtons();
	}
	
	private void createButtons(){
		//1. Create ClickListener
		w0.c_2 listener = new w0.c_2(){
			@Override
			public void l (t0.f_2 event, float x, float y) {
				t0.b_2 button = event.c();
				// Each branch returns at once; clicks from any other source are ignored.
				if (button == closeButton) {
					RateDialog.this.K();
					return;
				}
				if (button == rateButton){
					EventBus.getDefault().post(new TaggedValue(2));
					RateDialog.this.K();
					return;
				}
			} 
		};

		w0.h_2 rateButtonDrawable = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.okButton));
		rateButton = new v0.a_2(rateButtonDrawable, rateButtonDrawable);
		// Same fixed x values, 65 and 251, and y 270 as the new-game confirmation buttons.
		rateButton.L(65, 270, rateButton.y(), rateButton.u());
		rateButton.k(listener);
		Y(rateButton);
		
		w0.h_2 closeButtonDrawable = new w0.h_2(new o0.k_2(GameApp.getInstance().assets.cancelButton));
		closeButton = new v0.a_2(closeButtonDrawable, closeButtonDrawable);
		closeButton.L(251, 270, closeButton.y(), closeButton.u());
		closeButton.k(listener);
		Y(closeButton);
	}
	
	@Override
	public void o(o0.a_2 batch, float parentAlpha) {
		//Draw Dialog Backgound
		float dialogRegionWidth = dialogBackground.l();
		float dialogRegionHeight = dialogBackground.j();
		batch.b(dialogBackground, GameApp.getInstance().WIDTH/2 - dialogRegionWidth/2, 250 ,
				dialogRegionWidth, dialogRegionHeight);
		
		// Draw title
		font.d().j(1f);
		float titleWidth = new o0.d_2(font, "Like Pops!2024").b;
		float titleX =  GameApp.getInstance().WIDTH /2  - titleWidth/2;
		// A second o0.d_2 is built for font.b, after the one used to measure the width; both get
		// the same font and text.
		font.b(batch, new o0.d_2(font, "Like Pops!2024"), titleX, 450);
		
		//Rate dialog body
		font.d().j(1f);
		float rateDialogWidth = new o0.d_2(font, "Rate 5 starts in the market").b;
		float rateDialogX =  GameApp.getInstance().WIDTH /2 - rateDialogWidth/2;
		// Lines go at y 450, 410 and 370, 40 apart, each at WIDTH / 2 minus half its measured
		// width.
		font.b(batch, new o0.d_2(font, "Rate 5 starts in the market"), rateDialogX, 410);
		
		float thanksWidth = new o0.d_2(font, "Thanks").b;
		float thanksX =  GameApp.getInstance().WIDTH /2 - thanksWidth/2;
		font.b(batch, new o0.d_2(font, "Thanks"), thanksX, 370);
		
		super.o(batch, parentAlpha);
	}

}
