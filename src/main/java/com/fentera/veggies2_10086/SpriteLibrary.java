package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

/**
 * Data and images of every sprite kind, by kind id 0..36: players and their evolved forms,
 * enemies and bosses, enemy shots, and the effect kinds 31..36. Sizes are design pixels (times
 * f_zoom on screen), times are tenths of a second (times Onetime/10 in ticks), and a sprite's
 * anchor is the bottom centre of its frame. The hit box is w by h above the anchor; a boss (isEnemy
 * 4) is drawn taller than its box, up to its health bar at 2.8 h.
 */
public class SpriteLibrary {

	static final byte ENEMY = 0;		// isEnemy: 0 player piece or shot, 1 enemy, 4 boss, 2 enemy shot, -1 none
	static final byte W = 1;			// width of hit box and frame
	static final byte H = 2;			// height of hit box and frame (a boss frame is taller)
	static final byte CD = 3;			// attack, hop, charge or tap cooldown
	static final byte HP = 4;			// life at level 0
	static final byte HP_LV = 5;		// life added per level
	static final byte AP = 6;			// attack at level 0 (onions: stun time)
	static final byte AP_LV = 7;		// attack added per level
	static final byte SP = 8;			// speed in tenths of a pixel per tick
	static final byte BAOZA_W = 9;		// blast width, 0 = single target
	static final byte BAOZA_H = 10;		// blast height
	static final byte ZHAN = 11;		// image of attack action 5 that hits or shoots
	static final byte XULI = 12;		// full pull time that charges a shot
	static final byte XULI_AP = 13;		// charged shot factor in tenths
	static final byte SCORE = 14;		// score per kill at level 0
	static final byte JIAGE = 15;		// coins for the first upgrade step (shop kinds only)

