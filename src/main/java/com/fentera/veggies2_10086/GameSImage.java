/*
 * Holds the shared UI bitmaps as static fields: addimage loads them through GameImage,
 * Releaseimage deletes them and nulls the fields, and screens such as GamePause2 copy references
 * to them between those two calls. Paintkuang draws a frame of chosen height from the three
 * bitmap_kuang slices.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.socoGameEngine.GameImage;

public class GameSImage {
	public static void addimage(){
		// bitmap_kuang doubles as the loaded flag, so repeated calls do nothing while it is
		// non-null.
		if(bitmap_kuang==null){
			bitmap_kuang = new Bitmap[3];
			for (int i = 0; i <  bitmap_kuang.length; i++) {
				 // Slices load from GameUI/k1 to k3 in order, matching how Paintkuang uses them as
				 // top, middle and bottom.
				 bitmap_kuang[i]= GameImage.getImage("GameUI/k"+(i+1));
			}
			
			bitmap_kuang3x3 = GameImage.getImage("3x3");
			 bitmap_yes= GameImage.getImage("yes");
			 bitmap_no= GameImage.getImage("no");
			 bitmap_GameUI1= GameImage.getImage("GameUI/GameUI1");
			 
			 bitmap_quan = GameImage.getImage("GameAniu/quan");
				bitmap_button = GameImage.getImage("GameAniu/button");
				bitmap_icon_x = GameImage.getImage("GameAniu/icon_x");
				bitmap_icon_music3 = GameImage.getImage("GameAniu/icon_music3");
				bitmap_icon_music = GameImage.getImage("GameAniu/icon_music");
				// The language folder is read at load time; a language change needs Releaseimage
				// then addimage to take effect.
				bitmap_loading = GameImage.getImage("language/"+GameSetting.Language+"/loading");
				bitmap_jiabaoshi = GameImage.getImage("GameAniu/jiahao");
				
			
		}
	}
	/**
	 * Call only after addimage, since bitmap_kuang is read without a null check. Nulling it lets
	 * addimage load again.
	 */
	public static void Releaseimage(){
			for (int i = 0; i <  bitmap_kuang.length; i++) {
				GameImage.delImage(bitmap_kuang[i]);
			}
			 bitmap_kuang = null;
			 
			 GameImage.delImage(bitmap_yes);
			 bitmap_yes =null;
			 GameImage.delImage(bitmap_no);
			 bitmap_no=null;
			 GameImage.delImage(bitmap_kuang3x3);
			 bitmap_kuang3x3=null;
			 
			 GameImage.delImage(bitmap_GameUI1);
			 bitmap_GameUI1 =null;
			 GameImage.delImage(bitmap_quan);
			 bitmap_quan=null;
			 GameImage.delImage(bitmap_button);
			 bitmap_button = null;
			 GameImage.delImage(bitmap_icon_x);
			 bitmap_icon_x=null;
			 GameImage.delImage(bitmap_icon_music3);
			 bitmap_icon_music3 = null;
			 GameImage.delImage(bitmap_icon_music);
			 bitmap_icon_music = null;
			 GameImage.delImage(bitmap_loading);
			 bitmap_loading=null;
		
			 GameImage.delImage(bitmap_jiabaoshi);
			 bitmap_jiabaoshi=null;
		}
		public static Bitmap[] bitmap_kuang;
		public static Bitmap bitmap_kuang3x3;
		public static Bitmap bitmap_yes;
		public static Bitmap bitmap_no;
		public static Bitmap bitmap_GameUI1;
		public static Bitmap bitmap_quan;
		public static Bitmap bitmap_button;
		public static Bitmap bitmap_icon_x;
		public static Bitmap bitmap_icon_music3;
		public static Bitmap bitmap_icon_music;
		
		public static Bitmap bitmap_loading;
		public static Bitmap bitmap_jiabaoshi;
	/**
	 * Draws the top slice at (x, y), the middle slice stretched vertically to fill, then the
	 * bottom slice. With h 100 and top and bottom each 20 high, the middle is scaled to 60 pixels;
	 * when h is at most their sum the middle is skipped and the bottom sits right under the top,
	 * so the frame comes out taller than h.
	 */
	public static void Paintkuang(Canvas canvas,int x,int y,int h){
		int tempY = y;
		int  tempH = h-bitmap_kuang[0].getHeight()-bitmap_kuang[2].getHeight();
		canvas.drawBitmap(bitmap_kuang[0], x, tempY, null);
		tempY += bitmap_kuang[0].getHeight();
		if(tempH>0){
			Library2.drawImage(canvas, bitmap_kuang[1], x, tempY,
					1.0f,tempH/(float)bitmap_kuang[1].getHeight(), 255, 0f, 0, 0);
			tempY+=tempH;
		}
		canvas.drawBitmap(bitmap_kuang[2], x, tempY, null);
	}
	
	
}
