/*
 * Runs a three-tab shop screen: tab 0 raises the levels of the heroes listed in shopType0, tab 1
 * sells the items listed in shopType1, and tab 2 shows nine purchase tiles placed by buyxy. The
 * constructor loads the images for the tab it opens on, or for every tab when given a negative
 * tab, which also shows the tab bar; Release frees the same set. A touch works in three phases: a
 * press only sets an anjian_* flag, a drag scrolls tuodongY and cancels the press, and a release
 * on the same target performs the action, after which eventUP clears every flag. paint and
 * onTouchEvent walk the rows with the same tempY arithmetic, so the two must change together,
 * while run springs an overscrolled list back, moves the clouds and starts GameJiaoxue steps.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;
import com.socoGameEngine.TextBox;

/**
 * The engine drives this Module through paint, run, onTouchEvent and onKeyUp. The loading, ishua
 * and GameJiaoxue checks at the top of those methods decide whether each frame or event is handled
 * at all.
 */
public class GameShop extends com.socoGameEngine.Module{
	/**
	 * Sequence for opening the gem tiles. It is set to 1 when the top-bar gem button is released
	 * and becomes 2 on the next paint. The paint after that pushes a new GameShop(2,0,0), sets it
	 * to -1, and the ++ in the same paint brings it back to 0. While it is positive, run, touches
	 * and the back key are ignored.
	 */
	public byte loading=0;
	/**
	 * Static, so every GameShop instance shares it. When it is false, paint, touch and back-key
	 * handling return at once. Closing this screen sets the flag of the same name on the screen it
	 * returns to.
	 */
	public static boolean ishua=true;
	
	/**
	 * Set when a press lands on the back button. The release acts only while it is still set, so a
	 * drag that cancels the press also cancels going back.
	 */
	boolean anjian_back;

	/**
	 * Press flag for the top-bar gem area; onTouchEvent only sets it when index is not 2.
	 */
	boolean anjian_jiabaoshi=false;
	/**
	 * Row index pressed in the list, or -1 for none. A release on the same row opens it, or closes
	 * it if it is already open.
	 */
	int anjian_kuang ;
	/**
	 * Press flag for the up/max or buy button inside the open row. paint also reads it to draw
	 * that button enlarged.
	 */
	boolean anjian_xuanzhong;
	/**
	 * Press flag for the blinking buytop button, which only tab 0 tests.
	 */
	boolean anjian_xuanzhong1;
	/**
	 * Hero level captured when buytop billing starts. The success callback reads it later and adds
	 * 6-dj steps through addchengjiu.
	 */
	int dj;
	/**
	 * Frame counter for the buytop blink, advanced by 3 in paint.
	 */
	int icok;
	public Bitmap bitmap_suo;
	public Bitmap bitmap_tequan[];
	public Bitmap bitmap_blue_end;
	public Bitmap bitmap_buytop[];
	/**
	 * Frames left of the sun-frame flash on xingshan_index. An upgrade sets it to 30 and run
	 * counts it down.
	 */
	int xingshan=0;
	/**
	 * Row whose sun frames flash. It keeps the last upgraded row after the flash ends; at xingshan
	 * 0 the alpha test gives 255, so those frames simply show.
	 */
	int xingshan_index=-1;
	public Bitmap bitmap_back_3;
	public Bitmap bitmap_blue;
	public Bitmap bitmap_green_open;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_buy;
	public Bitmap bitmap_button_max;
	
	public Bitmap []bitmap_buy;
	/**
	 * Holds x,y pairs for the nine tab-2 tiles: tile i is drawn at buyxy[i*2], buyxy[i*2+1]. paint
	 * and both touch phases read these values, so a tile moves only when the constructor changes
	 * them.
	 */
	public int []buyxy;
	public Bitmap bitmap_button_back;
	public Bitmap bitmap_line;
	public Bitmap bitmap_prop_ban;
	public Bitmap bitmap_icon_player[];
	public Bitmap bitmap_up_1;
	public Bitmap bitmap_sun[];
	/**
	 * Digit strips cut into 11 frames, drawn through Library2.DrawNumber with
	 * GameConfig.Char_num2. num_6_1 shows the top-bar totals and num_8 shows the row prices.
	 */
	Bitmap bitmap_num_6_1[];
	Bitmap bitmap_num_8[];
	/**
	 * Marks an amount as gems (GameUI5) or money (GameUI6). Both are used next to row prices and
	 * in the top bar.
	 */
	Bitmap bitmap_GameUI5 ;
	Bitmap bitmap_GameUI6 ;
	/**
	 * Tab-bar icons, loaded only when the constructor gets a negative tab. paint uses frame 1 of
	 * icon_01 or icon_02 for the current tab and frame 0 otherwise; icon_03 alternates frames 1
	 * and 2 while tab 2 is current.
	 */
	public Bitmap bitmap_icon_01[];
	public Bitmap bitmap_icon_02[];
	public Bitmap bitmap_icon_03[];
	public Bitmap bitmap_icon_item11_12[];
	public Bitmap bitmap_icon_item[];
	/**
	 * True when the screen opened with a negative tab. In that case the tab bar is drawn and
	 * tested, Release calls Release2, and the back actions re-enable Gamexuanguan.
	 */
	boolean indexxiugai=true;
	/**
	 * Current tab: 0 for heroes, 1 for items, 2 for the purchase tiles.
	 */
	int index=0;
	int index2=0;
	
