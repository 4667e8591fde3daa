/*
 * Replays a script of input steps against a running Main activity under Robolectric and prints,
 * after each step, the module stack, the currencies and any new toast or dialog. play optionally
 * seeds the save file, builds the activity, feeds each line to step and then copies the final save
 * out. step turns a line into touches, key events, dialog actions or a screenshot, and it always
 * idles the main looper afterwards. A shadow of the billing interface makes purchases succeed when
 * play.paid is set. Without a script, play checks that the first screen is the menu and is not
 * blank.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cn.emagsoftware.gamebilling.api.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game from a step file: mvn -q test -Dtest=Play -Dplay=FILE [-Dplay.save=FILE] [-Dplay.paid=true].
 * Steps, one a line: wait N | tap X Y | drag X1 Y1 X2 Y2 N | back | input TEXT | button yes|no | shot NAME.
 * Lines starting with # are skipped. Shots and the final save record go to target/play/.
 * Without -Dplay it starts, waits 2 s and takes a shot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class Play {

	/**
	 * Name of the game's private save file; it is both seeded before the start and copied out at
	 * the end.
	 */
	static final String SAVE = "FireVeg201304";
	/**
	 * Read once, from the system property, when the class loads.
	 */
	static final boolean PAID = Boolean.getBoolean("play.paid");

	Main main;
	View view;
	File out = new File("target/play");
	/**
	 * Toast count as of the last state line, so each line reports only a toast shown since the one
	 * before.
	 */
	int toasts;

	/** Test only: with -Dplay.paid=true billing answers paid and the game counts as activated; else the stand-in answers. */
	@Implements(GameInterface.class)
	public static class PlayGameInterface {
		@Implementation
		protected static boolean getActivateFlag(String index) {
			// When not paid, directlyOn calls the real GameInterface method and bypasses this
			// shadow.
			return PAID || Shadow.<Boolean, GameInterface>directlyOn(GameInterface.class, "getActivateFlag", ClassParameter.from(String.class, index));
		}

		@Implementation
		protected static void doBilling(Activity activity, boolean flag, boolean repeatable, String index,
				GameInterface.BillingCallback callback) {
			// When paid, the callback is told of success at once with the same index, so no
			// billing screen is involved.
			if (PAID)
				callback.onBillingSuccess(index);
			else
				Shadow.directlyOn(GameInterface.class, "doBilling", ClassParameter.from(Activity.class, activity),
						ClassParameter.from(boolean.class, flag), ClassParameter.from(boolean.class, repeatable),
						ClassParameter.from(String.class, index), ClassParameter.from(GameInterface.BillingCallback.class, callback));
		}
	}

	@Test
	@Config(shadows = PlayGameInterface.class, instrumentedPackages = "cn.emagsoftware.gamebilling.api")
	public void play() throws Exception {
		out.mkdirs();
		String save = System.getProperty("play.save");
		if (save != null) {
			// Copying the given file into app storage before the activity is built makes the game
			// start from that save.
			try (FileOutputStream o = RuntimeEnvironment.getApplication().openFileOutput(SAVE, 0)) {
				o.write(Files.readAllBytes(new File(save).toPath()));
			}
		}
		main = Robolectric.buildActivity(Main.class).setup().get();
		view = main.findViewById(android.R.id.content);
		String file = System.getProperty("play");
		// Without a script, 40 waits of 50 ms each give 2 s of game time before the shot.
		List<String> steps = file == null ? Arrays.asList("wait 40", "shot start") : Files.readAllLines(new File(file).toPath());
		for (String line : steps) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			step(line.trim());
			System.out.println(line.trim() + " | " + state());
		}
		// getFileStreamPath points at the same file that openFileOutput wrote.
		File record = main.getFileStreamPath(SAVE);
		if (record.exists())
			Files.copy(record.toPath(), new File(out, "save.bin").toPath(), StandardCopyOption.REPLACE_EXISTING);
		if (file == null) {
			assertTrue(state(), state().startsWith("GameMenu"));
			Bitmap shot = BitmapFactory.decodeFile(new File(out, "start.png").getPath());
			HashSet<Integer> colours = new HashSet<Integer>();
			// Samples the centre column every 10 pixels: a drawn screen yields more than ten
			// distinct colours, a blank one only a few.
			for (int y = 0; y < 800; y += 10)
				colours.add(shot.getPixel(240, y));
			assertTrue("blank shot", colours.size() > 10);
		}
	}

	void step(String line) throws Exception {
		// Splitting the verb off just once lets input keep the spaces in its text, while the other
		// steps split their arguments on single spaces.
		String[] w = line.split(" ", 2);
		String[] a = w.length > 1 ? w[1].split(" ") : new String[0];
		switch (w[0]) {
		case "wait":
			ticks(Integer.parseInt(a[0]));
			break;
		case "tap":
			touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
			touch(MotionEvent.ACTION_UP, f(a[0]), f(a[1]));
			break;
		case "drag":
			// The drag moves in n equal steps with one 50 ms tick before each; from (0,0) to
			// (100,0) with n 4 it moves to x 25, 50, 75 and 100, then lifts at the end point.
			int n = Integer.parseInt(a[4]);
			touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
			for (int i = 1; i <= n; i++) {
				ticks(1);
				touch(MotionEvent.ACTION_MOVE, f(a[0]) + (f(a[2]) - f(a[0])) * i / n, f(a[1]) + (f(a[3]) - f(a[1])) * i / n);
			}
			touch(MotionEvent.ACTION_UP, f(a[2]), f(a[3]));
			break;
		case "back":
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			break;
		case "input":
			// The first EditText found in the newest dialog gets the text; input with nothing
			// after it sets the field empty.
			editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(w.length > 1 ? w[1] : "");
			break;
		case "button":
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(a[0].equals("yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			break;
		case "shot":
			// Draws the content view into a bitmap of its current size and writes it as a PNG
			// named after the step's argument.
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(b));
			try (FileOutputStream o = new FileOutputStream(new File(out, a[0] + ".png"))) {
				b.compress(Bitmap.CompressFormat.PNG, 100, o);
			}
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + line);
		}
		// Idling after every step runs posted work, such as dialogs and toasts, before the state
		// line is taken.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static float f(String s) {
		return Float.parseFloat(s);
	}

	void ticks(int n) {
		// Each tick advances main looper time by 50 ms, so wait N gives N times 50 ms of game
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * n));
	}

	void touch(int action, float x, float y) {
		// Each event uses the current uptime as both its down time and its event time.
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/**
	 * Searches the view tree depth first and returns null when it finds no EditText.
	 */
	static EditText editText(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText e = editText(((ViewGroup) v).getChildAt(i));
				if (e != null)
					return e;
			}
		return null;
	}

	// the stack bottom to top; money, gems, keys, stars; a new Toast or the dialog on screen
	String state() throws Exception {
		// Reads GameManager's private module list by reflection, bottom module first.
		Field f = GameManager.class.getDeclaredField("modules");
		f.setAccessible(true);
		StringBuilder s = new StringBuilder();
		for (Module m : (List<Module>) f.get(null))
			s.append(s.length() > 0 ? " > " : "").append(m.getClass().getSimpleName());
		s.append(" | money ").append(GameData.getMoney()).append(" gems ").append(GameData.getGem())
				.append(" keys ").append(GameData.getItem(7)).append(" stars ").append(GameData.getxing());
		if (ShadowToast.shownToastCount() != toasts) {
			toasts = ShadowToast.shownToastCount();
			s.append(" | toast ").append(ShadowToast.getTextOfLatestToast());
		}
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			ShadowAlertDialog sd = d instanceof AlertDialog ? shadowOf((AlertDialog) d) : null;
			// An AlertDialog reports its title, or its message when the title is empty; any other
			// dialog adds nothing after the word dialog.
			s.append(" | dialog ").append(sd == null ? "" : sd.getTitle() != null && sd.getTitle().length() > 0 ? sd.getTitle() : sd.getMessage());
		}
		return s.toString();
	}
}