	static final int[][] shuju = {
		//	enemy	w	h	cd	hp	hp+	ap	ap+	sp	bzW	bzH	zhan	xuli	xuliAp	score	jiage
		{	1,	48,	56,	20,	40,	20,	5,	2,	10,	0,	0,	3,	0,	0,	10,	0	},	// 0 walker
		{	0,	40,	40,	0,	0,	0,	25,	5,	0,	0,	0,	3,	20,	20,	0,	500	},	// 1 tomato
		{	0,	44,	36,	0,	0,	0,	40,	8,	0,	100,	80,	3,	20,	15,	0,	0	},	// 2 potato, never spawned
		{	1,	52,	64,	25,	80,	40,	6,	2,	8,	0,	0,	3,	0,	0,	30,	0	},	// 3 sealer
		{	1,	56,	56,	30,	60,	30,	0,	0,	30,	0,	0,	3,	0,	0,	20,	0	},	// 4 blocker, charges
		{	1,	48,	48,	20,	40,	20,	8,	2,	30,	0,	0,	3,	0,	0,	20,	0	},	// 5 diver
		{	1,	52,	44,	15,	50,	25,	6,	2,	10,	0,	0,	3,	0,	0,	15,	0	},	// 6 hopper
		{	0,	44,	44,	80,	0,	0,	30,	3,	0,	160,	120,	3,	20,	15,	0,	0	},	// 7 onion, evolved
		{	0,	44,	44,	0,	0,	0,	30,	5,	0,	0,	0,	3,	20,	20,	0,	0	},	// 8 tomato, evolved
		{	0,	40,	44,	120,	0,	0,	10,	3,	0,	120,	90,	3,	20,	15,	0,	1800	},	// 9 mushroom
		{	4,	80,	36,	30,	400,	200,	10,	3,	15,	0,	0,	3,	0,	0,	300,	0	},	// 10 boss of world 1
		{	1,	40,	48,	15,	30,	15,	4,	1,	15,	0,	0,	3,	0,	0,	5,	0	},	// 11 summoned by 10
		{	2,	20,	24,	0,	1,	0,	5,	1,	0,	0,	0,	1,	0,	0,	0,	0	},	// 12 shot of 10
		{	1,	44,	48,	20,	60,	30,	8,	2,	12,	0,	0,	3,	0,	0,	25,	0	},	// 13 hider
		{	1,	48,	52,	40,	60,	30,	6,	2,	15,	0,	0,	3,	0,	0,	20,	0	},	// 14 ranged
		{	2,	20,	24,	0,	1,	0,	3,	1,	0,	0,	0,	1,	0,	0,	0,	0	},	// 15 shot of 14
		{	4,	88,	38,	30,	600,	300,	10,	3,	12,	0,	0,	3,	0,	0,	500,	0	},	// 16 boss of world 2
		{	2,	20,	24,	0,	1,	0,	5,	1,	0,	0,	0,	1,	0,	0,	0,	0	},	// 17 shot of 16
		{	1,	48,	56,	20,	50,	25,	6,	2,	12,	0,	0,	3,	0,	0,	15,	0	},	// 18 walker
		{	1,	52,	60,	25,	80,	40,	6,	2,	8,	0,	0,	3,	0,	0,	30,	0	},	// 19 shielder
		{	1,	52,	48,	15,	70,	35,	8,	2,	12,	0,	0,	3,	0,	0,	20,	0	},	// 20 hopper
		{	0,	44,	48,	100,	0,	0,	15,	3,	0,	160,	120,	3,	20,	15,	0,	0	},	// 21 mushroom, evolved
		{	0,	44,	36,	100,	0,	0,	40,	8,	0,	100,	80,	3,	20,	15,	0,	1200	},	// 22 potato
		{	0,	48,	40,	80,	0,	0,	55,	8,	0,	140,	110,	3,	20,	15,	0,	0	},	// 23 potato, evolved
		{	0,	28,	28,	0,	0,	0,	8,	2,	0,	0,	0,	3,	20,	15,	0,	1500	},	// 24 pea
		{	0,	32,	32,	0,	0,	0,	12,	2,	0,	0,	0,	3,	20,	15,	0,	0	},	// 25 pea, evolved
		{	0,	32,	44,	80,	0,	0,	25,	5,	0,	0,	0,	3,	20,	20,	0,	800	},	// 26 radish
		{	0,	36,	48,	60,	0,	0,	35,	5,	0,	0,	0,	3,	20,	20,	0,	0	},	// 27 radish, evolved
		{	0,	24,	44,	100,	0,	0,	15,	3,	0,	0,	0,	3,	20,	15,	0,	2000	},	// 28 chili
		{	0,	28,	48,	80,	0,	0,	20,	4,	0,	0,	0,	3,	20,	15,	0,	0	},	// 29 chili, evolved
		{	0,	40,	40,	100,	0,	0,	20,	3,	0,	120,	90,	3,	20,	15,	0,	1000	},	// 30 onion
		{	-1,	80,	40,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0	},	// 31 summon glow
		{	-1,	40,	24,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0	},	// 32 stun swirl
		{	-1,	120,	80,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0	},	// 33 onion flash
		{	-1,	96,	96,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0,	0	},	// 34 heal
		{	-1,	96,	96,	0,	0,	0,	0,	0,	0,	160,	160,	0,	0,	0,	0,	0	},	// 35 explosion
		{	-1,	96,	96,	0,	0,	0,	0,	0,	0,	200,	200,	0,	0,	0,	0,	0	},	// 36 ice burst
	};

	/**
	 * Images per action for each kind. Players: 0 idle, 1 unused, 2 loaded, 3 pulled, 4 flying,
	 * 5 landed, 6 bounce or blast. Enemies: 0 appear, 1 hurt, 2 death, 3 wait, 4 walk, 5 attack,
	 * 6..8 skills or the kind's own moves.
	 */
	static final int[][] zhenshu = {
		{ 4, 2, 4, 4, 4, 6 },					// 0
		{ 4, 2, 2, 2, 4 },						// 1
		{ 4, 2, 2, 2, 4, 2, 4 },				// 2
		{ 4, 2, 4, 4, 4, 6 },					// 3
		{ 4, 2, 4, 4, 4, 6, 10, 10 },			// 4: 6 and 7 charge left and right
		{ 4, 2, 4, 4, 4, 6, 2, 4, 6 },			// 5: 6 hurt, 7 move and 8 attack going left
		{ 4, 2, 4, 4, 4, 8 },					// 6: 5 is also the hop
		{ 4, 2, 2, 2, 4 },						// 7
		{ 4, 2, 2, 2, 4 },						// 8
		{ 4, 2, 2, 2, 4, 4, 4 },				// 9
		{ 4, 2, 4, 4, 4, 6, 6, 6 },				// 10
		{ 4, 2, 4, 4, 4, 6 },					// 11
		{ 4 },									// 12
		{ 4, 2, 4, 4, 4, 6, 4, 4 },				// 13: 6 dives, 7 surfaces
		{ 4, 2, 4, 4, 4, 6 },					// 14
		{ 4 },									// 15
		{ 4, 2, 4, 4, 4, 6, 14, 6, 6 },			// 16: 6 fires four shots, 4 images apart
		{ 4 },									// 17
		{ 4, 2, 4, 4, 4, 6 },					// 18
		{ 4, 2, 4, 4, 4, 6, 6 },				// 19
		{ 4, 2, 4, 4, 4, 8 },					// 20: 5 is also the hop
		{ 4, 2, 2, 2, 4, 4, 4 },				// 21
		{ 4, 2, 2, 2, 4, 2, 4 },				// 22
		{ 4, 2, 2, 2, 4, 2, 4 },				// 23
		{ 4, 2, 2, 2, 4 },						// 24
		{ 4, 2, 2, 2, 4 },						// 25
		{ 4, 2, 2, 2, 4 },						// 26
		{ 4, 2, 2, 2, 4 },						// 27
		{ 4, 2, 2, 2, 4 },						// 28
		{ 4, 2, 2, 2, 4 },						// 29
		{ 4, 2, 2, 2, 4 },						// 30
		{ 6 },									// 31
		{ 4 },									// 32
		{ 6 },									// 33
		{ 8 },									// 34
		{ 6 },									// 35
		{ 6 },									// 36
	};

