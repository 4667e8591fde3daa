/*
 * Shows a popup with a reward and credits it at once: the constructor adds the gems, money or
 * items chosen by index to GameData and records them as (id, count) pairs for display. paint dims
 * the screen, turns ten white light wedges, draws a panel and lays the reward icons in a centred
 * row with scaled counts under them. Any press and release, or the back key, closes the module.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Gamehuode extends com.socoGameEngine.Module {
	int index = 0;
	boolean anjian = false;
	/**
	 * Flat (id, count) pairs: entry i*2 is an item id and i*2+1 its amount, for up to 4 rewards;
	 * unused slots stay -1.
	 */
	int[] get_items = new int[8];
	int get_items_num = 0;
	/**
	 * Ids that bitmap_item follows slot for slot: prop_0 to prop_6, prop_10, jinbi, baoshi.
	 */
	int[] type2 = { 0, 1, 2, 3, 4, 5, 6, 10, 10000, 10001 };
	ShinEffect[] shinEffect = new ShinEffect[10];
	Bitmap bitmap_word_get;
	Bitmap[] bitmap_num_4;
	Bitmap[] bitmap_item;

	public Gamehuode(int index) {
		anjian = false;
		GameData.Gameicon_new[2] = 0;
		int i_x = GameConfig.GameScreen_Width / 2;
		int i_y = (int) (GameConfig.GameScreen_Height / 2
				- 50 * GameConfig.f_zoom);
		for (int i = 0; i < shinEffect.length; i++) {
			shinEffect[i] = new ShinEffect();
			shinEffect[i].x = i_x;
			shinEffect[i].y = i_y;
			// 360/10 gives wedges 36 degrees apart, starting at 36.
			shinEffect[i].angle = (360 / shinEffect.length) * (i + 1);
			// The diameter is twice the screen height, so the wedges reach past the screen edges.
			shinEffect[i].w = GameSetting.GameScreenHeight * 2;
		}
		for (int i = 0; i < get_items.length; i++) {
			get_items[i] = -1;
		}
		bitmap_word_get = GameImage.getImage("baoxiang/word_get2");
		bitmap_num_4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1,
				(byte) 0);
		bitmap_item = new Bitmap[type2.length];
		for (int i = 0; i < bitmap_item.length - 3; i++) {
			bitmap_item[i] = GameImage.getImage("icon_player_item/prop_" + i);
		}
		bitmap_item[bitmap_item.length - 3] = GameImage
				.getImage("icon_player_item/prop_10");
		bitmap_item[bitmap_item.length - 2] = GameImage
				.getImage("icon_player_item/jinbi");
		bitmap_item[bitmap_item.length - 1] = GameImage
				.getImage("icon_player_item/baoshi");
		// Rewards go into GameData here, before anything is shown; an index other than 0, 1 or 2
		// grants nothing and leaves get_items_num at 0.
		switch (index) {
		case 0:
			get_items[0] = GameItem.baoshi;
			get_items[1] = 10;// 宝石
			get_items[2] = 0;
			get_items[3] = 5;
			get_items[4] = 3;
			get_items[5] = 5;
			get_items[6] = 10;
			get_items[7] = 1;
			GameData.addGem(10);
			GameData.addItem(0, 5);
			GameData.addItem(3, 5);
			GameData.addItem(10, 1);
			get_items_num = 4;
			break;
		case 1:
			get_items[0] = GameItem.jinbi;
			get_items[1] = 20000;// 金币
			get_items[2] = GameItem.baoshi;
			get_items[3] = 5;// 宝石
			GameData.addMoney(20000);
			GameData.addGem(5);
			get_items_num = 2;
			break;
		case 2:
			get_items[0] = GameItem.jinbi;
			get_items[1] = 50000;// 金币
			get_items[2] = GameItem.baoshi;
			get_items[3] = 20;// 宝石
			GameData.addMoney(50000);
			GameData.addGem(20);
			get_items_num = 2;
			break;
		}
	}

	@Override
	public void Release() {
		Release2();
	}

	/**
	 * Frees only the bitmaps; shinEffect and get_items remain.
	 */
	public void Release2() {
		GameImage.delImage(bitmap_word_get);
		bitmap_word_get = null;
		GameImage.delImageArray(bitmap_num_4);
		bitmap_num_4 = null;
		for (int i = 0; i < bitmap_item.length; i++) {
			GameImage.delImage(bitmap_item[i]);
		}
		bitmap_item = null;
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP && anjian) {
			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001, 0);
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, 0xff000000, 180, 0, 0,
				GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		Paint paint = new Paint();
		for (ShinEffect effect : shinEffect) {
			paint.setColor(Color.WHITE);
			paint.setAlpha(80);
			RectF oval = new RectF(effect.x - effect.w / 2, effect.y
					- effect.w / 2, effect.x + effect.w / 2, effect.y
					+ effect.w / 2);
			// Each wedge spans 15 degrees and turns 5 degrees per frame; the rotation is done in
			// paint, since run is empty.
			canvas.drawArc(oval, effect.angle, 15, true, paint);
			effect.angle += 5;
			if (effect.angle > 360) {
				effect.angle -= 360;
			}
		}
		int tempX = (GameConfig.GameScreen_Width - GameSImage.bitmap_kuang[0]
				.getWidth()) / 2;
		int tempY = (int) (GameConfig.GameScreen_Height - 300 * GameConfig.f_zoom) / 2
				- (int) (50 * GameConfig.f_zoom);
		GameSImage
				.Paintkuang(canvas, tempX, tempY, (int) (300 * GameConfig.f_zoom));
		// The "get" title is drawn only when GameData.guanka2 is 0.
		if (GameData.guanka2 == 0) {
			canvas.drawBitmap(bitmap_word_get, GameConfig.GameScreen_Width / 2
					- bitmap_word_get.getWidth() / 2, tempY
					- bitmap_word_get.getHeight() / 2, null);
		}
		// Centres a row of 90*zoom slots and moves to the first slot's centre; at zoom 1 with
		// width 480 and 2 rewards, the centres are 195 and 285.
		tempX = (int) (GameConfig.GameScreen_Width - 90 * GameConfig.f_zoom
				* get_items_num)
				/ 2 + (int) (45 * GameConfig.f_zoom);
		tempY += (int) (135 * GameConfig.f_zoom);
		for (int i = 0; i < get_items_num; i++) {
			// The index from GameEquipMent.getPlayerTypeID for the item id and type2 selects from
			// bitmap_item, and the icon is centred on tempX, tempY.
			canvas.drawBitmap(
					bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i * 2],
							type2)],
					tempX
							- bitmap_item[GameEquipMent.getPlayerTypeID(
									get_items[i * 2], type2)].getWidth() / 2,
					tempY
							- bitmap_item[GameEquipMent.getPlayerTypeID(
									get_items[i * 2], type2)].getHeight() / 2,
					null);
			float tempsize = 1f;
			// Longer count strings are drawn smaller: "x5" (2 chars) stays at 1.0, "x10" becomes
			// 0.9 and "x20000" becomes 0.6.
			switch (("x" + get_items[i * 2 + 1]).length()) {
			case 3:
				tempsize = 0.9f;
				break;
			case 4:
				tempsize = 0.8f;
				break;
			case 5:
				tempsize = 0.7f;
				break;
			case 6:
				tempsize = 0.6f;
				break;
			case 7:
				tempsize = 0.6f;
				break;
			}
			// Centres the scaled digit string under the icon, 70*zoom below its centre, using the
			// width of the first digit for every character.
			Library2.DrawNumber(canvas, bitmap_num_4, (int) (tempX - bitmap_num_4[0]
					.getWidth()
					* ("x" + get_items[i * 2 + 1]).length() / 2 * tempsize),
					tempY + (int) (70 * GameConfig.f_zoom
							- bitmap_num_4[0].getHeight() / 2 * tempsize),
					bitmap_num_4[0].getHeight(), 0, GameConfig.Char_num4, "x"
							+ get_items[i * 2 + 1], null, 0, tempsize);
			tempX += 90 * GameConfig.f_zoom;
		}
	}

	@Override
	public void run() {

	}

}