	/**
	 * Open row in the current list, or -1 for none. The open row is drawn with bitmap_green_open,
	 * which is taller than bitmap_blue, so every row walk adds that height for this row.
	 */
	int xuanzhong=-1;
	/**
	 * Scroll offset of the list: row 0 is drawn at kuangY - tuodongY. A drag may push it below 0
	 * or past tuodongH, and run pulls it back after release.
	 */
	int tuodongY=0;
	/**
	 * Spring-back step. A release sets it to 10*zoom, and run adds 10*zoom to it on every frame it
	 * moves the list.
	 */
	int tuodongSpeed=0;
	/**
	 * Largest scroll offset, taken from getTuodongH. It must be recomputed whenever the tab or the
	 * open row changes, or the spring-back clamps to a stale limit.
	 */
	int tuodongH=0;
	/**
	 * Top and height of the list frame, both set by init from the screen height.
	 */
	int kuangY;
	int kuangH;
	/**
	 * Row being bought through buytop billing, read later by the success callback.
	 */
	int buyIndex;
	int dianjiY=0;
	/**
	 * Press flags for the three tab icons; eventUP clears them on every release.
	 */
	boolean []anjian_icon;
	/**
	 * Press flags for the tab-2 tiles, indexed like bitmap_buy.
	 */
	boolean []anjian_gem;
	/**
	 * Shows the open row's text; initStr fills it and paint scrolls it when it has more than one
	 * page.
	 */
	TextBox textBox;
	/**
	 * Set to 1 when the caller is GameMenu. It forces tab 1 and makes the back actions re-enable
	 * GameMenu.
	 */
	int jin=0;
	/**
	 * Visible height of the text box, 120*zoom. It is also the negative starting offset of a text
	 * scroll.
	 */
	int textH=(int)(120*GameConfig.f_zoom);
	/**
	 * Scroll offset of a multi-page text. initStr sets it to -textH, so the text first appears
	 * textH pixels below its resting spot and then rises 2 pixels per frame.
	 */
	int iPage=0;
	/**
	 * index_in chooses the tab, with a negative value meaning all tabs plus the tab bar. index_in2
	 * is the row to open, or -1, and jin_in identifies the caller. Only the chosen tab's images
	 * are loaded, so Release must rebuild the same choice from index and indexxiugai.
	 */
	public GameShop(int index_in,int index_in2,int jin_in) {
		jin=jin_in;
		// Clears entry 0 of GameData.Gameicon_new each time the shop opens.
		GameData.Gameicon_new[0]=0;
		bitmap_blue_end=GameImage.getImage("shop/blue_end");
		
		bitmap_back_3=GameImage.getImage("shop/back_3");
		bitmap_blue=GameImage.getImage("shop/blue");
		bitmap_green_open=GameImage.getImage("shop/green_open");
		bitmap_gray=GameImage.getImage("shop/gray");
		bitmap_button_11=GameImage.getImage("shop/button_11");
		bitmap_button_buy=GameImage.getImage("shop/button_buy");
		bitmap_button_max=GameImage.getImage("shop/button_max");
		bitmap_tequan=new Bitmap[2];
		bitmap_tequan[0]=GameImage.getImage("tequanma_01");
		bitmap_tequan[1]=GameImage.getImage("ts_teqianma");
		// Tab-0 images; a negative index_in takes this branch and the two that follow.
		if(index_in<0||index_in==0){
			bitmap_suo=GameImage.getImage("shop/suo");
			bitmap_up_1=GameImage.getImage("shop/up_1");
			bitmap_buytop=new Bitmap[2];
			bitmap_buytop[0]=GameImage.getImage("shop/button_buytop1");
			bitmap_buytop[1]=GameImage.getImage("shop/button_buytop2");
			
			bitmap_icon_player=new Bitmap[PlayerType.length];
			// bitmap_icon_player follows PlayerType in pairs: entry 2k loads hero(k+1) and entry
			// 2k+1 loads its _2 image. For example, i=3 loads "hero2_2".
			for(int i=0;i<bitmap_icon_player.length;i++){
				if(i%2==0)
					bitmap_icon_player[i]=GameImage.getImage("icon_player_item/hero"+((i/2)+1));
				else
					bitmap_icon_player[i]=GameImage.getImage("icon_player_item/hero"+((i/2)+1)+"_2");
			}
			
			// Sun frames used through the xin array in paint: frame 0 for a level reached, 1 for a
			// level not reached, and 2 for a negative-level hero.
			bitmap_sun=GameImage.getAutoSizecutBitmap("shop/sun", 3, 1, (byte)0);
		}
		// Tab-1 images. Items 11 and 12 get a second icon that paint uses once at least one of
		// them is owned.
		if(index_in<0||index_in==1){
			bitmap_icon_item11_12=new Bitmap[2];
			bitmap_icon_item11_12[0]=GameImage.getImage("icon_player_item/prop_11_1");
			bitmap_icon_item11_12[1]=GameImage.getImage("icon_player_item/prop_12_1");
			bitmap_icon_item=new Bitmap[ItemType.length];
			for(int i=0;i<bitmap_icon_item.length;i++){
				// Since ItemType is 0..12, entry i holds prop_i, the icon for item id i.
				bitmap_icon_item[i]=GameImage.getImage("icon_player_item/prop_"+i);
			}
		}
		if(index_in<0||index_in==2){
			// Tab-2 tiles, nine of them; the pair layout below reads their sizes, so the images
			// must load first.
			bitmap_buy=new Bitmap[9];
			for(int i=0;i<bitmap_buy.length;i++){
				bitmap_buy[i]=GameImage.getImage("shop/buy"+i);
			}
			buyxy=new int[bitmap_buy.length*2];
			// Tile 0 is centred horizontally, 80*zoom from the top. For example, a 300-pixel tile
			// on a 720-pixel screen gets x 210. Tile 1 is centred below it with a 15*zoom gap.
			buyxy[0]=GameConfig.GameScreen_Width/2-bitmap_buy[0].getWidth()/2;
			buyxy[1]=(int)(80*GameConfig.f_zoom);
			buyxy[2]=GameConfig.GameScreen_Width/2-bitmap_buy[1].getWidth()/2;
			buyxy[3]=buyxy[1]+bitmap_buy[0].getHeight()+(int)(15*GameConfig.f_zoom);
			// Tiles 2, 3 and 4 share one row. Tile 2 is left-aligned with tile 0, tile 3 is
			// centred, and tile 4 is placed so its right edge meets tile 0's, using tile 5's width
			// for the offset.
			buyxy[4]=buyxy[0];
			buyxy[5]=buyxy[3]+bitmap_buy[1].getHeight()+(int)(15*GameConfig.f_zoom);
			buyxy[6]=GameConfig.GameScreen_Width/2-bitmap_buy[3].getWidth()/2;
			buyxy[7]=buyxy[5];
			buyxy[8]=buyxy[0]+bitmap_buy[0].getWidth()-bitmap_buy[5].getWidth();
			buyxy[9]=buyxy[5];
			// Tiles 5, 6 and 7 repeat the left, centre and right pattern one row lower; the row
			// gap is tile 2's height plus 15*zoom.
			buyxy[10]=buyxy[0];
			buyxy[11]=buyxy[5]+bitmap_buy[2].getHeight()+(int)(15*GameConfig.f_zoom);
			buyxy[12]=GameConfig.GameScreen_Width/2-bitmap_buy[6].getWidth()/2;
			buyxy[13]=buyxy[11];
			buyxy[14]=buyxy[0]+bitmap_buy[0].getWidth()-bitmap_buy[7].getWidth();
			buyxy[15]=buyxy[11];
			// Tile 8 sits 10*zoom from the right screen edge. Its y is the last row's y plus tile
			// 5's width plus 25*zoom.
			buyxy[16]=GameConfig.GameScreen_Width-bitmap_buy[8].getWidth()-(int)(10*GameConfig.f_zoom);
			buyxy[17]=buyxy[11]+bitmap_buy[5].getWidth()+(int)(25*GameConfig.f_zoom);
		}
		bitmap_button_back=GameImage.getImage("GameAniu/button_back");
		bitmap_line=GameImage.getImage("shop/line");
		bitmap_prop_ban=GameImage.getImage("shop/prop_ban");
		
		bitmap_num_6_1= GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1, (byte)0);
		bitmap_num_8= GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1");
		if(index_in<0){
			bitmap_icon_01=GameImage.getAutoSizecutBitmap("shop/icon_01", 2, 1, (byte)0);
			bitmap_icon_02 = GameImage.getAutoSizecutBitmap("shop/icon_02", 2, 1, (byte)0);
			bitmap_icon_03 = GameImage.getAutoSizecutBitmap("shop/icon_03", 4,1, (byte)0);
		}
		// The text box is as wide as the screen minus 200*zoom and textH tall. Its text size and
		// colour are set once here.
		textBox=new TextBox();
		textBox.setTextSize((int)(24*GameConfig.f_zoom));
		textBox.setBoxSize((int)(GameConfig.GameScreen_Width-200*GameConfig.f_zoom),textH);
		textBox.setDefaultColor(Color.argb(255, 85, 44, 37));
		// init reads bitmap_blue_end's height to compute kuangH, so it must run after that image
		// is loaded and before getTuodongH.
		init();
		// xuanzhong is set before getTuodongH runs, so the open row's extra height counts toward
		// the scroll range.
		xuanzhong=index_in2;
		index=index_in;
		// A non-negative tab locks the screen to that tab. A negative one enables the tab bar and
		// starts on tab 0.
		if(index>-1)
			indexxiugai=false;
		else{
			indexxiugai=true;
			index=0;
		}
		// A GameMenu caller always lands on tab 1, whatever tab was asked for.
		if(jin==1)
			index=1;
		tuodongH=getTuodongH();
		// Scrolls so the preselected row sits near the top. Row n starts n rows of bitmap_blue
		// down, clamped to tuodongH; for example, row 5 with 150-pixel rows asks for 750.
		if(index_in2>=0){
			tuodongY=bitmap_blue.getHeight()*index_in2;
			if(tuodongY>tuodongH){
				tuodongY=tuodongH;
			}
			initStr();
		}
		// bg1 is the ground drawn above the footer, and bg3 is the cloud image the yun slots draw.
		bitmap_bg=new Bitmap[2];
		bitmap_bg[0]=GameImage.getImage("menu/bg1");
		bitmap_bg[1]=GameImage.getImage("menu/bg3");
	