	/**
	 * Frames by kind, action and image. The arrays always exist, so their lengths can be read for
	 * any kind; the images are null until loadSpriteImage.
	 */
	public static Bitmap[][][] npcItem0 = new Bitmap[zhenshu.length][][];
	static {
		for (int k = 0; k < zhenshu.length; k++) {
			npcItem0[k] = new Bitmap[zhenshu[k].length][];
			for (int a = 0; a < zhenshu[k].length; a++) {
				npcItem0[k][a] = new Bitmap[zhenshu[k][a]];
			}
		}
	}

	/**
	 * Drops per kind: {kind, coin chance, min, max, gem chance, min, max, chest chance, min, max},
	 * chances out of 10000. Kinds not listed drop nothing.
	 */
	public static int[][] diaoluo = {
		{ 0, 3000, 1, 2, 200, 1, 1, 0, 0, 0 },
		{ 3, 5000, 2, 4, 500, 1, 1, 100, 1, 1 },
		{ 4, 4000, 1, 3, 300, 1, 1, 0, 0, 0 },
		{ 5, 4000, 1, 3, 300, 1, 1, 0, 0, 0 },
		{ 6, 3000, 1, 2, 200, 1, 1, 0, 0, 0 },
		{ 10, 10000, 10, 20, 10000, 2, 5, 5000, 1, 1 },
		{ 13, 4000, 1, 3, 300, 1, 1, 100, 1, 1 },
		{ 14, 4000, 1, 3, 300, 1, 1, 0, 0, 0 },
		{ 16, 10000, 15, 25, 10000, 3, 6, 5000, 1, 1 },
		{ 18, 3000, 1, 2, 200, 1, 1, 0, 0, 0 },
		{ 19, 5000, 2, 4, 500, 1, 1, 100, 1, 1 },
		{ 20, 4000, 1, 3, 300, 1, 1, 0, 0, 0 },
	};

	// -1 for a free slot (kind -1) and for card ids of 9000 and up
	public static int isEnemy(int kind) {
		if (kind < 0 || kind >= shuju.length) {
			return -1;
		}
		return shuju[kind][ENEMY];
	}

	// hit box width in screen pixels, 0 for no kind
	public static int GetW(int kind) {
		if (kind < 0 || kind >= shuju.length) {
			return 0;
		}
		return (int) (shuju[kind][W] * GameConfig.f_zoom);
	}

	public static int GetH(int kind) {
		if (kind < 0 || kind >= shuju.length) {
			return 0;
		}
		return (int) (shuju[kind][H] * GameConfig.f_zoom);
	}

	// ticks
	public static int GetCD(int kind) {
		return shuju[kind][CD] * GameConfig.Onetime / 10;
	}

	// ticks between uses of skill n (1..3)
	public static int GetCD(int kind, int n) {
		int cd = 0;
		switch (kind) {
		case 3:		// seal all partners
			cd = 80;
			break;
		case 10:	// 1 summon, 2 ink
			cd = n == 1 ? 100 : 140;
			break;
		case 16:	// 1 volley, 2 fire pits, 3 heal
			cd = n == 1 ? 80 : (n == 2 ? 140 : 180);
			break;
		case 19:	// shield
			cd = 100;
			break;
		}
		return cd * GameConfig.Onetime / 10;
	}

