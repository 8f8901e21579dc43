/*
 * Unit-tests AndroidVibration against Robolectric's ShadowVibrator. Each test calls the wrapper
 * and then reads back what the shadow recorded, or sets shadow flags and checks that the wrapper
 * reports them.
 */
package com.solnolio.ben.vibrationlibrary;

import static org.junit.Assert.*;

import android.os.Vibrator;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidVibrationTest {
	private final AndroidVibration vibration = new AndroidVibration();
	private final ShadowVibrator device = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));

	{
		// Runs for each test instance after the field initializers, so the wrapper is bound to the
		// application before any test method runs.
		vibration.Initalize(RuntimeEnvironment.getApplication());
	}

	@Test
	public void vibratesAndCancels() {
		vibration.VibrateOneShot(300);
		assertEquals(300, device.getMilliseconds());
		// Only the duration is checked, because the second argument does not appear in
		// getMilliseconds.
		vibration.VibrateOneShot(120, 80);
		assertEquals(120, device.getMilliseconds());
		long[] timings = {0, 100, 50, 200};
		vibration.VibrateWaveform(timings, 1);
		assertArrayEquals(timings, device.getPattern());
		assertEquals(1, device.getRepeat());
		// Four amplitudes match four timings, and repeat -1 is recorded unchanged.
		vibration.VibrateWaveform(timings, new int[] {0, 255, 0, 80}, -1);
		assertEquals(-1, device.getRepeat());
		// A single amplitude against four timings is rejected.
		assertThrows(IllegalArgumentException.class, () -> vibration.VibrateWaveform(timings, new int[] {255}, 0));
		vibration.CancelVibration();
		assertTrue(device.isCancelled());
	}

	@Test
	public void reportsTheDeviceAndLogs() {
		// The flags are set first, so the wrapper's answers have to come from the vibrator service
		// and not from fixed values.
		device.setHasVibrator(false);
		device.setHasAmplitudeControl(true);
		assertFalse(vibration.HasVibrator());
		assertTrue(vibration.HasAmplitudeControl());
		vibration.LogcatMessage("hi");
		// LogcatMessage logs at DEBUG level under the tag ": UnityVibes" with no throwable.
		assertEquals(new ShadowLog.LogItem(Log.DEBUG, ": UnityVibes", "hi", null), ShadowLog.getLogsForTag(": UnityVibes").get(0));
	}
}
