package cn.emagsoftware.gamebilling.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the carrier billing SDK's GameInterface, which no registry serves. Only the members
 * the game calls. Every billing answers unpaid and the game is never activated, so the trial stays
 * in force; only test code (a Robolectric shadow under src/test) may make it pay or activate.
 */
public class GameInterface {

	public interface BillingCallback {
		void onBillingSuccess(String index);

		void onBillingFail(String index);

		void onUserOperCancel(String index);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** Answers unpaid: onBillingFail(index), posted to the UI thread. The two flags are not used here. */
	public static void doBilling(Activity activity, boolean flag, boolean repeatable, final String index,
			final BillingCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onBillingFail(index);
			}
		});
	}

	/** Never activated: the game stays a trial. */
	public static boolean getActivateFlag(String index) {
		return false;
	}

	/** A plain confirm dialog; its buttons call onConfirmExit / onCancelExit. */
	public static void exit(final Activity activity, final GameExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setMessage("退出游戏？")
						.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onConfirmExit();
							}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onCancelExit();
							}
						}).show();
			}
		});
	}

	/** No store to open: a Toast shows that it was asked. */
	public static void viewMoreGames(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
