/*
 * Checks under Robolectric that ToastChecker.checkAndShowMessage shows nothing on its first two
 * calls and then shows a long toast on each later call.
 */
package com;

import static org.junit.Assert.*;

import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastCheckerTest {
	@Test
	public void showsLongToastFromThirdCallOn() {
		var context = RuntimeEnvironment.getApplication();
		ToastChecker.checkAndShowMessage(context);
		ToastChecker.checkAndShowMessage(context);
		// The first two calls must not show any toast, so the shadow's count is still zero.
		assertEquals(0, ShadowToast.shownToastCount());
		ToastChecker.checkAndShowMessage(context);
		ToastChecker.checkAndShowMessage(context);
		// The third and fourth calls each add one toast, which gives two in total.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// The expected text, escapes included, must match the latest toast exactly.
		assertEquals("\u0421\u043aa\u0447\u0430\u043d\u043e \u0441 www.\u0430ndr\u043e\u0435\u0435d.ru.", ShadowToast.getTextOfLatestToast());
	}
}