		bitmap_blue_end=GameImage.getImage("shop/blue_end");
		// Cloud slots: ten entries of {scale, x, y, x speed}, where a scale of 0 marks a free
		// slot. Four clouds are placed across the screen at once, and yuntime starts at 40.
		yun=new float[10][4];
		for(int i=0;i<4;i++){
			addyun(true);
		}
		yuntime=40;
	}
	/**
	 * Frees what the constructor loaded and nulls each field. With a fixed tab it frees only that
	 * tab's set plus the shared images; with the tab bar it frees everything through Release2.
	 * paint dereferences these fields, so it must not run after Release.
	 */
	@Override
	public void Release() {
		if(!indexxiugai){
			GameImage.delImage(bitmap_blue_end);
			bitmap_blue_end=null;
			GameImage.delImage( bitmap_back_3 );
			bitmap_back_3 = null;
			GameImage.delImage( bitmap_blue );
			bitmap_blue = null;
			GameImage.delImage( bitmap_green_open );
			bitmap_green_open = null;
			GameImage.delImage( bitmap_gray );
			bitmap_gray = null;
			GameImage.delImage( bitmap_button_11 );
			bitmap_button_11 = null;
			GameImage.delImage( bitmap_button_buy );
			bitmap_button_buy = null;
			GameImage.delImage( bitmap_button_max );
			bitmap_button_max = null;
			// Mirrors the constructor's tab-0 condition so that only images that were loaded get
			// freed.
			if(index<0||index==0){
				GameImage.delImage(bitmap_suo);
				bitmap_suo=null;
				GameImage.delImage(bitmap_up_1);
				bitmap_up_1=null;
				for(int i=0;i<bitmap_buytop.length;i++){
					GameImage.delImage(bitmap_buytop[i]);
				}
				bitmap_buytop=null;
				for(int i=0;i<bitmap_icon_player.length;i++){
					GameImage.delImage(bitmap_icon_player[i]);
				}
				bitmap_icon_player=null;
				GameImage.delImageArray(bitmap_sun);
				bitmap_sun=null;
			}
			if(index<0||index==1){
				GameImage.delImage(bitmap_icon_item11_12[0]);
				GameImage.delImage(bitmap_icon_item11_12[1]);
				bitmap_icon_item11_12=null;
				for(int i=0;i<bitmap_icon_item.length;i++){
					GameImage.delImage(bitmap_icon_item[i]);
				}
				bitmap_icon_item=null;
			}
			if(index<0||index==2){
				for(int i=0;i<bitmap_buy.length;i++){
					GameImage.delImage(bitmap_buy[i]);
				}
				bitmap_buy=null;
			}
			// The tequan, back, line, panel, digit and currency images load for every tab, so they
			// are freed unconditionally.
			for(int i=0;i<bitmap_tequan.length;i++){
				GameImage.delImage(bitmap_tequan[i]);
			}
			bitmap_tequan=null;
			GameImage.delImage(bitmap_button_back);
			bitmap_button_back=null;
			GameImage.delImage(bitmap_line);
			bitmap_line=null;
			GameImage.delImage(bitmap_prop_ban);
			bitmap_prop_ban=null;
			GameImage.delImageArray( bitmap_num_8 );
			bitmap_num_8 = null;
			GameImage.delImageArray( bitmap_num_6_1 );
			bitmap_num_6_1 = null;
			GameImage.delImage( bitmap_GameUI5 );
			bitmap_GameUI5 = null;
			GameImage.delImage( bitmap_GameUI6 );
			bitmap_GameUI6 = null;
			if(index<0){
				GameImage.delImageArray( bitmap_icon_01 );
				GameImage.delImageArray( bitmap_icon_02 );
				GameImage.delImageArray( bitmap_icon_03 );
				
				bitmap_icon_01 = null;
				bitmap_icon_02 = null;
				bitmap_icon_03 = null;
			}
			// Frees both background images, each of which the constructor always loads.
			for(int i=0;i<bitmap_bg.length;i++){
				GameImage.delImage(bitmap_bg[i]);
				bitmap_bg[i]=null;
			}
			bitmap_bg=null;
			GameImage.delImage(bitmap_blue_end);
			bitmap_blue_end=null;
			
		}else
			Release2();
	}
	
	/**
	 * Frees the full image set that a negative constructor tab loads. It walks every array and
	 * reads their lengths, and all of those arrays exist only in that case.
	 */
	public void Release2(){
		
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end=null;
		GameImage.delImage( bitmap_back_3 );
		bitmap_back_3 = null;
		GameImage.delImage( bitmap_blue );
		bitmap_blue = null;
		GameImage.delImage( bitmap_green_open );
		bitmap_green_open = null;
		GameImage.delImage( bitmap_gray );
		bitmap_gray = null;
		GameImage.delImage( bitmap_button_11 );
		bitmap_button_11 = null;
		GameImage.delImage( bitmap_button_buy );
		bitmap_button_buy = null;
		GameImage.delImage(bitmap_suo);
		bitmap_suo=null;
		GameImage.delImage(bitmap_up_1);
		bitmap_up_1=null;
		for(int i=0;i<bitmap_buytop.length;i++){
			GameImage.delImage(bitmap_buytop[i]);
			bitmap_buytop[i]=null;
		}
		for(int i=0;i<bitmap_tequan.length;i++){
			GameImage.delImage(bitmap_tequan[i]);
		}
		bitmap_tequan=null;
		
		bitmap_buytop=null;
		for(int i=0;i<bitmap_buy.length;i++){
			GameImage.delImage(bitmap_buy[i]);
			bitmap_buy[i]=null;
		}
		bitmap_buy=null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back=null;
		GameImage.delImage(bitmap_line);
		bitmap_line=null;
		GameImage.delImage(bitmap_prop_ban);
		bitmap_prop_ban=null;
		GameImage.delImage( bitmap_GameUI5 );
		bitmap_GameUI5 = null;
		GameImage.delImage( bitmap_GameUI6 );
		bitmap_GameUI6 = null;
		GameImage.delImage( bitmap_button_max );
		bitmap_button_max = null;
		GameImage.delImageArray( bitmap_num_6_1 );
		bitmap_num_6_1 = null;
		GameImage.delImageArray( bitmap_num_8 );
		bitmap_num_8 = null;
		GameImage.delImageArray( bitmap_icon_01 );
		GameImage.delImageArray( bitmap_icon_02 );
		GameImage.delImageArray( bitmap_icon_03 );
		
		bitmap_icon_01 = null;
		bitmap_icon_02 = null;
		bitmap_icon_03 = null;
		
		GameImage.delImageArray(bitmap_sun);
		bitmap_sun=null;
		for(int i=0;i<bitmap_icon_player.length;i++){
			GameImage.delImage(bitmap_icon_player[i]);
		}
		bitmap_icon_player=null;
		GameImage.delImage(bitmap_icon_item11_12[0]);
		GameImage.delImage(bitmap_icon_item11_12[1]);
		bitmap_icon_item11_12=null;
		for(int i=0;i<bitmap_icon_item.length;i++){
			GameImage.delImage(bitmap_icon_item[i]);
		}
		bitmap_icon_item=null;
		
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg=null;
		
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end=null;
	}
	

	@Override
	public boolean initialize() {
		return false;
	}


	/**
	 * Resets the press state and places the list frame: its top is 60*zoom and its bottom is
	 * 20*zoom above the footer strip. For example, with a 1280-pixel screen, a 120-pixel footer
	 * and zoom 1, kuangH = 1280-120-60-20 = 1080.
	 */
	public void init(){
		
		index2=0;
		kuangY=(int)(60*GameConfig.f_zoom);
		kuangH=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()-kuangY-(int)(20*GameConfig.f_zoom);
	
		anjian_back=false;
		anjian_icon=new boolean[3];
		anjian_gem=new boolean[10];
		
		anjian_xuanzhong=false;
		anjian_xuanzhong1=false;
		anjian_kuang=-1;

	}
	Bitmap bitmap_bg[];
	// clouds: scale, x, y, x speed
	float yun[][];
	short yuntime;
	/**
	 * Fills textBox with the open row's text and restarts its scroll; with no open row it does
	 * nothing. Call it again whenever the text index changes: after opening a row, after a hero
	 * reaches level 3, or after buying item 11 or 12.
	 */
	public void initStr(){
		if(xuanzhong>=0){
			
			if(index==0){
				// The text index is the hero's getplayerID times 2, plus 1 from level 3 on. For
				// example, id 4 at level 3 reads entry 9.
				int temp=GameData.getplayerlevel(shopType0[xuanzhong]);
				textBox.setString(GameWord.WeaponWord[GameWord.useLanguage][(GameData.getplayerID(shopType0[xuanzhong])*2+(temp>=3? 1 : 0))]);
			}else if(index==1){
				// Items 11 and 12 switch to ItemWord2 once at least one is owned; item 11 uses
				// entry 0 and item 12 uses entry 1.
				if((shopType1[xuanzhong]==11||shopType1[xuanzhong]==12)&&GameData.getItem(shopType1[xuanzhong])>0)
					textBox.setString(GameWord.ItemWord2[GameWord.useLanguage][shopType1[xuanzhong]-11]);
				else
					textBox.setString(GameWord.ItemWord[GameWord.useLanguage][shopType1[xuanzhong]]);
			}
			iPage=-textH;
		}
		
	}
	/**
	 * Maximum scroll: row count times bitmap_blue height minus the frame height, plus the open
	 * row's extra height. For example, 7 rows of 150 with kuangH 600 and a 400-pixel open row give
	 * 1050-600+250 = 700. On tab 2 only the open-row term can apply.
	 */
	public int getTuodongH(){
		int tempH=0;
		if(index==0){
			tempH= bitmap_blue.getHeight()*shopType0.length-kuangH;	
		}else if(index==1)
			tempH= bitmap_blue.getHeight()*shopType1.length-kuangH;
		if(xuanzhong>=0)
			tempH+=bitmap_green_open.getHeight()-bitmap_blue.getHeight();
		
		return tempH;
	}

	/**
	 * Set outside this class. run reacts to it once, then clears it.
	 */
	static boolean jiaoxue2=false;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(loading>0)return false;
		if(GameJiaoxue.index>-1)return false;
		if(!ishua)return false;
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Re-enables the screen this one came from: GameMenu for jin 1, Gamexuanguan when the
			// tab bar is shown, otherwise GameEquipMent for tab 0 or GameBaoxiang for tab 1.
			if(jin==1)
				GameMenu.ishua=true;
			else
				if(indexxiugai)
					Gamexuanguan.ishua=true;
				else{
					if(index==0)
						GameEquipMent.ishua=true;
					else if(index==1)
						GameBaoxiang.ishua=true;
				}
			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001, 0);
			// Leaving while Gamexuanguan.jiaoxue15 is set ends GameJiaoxue step 14.
			if(Gamexuanguan.jiaoxue15){
				GameJiaoxue.endJiaoxue(14, true);
			}
		}
		return false;
	}

	/**
	 * Whether the current touch still counts as a tap. A drag past 25*zoom clears it, and the
	 * release then performs no action.
	 */
	boolean youxiao=true;
	
	/**
	 * Last y of a drag that began inside the list frame, or -1 when no drag is scrolling. run
	 * springs the list back only at -1.
	 */
	int down=0;
	/**
	 * Total vertical drag since the press, used to tell a tap from a scroll.
	 */
	int eventyi=0;
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(loading>0)return ;
		// When GameJiaoxue.onTouchEvent returns false, this method ignores the event.
		if(!GameJiaoxue.onTouchEvent(event))return;
		if(!ishua)return ;
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			youxiao=true;
			int tempX,tempY;
			// A drag scrolls only if the press lands inside the frame, within the 25*zoom side
			// margins.
			if(index==0||index==1){
				tempX=(int)(25*GameConfig.f_zoom);
				tempY=kuangY-tuodongY;
				if(x>tempX&&x<GameConfig.GameScreen_Width-tempX&&y>kuangY&&y<kuangY+kuangH)
					down=y;
				else
					down=-1;
				eventyi=0;
				// Walks the rows the way paint does. tempY starts at kuangY - tuodongY and grows
				// by each row's height; rows with no visible part are skipped but still advance
				// tempY, so later rows stay aligned.
				int templen=0;
				if(index==0){
					templen=shopType0.length;
				}else
					templen=shopType1.length;
				for(int i=0;i<templen;i++){
					if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
						// On tab 0 dengji is the hero level. On tab 1 it stays 0, except it
						// becomes 100 for item 11 or 12 owned twice or more, which sends the press
						// down the max branch.
						int dengji=0;
						if(index==0)
							dengji=GameData.getplayerlevel(shopType0[i]);
						if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>=2){
							dengji=100;
						}
						// On the open row there are three targets: the up/max or buy button,
						// buytop on tab 0, or the rest of the row.
						if(xuanzhong==i){
							if(Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width-tempX, tempY+bitmap_green_open.getHeight())){
								// The button sits 30*zoom inside the frame's right edge and
								// 80*zoom below the row top, which is the same rectangle paint
								// draws.
								if(Library2.CollisionTest(x, y, GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*GameConfig.f_zoom,
										tempY+80*GameConfig.f_zoom, GameConfig.GameScreen_Width-tempX-30*GameConfig.f_zoom,
										tempY+80*GameConfig.f_zoom+bitmap_button_max.getHeight())){
									// Below level 6 only the press is recorded. At 6 or more the
									// press does nothing unless jiaoxue16 is set; then it ends
									// step 11 and points step 16 at the back button.
									if(dengji<6)
										anjian_xuanzhong=true;
									else
										if(jiaoxue16){
											GameJiaoxue.endJiaoxue(11, false);
											tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
											tempX=(int)(20*GameConfig.f_zoom);
											GameJiaoxue.initJiaoxue(16,new int[]{0,tempX+bitmap_button_back.getWidth()/2,tempY+bitmap_button_back.getHeight()/2,
												bitmap_button_back.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_button_back.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
											jiaoxue16=false;
											Gamexuanguan.jiaoxue17=true;
											Gamexuanguan.dengdai=10;
										}
									// break ends the row walk once a target is found, so a press
									// marks at most one row.
									break;
								}else if(index==0&&Library2.CollisionTest(x, y, tempX+30*GameConfig.f_zoom,
										tempY+200*GameConfig.f_zoom, tempX+30*GameConfig.f_zoom+bitmap_buytop[0].getWidth(),
										tempY+200*GameConfig.f_zoom+bitmap_buytop[0].getHeight())){
									anjian_xuanzhong1=true;
									break;
								}
								// A press anywhere else on the open row marks it, and the release
								// will close it.
								anjian_kuang=i;
								break;
							}
						}else{
							if(Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width-tempX, tempY+bitmap_blue.getHeight())){
								// Rows with a negative level can't be marked, so they never open.
								if(dengji>=0)
									anjian_kuang=i;
								break;
							}
						}
						tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
						
					}else
						tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
				}
			}else if(index==2){
				// While the tequan panel is shown, any press only hides it.
				if(tequan){
					tequan=false;
				}else{
					int tempy;
					tempX=(int)(10*GameConfig.f_zoom);
					tempX=(GameConfig.GameScreen_Width - bitmap_buy[0].getWidth() * 4 - tempX * 2) / 2;
					tempy= (int)(130*GameConfig.f_zoom);
					for(int i=0;i<bitmap_buy.length;i++){
						if(Library2.CollisionTest(x, y, buyxy[i*2], buyxy[i*2+1], buyxy[i*2]+bitmap_buy[i].getWidth(), buyxy[i*2+1]+bitmap_buy[i].getHeight())){
							anjian_gem[i]=true;
						}
					}
				}
			}
		
			// The back button is centred vertically in the footer, 20*zoom from the left edge.
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
			tempX=(int)(20*GameConfig.f_zoom);
			if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight()))
				anjian_back=true;
	
			// Builds the gem area right to left: the gem button, a 10*zoom gap, the gem digits,
			// the gem icon, a 5*zoom gap, the money digits and the money icon. The area spans from
			// there to the screen's right edge. For example, with 20-pixel digits, 3-digit gems
			// and 5-digit money add 60 and 100 pixels. paint uses the same steps.
			tempX=(int)(GameConfig.GameScreen_Width-5*GameConfig.f_zoom-GameSImage.bitmap_jiabaoshi.getWidth());
			tempY=(int)(5*GameConfig.f_zoom);
			tempX=(int)(tempX-10*GameConfig.f_zoom-bitmap_num_6_1[0].getWidth()*((""+GameData.getGem()).length()));
			tempX=tempX-bitmap_GameUI5.getWidth();
			tempX=(int)(tempX-(5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*((""+GameData.getMoney()).length())));
			tempX=tempX-bitmap_GameUI6.getWidth();
			if(index!=2)
			if(Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width,  tempY+GameSImage.bitmap_jiabaoshi.getHeight()))
				anjian_jiabaoshi=true;

			// The three tab icons sit in the footer, 20*zoom apart, starting three icon_01 widths
			// plus 60*zoom from the right edge; each hit box uses that icon's own size.
			if(indexxiugai){
				tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_01[0].getHeight()/2;
				tempX= GameConfig.GameScreen_Width-bitmap_icon_01[0].getWidth()*3-(int)(60*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_01[0].getWidth(), tempY+bitmap_icon_01[0].getHeight()))
					anjian_icon[0]=true;
				tempX+=bitmap_icon_01[0].getWidth()+(int)(20*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_02[0].getWidth(), tempY+bitmap_icon_02[0].getHeight()))
					anjian_icon[1]=true;
				tempX+=bitmap_icon_02[0].getWidth()+(int)(20*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_03[0].getWidth(), tempY+bitmap_icon_03[0].getHeight()))
					anjian_icon[2]=true; 
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Moving the finger up makes down-y positive, which raises tuodongY and scrolls the
			// list up with the finger.
			if(index==0||index==1){
				if(down>0){
					eventyi+=down-y;
					tuodongY+=down-y;
					down=y;
				}
				// Once the total movement passes 25*zoom the touch is no longer a tap. eventUP
				// clears every press flag, so the release does nothing, but scrolling continues.
				if(Math.abs(eventyi)>25*GameConfig.f_zoom){
					youxiao=false;
					eventUP();
				}
			}
			
			
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Releasing ends the drag and starts run's spring-back at 10*zoom per frame.
			if(index==0||index==1){
				down=-1;
				tuodongSpeed=(int)(10*GameConfig.f_zoom);
			}
			if(youxiao){
				int tempX,tempY;
				if(index==0||index==1){
					tempX=(int)(25*GameConfig.f_zoom);
					tempY=kuangY-tuodongY;
					int templen=0;
					if(index==0){
						templen=shopType0.length;
					}else
						templen=shopType1.length;
					for(int i=0;i<templen;i++){
						if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
							int dengji=0;
							if(index==0)
								dengji=GameData.getplayerlevel(shopType0[i]);
							if(xuanzhong==i){
								// The release acts only if the press began on this open row, or on
								// one of its buttons, and the finger is still inside the row.
								if((anjian_kuang==i||anjian_xuanzhong||anjian_xuanzhong1)&&Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width-tempX, tempY+bitmap_green_open.getHeight())){
									if(anjian_xuanzhong&&Library2.CollisionTest(x, y, GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*GameConfig.f_zoom,
											tempY+80*GameConfig.f_zoom, GameConfig.GameScreen_Width-tempX-30*GameConfig.f_zoom,
											tempY+80*GameConfig.f_zoom+bitmap_button_max.getHeight())){
										// The price's sign picks the currency: below 0 costs that
										// many gems, above 0 costs that much money, and 0 means
										// there is nothing more to buy. Items already at 999 or
										// more are forced to 0.
										int jieqian = 0;
										boolean chenggong=false;
										if(index==0)
											jieqian=SpriteLibrary.getPlayjiaqian(shopType0[i],dengji);
										else if (index == 1) {
											jieqian = GameItem.getjiaqian(shopType1[i], GameData.getItem(shopType1[i]));
											if (GameData.getItem(shopType1[i]) >= 999)
												jieqian = 0;
										}
										if(jieqian==0){
											GameManager.forbidModule(new GameTip(GameTip.ts_max, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
										}else if(jieqian<0){
											jieqian=Math.abs(jieqian);
											// For example, a price of -50 with 80 gems leaves 30
											// and marks success. With 40 gems a Ts_Gem tip is
											// shown and nothing changes.
											if(GameData.getGem()>=jieqian){
												GameData.addGem(-jieqian);
												chenggong=true;
												// Gem purchases on tab 1 report the row through
												// TalkingGame.TGEvent. Rows 7 and 8 report only at
												// two exact prices each and pass GameData.guanka and
												// guanka2.
												if(index==1)
												switch (i) {
												case 1:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "轰炸飞艇", 0, 0, 0);
													break;
												case 4:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "魔法连驽", 0, 0, 0);
													break;
												case 5:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "绿色素", 0, 0, 0);
													break;
												case 6:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "钥匙", 0, 0, 0);
													break;
												case 7:
													if(jieqian==50)
														TalkingGame.TGEvent(TalkingGame.TANGONG, "", GameData.guanka, GameData.guanka2, 2);
													if(jieqian==120)
														TalkingGame.TGEvent(TalkingGame.TANGONG, "", GameData.guanka, GameData.guanka2, 3);
													break;
												case 8:
													if(jieqian==60)
														TalkingGame.TGEvent(TalkingGame.WEILAN, "", GameData.guanka, GameData.guanka2, 2);
													if(jieqian==180)
														TalkingGame.TGEvent(TalkingGame.WEILAN, "", GameData.guanka, GameData.guanka2, 3);
													break;
												}
											}else
												GameManager.forbidModule(new GameTip(GameTip.Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
										}else{
											// Money purchases work the same way; on tab 1, rows 0,
											// 2 and 3 are reported.
											if(GameData.getMoney()>=jieqian){
												GameData.addMoney(-jieqian);
												chenggong=true;
												if(index==1)
												switch(i){
												case 0:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "爆破弹", 0, 0, 0);
													break;
												case 2:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "寒冰弹", 0, 0, 0);
													break;
												case 3:
													TalkingGame.TGEvent(TalkingGame.DAOJU, "觉醒药", 0, 0, 0);
													break;
												}
											}else
												GameManager.forbidModule(new GameTip(GameTip.Ts_money, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
				
										}
										if(chenggong){
											boolean issave=true;
											if(index==0){
												// Adds one level and reports the new level under a
												// fixed label for each of rows 0 to 6.
												GameData.setplayerlevel(shopType0[i], dengji+1);
												switch(i){
												case 0:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小番茄", 0, 0, dengji+1);
													break;
												case 1:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小萝卜", 0, 0, dengji+1);
													break;
												case 2:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小洋葱", 0, 0, dengji+1);
													break;
												case 3:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小土豆", 0, 0, dengji+1);
													break;
												case 4:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小豌豆", 0, 0, dengji+1);
													break;
												case 5:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小蘑菇", 0, 0, dengji+1);
													break;
												case 6:
													TalkingGame.TGEvent(TalkingGame.NPCUPGRADE, "小辣椒", 0, 0, dengji+1);
													break;
												}
												// At level 3 the text is refreshed, because its
												// index changes there. The hero's id in
												// GameData.player is then swapped: each playerlevel
												// entry is a pair [old id, new id], and the first
												// pair whose old id matches replaces it.
												if(dengji+1==3){
													initStr();
													for (int t = 0; t < GameData.player.length; t++) {
														if (shopType0[i] == GameData.player[t]) {
															for (int k = 0; k < GameData.playerlevel.length; k++) {
																if(GameData.player[t]==GameData.playerlevel[k][0]){
																	GameData.player[t]=GameData.playerlevel[k][1];
																	break;
																}
															}
														}
													}
												}
												// Starts a 30-frame flash of this row's sun frames.
												xingshan=30;
												xingshan_index=i;
												// addchengjiu(1) returns an index of 0 or more when
												// it yields an entry, which chengjiuRun shows;
												// otherwise Gameshengji shows the new level.
												int temp=GameData.addchengjiu(1);
												if(temp>=0)
													GameManager.forbidModule(new chengjiuRun(1,temp));
												else
													GameManager.forbidModule(new Gameshengji(shopType0[i], dengji+1));
												// While jiaoxue16 is set, the step moves on to
												// pointing at the back button, and the save below is
												// skipped.
												if(jiaoxue16){
													issave=false;
													GameJiaoxue.endJiaoxue(11, false);
													tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
													tempX=(int)(20*GameConfig.f_zoom);
													GameJiaoxue.initJiaoxue(16,new int[]{0,tempX+bitmap_button_back.getWidth()/2,tempY+bitmap_button_back.getHeight()/2,
														bitmap_button_back.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_button_back.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
													jiaoxue16=false;
													Gamexuanguan.jiaoxue17=true;
													Gamexuanguan.dengdai=10;
												}
											GameMedia.playSound(R.raw.yx001, 0);
											}else if(index==1){
												// Adds one of the item. The text is refreshed
												// because items 11 and 12 change text once owned.
												GameData.addItem(shopType1[i], 1);
												GameMedia.playSound(R.raw.yx002, 0);
												initStr();
												// While jiaoxue14 is set, step 3 ends and step 14
												// points at the back button; the save below is
												// skipped.
												if(jiaoxue14){
													issave=false;
													GameJiaoxue.endJiaoxue(3, true);
													tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
													tempX=(int)(20*GameConfig.f_zoom);
													GameJiaoxue.initJiaoxue(14,new int[]{0,tempX+bitmap_button_back.getWidth()/2,tempY+bitmap_button_back.getHeight()/2,
														bitmap_button_back.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_button_back.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
													jiaoxue14=false;
													Gamexuanguan.jiaoxue15=true;
													Gamexuanguan.dengdai=10;
												}
											}
											if(issave){
												GameData gameData=new GameData();
												gameData.saveGame();
											}
										}
										break;
									}else if(index==0&&anjian_xuanzhong1&&Library2.CollisionTest(x, y, tempX+30*GameConfig.f_zoom,
											tempY+200*GameConfig.f_zoom, tempX+30*GameConfig.f_zoom+bitmap_buytop[0].getWidth(),
											tempY+200*GameConfig.f_zoom+bitmap_buytop[0].getHeight())){
										// buytop raises the hero straight to level 6 through
										// billing, once per row, with GameData.chenggong1[i]
										// recording a completed purchase. If the activation flag
										// is not set, a Ts_jihuo tip is shown instead.
										if(GameData.chenggong1[i]==false){
											if(GameInterface.getActivateFlag("000")==false)
												GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
											else{
												// These are fields because the callback runs after
												// this handler has returned and reads them then.
												buyIndex=i;
												dj=dengji;
												TalkingGame.TGPayV2init(2);
												GameInterface.doBilling(MainActivity.getActivity(), true, true, "002", new GameInterface.BillingCallback() {
													public void onUserOperCancel(String billingIndex) {}
													public void onBillingSuccess(String billingIndex) {
														GameData.chenggong1[buyIndex]=true;
														// Setting level 6 also swaps the id the same way as
														// reaching level 3 does.
														GameData.setplayerlevel(shopType0[buyIndex], 6);
														initStr();
														for (int t = 0; t < GameData.player.length; t++) {
															if (shopType0[buyIndex] == GameData.player[t]) {
																for (int k = 0; k < GameData.playerlevel.length; k++) {
																	if(GameData.player[t]==GameData.playerlevel[k][0]){
																		GameData.player[t]=GameData.playerlevel[k][1];
																		break;
																	}
																}
															}
														}
														// Adds one addchengjiu step per level skipped;
														// starting from level 2, that is 4 calls.
														for(int j=0;j<6-dj;j++){
															int temp=GameData.addchengjiu(1);
															if(temp>=0)
																GameManager.forbidModule(new chengjiuRun(1,temp));
														}
														TalkingGame.TGPayFinish();
													}
													public void onBillingFail(String billingIndex) {}
												});
											}
										}
										// This save runs on every release on buytop, right after
										// doBilling returns. The success callback does not call
										// saveGame itself.
										GameData gameData=new GameData();
										gameData.saveGame();
									}else{
										// A tap elsewhere on the open row closes it and shrinks
										// the scroll range.
										xuanzhong=-1;
										tuodongH=getTuodongH();
									}
									break;
								}
							}else {
								 // A tap on a closed row opens it. Opening the last row jumps the
								 // scroll to the bottom so its expanded part is visible.
								 if(anjian_kuang==i&&Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width-tempX, tempY+bitmap_blue.getHeight())){
									 xuanzhong=i;
									 initStr();
									 tuodongH=getTuodongH();
									 if(xuanzhong==templen-1)
										 tuodongY=tuodongH;
									 break;
								 }
							}
							tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
						}else{
							tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
						}
					}
			
				}else if(index==2){
					int tempW=(int)(10*GameConfig.f_zoom);
					tempX=(GameConfig.GameScreen_Width - bitmap_buy[0].getWidth() * 4 - tempW * 2) / 2;
					tempY= (int)(130*GameConfig.f_zoom);
					for(int i=0;i<bitmap_buy.length;i++){
						// A tile acts only if it was pressed and released on. Tiles 0 to 7 check
						// the activation flag, then start billing; on success they credit fixed
						// amounts. For example, tile 1 adds 288 gems, 18888 money, 12 of item 2
						// and 20 of item 7.
						if(anjian_gem[i]&&Library2.CollisionTest(x, y, buyxy[i*2], buyxy[i*2+1], buyxy[i*2]+bitmap_buy[i].getWidth(), buyxy[i*2+1]+bitmap_buy[i].getHeight())){
							GameMedia.playSound(R.raw.yx001, 0);
							switch (i) {
								case 0:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(9);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "009", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addGem(88);
												GameData.addItem(2, 5);
												GameData.addItem(7, 8);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 1:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(10);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "010", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addGem(288);
												GameData.addMoney(18888);
												GameData.addItem(2, 12);
												GameData.addItem(7, 20);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 2:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(3);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "003", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addMoney(11500);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 3:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(4);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "004", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addMoney(30000);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 4:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(5);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "005", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addMoney(62500);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 5:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(6);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "006", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addGem(20);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 6:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(7);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "007", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addGem(75);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 7:
									if(!GameInterface.getActivateFlag("000"))
										GameManager.forbidModule(new GameTip(GameTip.Ts_jihuo, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,null));
									else{
										TalkingGame.TGPayV2init(8);
										GameInterface.doBilling(MainActivity.getActivity(), true, true, "008", new GameInterface.BillingCallback() {
											public void onUserOperCancel(String billingIndex) {}
											public void onBillingSuccess(String billingIndex) {
												GameData.addGem(180);
												TalkingGame.TGPayFinish();
											}
											public void onBillingFail(String billingIndex) {}
										});
									}
									break;
								case 8:
									// Tile 8 opens RegistCode entry with GameData.TeQuanMa. A
									// passing code shows the tequan panel, adds 20 gems and saves;
									// otherwise the returned message appears as a Toast.
									RegistCode.inputRegistCode(MainActivity.getActivity(), GameData.TeQuanMa, 1,
											new RegistListener() {
												public void notify(boolean result, String message) {
													if (result) {
														tequan = true;
														GameData.addGem(20);
														GameData gd=new GameData();
														gd.saveGame();
													} else {
														Toast.makeText(MainActivity.getActivity(),message,Toast.LENGTH_SHORT).show();
													}
												}
											});
								
									break;
							}
							// Saves right after the billing or code call has been started. The
							// billing callbacks in this switch do not call saveGame themselves.
							GameData gameData=new GameData();
							gameData.saveGame();
						}
						tempX+=bitmap_buy[0].getWidth() + tempW;
						if((i+1)%4==0){
							tempX=(GameConfig.GameScreen_Width - bitmap_buy[0].getWidth() * 4 - tempW * 2) / 2;
							tempY+=bitmap_buy[0].getHeight() + tempW;
						}
					}
				}
				tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
				tempX=(int)(20*GameConfig.f_zoom);
				// Releasing on the back button leaves the screen exactly as the back key does.
				if(anjian_back&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight())){
					if(jin==1)
						GameMenu.ishua=true;
					else
					if(indexxiugai)
						Gamexuanguan.ishua=true;
					else{
						if(index==0)
							GameEquipMent.ishua=true;
						else if(index==1)
							GameBaoxiang.ishua=true;
					}
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
					if(Gamexuanguan.jiaoxue15){
						GameJiaoxue.endJiaoxue(14, true);
					}
				}
				tempX=(int)(GameConfig.GameScreen_Width-5*GameConfig.f_zoom-GameSImage.bitmap_jiabaoshi.getWidth());
				tempY=(int)(5*GameConfig.f_zoom);
				tempX=(int)(tempX-10*GameConfig.f_zoom-bitmap_num_6_1[0].getWidth()*((""+GameData.getGem()).length()));
				tempX=tempX-bitmap_GameUI5.getWidth();
				tempX=(int)(tempX-(5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*((""+GameData.getMoney()).length())));
				tempX=tempX-bitmap_GameUI6.getWidth();
				// The gem area sets loading to 1. The next two paints show the loading box, then
				// open a new GameShop on tab 2.
				if(anjian_jiabaoshi&&Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width,  tempY+GameSImage.bitmap_jiabaoshi.getHeight())){
					if(index==1||index==0)
					loading=1;
					GameMedia.playSound(R.raw.yx001, 0);
				}
				
				if(indexxiugai){
					tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_01[0].getHeight()/2;
					tempX= GameConfig.GameScreen_Width-bitmap_icon_01[0].getWidth()*3-(int)(60*GameConfig.f_zoom);
					// Switching tabs closes any open row, resets the scroll to the top and
					// recomputes the range for the new list.
					if(anjian_icon[0]&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_01[0].getWidth(), tempY+bitmap_icon_01[0].getHeight())){
						index=0;
						xuanzhong=-1;
						tuodongY=0;
						tuodongH=getTuodongH();
						GameMedia.playSound(R.raw.yx001, 0);
					}
					tempX+=bitmap_icon_01[0].getWidth()+(int)(20*GameConfig.f_zoom);
					if(anjian_icon[1]&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_02[0].getWidth(), tempY+bitmap_icon_02[0].getHeight())){
						index=1;
						xuanzhong=-1;
						tuodongY=0;
						tuodongH=getTuodongH();
						GameMedia.playSound(R.raw.yx001, 0);
						// When jiaoxue3 is set, switching to items ends step 2 and opens row 1,
						// which is item 2. It grants gems equal to that item's price at count 0
						// and points step 3 at the row's buy button. jiaoxue14 then waits for the
						// purchase.
						if(jiaoxue3){
							GameJiaoxue.endJiaoxue(2, true);
							xuanzhong=1;
							GameData.addGem(Math.abs(GameItem.getjiaqian(2,0)));
							tuodongY=bitmap_blue.getHeight()*xuanzhong;
							if(tuodongY>tuodongH){
								tuodongY=tuodongH;
							}
							initStr();
							tempX=(int)(25*GameConfig.f_zoom);
							tempY=kuangY-tuodongY;
							int templen=0;
							if(index==0){
								templen=shopType0.length;
							}else
								templen=shopType1.length;
							
							for(int i=0;i<templen;i++){
								if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
									if(xuanzhong==i){
										GameJiaoxue.initJiaoxue(3, new int[]{0,(int)(GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()/2-30*GameConfig.f_zoom),
												(int)(tempY+80*GameConfig.f_zoom+bitmap_button_max.getHeight()/2),bitmap_button_max.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_button_max.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, new int[]{4,GameConfig.GameScreen_Width/2,(int)(tempY+260*GameConfig.f_zoom+bitmap_button_max.getHeight()/2)});
										break;
									}
									tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
								}else{
									tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
								}
							
							}
							jiaoxue3=false;
							jiaoxue14=true;
						}
					}
					tempX+=bitmap_icon_02[0].getWidth()+(int)(20*GameConfig.f_zoom);
					// Tab 2 keeps xuanzhong and tuodongY as they were; the next switch to tab 0 or
					// 1 resets them.
					if(anjian_icon[2]&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_03[0].getWidth(), tempY+bitmap_icon_03[0].getHeight())){
						System.out.println("index======"+index);
						index=2;
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
			}
			// Press flags are cleared after every release, whether it acted or not.
			eventUP();
		}
		
	}
	/**
	 * Clears every press flag. It runs at the end of each release and also mid-drag, when a touch
	 * stops counting as a tap.
	 */
	public void eventUP(){
		anjian_jiabaoshi=false;
		anjian_back=false;
		anjian_kuang=-1;
		anjian_xuanzhong=false;
		anjian_xuanzhong1=false;
		for(int i=0;i<anjian_icon.length;i++)
			anjian_icon[i]=false;
		for(int i=0;i<anjian_gem.length;i++)
			anjian_gem[i]=false;
	}
	
	
	/**
	 * True while the tequan panel is shown on tab 2, after a passing code; the next press on tab 2
	 * hides it.
	 */
	boolean tequan=false;
	/**
	 * Holds hero ids in pairs. paint draws bitmap_icon_player at the position getPlayerTypeID
	 * returns and at that position + 1, using the second entry from level 3 on.
	 */
	public  final int PlayerType[] = new int[] {1, 8, 26, 27, 30, 7, 22, 23, 24, 25, 9, 21, 28, 29};

	/**
	 * Item ids 0 to 12, in the same order as bitmap_icon_item.
	 */
	public final int []ItemType=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12};
	/**
	 * Heroes on tab 0 in row order, so row i is shopType0[i]; each is the first id of a PlayerType
	 * pair.
	 */
	final int []shopType0=new int[]{1, 26, 30, 22, 24, 9, 28};
	/**
	 * Items on tab 1 in row order. Rows 7 and 8 hold items 11 and 12, which have their own icon,
	 * text and max rules.
	 */
	int []shopType1=new int[]{0,2,3,4,5,6,7,11,12};

	@Override
	public void paint(Canvas canvas) {
		// Draws back to front: sky gradient, ground, clouds, then the list or tiles, footer, tab
		// icons and top bar, with the loading box and GameJiaoxue drawn last.
		if (!ishua) return;
		int tempid;
		Paint paint = new Paint();
		paint.setTextSize(26*GameConfig.f_zoom);
		Library2.paintjianbian(canvas, Color.argb(255, 10,162, 228), Color.argb(255, 173,222, 242));
		
		
	
		canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width/2-bitmap_bg[0].getWidth()/2,
				GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()-bitmap_bg[0].getHeight() , null);
		// Each cloud is scaled by yun[i][0] and centred on (x, y) by subtracting half its scaled
		// size.
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]!=0){
				Library2.drawImage(canvas, bitmap_bg[1],
						yun[i][1]-bitmap_bg[1].getWidth()*yun[i][0]/2,
						yun[i][2]-bitmap_bg[1].getHeight()*yun[i][0]/2, yun[i][0], yun[i][0], 255, 0, 0, 0);
			}
		}
	
		int tempX=(int)(25*GameConfig.f_zoom);
		int tempY=kuangY-tuodongY;
		int tempkk=(int)(12*GameConfig.f_zoom);
		if(index==0||index==1){
			paint.setColor(Color.argb(255, 10,162, 228));
			canvas.drawRect(tempX, kuangY, GameConfig.GameScreen_Width-tempX, kuangY+kuangH, paint);
		}
		if(index==0){
			canvas.save();
			// Clipping cuts partly scrolled rows at the frame. It is restored before the frame
			// border is drawn, so the border is not clipped.
			canvas.clipRect(tempX, kuangY, GameConfig.GameScreen_Width-tempX, kuangY+kuangH);
			for(int i=0;i<shopType0.length;i++){
				if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
					int dengji=GameData.getplayerlevel(shopType0[i]);
				
					if(xuanzhong==i){
						// All three row images are stretched horizontally by (screen width -
						// 2*margin) / bitmap_green_open width, so they line up with the frame.
						Library2.drawImage(canvas, bitmap_green_open, tempX, tempY, (float)(GameConfig.GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0, 0, 0);
					}else 
					if(dengji>=0){
						Library2.drawImage(canvas, bitmap_blue, tempX, tempY, (float)(GameConfig.GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0, 0, 0);
					}else
						Library2.drawImage(canvas, bitmap_gray, tempX, tempY, (float)(GameConfig.GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0, 0, 0);
					// Every row but the first gets a separator tiled along its top edge, inset
					// 16*zoom on each side.
					if(i>0)
					for(int xx=tempX+(int)(16*GameConfig.f_zoom);xx<GameConfig.GameScreen_Width-tempX-(int)(16*GameConfig.f_zoom);xx+=bitmap_line.getWidth()){
						canvas.drawBitmap(bitmap_line,xx,tempY, null);
					}
					if(xuanzhong==i){
						// A text longer than one page rises 2 pixels per frame. Once it has moved
						// its full height plus 10, it restarts at -textH.
						if(textBox.page()>1){
							iPage+=2;
							if(iPage>textBox.height()+10){
								iPage=-textH;
							}
							textBox.paintText(canvas, (int)(tempX+20*GameConfig.f_zoom),(int)(135*GameConfig.f_zoom)+tempY-iPage);
						}else
							textBox.paintText(canvas, (int)(tempX+20*GameConfig.f_zoom),(int)(135*GameConfig.f_zoom)+tempY);
						// A pressed button is drawn at 1.2x and shifted by a tenth of its size,
						// which keeps its centre fixed. For example, a 100-pixel button becomes
						// 120 wide and starts 10 pixels further left.
						Library2.drawImage(canvas, dengji<6?bitmap_up_1:bitmap_button_max, 
								GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getWidth()/10:0),
								tempY+80*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getHeight()/10:0),anjian_xuanzhong?1.2f:1,anjian_xuanzhong?1.2f:1,255, 0, 0, 0);
						// icok steps 3, 6, …, 30 and wraps, so buytop shows frame 0 for 4 frames
						// (3 to 12) and frame 1 for 6 frames (15 to 30).
						icok+=3;
						if(icok>30)
							icok=icok%30;
						Library2.drawImage(canvas, icok<15?bitmap_buytop[0]:bitmap_buytop[1], 
							tempX+30*GameConfig.f_zoom-(anjian_xuanzhong1?bitmap_buytop[0].getWidth()/10:0),
							tempY+200*GameConfig.f_zoom-(anjian_xuanzhong1?bitmap_buytop[0].getHeight()/10:0)
							,anjian_xuanzhong1?1.2f:1,anjian_xuanzhong1?1.2f:1,255, 0, 0, 0);
					}else if(dengji>=0)
						canvas.drawBitmap(bitmap_button_11, GameConfig.GameScreen_Width-tempX-5*GameConfig.f_zoom-bitmap_button_11.getWidth(),
								tempY+bitmap_blue.getHeight()-bitmap_button_11.getHeight(), null);

					
					int tempx2=(int)(10*GameConfig.f_zoom);
					int tempy2=(int)(50*GameConfig.f_zoom);
					// One sun frame per slot, filled by the branch below that matches the level.
					byte []xin=new byte[3];
					tempid=GameEquipMent.getPlayerTypeID(shopType0[i], PlayerType);
					// From level 3 on, the second icon is drawn, and the frames count levels
					// beyond 3: level 4 gives [0,1,1] and level 6 gives [0,0,0].
					if(dengji>=3){
						canvas.drawBitmap(bitmap_icon_player[tempid+1], tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2, null);
			
						for(int xx=0;xx<xin.length;xx++){
							if(dengji>xx+3)
								xin[xx]=0;
							else
								xin[xx]=1;
						}
					}else if(dengji>=0){
						canvas.drawBitmap(bitmap_icon_player[tempid], tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid].getHeight()/2, null);
					
						for(int xx=0;xx<xin.length;xx++){
							if(dengji>xx)
								xin[xx]=0;
							else
								xin[xx]=1;
						}
						Library2.drawImage(canvas, bitmap_icon_player[tempid+1],tempX+tempx2+
								bitmap_icon_player[tempid].getWidth()+bitmap_sun[0].getWidth()*3+10*GameConfig.f_zoom, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2,
								1, 1, 150, 0, 0,0, -255, -255, -255);
					}else{
						// A negative level draws both icons faded and every slot with frame 2.
						Library2.drawImage(canvas, bitmap_icon_player[tempid],tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid].getHeight()/2,
								1, 1, 150, 0, 0,0, -255, -255, -255);
					
						for(int xx=0;xx<xin.length;xx++){
							xin[xx]=2;
						}
						Library2.drawImage(canvas, bitmap_icon_player[tempid+1],tempX+tempx2+
								bitmap_icon_player[tempid].getWidth()+bitmap_sun[0].getWidth()*3+20*GameConfig.f_zoom, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2,
								1, 1, 150, 0, 0,0, -255, -255, -255);
					}
					// On xingshan_index the frames blink: xingshan%6/3 gives alpha 255 for three
					// counts and 0 for the next three while run counts down.
					for(int xx=0;xx<xin.length;xx++){
						if(xingshan_index==i)
							Library2.drawImage(canvas, bitmap_sun[xin[xx]], 
									(int)(tempX+tempx2+bitmap_icon_player[(dengji>=3?1:0)+tempid].getWidth()+bitmap_sun[0].getWidth()*xx+10*GameConfig.f_zoom),tempY+tempy2-bitmap_sun[xin[xx]].getHeight()/2,
									1, 1, xingshan%6/3==0?255:0, 0, 0,0);
						else
							canvas.drawBitmap(bitmap_sun[xin[xx]], 
									tempX+tempx2+bitmap_icon_player[(dengji>=3?1:0)+tempid].getWidth()+bitmap_sun[0].getWidth()*xx+10*GameConfig.f_zoom,tempY+tempy2-bitmap_sun[xin[xx]].getHeight()/2,
									
									null);
					}
					// The price is drawn right-aligned, 20*zoom inside the frame edge, with the
					// icon chosen by the sign. For example, -120 shows the gem icon and three
					// digits.
					if(dengji<6){
						int jieqian = SpriteLibrary.getPlayjiaqian(shopType0[i],dengji);
						boolean isbaoshi=false;
						if(jieqian<0){
							isbaoshi=true;
							jieqian=Math.abs(jieqian);
						}
						int tempx21=(int)(GameConfig.GameScreen_Width-tempX-20*GameConfig.f_zoom-bitmap_num_8[0].getWidth()*(""+jieqian).length()-
								(isbaoshi==true?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth()));
						canvas.drawBitmap(isbaoshi==true?bitmap_GameUI5 :bitmap_GameUI6, tempx21, tempY+tempy2-(isbaoshi==true?bitmap_GameUI5.getHeight()/2:bitmap_GameUI6.getHeight()/2), null);
						// The 3*zoom gap binds only to the money branch, so gem digits start right
						// at the icon.
						tempx21=(int)(tempx21+(isbaoshi==true?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth()+3*GameConfig.f_zoom));
						Library2.DrawNumber(canvas, bitmap_num_8, tempx21, tempY+tempy2-bitmap_num_8[0].getHeight()/2, GameConfig.Char_num2, ""+jieqian, null, 0);
					}
					// Negative-level rows get bitmap_suo centred on the row and a grey name.
					if(dengji<0){
					canvas.drawBitmap(bitmap_suo, GameConfig.GameScreen_Width/2-bitmap_suo.getWidth()/2, 
								bitmap_gray.getHeight()/2+tempY-bitmap_suo.getHeight()/2, null);
						paint.setColor(Color.argb(255, 74,74,74));
					}else
						paint.setColor(Color.argb(255, 85,44,37));
					paint.setFakeBoldText(true);
					// The name uses the same index as the row text: id*2, plus 1 from level 3 on.
					canvas.drawText(GameWord.WeaponWordName[GameWord.useLanguage][(GameData.getplayerID(shopType0[i])*2+(dengji>=3? 1 : 0))], tempX+20*GameConfig.f_zoom, tempY+120*GameConfig.f_zoom, paint);
		
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
				}else
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
					
			canvas.restore();
			// The border is drawn tempkk outside the clipped frame.
			Library2.paintUI(canvas, null,bitmap_back_3, 
					tempX-tempkk, kuangY-tempkk, GameConfig.GameScreen_Width-(tempX-tempkk)*2, kuangH+tempkk*2, -1000, 0, 0);
	
		}else if(index==1){
			canvas.save();
			canvas.clipRect(tempX, kuangY, GameConfig.GameScreen_Width-tempX, kuangY+kuangH);
			for(int i=0;i<shopType1.length;i++){
				if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
					if(xuanzhong==i){
						Library2.drawImage(canvas, bitmap_green_open, tempX, tempY, (float)(GameConfig.GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0, 0, 0);
					}else
						Library2.drawImage(canvas, bitmap_blue, tempX, tempY, (float)(GameConfig.GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0, 0, 0);
					if(i>0)
					for(int xx=tempX+(int)(16*GameConfig.f_zoom);xx<GameConfig.GameScreen_Width-tempX-(int)(16*GameConfig.f_zoom);xx+=bitmap_line.getWidth()){
						canvas.drawBitmap(bitmap_line,xx,tempY, null);
					}
					if(xuanzhong==i){
						if(textBox.page()>1){
							iPage+=2;
							if(iPage>textBox.height()+10){
								iPage=-textH;
							}
							textBox.paintText(canvas, (int)(tempX+20*GameConfig.f_zoom),(int)(135*GameConfig.f_zoom)+tempY-iPage);
						}else
							textBox.paintText(canvas, (int)(tempX+20*GameConfig.f_zoom),(int)(135*GameConfig.f_zoom)+tempY);
						// Items 11 and 12 owned twice or more show the max button; every other row
						// shows the buy button.
						if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>=2){
								Library2.drawImage(canvas, bitmap_button_max, GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getWidth()/10:0),
								tempY+80*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getHeight()/10:0),anjian_xuanzhong?1.2f:1,anjian_xuanzhong?1.2f:1,255, 0, 0, 0);
						}else
							Library2.drawImage(canvas, bitmap_button_buy, GameConfig.GameScreen_Width-tempX-bitmap_button_buy.getWidth()-30*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_buy.getWidth()/10:0),
							tempY+80*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_buy.getHeight()/10:0),anjian_xuanzhong?1.2f:1,anjian_xuanzhong?1.2f:1,255, 0, 0, 0);
					}else{
						canvas.drawBitmap(bitmap_button_11, GameConfig.GameScreen_Width-tempX-5*GameConfig.f_zoom-bitmap_button_11.getWidth(),
								tempY+bitmap_blue.getHeight()-bitmap_button_11.getHeight(), null);
					}
			
					
					int tempx2=(int)(36*GameConfig.f_zoom);
					int tempy2=(int)(50*GameConfig.f_zoom);
					tempid=GameEquipMent.getPlayerTypeID(shopType1[i], ItemType);
					canvas.drawBitmap(bitmap_prop_ban, tempX+tempx2, tempY+tempy2-bitmap_prop_ban.getHeight()/2, null);
					// Once item 11 or 12 is owned, its alternate icon and name are used; tempid-11
					// picks entry 0 or 1.
					if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>0){
						canvas.drawBitmap(bitmap_icon_item11_12[tempid-11], tempX+tempx2+bitmap_prop_ban.getWidth()/2-bitmap_icon_item11_12[tempid-11].getWidth()/2, 
								tempY+tempy2-bitmap_icon_item11_12[tempid-11].getHeight()/2, null);
					} else
						canvas.drawBitmap(bitmap_icon_item[tempid], tempX+tempx2+bitmap_prop_ban.getWidth()/2-bitmap_icon_item[tempid].getWidth()/2, 
								tempY+tempy2-bitmap_icon_item[tempid].getHeight()/2, null);
					paint.setFakeBoldText(true);
					paint.setColor(Color.argb(255, 85,44,37));
					tempx2=(int)(tempx2+(bitmap_prop_ban.getWidth()+20*GameConfig.f_zoom));
					
					if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>0){
						canvas.drawText(GameWord.ItemWord2Name[GameWord.useLanguage][tempid-11], tempX+tempx2, tempY+tempy2-bitmap_icon_item11_12[tempid-11].getHeight()/2+13*GameConfig.f_zoom, paint);
						
					}else
						canvas.drawText(GameWord.ItemWordName[GameWord.useLanguage][tempid], tempX+tempx2, tempY+tempy2-bitmap_icon_item[tempid].getHeight()/2+13*GameConfig.f_zoom, paint);
					// Items 11 and 12 owned twice or more show no price.
					if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>=2){
					}else{
					int jieqian = GameItem.getjiaqian(shopType1[i], GameData.getItem(shopType1[i]));
					boolean isbaoshi=false;
					if(jieqian<0){
						isbaoshi=true;
						jieqian=Math.abs(jieqian);
					}
					tempx2=(int)(GameConfig.GameScreen_Width-tempX-20*GameConfig.f_zoom-bitmap_num_8[0].getWidth()*(""+jieqian).length()-
							(isbaoshi==true?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth()));
					canvas.drawBitmap(isbaoshi==true?bitmap_GameUI5 :bitmap_GameUI6, tempx2, tempY+tempy2-(isbaoshi==true?bitmap_GameUI5.getHeight()/2:bitmap_GameUI6.getHeight()/2), null);
					tempx2=(int)(tempx2+(isbaoshi==true?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth()+3*GameConfig.f_zoom));
					Library2.DrawNumber(canvas, bitmap_num_8, tempx2, tempY+tempy2-bitmap_num_8[0].getHeight()/2, GameConfig.Char_num2, ""+jieqian, null, 0);
			
					}
					paint.setFakeBoldText(false);
					paint.setColor(Color.argb(255, 85,44,37));
					// The owned count is shown for every item except 11 and 12.
					if((shopType1[i]==11||shopType1[i]==12))
					{}else
					canvas.drawText(""+GameWord.youhave[GameWord.useLanguage]+GameData.getItem(shopType1[i]), tempX+20*GameConfig.f_zoom, tempY+120*GameConfig.f_zoom, paint);
					
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
				}else
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			canvas.restore();
			Library2.paintUI(canvas, null,bitmap_back_3, 
					tempX-tempkk, kuangY-tempkk, GameConfig.GameScreen_Width-(tempX-tempkk)*2, kuangH+tempkk*2, -1000, 0, 0);
		}else if(index==2){
			int tempy;
			for(int i=0;i<bitmap_buy.length;i++){
				// Tiles are drawn at their buyxy positions, scaled by 1.2 while pressed.
				Library2.drawImage(canvas, bitmap_buy[i], buyxy[i*2]-(anjian_gem[i]?bitmap_buy[i].getWidth()/10:0),
						buyxy[i*2+1]-(anjian_gem[i]?bitmap_buy[i].getHeight()/10:0), anjian_gem[i]?1.2f:1, anjian_gem[i]?1.2f:1, 255, 0, 0, 0);
			}
			// The tequan panel is drawn over a dimmed screen at 280*zoom from the top.
			if(tequan){
				tempy= (int)(280*GameConfig.f_zoom);
				tempX=GameConfig.GameScreen_Width/2-GameSImage.bitmap_kuang[0].getWidth()/2;
				Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
				GameSImage.Paintkuang(canvas, tempX, tempy, (int)(220*GameConfig.f_zoom));
				Library2.drawImage(canvas, bitmap_tequan[0], tempX+70, tempy+130-bitmap_tequan[0].getHeight()/2, 1, 1, 255, 0, 0, 0);
				Library2.drawImage(canvas, bitmap_tequan[1], tempX+100+bitmap_tequan[0].getWidth(), tempy+130-bitmap_tequan[1].getHeight()/2, 1, 1, 255, 0, 0, 0);
			}
		}
		tempY=GameConfig.GameScreen_Height - bitmap_blue_end.getHeight();
		// The footer is tiled from x 0 in steps of its width until it covers the screen.
		for(tempX=0;tempX < GameConfig.GameScreen_Width;tempX+=bitmap_blue_end.getWidth()){
			canvas.drawBitmap(bitmap_blue_end, tempX, tempY, null);
		}
		
		tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
		tempX=(int)(20*GameConfig.f_zoom);
			
		Library2.drawImage(canvas, bitmap_button_back, tempX-(anjian_back?bitmap_button_back.getWidth()/10:0),
				tempY-(anjian_back?bitmap_button_back.getHeight()/10:0),anjian_back?1.2f:1,anjian_back?1.2f:1,255, 0, 0, 0);

		if(indexxiugai)
		{
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_01[0].getHeight()/2;
			tempX= GameConfig.GameScreen_Width-bitmap_icon_01[0].getWidth()*3-(int)(60*GameConfig.f_zoom);	
			
			// Tabs 0 and 1 use frame 1 when current. Tab 2 alternates frames 1 and 2 every 3 ticks
			// of GameConfig.i_coke while current.
			tempid=index==0?1:0;
			Library2.drawImage(canvas, bitmap_icon_01[tempid],tempX-(anjian_icon[0]?bitmap_icon_01[0].getWidth()/10:0),
					tempY-(anjian_icon[0]?bitmap_icon_01[0].getHeight()/10:0),anjian_icon[0]?1.2f:1,anjian_icon[0]?1.2f:1,255, 0, 0, 0);
			
			tempX+=bitmap_icon_01[0].getWidth()+(int)(20*GameConfig.f_zoom);
			tempid=index==1?1:0;
			Library2.drawImage(canvas, bitmap_icon_02[tempid],tempX-(anjian_icon[1]?bitmap_icon_02[0].getWidth()/10:0),
					tempY-(anjian_icon[1]?bitmap_icon_02[0].getHeight()/10:0),anjian_icon[1]?1.2f:1,anjian_icon[1]?1.2f:1,255, 0, 0, 0);
			tempX+=bitmap_icon_02[0].getWidth()+(int)(20*GameConfig.f_zoom);
			tempid=index==2?(1+(GameConfig.i_coke%6/3)):0;
			Library2.drawImage(canvas, bitmap_icon_03[tempid],tempX-(anjian_icon[2]?bitmap_icon_03[0].getWidth()/10:0),
					tempY-(anjian_icon[2]?bitmap_icon_03[0].getHeight()/10:0),anjian_icon[2]?1.2f:1,anjian_icon[2]?1.2f:1,255, 0, 0, 0);
		}
		// The top bar is laid out right to left, matching the hit area in onTouchEvent. The gem
		// button is hidden on tab 2.
		tempX=(int)(GameConfig.GameScreen_Width-5*GameConfig.f_zoom-GameSImage.bitmap_jiabaoshi.getWidth());
		tempY=(int)(5*GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi.getHeight());
		if(index!=2){
			Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi, tempX-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi.getWidth()/ 10 : 0), tempY-GameSImage.bitmap_jiabaoshi.getHeight()
				-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi.getHeight()/ 10 : 0), anjian_jiabaoshi?1.2f:1,anjian_jiabaoshi?1.2f:1, 255,0, 0,0);
		
		}
		tempX=(int)(tempX-10*GameConfig.f_zoom-bitmap_num_6_1[0].getWidth()*((""+GameData.getGem()).length()));
		tempY=(int) (5*GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi.getHeight()/2+bitmap_num_6_1[0].getHeight()/2);
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY-bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""+GameData.getGem(), null, 0);
		tempX=tempX-(bitmap_GameUI5.getWidth());
		// Currency icons are drawn at 0.7 scale, but the layout still steps by their full width.
		Library2.drawImage(canvas, bitmap_GameUI5, tempX, tempY-bitmap_GameUI5.getHeight()*0.7f , 0.7f, 0.7f, 255, 0, 0,0);
		tempX=(int)(tempX-(5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*((""+GameData.getMoney()).length())));
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY-bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""+GameData.getMoney(), null, 0);
		tempX=tempX-(bitmap_GameUI6.getWidth());
		Library2.drawImage(canvas, bitmap_GameUI6, tempX, tempY-bitmap_GameUI6.getHeight()*0.7f , 0.7f, 0.7f, 255, 0, 0,0);
	
		if(loading>0){
			Library2.paintzhao(canvas, paint,Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			paint.reset();
			Library2.paintUI(canvas, paint, GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width-GameSImage.bitmap_loading.getWidth()-(int)(40*GameConfig.f_zoom))/2,
					(GameConfig.GameScreen_Height-GameSImage.bitmap_loading.getHeight()-(int)(40*GameConfig.f_zoom))/2,
					GameSImage.bitmap_loading.getWidth()+(int)(40*GameConfig.f_zoom), GameSImage.bitmap_loading.getHeight()+(int)(40*GameConfig.f_zoom), 131, 239, 254);
			Library2.drawImage(canvas, GameSImage.bitmap_loading,
					(GameConfig.GameScreen_Width/2-GameSImage.bitmap_loading.getWidth()/2),
					(GameConfig.GameScreen_Height/2-GameSImage.bitmap_loading.getHeight()/2),
					1, 1,255, 0,0,0);

			// the loading box is drawn once before the gem shop opens
			if(loading==2){
				loading=-1;
				TalkingGame.TGEvent(TalkingGame.INSHOP, "宝石商店",0, 0, 0);
				GameManager.forbidModule(new GameShop(2, 0, 0));
			}
			loading ++;
		}
		// Drawn last so the GameJiaoxue overlay sits above everything else.
		GameJiaoxue.paint(canvas);
	}
	@Override
	public void run() {
		if(loading>0)return;
		if(xingshan>0){
			xingshan--;
		}
		if(index==0||index==1){
			// Spring-back accelerates. For example, with zoom 1 and tuodongY 45 past tuodongH, it
			// moves to 35, then 15, then clamps to tuodongH as speed grows 10, 20, 30.
			if(down==-1){
				if(tuodongY>tuodongH){
					tuodongY-=tuodongSpeed;
					tuodongSpeed+=10*GameConfig.f_zoom;
					if(tuodongY<tuodongH)
						tuodongY=tuodongH;
				}else if(tuodongY<0){
					tuodongY+=tuodongSpeed;
					tuodongSpeed+=10*GameConfig.f_zoom;
					if(tuodongY>0)
						tuodongY=0;
				}
			}
		}
		
		// Clouds move by their speed each frame and are freed once fully off either side, past a
		// 20*zoom margin; each one freed lowers yuntime by 5.
		int yunW=bitmap_bg[1].getWidth();
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]!=0){
				if(yun[i][3]!=0){
					yun[i][1]+=yun[i][3];
				}
				if(yun[i][1]<-yunW*yun[i][0]/2 - 20 * GameConfig.f_zoom){
					yun[i][0]=0;
					yuntime-=5;
				}else if(yun[i][1]>GameConfig.GameScreen_Width+yunW*yun[i][0]/2+ 20 * GameConfig.f_zoom){
					yun[i][0]=0;
					yuntime-=5;
				}
			}
		}
		// Every 100 ticks of i_coke, a roll from throwDice(0, 110) of at least yuntime adds a
		// cloud and raises yuntime by 10; otherwise yuntime drops by 10. So misses and departed
		// clouds make the next spawn likelier.
		if(GameConfig.i_coke%100==0){
			if(Library2.throwDice(0, 110)>=yuntime){
				addyun(false);
				yuntime+=10;
			}else
				yuntime-=10;
		}
		// If GameData.Gamejiaoxue[2] is set, starts step 2 on the tab-1 icon, located with the
		// same arithmetic paint uses, and arms jiaoxue3. jiaoxue2 is cleared either way.
		if(jiaoxue2){
			if(GameData.Gamejiaoxue[2]){
				int tY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_01[0].getHeight()/2;
				int tX= GameConfig.GameScreen_Width-bitmap_icon_01[0].getWidth()*3-(int)(60*GameConfig.f_zoom);
				tX+=bitmap_icon_01[0].getWidth()+(int)(20*GameConfig.f_zoom);
				GameJiaoxue.initJiaoxue(2,new int[]{0,tX+bitmap_icon_02[0].getWidth()/2,tY+bitmap_icon_02[0].getHeight()/2,
					bitmap_icon_02[0].getWidth()+(int)(20*GameConfig.f_zoom),bitmap_icon_02[0].getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, new int[]{3,GameConfig.GameScreen_Width/2,(int)(tY-100*GameConfig.f_zoom)});
				jiaoxue3=true;
			}
			jiaoxue2=false;
		}
		// Opens row 0 and points step 11 at its up/max button, then arms jiaoxue16 for the next
		// upgrade.
		if(jiaoxue11){
			xuanzhong=0;
			tuodongY=bitmap_blue.getHeight()*xuanzhong;
			if(tuodongY>tuodongH){
				tuodongY=tuodongH;
			}
			initStr();
			int tempX,tempY;
			tempX=(int)(25*GameConfig.f_zoom);
			tempY=kuangY-tuodongY;
			int templen=0;
			if(index==0){
				templen=shopType0.length;
			}else
				templen=shopType1.length;
			
			for(int i=0;i<templen;i++){
				if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
					if(xuanzhong==i){
						GameJiaoxue.initJiaoxue(11, new int[]{0,(int)(GameConfig.GameScreen_Width-tempX-bitmap_button_max.getWidth()/2-30*GameConfig.f_zoom),
								(int)(tempY+80*GameConfig.f_zoom+bitmap_button_max.getHeight()/2),bitmap_button_max.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_button_max.getHeight()+(int)(20*GameConfig.f_zoom),
								-1,-1}, new int[]{2,GameConfig.GameScreen_Width/2,(int)(tempY+260*GameConfig.f_zoom+bitmap_button_max.getHeight()/2)});
						break;
					}
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
					
				}else
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			jiaoxue16=true;
			jiaoxue11=false;
		}
	}

	/**
	 * Flags that chain GameJiaoxue steps. jiaoxue3 waits for the tab-1 switch and jiaoxue14 waits
	 * for the item purchase. jiaoxue11 asks run to start step 11, and jiaoxue16 waits for the
	 * upgrade.
	 */
	static boolean jiaoxue3=false;
	static boolean jiaoxue14=false;
	
	static boolean jiaoxue11=false;
	
	
	static boolean jiaoxue16=false;
	
	@Override
	public void initwordpic() {}
	/**
	 * Fills the first free cloud slot only; when all ten slots are in use, it adds nothing.
	 */
	public void addyun(boolean begin){
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]==0){
				// Scale comes from throwDice(100, 200)/100 and y from throwDice(80, 600) times
				// zoom. Speed comes from throwDice(70, 150)/100 and is negated, so clouds drift
				// left.
				yun[i][0]=Library2.throwDice(100, 200)/100f;
				yun[i][2]=Library2.throwDice(80, 600)*GameConfig.f_zoom;
				yun[i][3]=Library2.throwDice(70, 150)/100f;
				yun[i][3]*=-1;
				// A new cloud starts half its scaled width past the right edge, so it drifts into
				// view. With begin set, it is instead placed at a random x across the screen.
				yun[i][1]=GameConfig.GameScreen_Width+yun[i][0]*bitmap_bg[1].getWidth()/2;
				if(begin)
					yun[i][1]=Library2.throwDice(0, GameConfig.GameScreen_Width);
				break;
			}
		}
	}

}
