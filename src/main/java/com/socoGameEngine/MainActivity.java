/*
 * Runs the game on the main looper. A Runnable reposts itself every 1000/Onetime ms while running
 * is set. Each pass ticks GameManager into an off-screen ARGB bitmap and invalidates the view,
 * whose onDraw copies that bitmap to the screen. onResume starts the loop and resumes the music,
 * and onPause stops both. closeGame stops them for good and frees the media. The static activity,
 * set in onCreate, is how GameImage, GameMedia and GameRecord reach assets, resources and files.
 */
package com.socoGameEngine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's activity: a view showing one back buffer, and a loop on the main thread that runs
 * GameConfig.Onetime ticks a second. Touch and keys go to GameManager; BACK is kept from
 * Android, the modules handle it.
 */
public class MainActivity extends Activity
{
	static MainActivity activity;

	GameView view;
	Bitmap buffer;
	Canvas bufferCanvas;
	Handler handler = new Handler(Looper.getMainLooper());
	boolean running;

	Runnable loop = new Runnable()
	{
		public void run()
		{
			if (!running)
			{
				return;
			}
			// Reposting before the tick makes the 50 ms gap at Onetime 20 count from the start of
			// this tick, not its end.
			handler.postDelayed(this, 1000 / GameConfig.Onetime);
			tick();
		}
	};

	public static MainActivity getActivity()
	{
		return activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = this;
		view = new GameView(this);
		setContentView(view);
	}

	// one tick painted into the back buffer
	void tick()
	{
		// The buffer is rebuilt whenever the configured screen size differs from it, so a size set
		// after launch still gets a matching buffer.
		if (buffer == null || buffer.getWidth() != GameConfig.GameScreen_Width || buffer.getHeight() != GameConfig.GameScreen_Height)
		{
			buffer = Bitmap.createBitmap(GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, Bitmap.Config.ARGB_8888);
			bufferCanvas = new Canvas(buffer);
		}
		GameManager.tick(bufferCanvas);
		view.invalidate();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The running guard stops a second chain of posts if onResume comes twice without an
		// onPause between.
		if (!running)
		{
			running = true;
			handler.post(loop);
		}
		GameMedia.resumeMusic();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		running = false;
		handler.removeCallbacks(loop);
		GameMedia.pauseMusic();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		GameManager.onKeyDown(keyCode, event);
		// BACK is reported as handled so Android does not finish the activity; other keys fall
		// through after the modules have seen them.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		GameManager.onKeyUp(keyCode, event);
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	// quits from any thread
	public void closeGame()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				running = false;
				handler.removeCallbacks(loop);
				GameMedia.release();
				finish();
			}
		});
	}

	class GameView extends View
	{
		GameView(Context context)
		{
			super(context);
			setFocusable(true);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			if (buffer != null)
			{
				canvas.drawBitmap(buffer, 0, 0, null);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			GameManager.onTouchEvent(event);
			return true;
		}
	}
}
