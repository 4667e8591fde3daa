/*
 * Offers two ways to unlock: a code checked by a server, or a gift code checked against a list the
 * caller supplies. Both paths post work to the main looper to show an input dialog, then report
 * the result through the listener. They share static state: the last activity and listener, the
 * edit field, a flag that stops a second dialog from opening, and one SharedPreferences file. A
 * successful server check sets a boolean flag. Each accepted gift code is appended to a stored
 * string.
 */
package com.fentera.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RegistCode {
	final static private String REGISTED = "已激活";				// 已激活
	final static private String NOTICE = "正在验证激活码";
	final static private String TITLE_REGIST_1 = "请输入激活码";
	final static private String TITLE_REGIST_2 = "请输入特权码";
	final static private String REGIST_FAILED_1 = "激活码无效";
	final static private String REGIST_FAILED_2 = "特权码无效";
	final static private String REGIST_FAILED_3 = "你已领取该奖励";
	final static private String Regist = "Regist";
	final static private String CodeList = "CodeList";

	/**
	 * Makes isUsed refuse any code once one gift code has been saved; TYPE_GIFT_LIST refuses only
	 * codes already present in the stored list.
	 */
	public final static int TYPE_GIFT_ONLY_ONE = 1;	// 只能领取一个礼包
	public final static int TYPE_GIFT_LIST = 2;		// 同样的礼包只能使用一次
	
	/**
	 * Overwritten by each inputRegistCode call, so callbacks from an earlier dialog report to the
	 * newest listener and activity.
	 */
	static Activity _activity = null;
	static RegistListener _listener = null;
	
	static ProgressDialog progressDialog = null;
	static AlertDialog.Builder inputDialog = null;
	/**
	 * Set before a dialog is posted and cleared by each button, so repeated calls cannot stack
	 * dialogs.
	 */
	static boolean bDialogShow = false;
	static EditText editView = null;

	/**
	 * Opened lazily from whichever activity first needs it; later calls reuse it.
	 */
	private static SharedPreferences appSP = null;
	
	public static boolean isRegisted(Activity activity){
		if (appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode", 0);
		}
		return appSP.getBoolean(Regist, false);
	}
	
	public static boolean isUsed(Activity activity, String code, int type){
		if(appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode", 0);
		}
		String codes = appSP.getString(CodeList, "");
		// An empty list means no gift code was ever saved, whatever the type.
		if(codes.equals("")) return false;
		if(type == TYPE_GIFT_ONLY_ONE) return true;
		// This is a substring test on the joined string, so any part of a stored code also counts
		// as used.
		if(codes.contains(code)) return true;
		return false;
	}
	
	/**
	 * Server path: an already activated app gets a failure notice straight away instead of a
	 * dialog.
	 */
	public static void inputRegistCode(Activity activity, String httpUrl, RegistListener listener) {
		_activity = activity;
		_listener = listener;
		if(isRegisted(_activity)) {
			_listener.notify(false, REGISTED);
		}else {
			showInputDialog(httpUrl);
		}
	}
	
	/**
	 * The listener gets true with the code only when the code is unused and matches an entry of
	 * codes exactly.
	 */
	public static void inputRegistCode(final Activity activity, final String[] codes, final int type, final RegistListener listener) {
		if(bDialogShow)	return;
		_activity = activity;
		_listener = listener;
		if(isRegisted(_activity)) {
			_listener.notify(false, REGISTED);
		}else {
			bDialogShow = true;
			// Building the handler on the main looper makes handleMessage run on the UI thread,
			// where the dialog must be built, even if the caller is on another thread.
			new Handler(Looper.getMainLooper()) {
				public void handleMessage (Message msg) {
					inputDialog = new AlertDialog.Builder(_activity);
					inputDialog.setCancelable(false);
					inputDialog.setTitle(TITLE_REGIST_2);
					inputDialog.setView(initInputView());
					inputDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String code = editView.getText().toString();
							String tmp;
							// The used check runs before the list search, so a valid code that was
							// already claimed gets the claimed message, not the invalid one.
							if(isUsed(_activity, code, type)) {
								_listener.notify(false, REGIST_FAILED_3);
								bDialogShow = false;
								dialog.dismiss();
							}else {
								// The search runs from last to first, and the first exact match
								// saves the code and returns.
								for(int i = codes.length  - 1; i >= 0; --i) {
									tmp = codes[i];
									if(tmp.equals(code)) {
										save(code);
										_listener.notify(true, code);
										bDialogShow = false;
										dialog.dismiss();
										return ;
									}
								}
								_listener.notify(false, REGIST_FAILED_2);
								bDialogShow = false;
								dialog.dismiss();
							}
						}
					});
					inputDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							bDialogShow = false;
							dialog.dismiss();
						}
					}).show();
				}
			}.sendEmptyMessage(0);
		}
	}
	
	private static void showInputDialog(final String httpUrl) {
		// Shares the guard flag with the gift path, so only one dialog of either kind can be open.
		if(bDialogShow)	return;
		bDialogShow = true;
		new Handler(Looper.getMainLooper()) {
			public void handleMessage (Message msg) {
				inputDialog = new AlertDialog.Builder(_activity);
				inputDialog.setCancelable(false);
				inputDialog.setTitle(TITLE_REGIST_1);
				inputDialog.setView(initInputView());
				inputDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String code = editView.getText().toString();
						bDialogShow = false;
						dialog.dismiss();
						// The spinner opens on the UI thread here and is closed by the worker's
						// main-looper callback; the network call runs on a new thread.
						progressDialog = ProgressDialog.show(_activity, null, NOTICE);
						new Thread(new accessServer2Regist(httpUrl, code)).start();
					}
				});
				inputDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						bDialogShow = false;
						dialog.dismiss();
					}
				}).show();
			}
		}.sendEmptyMessage(0);
	}
	
	static LinearLayout initInputView() {
		LinearLayout layout = new LinearLayout(_activity);
		editView = new EditText(_activity);
		editView.setSingleLine();
		editView.setGravity(Gravity.CENTER_VERTICAL);
		editView.setPadding(6, 6, 6, 6);
		// The visible-password variation shows the code as plain text while typing.
		editView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		editView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		layout.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return layout;
	}
	
	/**
	 * Records a server activation, which makes isRegisted true from then on.
	 */
	static void save() {
		if(appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode", 0);
		}
		Editor editor = appSP.edit();
		editor.putBoolean(Regist, true);
		editor.commit();
	}
	
	static void save(String code) {
		if(appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode", 0);
		}
		String codes = appSP.getString(CodeList, "");
		// Each code is added with a leading separator: starting empty, saving A1 then B2 stores
		// "|A1|B2".
		codes = codes + "|" + code;
		Editor editor = appSP.edit();
		editor.putString(CodeList, codes);
		editor.commit();
	}
	
	/** Posts the code to httpUrl; an HTTP 200 answer accepts it, any other answer or a failed connection refuses it. */
	static class accessServer2Regist implements Runnable {
		String httpUrl;
		String code;
		
		accessServer2Regist(String httpUrl, String code) {
			this.httpUrl = httpUrl;
			this.code = code;
		}
		
		public void run() {
			boolean accepted = false;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(httpUrl).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(code.getBytes("UTF-8"));
				out.close();
				accepted = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
				conn.disconnect();
			} catch (IOException e) {
			}
			// Copied into a final local so the anonymous handler can read it.
			final boolean result = accepted;
			// Hands the result back to the UI thread, which closes the spinner and calls the
			// listener.
			new Handler(Looper.getMainLooper()) {
				public void handleMessage (Message msg) {
					progressDialog.dismiss();
					if(result) {
						save();
						_listener.notify(true, code);
					}else {
						_listener.notify(false, REGIST_FAILED_1);
					}
				}
			}.sendEmptyMessage(0);
		}
	}
}
