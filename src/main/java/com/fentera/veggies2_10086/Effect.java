/*
 * A pool slot for one on-screen effect. initEffect resets the slot and sets up a kind, and
 * updateEffect then advances it once per game tick. When the effect finishes, updateEffect sets
 * kind to -1. paintEffect draws the slot only on the layer that matches its tuchen. Sprite-backed
 * kinds (31 and up) step frames through SpriteLibrary animations. Bitmap kinds use eTime as a
 * per-kind timer and may follow a sprite in gameBegin2.GameSprite. Some kinds raise static
 * counters in GameBegin2 at init, and those counters drop again only when the effect ends through
 * updateEffect.
 */
package com.fentera.veggies2_10086;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Effect {
	/**
	 * Selects the path used by both updateEffect and paintEffect: the frame animation through
	 * SpriteLibrary when true, and the per-kind bitmap branches when false.
	 */
	public boolean isSprite = false;
	/**
	 * paintEffect draws only when this equals its tuchen argument. initEffect overwrites the
	 * initial 1 with 2, and some kinds then choose 0 or 3.
	 */
	public byte tuchen = 1;
	public float size = 1;
	public short Alpha=255;
	/**
	 * -1 marks a free or finished slot. Each branch of updateEffect ends its effect by writing -1
	 * here.
	 */
	public int kind = -1;
	/**
	 * Index into gameBegin2.GameSprite for effects that follow a sprite. Those kinds read that
	 * array slot every tick, so the index must be valid while kind is live.
	 */
	public int gensuiID = -1;
	public float x = -1;//effect 坐标
	public float y = -1;
	/**
	 * Tick counter for sprite animations. The picture shown is frames / framesjiange, so with
	 * framesjiange 2 each picture stays for two ticks.
	 */
	public short frames = 0;
	public short framesjiange = 2;
	public int num = 0;
	/**
	 * Meaning depends on kind: a countdown for NUM, XULI and FENGYIN, a count-up for CHANGE,
	 * JIZHONG and XULI2, and a phase position for bg0paopao and the coin kinds.
	 */
	public short eTime=0;
	public short eTimeMax=0;
	/**
	 * Second index into SpriteLibrary.npcItem0[kind]. initEffect does not reset it, so a reused
	 * slot keeps its last action.
	 */
	public int actionName = 0;
	
	public static final byte EFFECT_TYPE_NUM 		= 0;//数字
	public static final byte EFFECT_TYPE_XULI 		= 1;//小蓄力
	public static final byte EFFECT_TYPE_XULI2 		= 2;//大蓄力
	public static final byte EFFECT_TYPE_bg0paopao 	= 3;//泡泡
	public static final byte EFFECT_TYPE_MOZHI 		= 4;//魔指
	public static final byte EFFECT_TYPE_FENGYIN 	= 5;//封印
	public static final byte EFFECT_TYPE_HUJIA 		= 6;//护甲
	public static final byte EFFECT_TYPE_JIANSU 	= 7;//减速
	public static final byte EFFECT_TYPE_CHANGE 	= 8;//变身
	public static final byte EFFECT_TYPE_JIZHONG 	= 9;//击中
	public static final byte EFFECT_TYPE_JINBI 		= 10;//金币
	public static final byte EFFECT_TYPE_BAOSHI		= 11;//宝石
	public static final byte EFFECT_TYPE_YAOSHI		= 12;//钥匙（宝箱）
	public static final byte EFFECT_TYPE_BINGDONG2	= 13;//冰冻
	public static final byte EFFECT_TYPE_FEITING	= 14;//飞艇
	public static final byte EFFECT_TYPE_WU			= 15;//雾
	public static final byte EFFECT_TYPE_NUM2		= 16;//数字2 橙色
	
	/**
	 * Sprite kinds start at 31 and are used directly as the first index of SpriteLibrary.npcItem0.
	 */
	public static final byte EFFECT_TYPE_ZHAOHUAN 	= 31;//招唤光
	public static final byte EFFECT_TYPE_YUNXUAN 	= 32;//晕旋动画
	public static final byte EFFECT_TYPE_YUNXUAN2 	= 33;//晕眩屏幕
	public static final byte EFFECT_TYPE_JIAXUE 	= 34;//加血效果	
	public static final byte EFFECT_TYPE_BAOZA 	= 35;//爆炸
	public static final byte EFFECT_TYPE_BINGDONG 	= 36;//冰冻炸弹

	
	
	GameBegin2 gameBegin2;
	/**
	 * Keeps the owning GameBegin2 to look up followed sprites and to spawn explosions and damage
	 * from FEITING.
	 */
	public Effect(GameBegin2 gameBegin2) {
		this.gameBegin2 = gameBegin2;
	}

	/**
	 * Resets the shared fields before the switch, so a reused slot starts clean. The meaning of
	 * num depends on kind: the value shown, a speed in hundredths of a pixel per tick, a lifetime
	 * in ticks, or a sprite index. Kinds not in the switch keep only these defaults.
	 */
	public void initEffect(int kind, float x, float y, int num) {
		this.x = x;
		this.y = y;
		this.kind = kind;
		frames = 0;
		size = 1;
		eTime = 0;
		eTimeMax = 0;
		tuchen = 2;
		isSprite = false;
		Alpha = 255;
		gensuiID = -1;
		switch (kind) {
		case EFFECT_TYPE_NUM:
		case EFFECT_TYPE_NUM2:
			this.num = num;
			// Trace with a start of 12: ticks at 12, 11 and 10 rise 9*f_zoom each. Ticks at 9
			// through 5 rise 5 down to 1. At 4 the timer snaps to 1 and is decremented to 0, and
			// the next tick frees the slot.
			eTime = (byte) (11 + Library2.throwDice(0, 3));
			break;
		case EFFECT_TYPE_XULI:
			eTime = 10;
			// Starts at 1.5. updateEffect shrinks it by 0.15 per tick as eTime counts down.
			size = eTime * 0.15f;
			break;
		case EFFECT_TYPE_XULI2:
			eTime = 0;
			size = 0.01f;
			break;
		case EFFECT_TYPE_bg0paopao:
			size = Library2.throwDice(50, 100) / 100.0f;
			this.num = num;
			// eTimeMax is the length of one quarter of the sway cycle, and eTime is a random
			// starting phase across the four quarters.
			eTimeMax = (short) (Library2.throwDice(8, 15));
			eTime = (short) (Library2.throwDice(0, eTimeMax * 4));
			break;
		case EFFECT_TYPE_MOZHI:
			GameBegin2.MOZHI_num++;
			GameMedia.playSound(R.raw.yx016, 0);//魔指
			break;
		case EFFECT_TYPE_FENGYIN:
			size = 2;
			eTime = 15;
			this.num = num;
			// Starts at double size and fully transparent. updateEffect shrinks size by 0.1 and
			// adds 25 to Alpha each tick until size is back at 1.
			Alpha = 0;
			break;
		case EFFECT_TYPE_HUJIA:
		case EFFECT_TYPE_BINGDONG2:
			// num is a sprite index here, and the effect tracks that sprite until the sprite's
			// matching Te_ value runs out.
			gensuiID = num;
			break;
		case EFFECT_TYPE_JIANSU:
			gensuiID = num;
			// Drawn on layer 0 instead of the default layer 2.
			tuchen = 0;
			break;
		case EFFECT_TYPE_JIZHONG:
			break;
		case EFFECT_TYPE_CHANGE:
			break;
		case EFFECT_TYPE_JINBI:
		case EFFECT_TYPE_BAOSHI:
		case EFFECT_TYPE_YAOSHI:
			// The counters Effect_jibi_num, MOZHI_num and feiting_num raised here are lowered only
			// when the effect ends through its own path in updateEffect: the coin is collected,
			// the MOZHI alpha reaches 0, or the airship leaves the screen.
			GameBegin2.Effect_jibi_num++;
			// num is the horizontal drift in hundredths of a pixel per tick, and eTimeMax is the
			// length of the toss arc in ticks.
			this.num = num;
			eTime = 0;
			eTimeMax = (short) (Library2.throwDice(10, 20));
			break;
		case EFFECT_TYPE_FEITING:
			this.num = num;
			// num gives both speed and direction. Its sign decides which screen edge removes the
			// effect and whether paintEffect flips the bitmap.
			tuchen = 3;
			GameBegin2.feiting_num++;
			break;
		case EFFECT_TYPE_WU:
			tuchen = 3;
			break;

		case EFFECT_TYPE_ZHAOHUAN:
			isSprite = true;
			tuchen = 0;
			GameMedia.playSound(R.raw.yx017, 0);
			break;
		case EFFECT_TYPE_YUNXUAN:
		case EFFECT_TYPE_YUNXUAN2:
			gensuiID = num;
			isSprite = true;
			break;
		case EFFECT_TYPE_JIAXUE:
			isSprite = true;
			break;
		case EFFECT_TYPE_BAOZA:
			isSprite = true;
			GameMedia.playSound(R.raw.yx023, 0);//爆炸
			break;
		case EFFECT_TYPE_BINGDONG:
			isSprite = true;
			GameMedia.playSound(R.raw.ice, 0);//冰冻炸弹
			break;
		}
	}

	/**
	 * Resets the animation only when the action changes, so repeated calls with the same action do
	 * not restart it.
	 */
	public void changeAction(int action) {
		this.changeAction(action, false);
	}

	public void changeAction(int action, boolean qiangzhi) {
		if (actionName != action) {
			actionName = action;
			frames = 0;
			framesjiange = 2;
		}
	}

	//魔指事件
	public void onTouchEvent(MotionEvent event) {
		// Only MOZHI reacts. A drag (ACTION_MOVE) inside a square of side bitmap width * size,
		// centred on the effect, sets Alpha to 0, and the next updateEffect then ends it.
		if(kind == Effect.EFFECT_TYPE_MOZHI) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				int tempw = (int) (GameBegin2.bitmap_effect_MOZHI.getWidth() * size);
				if(Library2.CollisionTest(x, y, this.x - tempw / 2, this.y - tempw / 2, this.x + tempw / 2, this.y + tempw / 2)) {
					Alpha = 0;
				}
			}
		}
	}
	
	
	/**
	 * Called once per tick. A sprite animation runs for picture count * framesjiange ticks, for
	 * example 6 pictures * 2 = 12, and then ends. The one exception is YUNXUAN, which loops and
	 * checks its sprite only at each loop end.
	 */
	public void updateEffect() {
		if (isSprite) {
			if (kind > -1) {
				frames ++;
				if (frames >= SpriteLibrary.npcItem0[kind][actionName].length
						* framesjiange) {
					frames = 0;
					if(kind == Effect.EFFECT_TYPE_YUNXUAN) {
						// 跟随的精灵不存在、已失效或眩晕次数用完时结束
						if(gameBegin2.GameSprite[gensuiID].kind <= -1
							|| gameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD
							|| gameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD2
							|| gameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD3
							|| gameBegin2.GameSprite[gensuiID].Te_yunxuan <= 0){
							kind = -1;
						}
					}
					else {
						kind = -1;
					}
				}
			}
		} 
		else{
			// eTime/2 selects the picture in paintEffect. Ending at length*2 keeps that index
			// inside the array.
			if (kind == EFFECT_TYPE_CHANGE){
				eTime ++;
				if(eTime >= GameBegin2.bitmap_effect_CHANGE.length * 2)
					kind = -1;
			}
			else if (kind == EFFECT_TYPE_JIZHONG){
				eTime++;
				if(eTime >= GameBegin2.bitmap_effect_JIZHONG.length * 2)
					kind = -1;
			}
			else if (kind == EFFECT_TYPE_NUM || kind == EFFECT_TYPE_NUM2) {
				// 数字上飘，计时结束后消失
				if (eTime > 9)
					y -= 9 * GameConfig.f_zoom;
				else if (eTime > 4)
					y -= (eTime - 4f) * GameConfig.f_zoom;
				else if (eTime > 2)
					eTime = 1;
				else if (eTime <= 0)
					kind = -1;
				// The decrement runs after the branch, which is why the snap to 1 above becomes 0
				// on the same tick.
				eTime--;
			} else if (kind == EFFECT_TYPE_XULI) {
				// Decrements before sizing, so the first tick shows eTime 9: size 1.35 and Alpha
				// 205. From eTime 8 down, Alpha is 255, and the slot is freed when eTime drops
				// below 0.
				eTime--;
				if (eTime < 0)
					kind = -1;
				size = eTime * 0.15f;
				if (kind > -1) {
					if (eTime > 7)
						Alpha = (short) (255 - (eTime - 8) * 50);
					else
						Alpha = 255;
				}
				// Re-anchored every tick, so the circle follows Gamejidi.tanGongX2/Y2.
				x = Gamejidi.tanGongX2;
				y = Gamejidi.tanGongY2;
			} else if (kind == EFFECT_TYPE_XULI2) {
				eTime++;
				// Grows 0.2 per tick. From eTime 8 to 12, Alpha falls 255, 205, 155, 105, 55, and
				// the slot is freed at 13.
				if (eTime > 12)
					kind = -1;
				size = eTime * 0.2f;
				if (kind > -1) {
					if (eTime > 7){
						Alpha = (short) (255 - (eTime - 8) * 50);
					}
					else{
						Alpha = 255;
					}
				}
				x = Gamejidi.tanGongX2;
				y = Gamejidi.tanGongY2;
			} else if (kind == EFFECT_TYPE_bg0paopao) {
				// Rises num/100 pixels per tick and is freed once it passes 30*f_zoom above the
				// top edge.
				y -= ((float) num / 100);
				if (y < -30 * GameConfig.f_zoom)
					kind = -1;

				if (eTimeMax > 0) {
					// temp is the quarter index, 0 to 3. Quarters 0 and 3 push right and quarters
					// 1 and 2 push left. At 4, eTime wraps to 0, but temp stays 4 for this tick,
					// so the push is 0.
					int temp = eTime / eTimeMax;
					if (temp >= 4)
						eTime = 0;
					float tempspeed = 0f;
					if (temp == 0 || temp == 3)
						tempspeed = 5 * GameConfig.f_zoom;
					else if (temp == 1 || temp == 2)
						tempspeed = -5 * GameConfig.f_zoom;
					// Eases the speed near quarter edges. With eTimeMax 10, quarter 0 at eTime 5
					// to 9 gives 4, 3, 2, 1, 0, and quarter 1 at 10 to 14 gives -1 to -5, so the
					// direction turns smoothly.
					if (temp == 0 && eTime % eTimeMax >= eTimeMax - 5)
						tempspeed = (eTimeMax - eTime % eTimeMax - 1) * GameConfig.f_zoom;
					else if (temp == 1 && eTime % eTimeMax < 5)
						tempspeed = -(eTime % eTimeMax + 1) * GameConfig.f_zoom;
					else if (temp == 2 && eTime % eTimeMax >= eTimeMax - 5)
						tempspeed = -(eTimeMax - eTime % eTimeMax - 1) * GameConfig.f_zoom;
					else if (temp == 3 && eTime % eTimeMax < 5)
						tempspeed = (eTime % eTimeMax + 1) * GameConfig.f_zoom;
					x += tempspeed;
					eTime++;
				}
			} else if (kind == EFFECT_TYPE_MOZHI) {
				if(Alpha <= 0) {
					kind = -1;
					// A value of 0 or more from addchengjiu(3) is passed on to a chengjiuRun
					// module.
					int temp = GameData.addchengjiu(3);
					if(temp >= 0)
						GameManager.forbidModule(new chengjiuRun(3, temp));
					
					GameBegin2.MOZHI_num--;
				}
			} else if (kind == EFFECT_TYPE_FENGYIN) {
				// The grow-in phase runs first. After it, eTime counts down a blink that
				// alternates three ticks at Alpha 100 and three at 255. num ends the effect on its
				// own, whatever phase it is in.
				if(size > 1) {
					size -= 0.1f;
					Alpha += 25 ;
					if(size < 1) {
						size = 1f;
						Alpha = 255;
					}
				}
				else if (eTime > 0) {
					eTime--;
					// 帧动画控制
					if (eTime % 6 / 3 == 0)
						Alpha = 100;
					else
						Alpha = 255;
					if (eTime <= 0)
						Alpha = 255;
				}
				if(--num <= 0)
					kind = -1;
			} else if (kind == EFFECT_TYPE_HUJIA) {
				if(gameBegin2.GameSprite[gensuiID].kind > -1
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD2
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD3
						&& gameBegin2.GameSprite[gensuiID].Te_hujia > 0){
					x = gameBegin2.GameSprite[gensuiID].x;
					// Placed half the followed sprite's height above its y.
					y = gameBegin2.GameSprite[gensuiID].y - SpriteLibrary.GetH(gameBegin2.GameSprite[gensuiID].kind)/2;
				}
				else {
					kind = -1;
				}
			} else if (kind == EFFECT_TYPE_JIANSU) {
				if(gameBegin2.GameSprite[gensuiID].kind > -1
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD2
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD3
						&& gameBegin2.GameSprite[gensuiID].Te_jiansu > 0){
					x = gameBegin2.GameSprite[gensuiID].x;
					y = gameBegin2.GameSprite[gensuiID].y;
				}
				else {
					kind = -1;
				}
			} else if (kind == EFFECT_TYPE_BINGDONG2) {
				if(gameBegin2.GameSprite[gensuiID].kind > -1
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD2
						&& gameBegin2.GameSprite[gensuiID].state != Sprite.SPRITE_STATE_DEAD3
						&& gameBegin2.GameSprite[gensuiID].Te_bingdong > 0){
					x = gameBegin2.GameSprite[gensuiID].x;
					y = gameBegin2.GameSprite[gensuiID].y;
				}
				else {
					kind = -1;
				}
			}else if (kind >= EFFECT_TYPE_JINBI && kind <= EFFECT_TYPE_YAOSHI) {// 金币类特效 效果
				// Phase one is an arc. The rise is (eTimeMax/2 - eTime)*2.5*f_zoom, so with
				// eTimeMax 12 it goes up 15*f_zoom at first, 0 at eTime 6, and down 15*f_zoom at
				// 12. Past eTimeMax, or with a 10% chance per tick in the last sixth, eTime jumps
				// to 1000.
				if (eTime < 1000) {
					x += num * GameConfig.f_zoom / 100;
					y -= (eTimeMax / 2 - eTime) * 2.5f * GameConfig.f_zoom;
					eTime++;
					if (eTime > eTimeMax)//超过了最大时间
						eTime = 1000;
					else if(eTime > eTimeMax - eTimeMax / 6)//提前进入自动飞航效果
					{
						if (Library2.throwDice(0, 99) < 10)
							eTime = 1000;
					}
				} else if (eTime < 1010) {
					// Phase two holds the coin in place for 10 ticks, while eTime goes from 1000
					// to 1010.
					eTime++;
				} else {
					// Phase three flies 45*f_zoom per tick toward the top-right corner. The reward
					// is granted once the coin is within one step of the corner.
					float tempjiaodu = Library2.getAngle(GameConfig.GameScreen_Width - x,  0 - y);
					float tempspeed = 45* GameConfig.f_zoom;
					x += Library2.getAngleX(tempjiaodu, tempspeed);
					y += Library2.getAngleY(tempjiaodu, tempspeed);

					if (Library2.sqrtValue((int)x, (int)y, GameConfig.GameScreen_Width, 0) <= tempspeed) {
						switch(kind){
						case EFFECT_TYPE_JINBI:
							GameData.addMoney(25);
							break;
						case EFFECT_TYPE_BAOSHI:
							GameData.addGem(1);
							break;
						case EFFECT_TYPE_YAOSHI:
							GameData.addItem(7, 1);
							break;
						}
						
						GameBegin2.Effect_jibi_num --;
						kind = -1;
						GameMedia.playSound(R.raw.yx006, 0);
					}
				}
			}else if (kind == EFFECT_TYPE_FEITING) {
				// Moves num/100 pixels per tick and is freed after it passes 120*f_zoom beyond the
				// edge it is heading for.
				x += (float)num/100;
				if(num > 0) {
					if(x > GameConfig.GameScreen_Width + 120 * GameConfig.f_zoom) {
						kind = -1;
						GameBegin2.feiting_num--;
					}
				}
				else {
					if(x < 0 - 120 * GameConfig.f_zoom) {
						kind = -1;
						GameBegin2.feiting_num--;
					}
				}
				// Every tenth tick of GameConfig.i_coke, drops three explosions at random points
				// up to 150*f_zoom from the airship. Each one deals damage over an explosion-sized
				// rectangle and adds a BAOZA effect.
				if(GameConfig.i_coke % 10 == 0){
					for(int i=0;i<3;i++){
						int item_x = (int) (x + (Library2.throwDice(0, 300) - 150) * GameConfig.f_zoom);
						int item_y = (int) (y + (Library2.throwDice(0, 300) - 150) * GameConfig.f_zoom);
						int item_w = SpriteLibrary.GetbaozaW(EFFECT_TYPE_BAOZA);
						int item_h = SpriteLibrary.GetbaozaH(EFFECT_TYPE_BAOZA);
						gameBegin2.PlayerBoom(GameItem.getItemAp(0), 0, new RectF(
								item_x - item_w / 2, item_y - item_h / 2,
								item_x + item_w / 2, item_y + item_h / 2));
						gameBegin2.addGameEffect(EFFECT_TYPE_BAOZA, item_x,item_y, 0);
					}
				}
			}else if (kind == EFFECT_TYPE_WU) {
				// Drifts a fixed 2.5 pixels per tick, not scaled by f_zoom, and ends once the
				// whole bitmap is past the left edge.
				x -= 2.5f;
				if(x < -GameBegin2.bitmap_effect_WU.getWidth())
					kind = -1;
			}
		}
	}

	/**
	 * yi_x and yi_y shift the drawing, but the two number kinds ignore them. Each bitmap branch
	 * skips drawing while its image is null.
	 */
	public void paintEffect(Canvas g, int yi_x, int yi_y, byte tuchen) {
		if (this.tuchen == tuchen){
			if (isSprite) {
				if (kind > -1) {
					g.save();
					SpriteLibrary.paintSprite(g, kind, x + yi_x, y + yi_y,
							actionName, frames / framesjiange,
							size * GameConfig.f_zoom, 255, 0, 0, 0, 0, 0, 0, null);
					g.restore();
				}
			} 
			else{
				if (kind == EFFECT_TYPE_NUM) {
					if (GameBegin2.bitmap_effect_Number01 != null) {
						// Centres the number: with num 25 there are two digits, so drawing starts
						// one digit width left of x and one digit height above y.
						Library2.DrawNumber(
								g,
								GameBegin2.bitmap_effect_Number01,
								(int) (x)
										- ("" + num).length()
										* GameBegin2.bitmap_effect_Number01[0]
												.getWidth() / 2,
								(int) y
										- GameBegin2.bitmap_effect_Number01[0]
												.getHeight(),
								GameConfig.Char_num1,
								"" + num, null, 0);
					}
				} 
				else if (kind == EFFECT_TYPE_NUM2) {
					if (GameBegin2.bitmap_effect_Number05 != null) {
						Library2.DrawNumber(
								g,
								GameBegin2.bitmap_effect_Number05,
								(int) (x)
										- ("" + num).length()
										* GameBegin2.bitmap_effect_Number05[0]
												.getWidth() / 2,
								(int) y
										- GameBegin2.bitmap_effect_Number05[0]
												.getHeight(),
								GameConfig.Char_num3,
								"" + num, null, 0);
					}
				} else if (kind == EFFECT_TYPE_XULI
						|| kind == EFFECT_TYPE_XULI2) {
					if (GameBegin2.bitmap_effect_circle != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_circle,
								x + yi_x
										- GameBegin2.bitmap_effect_circle
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_circle
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_bg0paopao) {
					if (GameBegin2.bitmap_effect_bg0paopao != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_bg0paopao,
								x + yi_x
										- GameBegin2.bitmap_effect_bg0paopao
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_bg0paopao
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_MOZHI) {
					if (GameBegin2.bitmap_effect_MOZHI != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_MOZHI,
								x + yi_x
										- GameBegin2.bitmap_effect_MOZHI
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_MOZHI
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_FENGYIN) {
					if (GameBegin2.bitmap_effect_FENGYIN != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_FENGYIN,
								x + yi_x
										- GameBegin2.bitmap_effect_FENGYIN
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_FENGYIN
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_HUJIA) {
					if (GameBegin2.bitmap_effect_HUJIA != null) {
						// GameBegin2.i_coke%8/2 cycles pictures 0 to 3, two ticks each, so the
						// array needs at least four entries. The 0.65 height factor lifts the
						// picture above the anchor.
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_HUJIA[GameBegin2.i_coke%8/2],
								x + yi_x
										- GameBegin2.bitmap_effect_HUJIA[0]
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_HUJIA[0]
												.getHeight() * size * 0.65f, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_JIANSU) {
					if (GameBegin2.bitmap_effect_JIANSU != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_JIANSU[GameBegin2.i_coke%8/2],
								x + yi_x
										- GameBegin2.bitmap_effect_JIANSU[0]
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_JIANSU[0]
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_CHANGE) {
					if (GameBegin2.bitmap_effect_CHANGE != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_CHANGE[eTime/2],
								x + yi_x
										- GameBegin2.bitmap_effect_CHANGE[0]
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_CHANGE[0]
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_JIZHONG) {
					if (GameBegin2.bitmap_effect_JIZHONG != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_JIZHONG[eTime/2],
								x + yi_x
										- GameBegin2.bitmap_effect_JIZHONG[0]
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_JIZHONG[0]
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_JINBI) {
					if (GameBegin2.bitmap_effect_moneyicon != null) {
						// The picture cycles with GameConfig.i_coke%4 while the offset uses
						// eTime%4, so the array needs four entries.
						Library2.drawImage(g,
								GameBegin2.bitmap_effect_moneyicon[GameConfig.i_coke%4],
								x + yi_x - GameBegin2.bitmap_effect_moneyicon[eTime%4]
												.getWidth() * size / 2,
								y + yi_y - GameBegin2.bitmap_effect_moneyicon[eTime%4]
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_BAOSHI) {
					if (GameBegin2.bitmap_effect_gem != null) {
						Library2.drawImage(g,
								GameBegin2.bitmap_effect_gem[GameConfig.i_coke%4],
								x + yi_x - GameBegin2.bitmap_effect_gem[eTime%4]
										.getWidth() * size / 2,
								y + yi_y - GameBegin2.bitmap_effect_gem[eTime%4].getHeight()
										* size / 2, size, size, Alpha, 0, 0, 0);
					}
				} else if (kind == EFFECT_TYPE_YAOSHI) {
					if (GameBegin2.bitmap_effect_key2 != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_key2,
								x + yi_x
										- GameBegin2.bitmap_effect_key2
												.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_key2
												.getHeight() * size / 2, size,
								size, Alpha, 0, 0, 0);
					}
				}else if (kind == EFFECT_TYPE_BINGDONG2) {
					if (GameBegin2.bitmap_effect_BINGDONG != null) {
						Library2.drawImage(g,GameBegin2.bitmap_effect_BINGDONG[0],
								x + yi_x - GameBegin2.bitmap_effect_BINGDONG[0].getWidth() * size / 2,
								y + yi_y - GameBegin2.bitmap_effect_BINGDONG[0].getHeight() * size,
								size, size, Alpha, 0, 0, 0);
					}
				}else if (kind == EFFECT_TYPE_FEITING) {
					if (GameBegin2.bitmap_effect_FENTING != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_FENTING,
								x + yi_x
										- GameBegin2.bitmap_effect_FENTING
										.getWidth() * size / 2,
								y + yi_y
										- GameBegin2.bitmap_effect_FENTING
										.getHeight() * size / 2, num > 0 ? -size:size,
								size, Alpha, 0, 0, 0);
					}
				}else if (kind == EFFECT_TYPE_WU) {
					if (GameBegin2.bitmap_effect_WU != null) {
						Library2.drawImage(
								g,
								GameBegin2.bitmap_effect_WU,
								x + yi_x,y + yi_y,size, size, Alpha, 0, 0, 0);
					}
				}
			}
		}
	}

}
