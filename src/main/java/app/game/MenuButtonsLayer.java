/*
 * Main-menu controls: five image buttons share one click listener that routes a click by comparing
 * its source with each field. New game and continue open a GameScreen with an action code, rate
 * and a saved score bring up dialogs created once in the constructor, more games posts
 * TaggedValue(3) on EventBus, and the sound button flips the stored setting and musicPlayer
 * together.
 */
package app.game;

import game.core.GameApp;
import game.core.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class MenuButtonsLayer extends t0.e_2{
	private v0.a_2 newGameButton;
	private v0.a_2 continueButton;
	private v0.a_2 rateButton;
	private v0.a_2 moreGamesButton;
	private v0.a_2 soundButton;
	private ConfirmNewGameDialog confirmDialog;
	private RateDialog rateDialog;

	MenuButtonsLayer(){
		L(0, 0, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
		
		confirmDialog = new ConfirmNewGameDialog();
		rateDialog = new RateDialog();
		
		createButtons();
		
	}
	
	/**
	 * Create Buttons
	 */
	private void createButtons(){
		//1. Create ClickListener
		w0.c_2 listener = new w0.c_2(){
			
			@Override
			public void l (t0.f_2 event, float x, float y) {
				// The checks are separate ifs rather than else-ifs, and the pop sound at the end
				// plays for any click; an exception from any branch is printed and skips that
				// sound.
				try{
					t0.b_2 button = event.c();
					GameScreen screen;
					if (button == newGameButton){
						//检测是否存在可以继续的分数
						if (GameApp.getInstance().scoreStore.getScore() != 0) {
							//打开对话框并显示选项
							MenuButtonsLayer.this.v().Y(confirmDialog);
						} else {
							//直接开始新游戏
							screen = new GameScreen();
							screen.handleAction(GameScreen.NEW_GAME);
							GameApp.getInstance().sceneManager.setScreen(screen);
						}
					}
					
					if (button == continueButton){
						screen = new GameScreen();
						// At score 0, CONTINUE_GAME only calls the HUD's onStageClear; with a
						// saved score it restores board and HUD state when scoreStore reports the
						// star grid alive, otherwise loads only the HUD state and then calls
						// onStageClear.
						screen.handleAction(GameScreen.CONTINUE_GAME);
						GameApp.getInstance().sceneManager.setScreen(screen);
					}
					
					if (button == rateButton){
						// rateDialog is the same instance on every click, built once in the
						// constructor.
						MenuButtonsLayer.this.v().Y(rateDialog);
					}
					
					if (button == moreGamesButton){
						EventBus.getDefault().post(new TaggedValue(3));
					}
					
					
					if (button == soundButton){
						if (GameApp.getInstance().scoreStore.isPlayerEnabled()) {
							GameApp.getInstance().scoreStore.setPlayerEnabled(false);
							GameApp.getInstance().musicPlayer.setEnabled(false);//关闭音乐
							// Turning sound off also stops music, but turning it back on does not
							// restart it here.
							GameApp.getInstance().musicPlayer.stopMusic();
						} else {
							GameApp.getInstance().scoreStore.setPlayerEnabled(true);
							GameApp.getInstance().musicPlayer.setEnabled(true);//开启音乐
						}
					}
					
					// Play the click sound
					GameApp.getInstance().
					musicPlayer.playSound(GameApp.getInstance().assets.popSound);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		};
		
		//2. New Game Button
		w0.h_2 newGameButtonDrawable = new w0.h_2(
				new o0.k_2(GameApp.getInstance().assets.buttonStart));
		
		newGameButton= new v0.a_2(newGameButtonDrawable, newGameButtonDrawable);
		
		
		//3. Continue Button
		w0.h_2 continueButtonDrawable = new w0.h_2(new o0.k_2(
				GameApp.getInstance().assets.buttonContinue));
		
		continueButton= new v0.a_2(continueButtonDrawable, continueButtonDrawable);
		
		
		//4. Rate Button
		w0.h_2 rateButtonDrawable = new w0.h_2(new o0.k_2(
				GameApp.getInstance().assets.buttonRate));
		
		rateButton= new v0.a_2(rateButtonDrawable, rateButtonDrawable);		
		
		//5. Sound Button
		w0.h_2 soundButtonOn = new w0.h_2(new o0.k_2(
				GameApp.getInstance().assets.menuSoundOff));
		
		w0.h_2 soundButtonOff = new w0.h_2(new o0.k_2(
				GameApp.getInstance().assets.menuSound));
		
		// The sound button takes a third drawable, from menuSound, next to the two from
		// menuSoundOff.
		soundButton= new v0.a_2(soundButtonOn, soundButtonOn, soundButtonOff);
		
		//---set sound on----//
		boolean isEnable = GameApp.getInstance().scoreStore.isPlayerEnabled();
		// N0 and musicPlayer.setEnabled get the same stored flag when the layer is built, so the
		// player matches the setting before any click.
		soundButton.N0(isEnable);
		GameApp.getInstance().musicPlayer.setEnabled(isEnable);
		
		//6.More Games Button
		w0.h_2 moreGamesButtonDrawable = new w0.h_2(new o0.k_2(
				GameApp.getInstance().assets.rank));
		moreGamesButton = new v0.a_2(moreGamesButtonDrawable, moreGamesButtonDrawable);
		moreGamesButton.L(25, 20, moreGamesButton.y(), moreGamesButton.u());

		//Set NewGame Button Position
		newGameButton.L(GameApp.getInstance().WIDTH/2 - newGameButton.y()/2, 
				320, newGameButton.y(), newGameButton.u());
		// The three main buttons are centred on WIDTH at y 320, 220 and 120, 100 apart, while
		// sound and more games use fixed values.
		continueButton.L(GameApp.getInstance().WIDTH/2 - continueButton.y()/2, 
				220, continueButton.y(), continueButton.u());
		rateButton.L(GameApp.getInstance().WIDTH/2 - rateButton.y()/2,
				120, rateButton.y(), rateButton.u());
		soundButton.L(30, 720, 55, 55);
		//7. Add Event Listener
		newGameButton.k(listener);
		continueButton.k(listener);
		rateButton.k(listener);
		soundButton.k(listener);
		moreGamesButton.k(listener);
		
		//8. Add Actor
		Y(newGameButton);
		Y(continueButton);		
		Y(rateButton);
		Y(soundButton);
		Y(moreGamesButton);
		
	}

}
