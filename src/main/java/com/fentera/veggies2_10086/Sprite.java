/*
 * Holds the state of one on-screen actor (player unit, enemy or pickup) and drives its per-tick
 * animation and status timers. initSprite must run first: it resets the fields and reads stats
 * from SpriteLibrary for the given kind. Each tick, updateSprite counts down status effects,
 * advances the frame counter and, when an action's animation ends, chains the next action through
 * changeAction. paintSprite and paintSpriteyingzi then draw the body and its ground shadow. A
 * state of 0 or below, or a kind of -1, marks a slot as inactive, and update and paint skip it.
 */
package com.fentera.veggies2_10086;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;

public class Sprite {
	public final static byte SPRITE_STATE_NONE = 0;
	public final static byte SPRITE_STATE_NORMAL = 1;
	public final static byte SPRITE_STATE_STAND = 2;
	public final static byte SPRITE_STATE_MOVE = 3;
	public final static byte SPRITE_STATE_ATTACK = 4;
	public final static byte SPRITE_STATE_INJURE = 5;
	public final static byte SPRITE_STATE_DEAD = 6;
	public final static byte SPRITE_STATE_DEAD2 = 7;
	public final static byte SPRITE_STATE_DEAD3 = 11;
	public final static byte SPRITE_STATE_JINENG1 = 8;			//技能状态
	public final static byte SPRITE_STATE_JINENG2 = 9;
	public final static byte SPRITE_STATE_JINENG3 = 10;

	public final static byte Player_AttackStyle0 = 0;
	public final static byte Player_AttackStyle01 = 1;
	public final static byte Player_AttackStyle02 = 2;
	public final static byte Player_AttackStyle03 = 3;

	public final static byte Player_MoveStyle0 = 0;
	public final static byte Player_MoveStyle01 = 1;
	public final static byte Player_MoveStyle02 = 2;
	public final static byte Player_MoveStyle03 = 3;
	public final static byte Player_MoveStyle04 = 4;

	public final static byte Enemy_AttackStyle0 = 0;
	public final static byte Enemy_AttackStyle01 = 1;

	public final static byte Enemy_MoveStyle0 = 0;
	public final static byte Enemy_MoveStyle01 = 1;
	public final static byte Enemy_MoveStyle02 = 2;
	public final static byte Enemy_MoveStyle03 = 3;
	public final static byte Enemy_MoveStyle04 = 4;
	
	public final static byte Player_action0 = 0;	//站立
	public final static byte Player_action01 = 1;	//移动
	public final static byte Player_action02 = 2;	//瞄准
	public final static byte Player_action03 = 3;	//跳
	public final static byte Player_action04 = 4;	//落地
	public final static byte Player_action05 = 5;	//死亡
	public final static byte Player_action06 = 6;	//受伤

	public final static byte Enemy_action0 = 0; //站立
	public final static byte Enemy_action01 = 1; //移动
	public final static byte Enemy_action02 = 2;  //预备
	public final static byte Enemy_action03 = 3;  //跳
	public final static byte Enemy_action04 = 4;  //落地
	public final static byte Enemy_action05 = 5;  //死亡
	public final static byte Enemy_action06 = 6; //向前扔
	public final static byte Enemy_action07 = 7; //向后扔
	public final static byte Enemy_action08 = 8; //猪生气
	

	/**
	 * Shared by every sprite; paintSpriteyingzi resets the paint and overwrites the oval on each
	 * call instead of allocating new ones.
	 */
	public static Paint paint = new Paint();
	public static RectF oval = new RectF();
	
