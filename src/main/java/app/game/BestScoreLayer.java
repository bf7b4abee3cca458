/*
 * Draws the menu's backdrop, caption panel and best-score label. The score is read from scoreStore
 * once, when the layer is built, so it does not change while this layer lives.
 */
package app.game;

import game.core.GameApp;

public class BestScoreLayer extends t0.b_2{
	private long bestScore;
	private n0.m_2 backgroundTexture;
	private n0.m_2 panelTexture;
	private o0.b_2 font;//字体对象

	BestScoreLayer(){
		L(0,0, GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
		font = GameApp.getInstance().assets.whiteFont;
		backgroundTexture = GameApp.getInstance().assets.bgPopstar;
		panelTexture = GameApp.getInstance().assets.popstarCaption;
		bestScore = GameApp.getInstance().scoreStore.getBestScore();
	}
	
	@Override
	public void o(o0.a_2 batch, float parentAlpha) {
		int y = 50;

			batch.b(backgroundTexture, 0, 0, 
		 		GameApp.getInstance().WIDTH, GameApp.getInstance().HEIGHT);
	
	batch.b(panelTexture, GameApp.getInstance().WIDTH/2 - panelTexture.l() / 2, 450, 380, 240);
		 
	String bestScoreLabel = "Best Score：  " + bestScore;
	font.d().j(0.9f);
	float labelWidth = new o0.d_2(font, bestScoreLabel).b;
	// Half the measured label width is taken off half of WIDTH, so the label is centred at y 50.
	font.a(batch, bestScoreLabel, GameApp.getInstance().WIDTH / 2  - labelWidth / 2 , y);
	}
}