	public static int GetHP(int kind, int level) {
		return shuju[kind][HP] + shuju[kind][HP_LV] * level;
	}

	// onions stun for their attack, so theirs is a time in ticks
	public static int GetAp(int kind, int level) {
		int ap = shuju[kind][AP] + shuju[kind][AP_LV] * level;
		if (kind == 30 || kind == 7) {
			ap = ap * GameConfig.Onetime / 10;
		}
		return ap;
	}

	// screen pixels per tick
	public static float GetSp(int kind) {
		return shuju[kind][SP] / 10f * GameConfig.f_zoom;
	}

	public static int GetbaozaW(int kind) {
		return (int) (shuju[kind][BAOZA_W] * GameConfig.f_zoom);
	}

	public static int GetbaozaH(int kind) {
		return (int) (shuju[kind][BAOZA_H] * GameConfig.f_zoom);
	}

	public static int Getattackzhan(int kind) {
		return shuju[kind][ZHAN];
	}

	// image of the skill n action where the skill takes effect
	public static int Getattackzhan(int kind, int n) {
		if (kind == 16 && n == 1) {
			return 1;
		}
		return 3;
	}

	// ticks
	public static int Getxuli(int kind) {
		return shuju[kind][XULI] * GameConfig.Onetime / 10;
	}

	public static float GetxuliAp(int kind) {
		return shuju[kind][XULI_AP] / 10f;
	}

	public static int Getscore(int kind, int level) {
		return shuju[kind][SCORE] + shuju[kind][SCORE] * level / 2;
	}

	/**
	 * Price of raising a shop piece from level to level+1 (level -1 is locked): coins up to level
	 * 3, gems (negative) for levels 4 and 5, 0 at the top level 6.
	 */
	public static int getPlayjiaqian(int kind, int level) {
		if (level >= 6) {
			return 0;
		}
		if (level >= 4) {
			return -10 * (level - 2);
		}
		return shuju[kind][JIAGE] * (level + 2);
	}

	/**
	 * Loads the frames of every action from sprite/<kind>_<action>, one sheet per action. A kind
	 * already loaded is left as it is.
	 */
	public static void loadSpriteImage(int kind) {
		if (npcItem0[kind][0][0] != null) {
			return;
		}
		for (int a = 0; a < npcItem0[kind].length; a++) {
			Bitmap[] tu = GameImage.getAutoSizecutBitmap("sprite/" + kind + "_" + a, npcItem0[kind][a].length, 1,
					(byte) 0);
			for (int i = 0; i < npcItem0[kind][a].length; i++) {
				npcItem0[kind][a][i] = tu[i];
			}
		}
	}

	// frees the frames of a kind; a kind not loaded is left as it is
	public static void DelSpriteImage(int kind) {
		if (npcItem0[kind][0][0] == null) {
			return;
		}
		for (int a = 0; a < npcItem0[kind].length; a++) {
			GameImage.delImageArray(npcItem0[kind][a]);
			for (int i = 0; i < npcItem0[kind][a].length; i++) {
				npcItem0[kind][a][i] = null;
			}
		}
	}

	/**
	 * Draws one image with its bottom centre at (x,y). scale is size*f_zoom, and the frames from
	 * GameImage are already zoomed, so they are drawn at scale/f_zoom. angle turns the image
	 * counter-clockwise about the point (jiaoduX,jiaoduY)*scale from (x,y); r,g,b are added to the
	 * colour channels. With clip set, only that screen rect is drawn. The canvas is left as it was.
	 */
	public static void paintSprite(Canvas canvas, int kind, float x, float y, int action, int frame, float scale,
			int alpha, float angle, float jiaoduX, float jiaoduY, int r, int g, int b, Rect clip) {
		Bitmap tu = npcItem0[kind][action][frame];
		if (tu == null) {
			return;
		}
		float size = scale / GameConfig.f_zoom;
		canvas.save();
		if (clip != null) {
			canvas.clipRect(clip);
		}
		Library2.drawImage(canvas, tu, x - tu.getWidth() * size / 2, y - tu.getHeight() * size, size, size, alpha,
				-angle, tu.getWidth() / 2 + jiaoduX * GameConfig.f_zoom, tu.getHeight() + jiaoduY * GameConfig.f_zoom,
				r, g, b);
		canvas.restore();
	}
}
