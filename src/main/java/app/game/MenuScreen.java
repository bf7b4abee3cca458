/*
 * Builds the menu from the best score, buttons and fireworks layers, may add a rating dialog, and
 * starts logo music; onBack calls i0.f_2.a.g().
 */
package app.game;

import game.core.GameApp;
import game.core.Preferences;

public class MenuScreen extends game.core.GameScreen{
	@Override 
	protected void onBack(){
		 i0.f_2.a.g();
	}

	public MenuScreen(){
		BestScoreLayer bestScoreLayer = new BestScoreLayer();
		MenuButtonsLayer buttonsLayer = new MenuButtonsLayer();
		FireworksLayer fireworkslayer = new FireworksLayer();
		RateDialog rateDialog = new RateDialog();
		
		addActor(bestScoreLayer);
		addActor(buttonsLayer);
		addActor(fireworkslayer);
		int play =  Preferences.getInstance().getInt("play", 0);		
			
		// Ask for a rating once the play counter reaches 2
		if(play == 2) {
			addActor(rateDialog);
			// Storing 3 means later menu screens no longer match 2, so the dialog comes up once.
			Preferences.getInstance().putInt("play", ++play);
		}
		
		GameApp.getInstance().musicPlayer.playMusic(GameApp.getInstance().assets.logoMusic, false);


	}

}
