/*
 * Drives ToastChecker and AndroidVibration the way a host app would, and prints what the shadowed
 * toast and vibrator recorded instead of asserting it. Three launches run through the toast check
 * first. The vibration calls then run in order after Initalize, and show reads the shared
 * ShadowVibrator after each one.
 */
package com.eldano.wildlifematters;

import android.content.Context;
import android.os.Vibrator;
import com.ToastChecker;
import com.solnolio.ben.vibrationlibrary.AndroidVibration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Stands in for the Unity player and the game's Unity scripts.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Shadow of the application's vibrator service, whose last recorded request show prints.
	 */
	private final ShadowVibrator device = Shadows.shadowOf(context.getSystemService(Vibrator.class));

	@Test
	public void run() {
		// Three launches, so that the third call reaches the point where a toast is shown.
		for (int launch = 1; launch <= 3; launch++) {
			ToastChecker.checkAndShowMessage(context);
			System.out.println("launch " + launch + ", toast: " + ShadowToast.getTextOfLatestToast());
		}
		var vibration = new AndroidVibration();
		// Gets the context before any other call, as the companion test also does.
		vibration.Initalize(context);
		System.out.println("HasVibrator " + vibration.HasVibrator() + ", HasAmplitudeControl " + vibration.HasAmplitudeControl());
		vibration.VibrateOneShot(300);
		show("VibrateOneShot");
		// The shadow records this timing array and repeat index 1 as given, as the companion test
		// asserts.
		vibration.VibrateWaveform(new long[] {0, 100, 50, 200}, 1);
		show("VibrateWaveform");
		// Each timing has one amplitude, and the companion test shows that a length mismatch
		// throws IllegalArgumentException.
		vibration.VibrateWaveform(new long[] {40, 60}, new int[] {255, 0}, -1);
		show("VibrateWaveform");
		vibration.CancelVibration();
		show("CancelVibration");
		// Sends Robolectric's log output to stdout so that the LogcatMessage line can be seen.
		ShadowLog.stream = System.out;
		vibration.LogcatMessage("done");
	}

	/**
	 * Prints one line of the shadow's current state, labelled with the call just made.
	 */
	private void show(String call) {
		System.out.printf("%s: vibrating %b, %d ms, pattern %s, repeat %d, cancelled %b%n", call, device.isVibrating(),
				device.getMilliseconds(), Arrays.toString(device.getPattern()), device.getRepeat(), device.isCancelled());
	}
}
