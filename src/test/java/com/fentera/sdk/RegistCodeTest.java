/*
 * Drives RegistCode's dialogs under Robolectric and records each listener call as "result message"
 * in answers, in call order. The first test serves the check from a local refusing server on a
 * free port and answers the dialog. It waits for the reply and stops the server. It then checks
 * that a failed connection gets the same refusal and that the game stays unregistered. The second
 * test uses TYPE_GIFT_ONLY_ONE: a wrong code is refused, the first valid one is accepted, and
 * every later code, the same one or another, is refused.
 */
package com.fentera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.fentera.veggies2_10086.GameData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import licence.RefusingLicenceServer;

@RunWith(RobolectricTestRunner.class)
public class RegistCodeTest {
	private Activity activity;
	private final List<String> answers = new ArrayList<String>();
	private final RegistListener listener = new RegistListener() {
		public void notify(boolean result, String message) {
			answers.add(result + " " + message);
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Types code into the open dialog and presses 确认. */
	private void answerDialog(String code) {
		// Idling first runs pending main-thread work, so the dialog is up before its field is
		// filled; idling afterwards runs the click's handling.
		shadowOf(Looper.getMainLooper()).idle();
		RegistCode.editView.setText(code);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the server thread's answer on the main looper. */
	private void awaitAnswers(int count) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about 5 s, idling each time so replies posted to the
		// main looper run. On timeout it returns quietly and leaves the assertions to report it.
		for (int i = 0; i < 250 && answers.size() < count; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void activationCodeIsRefusedByServerAndWhenNoServerAnswers() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = RefusingLicenceServer.start(0);
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/regist";
		try {
			RegistCode.inputRegistCode(activity, url, listener);
			answerDialog("ABC123");
			awaitAnswers(1);
		} finally {
			server.stop(0);
		}
		// The progress dialog must be closed once the answer has arrived.
		assertFalse(RegistCode.progressDialog.isShowing());
		// nothing listens on the port any more: a failed connection is refused too
		RegistCode.inputRegistCode(activity, url, listener);
		answerDialog("ABC123");
		awaitAnswers(2);
		assertEquals(List.of("false 激活码无效", "false 激活码无效"), answers);
		assertFalse(RegistCode.isRegisted(activity));
	}

	@Test
	public void privilegeCodeIsAcceptedOnlyOnce() {
		String[] codes = GameData.TeQuanMa;
		RegistCode.inputRegistCode(activity, codes, RegistCode.TYPE_GIFT_ONLY_ONE, listener);
		answerDialog("nocode");
		RegistCode.inputRegistCode(activity, codes, RegistCode.TYPE_GIFT_ONLY_ONE, listener);
		answerDialog(codes[0]);
		// TYPE_GIFT_ONLY_ONE: once one code is used, every code is refused
		RegistCode.inputRegistCode(activity, codes, RegistCode.TYPE_GIFT_ONLY_ONE, listener);
		answerDialog(codes[0]);
		RegistCode.inputRegistCode(activity, codes, RegistCode.TYPE_GIFT_ONLY_ONE, listener);
		answerDialog(codes[1]);
		assertEquals(List.of("false 特权码无效", "true " + codes[0], "false 你已领取该奖励", "false 你已领取该奖励"),
				answers);
	}
}
