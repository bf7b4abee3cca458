/*
 * Board cell of 48 × 48 holding a colour type from 0 to 4, its column and row, and a pressed flag.
 * It draws a star picked by type, with a heart image when pressed. reset gives it a random type
 * and places it at column × 48, row × 48. resetPosition rebuilds that spot from the current column
 * and row. showPoints shows a TileLabel with score × 10 − 5, which moves and then removes itself.
 */
package app.game;

import game.core.GameApp;

/**
 * 每一个方框
 */
public class Tile extends t0.b_2
{
	private int type = 0;

	private int column = 0;
	private int row = 0;

	private TileLabel label = new TileLabel();
	private boolean pressed = false;//默认

	Tile()
	{
		R(48, 48);

		U(false);
	}

	private static n0.m_2 getTileSprite(Tile tile)
	{
		switch (tile.getType())
		{
			case 0:
				return GameApp.getInstance().assets.starBlue;
			case 1:
				return GameApp.getInstance().assets.starGreen;
			case 2:
				return GameApp.getInstance().assets.starPurple;
			case 3:
				return GameApp.getInstance().assets.starRed;
			case 4:
				return GameApp.getInstance().assets.starYellow;
			default:
				break;
		}

		// Any type outside 0 to 4, such as one set through setType, falls back to starBlue;
		// getTilePressedSprite falls back to starBlueHeart the same way.
		return GameApp.getInstance().assets.starBlue;
	}

	private static n0.m_2 getTilePressedSprite(Tile tile)
	{
		switch (tile.getType())
		{
			case 0:
				return GameApp.getInstance().assets.starBlueHeart;
			case 1:
				return GameApp.getInstance().assets.starGreenHeart;
			case 2:
				return GameApp.getInstance().assets.starPurpleHeart;
			case 3:
				return GameApp.getInstance().assets.starRedHeart;
			case 4:
				return GameApp.getInstance().assets.starYellowHeart;
			default:
				break;
		}

		return GameApp.getInstance().assets.starBlueHeart;
	}

	int getColumn()
	{
		return column;
	}

	int getRow()
	{
		return row;
	}

	int getType()
	{
		return type;
	}

	/**
	 * Clears pressed and sets a new random type. Example: column 3, row 2 is placed at (144, 96).
	 */
	void reset(int column, int row)
	{
		l();

		type = q0.d_2.h(0, 4);
		this.column = column;
		this.row = row;
		P(
			column * 48,
			row * 48);
		R(48, 48);

		pressed = false;

		U(true);
	}

	void resetPosition()
	{
		// Uses the stored column and row, so setColumn and setRow must come first for a tile that
		// moved.
		l();

		L(
			column * 48,
			row * 48,
			48,
			48);
	}

	void setColumn(int column)
	{
		this.column = column;
	}

	void setRow(int row)
	{
		this.row = row;
	}
	void setType(int type)
	{
		this.type = type;
	}

	void press()
	{
		pressed = true;
	}

	void showPoints(int score)
	{
		label.l();
		label.P(z(), B());
		// Score 3 shows "25" and score 1 shows "5".
		label.setText("" + ((score * 10) - 5));

		// The label is added to this tile's v(), not to the tile itself.
		t0.e_2 parent = v();

		u0.e_2 anim1 = u0.a_2.f(
			70, 657, 0.5F);

		u0.h_2 anim2 = u0.a_2.j(new Runnable()
		{
			@Override
			public void run()
			{
				label.K(); //移动后，图层移除
			}
		});

		label.j(u0.a_2.k(anim1, anim2));

		parent.Y(label);
	}

	@Override
	public void o(o0.a_2 batch, float parentAlpha)
	{
		// pressed is set true only by press and cleared only by reset.
		if (pressed)
		{
			batch.b(getTilePressedSprite(this), z(), B(), y(), u());
		}
		else
		{
			//imageId：图像 [x,y] 宽,高
			batch.b(getTileSprite(this), z(), B(), y(), u());
		}
	}

	@SuppressWarnings("FieldCanBeLocal")
	private class TileLabel extends t0.b_2
	{
		private o0.b_2 font;
		private String text;

		TileLabel()
		{
			font = GameApp.getInstance().assets.whiteFont;

			R(0, 0);
		}

		void setText(String text)
		{
			this.text = text;
		}

		@Override
		public void o(o0.a_2 batch, float parentAlpha)
		{
			font.d().j(1.2F);
			// The 24 offset is half of the 48 tile size.
			font.a(batch, text, z() + 24, B() + 24);
		}
	}
}
