package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * Popup for an achievement tier just reached: its badge, name and tier, and the reward, which is
 * paid when the popup is made. A tap or Back closes it.
 */
public class chengjiuRun extends com.socoGameEngine.Module {
	int kind;
	int tier;
	boolean anjian = false;
	String str_jiangli;
	Bitmap bitmap_chengjiu;

	public chengjiuRun(int kind, int tier) {
		this.kind = kind;
		this.tier = tier;
		bitmap_chengjiu = GameImage.getImage("chengjiu/c" + kind + "_" + tier);
		int money = GameData.chengjiu_jiangli[kind][tier * 2];
		int gem = GameData.chengjiu_jiangli[kind][tier * 2 + 1];
		// Each tier is reported once by GameData.addchengjiu, so its reward is paid once, here.
		GameData.addMoney(money);
		GameData.addGem(gem);
		new GameData().saveGame();
		str_jiangli = GameWord.chenjiu2[GameWord.useLanguage][4].replace("%k1%", "" + money).replace("%k2%", "" + gem);
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void initwordpic() {
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap_chengjiu);
		bitmap_chengjiu = null;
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
		// Armed on press, so a release left over from the screen below does not close it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			anjian = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP && anjian) {
			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001, 0);
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, 0xff000000, 150, 0, 0, GameConfig.GameScreen_Width,
				GameConfig.GameScreen_Height);
		int tempw = (int) (320 * GameConfig.f_zoom);
		int temph = (int) (130 * GameConfig.f_zoom) + bitmap_chengjiu.getHeight();
		int tempx = (GameConfig.GameScreen_Width - tempw) / 2;
		int tempy = (GameConfig.GameScreen_Height - temph) / 2;
		Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx, tempy, tempw, temph, 0x83, 0xef, 0xfe);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(0xff552c25);
		paint.setTextSize(24 * GameConfig.f_zoom);
		paint.setTextAlign(Paint.Align.CENTER);
		int tempX = GameConfig.GameScreen_Width / 2;
		int tempY = tempy + (int) (40 * GameConfig.f_zoom);
		// Title, badge, name with the tier out of the tier count, then the reward.
		canvas.drawText(GameWord.chenjiu2[GameWord.useLanguage][3], tempX, tempY, paint);
		tempY += (int) (10 * GameConfig.f_zoom);
		canvas.drawBitmap(bitmap_chengjiu, tempX - bitmap_chengjiu.getWidth() / 2, tempY, null);
		tempY += bitmap_chengjiu.getHeight() + (int) (35 * GameConfig.f_zoom);
		canvas.drawText(GameWord.chenjiuName[GameWord.useLanguage][kind] + " " + (tier + 1) + "/"
				+ GameData.chengjiu[kind].length, tempX, tempY, paint);
		tempY += (int) (35 * GameConfig.f_zoom);
		canvas.drawText(str_jiangli, tempX, tempY, paint);
	}

	@Override
	public void run() {
	}
}
