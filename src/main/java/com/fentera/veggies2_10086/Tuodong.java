/*
 * Keeps a horizontal scroll offset x that run() updates once per frame from the touch calls
 * onDown, onMove and onUP. While a finger is down, x follows it by at most speed per frame. After
 * release, run() either plays a short bounce or moves x to a page start in jiedian, and init must
 * run first.
 */
package com.fentera.veggies2_10086;

import com.socoGameEngine.GameConfig;

public class Tuodong {
	int speed = 55;
	int speed2 = 10;
	int jiege;
	int[] jiedian;// 页码的起始坐标

	int movefast = 10;// 快速滑动间隔
	int DownX;
	int DownX_oge;
	int MoveX;
	boolean anxia = false;
	int guanxing = 0;

	boolean youxiao = false;// 判断是否有效滑动，超过距离则无效

	int x;// 相对横坐标
	int gotopage;// 直接设定回到某一页

	int page;

	/**
	 * Page starts run downward from 0, each being the previous one minus jiege and the previous
	 * width, so jiege = 10 with W = {100, 100, 100} gives {0, -110, -220}. A null W means no
	 * snapping, and x follows the finger in one frame.
	 */
	void init(int jiege, int[] W) {
		this.jiege = jiege;
		x = 0;
		DownX = -1;
		MoveX = -1;
		gotopage = -1;
		DownX_oge = -1;
		movefast = 10;
		guanxing = 0;
		anxia = false;
		youxiao = false;
		if (W != null) {
			jiedian = new int[W.length];
			jiedian[0] = 0;
			for (int i = 1; i < jiedian.length; i++) {
				jiedian[i] = jiedian[i - 1] - jiege - W[i - 1];
			}
			speed = (int) (65 * GameConfig.f_zoom);
		} else {
			speed = 9999;
			jiedian = null;
		}
	}

	void run() {
		if (movefast > -1)
			movefast--;
		if (anxia) {// 开始移动
			if (DownX > MoveX) {
				int temp = Math.min(speed, DownX - MoveX);
				x -= temp;
				DownX -= temp;
			} else if (DownX < MoveX) {
				int temp = Math.min(speed, MoveX - DownX);
				x += temp;
				DownX += temp;
			}

		} else if (guanxing != 0) {//滑动惯性
			// The steps sum to zero, so a bounce of guanxing = 6 (adding -5, -3, -1, 2, 3, 4) or
			// -6 (subtracting them) ends where it began.
			int [] temp={-5,-3,-1,2,3,4};
			if (guanxing > 0) {
				x += temp[6-guanxing] ;
				guanxing--;
			} else {
				x -= temp[guanxing+6];
				guanxing++;
			}

		} else {
			// 回到目标页，未指定时回到最近的一页
			if (jiedian != null) {
				int temp2;
				if (gotopage > -1) {
					temp2 = gotopage;
				} else {
					temp2 = zhaozuijin();
				}
				temp2 = jiedian[temp2];
				if (x > temp2) {
					// speed2 grows by 12 * f_zoom per frame up to 80 * f_zoom, and each step is
					// capped at 50 * f_zoom. A bounce starts only if the page is reached while
					// speed2 is above 50.
					int temp = Math.min(Math.min(speed2, (int) (50 * GameConfig.f_zoom)),
							x - temp2);
					x -= temp;
					if (x == temp2&&speed2>50&&guanxing==0) {// 会产生惯性
						guanxing = 6;
					}
				} else if (x < temp2) {
					int temp = Math.min(Math.min(speed2, (int) (50 * GameConfig.f_zoom)),
							temp2 - x);
					x += temp;
					if (x == temp2&&speed2>50&&guanxing==0) {// 会产生惯性
						guanxing = -6;
					}
				}else{
					gotopage=-1;
				}
				if(speed2<80*GameConfig.f_zoom){
					speed2+=12*GameConfig.f_zoom;
				}
			}
		}
	}

	/**
	 * On a tie the lower index wins, and a null jiedian gives 0.
	 */
	int zhaozuijin() {
		int temp2 = 0;
		int tempcha = 9999;
		for (int i = 0; jiedian != null && i < jiedian.length; i++) {
			if (Math.abs(jiedian[i] - x) < tempcha) {
				tempcha = Math.abs(jiedian[i] - x);
				temp2 = i;
			}
		}
		return temp2;
	}

	boolean isyouxiao() {
		return youxiao;
	}

	int getpage() {
		return page;
	}

	void onDown(int X) {
		anxia = true;
		DownX = X;
		MoveX = X;
		movefast = 8;
		DownX_oge = X;
		gotopage = -1;
		youxiao = true;
	}

	void onMove(int X) {
		if (anxia) {
			MoveX = X;
			// Once the finger is more than 35 * f_zoom from the press point, isyouxiao() stays
			// false until the next press.
			if (Math.abs(DownX_oge - X) > 35*GameConfig.f_zoom) {
				youxiao = false;
			}
		}
	}

	void onUP(int X) {
		if (anxia) {
			speed2 = (int) (10 * GameConfig.f_zoom);
			guanxing = 0;
			anxia = false;
			DownX = -1;
			MoveX = -1;
			// A flick is a release while movefast is still positive with more than 50 * f_zoom of
			// travel. It goes one page past the nearest one in the swipe direction, clamped to the
			// page range.
			if (movefast > 0 && jiedian != null) {
				if (Math.abs(DownX_oge - X) > 50*GameConfig.f_zoom) {// 快速滑动
					gotopage = zhaozuijin();
					if (DownX_oge > X) {// 向左
						if (gotopage < jiedian.length - 1)
							gotopage++;
					} else {
						if (gotopage > 0)
							gotopage--;
					}
				}
			}
			if (gotopage != -1) {
				page = gotopage;
			} else {
				page = zhaozuijin();
			}
		}
	}

}
