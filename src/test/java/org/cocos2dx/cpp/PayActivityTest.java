/*
 * Robolectric tests that start the app's launcher activity, call JNIPay's static entry points as
 * the game would, and compare the native calls that ShadowJNIPay records. Reflection reads the
 * private mJniPay field to switch or inspect the channel. idle drains the main looper so that
 * handler messages and dialogs take effect before each check.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.qy.pay.listener.PayAgent;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.pay.JNIPay;
import org.cocos2dx.pay.PayEGame;
import org.cocos2dx.pay.PayMM;
import org.cocos2dx.pay.PayUnipay;
import org.cocos2dx.pay.ShadowJNIPay;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// Each test plays the C++ game: it calls JNIPay and reads what reaches ShadowJNIPay.
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

	private Activity mActivity;

	@Before
	public void launch() throws Exception {
		// sCalls is static, so calls from an earlier test would otherwise remain in it.
		ShadowJNIPay.sCalls.clear();
		Intent _launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.cocos2dx.cpp");
		// The activity class is whatever the manifest declares as the package's launcher, and the
		// first test expects that to be PayActivity.
		Class<? extends Activity> _class =
				Class.forName(_launch.getComponent().getClassName()).asSubclass(Activity.class);
		mActivity = Robolectric.buildActivity(_class, _launch).setup().get();
	}

	private JNIPay jniPay() throws Exception {
		Field _field = PayActivity.class.getDeclaredField("mJniPay");
		_field.setAccessible(true);
		return (JNIPay) _field.get(mActivity);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startMakesMMTheChannel() throws Exception {
		assertSame(PayActivity.getInstance(), mActivity);
		assertTrue(jniPay().getPay() instanceof PayMM);
		assertSame(mActivity, jniPay().getPay().getActivity());
	}

	@Test
	public void buyOnMMReportsFailureUnpaidAndSuccessPaid() throws Exception {
		JNIPay.pay(3);
		idle();
		Field _code = PayAgent.class.getDeclaredField("sCode");
		_code.setAccessible(true);
		_code.setInt(null, 0);
		try {
			JNIPay.pay(10);
			idle();
		} finally {
			// This is restored in finally so that later tests get the unpaid answer even if this
			// purchase throws.
			_code.setInt(null, 1);
		}
		// Purchase 3 ran under the stub's default code 1 and failed, and purchase 10 ran under
		// code 0 and succeeded.
		assertEquals(List.of("payFailure 3", "paySuccess 10"), ShadowJNIPay.sCalls);
	}

	@Test
	public void freeModePaysWithoutChannel() throws Exception {
		// With the second argument true, purchase 5 is reported paid even though the MM stub would
		// answer code 1.
		jniPay().init(jniPay().Channel_ID_MM, true);
		JNIPay.pay(5);
		idle();
		assertEquals(List.of("paySuccess 5"), ShadowJNIPay.sCalls);
		assertTrue(JNIPay.isJniMusic());
	}

	@Test
	public void aboutShowsGameNameUntilDismissed() {
		JNIPay.gameAbout();
		idle();
		AlertDialog _dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(_dialog).getMessage().toString().startsWith("游戏名称："));
		_dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(_dialog.isShowing());
	}

	@Test
	public void musicAnswersFromMM() {
		assertTrue(JNIPay.isJniMusic());
	}

	@Test
	public void moreGameAndExitReachMM() {
		JNIPay.moreGame();
		JNIPay.exitGame();
		idle();
		// Under MM neither call opens a dialog or reports anything to the game.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowJNIPay.sCalls.isEmpty());
	}

	@Test
	public void carriersFailUnpaidAndCancelExit() throws Exception {
		Class<?>[] _carriers = {PayEGame.class, PayUnipay.class};
		for (int _i = 0; _i < _carriers.length; _i++) {
			ShadowJNIPay.sCalls.clear();
			// Adding the index picks EGame and then Unipay, so these tests need the two channel
			// IDs to be consecutive in that order.
			jniPay().init(jniPay().Channel_ID_EGame + _i, false);
			assertSame(_carriers[_i], jniPay().getPay().getClass());
			JNIPay.pay(2);
			idle();
			JNIPay.exitGame();
			idle();
			// Cancel is pressed because the positive button calls System.exit, which would end the
			// test run.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
			assertEquals(List.of("payFailure 2", "exitCancel"), ShadowJNIPay.sCalls);
		}
	}
}
