/*
 * Turns a phase of the recording flow into a vibration, a short tone, or both, each gated by its
 * own setting. The vibrator comes from the vibrator manager on Android 12 and later and from the
 * older service before that. On Android 10 and later, Recording and Success use predefined click
 * effects, while older devices get timed fallbacks. Each tone gets a fresh ToneGenerator, whose
 * release is posted to the shared main-thread handler.
 */
package app.auth

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object HapticFeedback {
    /**
     * Must be set before playFeedback runs with hapticsEnabled on, or lateinit access throws.
     */
    lateinit var appContext: Context
    /**
     * Schedules each tone generator's delayed release on the main thread, whichever thread called
     * playFeedback.
     */
    val handler = Handler(Looper.getMainLooper())

    // Vibrates and/or plays a short tone for the given phase, depending on the settings.
    fun playFeedback(phase: Phase) {
        // Vibration depends on hapticsEnabled; the tone below is gated separately by soundsEnabled.
        if (AppSettings.hapticsEnabled.value) {
            val vibrator =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

            // Devices without a vibrator skip building an effect.
            if (vibrator.hasVibrator()) {
                val effect =
                    when (phase) {
                        Phase.Recording ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                            } else {
                                @Suppress("DEPRECATION")
                                VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE)
                            }
                        Phase.Success ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
                            } else {
                                // Timings are in milliseconds: wait 0, buzz 25, pause 60, buzz 25.
                                // The -1 means the pattern does not repeat.
                                @Suppress("DEPRECATION")
                                VibrationEffect.createWaveform(longArrayOf(0, 25, 60, 25), -1)
                            }
                        Phase.Failure -> {
                            @Suppress("DEPRECATION")
                            VibrationEffect.createOneShot(120, VibrationEffect.DEFAULT_AMPLITUDE)
                        }
                    }

                // A failing vibrate call is swallowed, so the tone can still play.
                runCatching { vibrator.vibrate(effect) }
            }
        }

        if (!AppSettings.soundsEnabled.value) return

        // Failures creating or starting the generator are swallowed and never reach the caller.
        try {
            // Volume 55 on ToneGenerator's 0–100 scale.
            val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 55)
            val (tone, duration) =
                when (phase) {
                    Phase.Recording -> ToneGenerator.TONE_PROP_BEEP to 120
                    Phase.Success -> ToneGenerator.TONE_PROP_ACK to 200
                    Phase.Failure -> ToneGenerator.TONE_PROP_NACK to 250
                }
            toneGenerator.startTone(tone, duration)
            // startTone does not block, so release waits the duration plus 150 ms, e.g. 250 + 150
            // = 400 ms for Failure, to avoid cutting the tone short.
            handler.postDelayed({ toneGenerator.release() }, duration + 150L)
        } catch (_: Exception) {
        }
    }
}