	public boolean iszhaohuan = false;	//是否是召唤出来的
	public boolean isnufashe = false; //是否是怒发射的
	public float size = 1;
	/**
	 * Ranges 0–255; the shadow uses Alpha*100/255, so 255 gives a shadow alpha of 100.
	 */
	public int Alpha = 255;
	public float jiaodu = 0;
	public float jiaoduX = 0;	//水平绘制旋转角度
	public float jiaoduY = 0;	//垂直绘制旋转角度
	public boolean zhengzhuan = true;  //是否随着转向而正转（关于jiaoduX）
	public boolean isPlayerXuli = false;	//玩家是否在蓄力
	public boolean ismingzhong = false;		//直线攻击是否命中了目标
	/**
	 * r acts as a fading tint: updateSprite lowers it by 50 per tick and clamps at 0, so 200 fades
	 * out in four ticks.
	 */
	public int r=0,g=0,b=0;
	public int kind = -1;
	/**
	 * updateSprite and paintSprite both do nothing while this is 0 or below.
	 */
	public byte state = 0;
	public int DeadTime = 0;  //死亡时间
	public float x = -1;
	public float y = -1;
	public float z = 0;
	public short frames = 0;
	/**
	 * The drawn frame index is frames/framesjiange, so a 6-frame action at 2 ticks per frame ends
	 * after 12 ticks.
	 */
	public short framesjiange = 2;	//动画帧间隔（updateSprite执行几次才推进一帧）
	public int level = 0;
	public int actionName = 0;	//当前正在播放的角色动作
	/**
	 * Kinds 9 and 21 start life at 0 and reuse lifeMax as a flight-height target, not as hit
	 * points.
	 */
	public int life = -1;
	public int lifeMax = -1;
	public byte wudi = 0;	//无敌时间
	public float org_byMoveSpeed = 0;	//基准移动速度
	
	public byte byAttackStyle = -1;//攻击模式
	public short byAttack_time = 0;
	public short shAttackPower = 0; //攻击力
	public byte byAttackRate = 0;//攻击几率
	public int byAttackjiange = 0;		//攻击间隔
	
	public byte byMoveStyle = 0;  //移动方式
	public float byMoveSpeed = 0;  //移动速度
	public float byMovejiaodu = 0;
	public short byMovetime = 0;
	public short[] byjinengtime;	//技能冷却时间

	//特殊状态计时器
	public short Te_yunxuan = 0;
	public short Te_jiansu = 0;
	public short Te_zhongdu = 0;
	public short Te_hujia = 0;
	public short Te_bingdong = 0;

	public Sprite() {

	};

	/**
	 * Fields not set here or in the matching case keep values from the slot's previous use. For
	 * example, a default kind keeps its old byMoveStyle, byMovejiaodu and life.
	 */
	public void initSprite(int kind, int x, int y, int state) {
		
		this.x = x;
		this.y = y;
		this.z = 0;
		iszhaohuan = false;
		this.kind = kind;
		this.state = (byte) state;
		frames = 0;
		size = 1;
		Alpha = 255;
		jiaodu = 0;
		DeadTime = 0;
		zhengzhuan = true;
		wudi = 0;
		Te_yunxuan = 0;
		Te_jiansu = 0;
		Te_zhongdu = 0;
		Te_hujia = 0;
		Te_bingdong = 0;
		ismingzhong = false;
		isnufashe = false;
		jiaoduX = 0;
		isPlayerXuli = false;
		byjinengtime = null;
		
		
		// Enemy kinds (isEnemy 1 or 4) get a vertical draw offset of minus their height and a
		// random first attack delay between 0 and CD/2. For CD 60, that is 0 to 30.
		if(SpriteLibrary.isEnemy(kind)==1||SpriteLibrary.isEnemy(kind)==4){
			jiaoduY = -SpriteLibrary.GetH(kind)/GameConfig.f_zoom;
			if(SpriteLibrary.GetCD(kind)>0){
				byAttackjiange = Library2.throwDice(0,SpriteLibrary.GetCD(kind)/2);
			}
		}else{
			jiaoduY = 0;
		}
				
		
		
		byMoveSpeed = SpriteLibrary.GetSp(kind);
		lifeMax = SpriteLibrary.GetHP(kind,GameBegin2.guai_dengji);
		
		// Enemies are scaled by the stage's monster level; player units use their own per-kind
		// upgrade level.
		if(SpriteLibrary.isEnemy(kind)!=0){
			shAttackPower = (short) SpriteLibrary.GetAp(kind,GameBegin2.guai_dengji);
			level = GameBegin2.guai_dengji;
		}else{
			shAttackPower = (short) SpriteLibrary.GetAp(kind,GameData.getplayerlevel(kind));
			level = GameData.getplayerlevel(kind);
		}

		switch (kind) {
		case 0:		//大黄瓜	
		case 18:	//隐藏蔬菜
			byMoveStyle = 0;
			byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
			break;
			
		case 1:	//黄瓜
			case 24://高科技南瓜(治疗)
			case 25://高科技南瓜(加速)
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackjiange = 0;
			byMoveSpeed = 30*GameConfig.f_zoom;
		}
			break;
		case 2://南瓜
		case 22://高科技南瓜(推)
		case 23://高科技南瓜(毒)
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackjiange = 0;			
		}
			break;
		case 3://玉米
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = Player_AttackStyle01;
			byAttackRate = 0;
			life = lifeMax;
			byAttack_time = (short) (GameConfig.Onetime * 3);
			
