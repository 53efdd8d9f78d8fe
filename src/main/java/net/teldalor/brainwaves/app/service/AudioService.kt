/*
 * A service that owns the PlaybackEngine for as long as it lives and carries out fade-outs
 * requested over the RxBus. onCreate posts an ongoing notification, subscribes to the bus and
 * creates the engine. onDestroy disposes of the subscription, cancels any fade, resets the timer
 * flags in AppPreferences and deletes the engine. A StartFadeout event ramps both channels down
 * over 50 seconds, then turns the tone off and sends FinishApp. A CancelFadeout event stops the
 * ramp and clears both flags.
 */
package net.teldalor.brainwaves.app.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.events.Events
import net.teldalor.brainwaves.app.events.RxBus
import net.teldalor.brainwaves.app.features.MainActivity
import org.koin.android.ext.android.inject

class AudioService : Service() {
    val rxBus: RxBus by inject()
    val appPreferences: AppPreferences by inject()

    private val compositeDisposable = CompositeDisposable()

    private var helper: NotificationHelper? = null
    var fadeoutTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()

        val context = this
        val intent = Intent(context, MainActivity::class.java)
        val title = "Brain Waves Running"
        val message = "Click to return"

        // Android O and later need a notification channel and startForeground; older releases post
        // the notification through NotificationUtil.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //notification 1
            NotificationUtil.create(context, 1, intent, title, message)
        } else {
            helper = NotificationHelper(context)
            val builder = helper?.getNotification(title, message, intent)
            // startForeground is given the notification built on the channel that
            // NotificationHelper created in its constructor.
            startForeground(1, builder!!.build())
        }

        compositeDisposable.add(
            rxBus.toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    if (it is Events.StartFadeout) {
                        // The fading flag is set before the ramp starts, so getTimerStatus reports
                        // a fade-out while it runs.
                        appPreferences.isFadingOut = true
                        fadeOut(it.rightGain, it.leftGain)
                    }

                    // Cancelling a fade also marks the timer as stopped in preferences.
                    if (it is Events.CancelFadeout) {
                        appPreferences.isTimerRunning = false
                        appPreferences.isFadingOut = false
                        fadeoutTimer?.cancel()
                        fadeoutTimer = null
                    }
                }
        )

        PlaybackEngine.create(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is cleared first, so no fade event can start a new ramp after the
        // engine is deleted.
        compositeDisposable.clear()
        fadeoutTimer?.cancel()
        appPreferences.isTimerRunning = false
        appPreferences.isFadingOut = false

        PlaybackEngine.isOn = false
        PlaybackEngine.delete()

        NotificationUtil.cancel(1, this)
    }

    private fun fadeOut(rightGain: Float, leftGain: Float) {
        // Any earlier ramp is cancelled, so only one timer changes the amplitudes at a time.
        fadeoutTimer?.cancel()
        fadeoutTimer = object : CountDownTimer(
            50000L,
            100L) {

            override fun onTick(millisUntilFinished: Long) {
                // The amplitude is the gain divided by 1e9, scaled by the share of the 50 seconds
                // left; for example, a gain of 500000000 with 25000 ms left gives 0.5 * 25000 /
                // 50000 = 0.25.
                PlaybackEngine.setRightChannelAmplitude(rightGain/1000000000 * millisUntilFinished/50000)
                PlaybackEngine.setLeftChannelAmplitude(leftGain/1000000000 * millisUntilFinished/50000)
            }

            // When the ramp ends, the flags are cleared and the tone is turned off before
            // FinishApp is sent.
            override fun onFinish() {
                appPreferences.isFadingOut = false
                appPreferences.isTimerRunning = false
                cancel()
                fadeoutTimer = null
                PlaybackEngine.setToneOn(false)
                rxBus.send(Events.FinishApp())
            }
        }.apply {
            start()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
