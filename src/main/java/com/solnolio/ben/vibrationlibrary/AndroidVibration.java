/*
 * Wraps the platform vibrator service so a caller can start one-shot or waveform vibrations,
 * cancel them and query hardware support. Initalize must run first, because it caches the vibrator
 * that every method except LogcatMessage uses.
 */
package com.solnolio.ben.vibrationlibrary;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

public class AndroidVibration {
	
	private Vibrator _vibrator;
	private Context _context;

	public void LogcatMessage(String message) {
		Log.d(": UnityVibes", message);
	}

	public void Initalize(Context context) {
		_context = context;
		_vibrator = (Vibrator) _context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void VibrateOneShot(long milliseconds) {
		VibrateOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
	}
	
	public void VibrateOneShot(long milliseconds, int amplitude) {
		VibrationEffect oneshot = VibrationEffect.createOneShot(milliseconds, amplitude);
		_vibrator.vibrate(oneshot);
	}

	/**
	 * Timings alternate off and on durations, starting with off; a repeat of -1 plays once,
	 * otherwise it is the timings index to loop from, so {0, 200, 100, 200} with -1 buzzes twice
	 * for 200 ms.
	 */
	public void VibrateWaveform(long[] timings, int repeat) {
		VibrationEffect waveform = VibrationEffect.createWaveform(timings, repeat);
		_vibrator.vibrate(waveform);
	}

	public void VibrateWaveform(long[] timings, int[] amplitudes, int repeat) {
		VibrationEffect waveform = VibrationEffect.createWaveform(timings, amplitudes, repeat);
		_vibrator.vibrate(waveform);
	}
	
	public void CancelVibration() {
		_vibrator.cancel();
	}

	public boolean HasVibrator() {
		return _vibrator.hasVibrator();
	}

	public boolean HasAmplitudeControl() {
		return _vibrator.hasAmplitudeControl();
	}
}