			// This halves the random delay set above, which only enemy kinds receive; otherwise
			// byAttackjiange keeps its earlier value.
			byAttackjiange /= 2;
			byjinengtime = new short[1];
			byjinengtime[0] = (short) (GameConfig.Onetime * 1); 				//技能冷却时间
		}
			break;
		case 4://萝卜
		{
			this.byMoveStyle = 1;
			this.byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
			this.state = SPRITE_STATE_STAND;
			byMovetime = (short) SpriteLibrary.GetCD(kind);  //小怪移动频率
		}	
			break;
		case 5://猪
		{
			byMoveStyle = 2;
			byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
			// The pig starts heading at either 200 or 340 degrees. updateSprite later uses the
			// 90–270 range to pick a facing action.
			byMovejiaodu = (Library2.throwDice(0, 1)==0)?200:340; 
			
		}
			break;
		case 6://螃蟹（移动）
		case 20://高科技螃蟹
		{
			byMoveStyle = 0;
			byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
			// Move time is rolled between 2×CD and 3×CD.
			byMovetime = (short) Library2.throwDice((SpriteLibrary.GetCD(kind)*2),SpriteLibrary.GetCD(kind)*3); 
		}
			break;
			case 7://老鼠丸（白鼠）
				case 30://老鼠丸（黑）
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 2;
			byAttackjiange = 0;
		}
			break;
		case 8://金针菇
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = Player_AttackStyle01;
			byAttack_time = (short) (GameConfig.Onetime * 10);
			byAttackjiange = 0;
			
		}
		break;
		case 9://气球荠菜（飞弹自爆）
		{
			this.byMoveStyle = 2;
			this.byAttackStyle = 0;
			byAttackjiange = 0;
			// lifeMax is reused here as the target flight height, and life starts at 0 rather than
			// full.
			lifeMax = (short) (1.5f * GameConfig.Onetime);	//飞行高度目标
			byAttack_time = (short) (10f * GameConfig.Onetime);
			life = 0;
		}
		break;
		case 10://雷达花
		{
			this.byMoveStyle = 3;
			this.byAttackStyle = 0;
			byAttackRate = 100;
			life = lifeMax;
			byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(10)/2,SpriteLibrary.GetCD(10)); 
			byMovejiaodu = Library2.throwDice(0, 359);
			byMovetime = (short) Library2.throwDice(GameConfig.Onetime * 1,(int) (GameConfig.Onetime * 2.5));
			byjinengtime = new short[2];
			byjinengtime[0] = (short) SpriteLibrary.GetCD(kind,1); 	//技能冷却时间
			byjinengtime[1] = (short) SpriteLibrary.GetCD(kind,2);	//技能冷却时间
		}			
			break;
		case 11://西兰花
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
		}
			break;			
		case 12: //针叶柠檬
		{
			byMoveStyle = Enemy_MoveStyle0;
			byAttackStyle = 0;
			byAttackRate = 0;
			this.life = lifeMax;
		}
		break;
		case 13://茄子(瞬移)
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
			byMovetime = (short) (GameConfig.Onetime * 4);
			byAttackjiange /= 2;
			
		}
			break;
		case 14://豌豆苗
		{
			byMoveStyle = 3;
			byAttackStyle = 0;
			byAttackRate = 100;
			life = lifeMax;
			byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(14)/2,SpriteLibrary.GetCD(14)); 
			byMovejiaodu = Library2.throwDice(0, 359);
			byMovetime = (short) Library2.throwDice(GameConfig.Onetime * 1,(int) (GameConfig.Onetime * 2.5));
		}
			break;
		case 15://玉米粥
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
		}
			break;
		case 16://花菜
		{
			byMoveStyle = 3;
			byAttackStyle = 0;
			byAttackRate = 100;
			life = lifeMax;
			byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(16)/2,SpriteLibrary.GetCD(16)); 
			byMovejiaodu = Library2.throwDice(0, 359);
			byMovetime = (short) Library2.throwDice(GameConfig.Onetime * 1,(int) (GameConfig.Onetime * 2.5));
			byjinengtime = new short[3];
			byjinengtime[0] = (short) SpriteLibrary.GetCD(kind,1);			//技能冷却时间（普通攻击）
			byjinengtime[1] = (short) SpriteLibrary.GetCD(kind,2);			//技能冷却时间
			byjinengtime[2] = (short) SpriteLibrary.GetCD(kind,3);			//技能冷却时间
		}		
			break;
		case 17://坚果
		{
			this.byMoveStyle = 0;
			this.byAttackStyle = 0;
			byAttackRate = 0;
			life = lifeMax;
		}
			break;
		case 19://豆子
		{
			this.byMoveStyle = Enemy_MoveStyle0;
			this.byAttackStyle = Enemy_AttackStyle0;
			byAttackRate = 0;
			life = lifeMax;
			byAttack_time = (short) (GameConfig.Onetime * 6);
			byjinengtime = new short[1];
			byjinengtime[0] = (short) SpriteLibrary.GetCD(kind,1); 	
		}
		break;					
		case 21://气球糖果（飞弹自爆）
		{
			this.byMoveStyle = 2;
			this.byAttackStyle = 0;
			byAttackjiange = 0;
			lifeMax = (short) (1.5f * GameConfig.Onetime);	//飞行高度目标
			byAttack_time = (short) (10f * GameConfig.Onetime);	//变成炸弹至消失时间
			life = 0;
		}
		break;					
		case 26:	//金币
		case 27:	//钻石
		{
			byMoveStyle = 1;
			byAttackStyle = 0;
			byAttackjiange = 6;
		}
		break;			
		case 28:	//钥匙
		{
			byMoveStyle = 1;
			byAttackStyle = 0;
			byAttackjiange = 6;
			byMovetime = 20;
			byMoveSpeed = 15*GameConfig.f_zoom;
		}
		break;
		case 29:	//宝箱
		{
			byMoveStyle = 4;
			byAttackStyle = 0;
			byAttackjiange = 0;
			byMoveSpeed = 15*GameConfig.f_zoom;
		}
		break;	
		default:
			break;
		}
		// The base speed is captured after the per-kind overrides, so the speed restored when a
		// slow wears off is the kind-specific one.
		org_byMoveSpeed = byMoveSpeed;
	}

	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
		
	}

	public void changeAction(int action) {
		changeAction(action,false);
	}
	
	/**
	 * Does nothing if the action is unchanged (unless qiangzhi forces it), if the action is
	 * outside the kind's animation table, or if the sprite is in any dead state. Otherwise it
	 * restarts the animation at frame 0.
	 */
	public void changeAction(int action,boolean qiangzhi) {
		if(qiangzhi || actionName != action){
			if(action>=0&&action<SpriteLibrary.npcItem0[kind].length){
				if(state!=SPRITE_STATE_DEAD&&state!=SPRITE_STATE_DEAD2&&state!=SPRITE_STATE_DEAD3){
					actionName = action;
					frames = 0;
					framesjiange = 2;
					if(SpriteLibrary.isEnemy(kind)==1||SpriteLibrary.isEnemy(kind)==4){
						// Kind 4 plays action 3 in place of action 4. The range check above still
						// tests the original action number.
						if(kind == 4 && action == 4)actionName = 3;
						// Move actions (and the pig's forward throw) run at 5 ticks per frame,
						// except kind 10, which stays at 2.
						if(action == 1 || (kind == 5 && action == 6) ){
							if(kind == 10)
							{
								framesjiange = 2;
							}else
							framesjiange=5;
						}else if(action == 2){
							// The windup action scales the sprite to its width over 32 zoomed
							// pixels; a width of 64×f_zoom gives size 2.
							size = SpriteLibrary.GetW(kind) / (32*GameConfig.f_zoom);
						}else if(action == 3){
							// Rerolls the attack delay, between CD/2 and CD, only for kinds with
							// no attack rate and a positive cooldown.
							if(byAttackRate<=0 && SpriteLibrary.GetCD(kind)>0){
								byAttackjiange = Library2.throwDice(SpriteLibrary.GetCD(kind)/2,SpriteLibrary.GetCD(kind));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Call once per game tick. The order matters: status timers are updated before the frame
	 * advance, so a stun or freeze that ends this tick can switch the action before the
	 * end-of-animation check runs.
	 */
	public void updateSprite() {
		if (state <= 0 || kind<=-1){
			return;
		}
		
		// Sprites in the second death state are forced to move at least 20×f_zoom.
		if(state==SPRITE_STATE_DEAD2&&byMoveSpeed<20f*GameConfig.f_zoom)
			byMoveSpeed = 20f*GameConfig.f_zoom;
		if(wudi>0){
			wudi--;
		}
		if(r>0){
			r-=50;
			if(r<0)r=0;
		}
		
		if(Te_jiansu>0){
			Te_jiansu--;
			// The slow ends by restoring the base speed saved in initSprite.
			if(Te_jiansu==0){
				byMoveSpeed = org_byMoveSpeed;
			}
		}
		if(Te_yunxuan>0){
			Te_yunxuan--;
			if(Te_yunxuan==0){
				// When the stun ends, the sprite resumes by state: landing for moving sprites,
				// jump for attacking ones.
				if(state == SPRITE_STATE_MOVE) changeAction(Enemy_action04);
				else if(state == SPRITE_STATE_ATTACK) changeAction(Enemy_action03); 
			}
		}
		if(Te_bingdong>0){
			// Kinds with isEnemy 4 thaw three times faster, so the counter can overshoot below
			// zero. That is why it is reset to 0 afterward.
			Te_bingdong-=SpriteLibrary.isEnemy(kind)==4?3:1;
			if(Te_bingdong<=0){
				if(state == SPRITE_STATE_MOVE){
					if(kind == 5){
						if(byMovejiaodu>90&&byMovejiaodu<270){
							changeAction(Enemy_action07);
						}else{
							changeAction(Enemy_action04);
						}
					}else
					changeAction(Enemy_action04);
					
				}
				else if(state == SPRITE_STATE_ATTACK) changeAction(Enemy_action03);
				Te_bingdong = 0;
				
			}
			
		}
		if(Te_zhongdu>0) Te_zhongdu--;
		if(Te_hujia>0) Te_hujia--;

		
		frames ++;
			
		// The end of an animation is reached when the tick count covers every frame at
		// framesjiange ticks each.
		if (frames >= SpriteLibrary.npcItem0[kind][actionName].length * framesjiange) {
			frames = 0;
			// Player units return to standing after moving. After the injure animation, kinds 2,
			// 22 and 23 clear their kind, which removes them; other kinds switch to the death
			// action.
			if (SpriteLibrary.isEnemy(kind)==0) {
				if (actionName == Player_action01)
					changeAction(Player_action0);
				if (actionName == Player_action06) {
					// 播放受伤动画结束时
					if (kind == 2 || kind == 22 || kind == 23)
						kind = -1;
					else
						changeAction(Player_action05);
				}
			} 
			
			else if (SpriteLibrary.isEnemy(kind)==1||SpriteLibrary.isEnemy(kind)==4) {
				// A standing enemy moves on to landing. The pig picks its back-throw or landing
				// action from whether its heading lies between 90 and 270 degrees.
				if (actionName == Enemy_action0) {
					// 播放站立
					if(kind==5){
						if(byMovejiaodu>90&&byMovejiaodu<270){
							changeAction(Enemy_action07);
						}else{
							changeAction(Enemy_action04);
						}
					}else
					changeAction(Enemy_action04);

				} else if (actionName == Enemy_action01) {
					// 播放移动
					if (Te_yunxuan <= 0 && state != SPRITE_STATE_DEAD2) {
						if (kind == 4)
							size = 1;
						if (!(kind == 5 && (actionName == Enemy_action05  || actionName == Enemy_action08 ))){
							if (state == SPRITE_STATE_MOVE){
								changeAction(Enemy_action04);
							}
							else{
								changeAction(Enemy_action03);
							}
						}
					}
				} else if (actionName == Enemy_action02) {
					// 播放预备
					frames = (short) (SpriteLibrary.npcItem0[kind][actionName].length * framesjiange - 1);
				} else if (!(actionName == Enemy_action05  || (kind == 5 && actionName == Enemy_action08 ))) {
					// After a forward throw: the pig chains to the back throw, kind 4 returns to
					// standing and jumps, kind 13 lands, and others jump.
					if (actionName ==Enemy_action06) {
						if(kind == 5){
							changeAction(Enemy_action07);
						}else if (kind == 4) {
							state = SPRITE_STATE_STAND;
							changeAction(Enemy_action03);
						} else if(kind == 13){
							changeAction(Enemy_action04);
						}
						
						else if (SpriteLibrary.isEnemy(kind)==0) {
							changeAction(Enemy_action05);
						} else {
							changeAction(Enemy_action03);
						}
						
						
					} else if (actionName ==Enemy_action07) {
						if(kind == 5){
							
						}else if (kind == 4) {
							state = SPRITE_STATE_STAND;
							changeAction(Enemy_action03);
						} else {
							changeAction(Enemy_action03);
						}
						
					} else if (actionName == Enemy_action08) {
						changeAction(Enemy_action03);
					}
					
				} else {
					// 播放死亡动画
					if (kind == 5) {
						// 改状态
						state = SPRITE_STATE_NONE;
						// When the pig's death animation ends, its slot is freed, and the enemy
						// count (and the summon count, for summoned pigs) is decremented.
						kind = -1;
						GameBegin2.Enemy_num --;
						if(iszhaohuan) GameBegin2.ZHAOHUAN_num--;
					} else if ((kind == 6 || kind == 20) && state == SPRITE_STATE_MOVE) {
						// A moving crab lands after its death action; other non-player kinds jump.
						changeAction(Enemy_action04);
					} else {
						
						if(SpriteLibrary.isEnemy(kind)!=0)
						changeAction(Enemy_action03);
					}
					
				}

			}
		}
	}

	/**
	 * Draws an elliptical shadow below the sprite, shifted down by yiy. Inactive sprites, the
	 * second death state, rage-fired shots and kinds 24 and 25 have no shadow.
	 */
	public static void paintSpriteyingzi(Canvas canvas, Sprite m,float yiy) {
		if(m.kind>=0){}else{
			return;
		}
		if(m.state == Sprite.SPRITE_STATE_NONE||m.state == SPRITE_STATE_DEAD2)return;
		
		if(m.isnufashe||m.kind==24||m.kind==25)return;
		
		paint.reset();
		paint.setColor(Color.BLACK);
		paint.setAlpha(m.Alpha*100/255);
		// Dead sprites get a fixed 30×10 ellipse scaled by zoom and size. Live ones are 20 tall
		// and their sprite width minus 10 wide; for example, width 60 at zoom 1 and size 1 gives
		// x−25 to x+25.
		if (m.state == SPRITE_STATE_DEAD) {
			oval.top = m.y - 5*GameConfig.f_zoom*m.size + yiy;
			oval.bottom = m.y + 5*GameConfig.f_zoom*m.size + yiy;
			oval.left = m.x - 15 *GameConfig.f_zoom*m.size;
			oval.right = m.x + 15*GameConfig.f_zoom*m.size;
		} else {
			oval.top = m.y - 10*GameConfig.f_zoom*m.size + yiy;
			oval.bottom = m.y + 10*GameConfig.f_zoom*m.size + yiy;
			oval.left = m.x - (SpriteLibrary.GetW(m.kind)/2 - 5*GameConfig.f_zoom)*m.size;
			oval.right = m.x + (SpriteLibrary.GetW(m.kind)/2 - 5*GameConfig.f_zoom)*m.size;
		}
		canvas.drawOval(oval, paint);
	}

	/**
	 * Draws at the sprite's position plus the scroll offset. The height z is projected onto screen
	 * y through byMovejiaodu, and frames/framesjiange selects the animation frame.
	 */
	public void paintSprite(Canvas canvas,int yi_x,int yi_y) {
		if(state <= 0) return;
		if(kind<=-1)	return;
		// Saves the canvas matrix and clip so they are restored after the library draw call.
		canvas.save();
		SpriteLibrary.paintSprite(canvas, kind, x + yi_x, y + yi_y + Library2.transformcoordinateY(z, byMovejiaodu), actionName, frames/framesjiange, size* GameConfig.f_zoom, Alpha, jiaodu,jiaoduX,jiaoduY,r,g,b,null);
		canvas.restore();
		
		// While a player charges during action 4, an animated fireball is drawn centred half the
		// sprite's height above it. Its frame cycles every two ticks of i_coke, and it is rotated
		// by 90 minus the heading.
		if(isPlayerXuli&&actionName ==Player_action04){
			Library2.drawImage(canvas,GameBegin2.bitmap_effect_fireball[(GameConfig.i_coke/2)%GameBegin2.bitmap_effect_fireball.length], x+yi_x-GameBegin2.bitmap_effect_fireball[0].getWidth()/2, y+yi_y-SpriteLibrary.GetH(kind)/2-GameBegin2.bitmap_effect_fireball[0].getHeight()/2, 1.0f,1.0f, 255, 90 - byMovejiaodu, GameBegin2.bitmap_effect_fireball[0].getWidth()/2, GameBegin2.bitmap_effect_fireball[0].getHeight()/2);
		}
		
	}
	
	
}
