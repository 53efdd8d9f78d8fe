/*
 * Keeps the remaining time of a sleep-style countdown in LiveData for a timer screen. The running
 * and fading flags and the start time are stored in AppPreferences, so a new instance can rebuild
 * its state through getTimerStatus. startCountDown works as a toggle: it starts a CountDownTimer
 * from the shown value, or cancels and resets if a countdown or fade-out is already active. When
 * the countdown ends, a StartFadeout event goes out on the RxBus, and stop sends CancelFadeout.
 * timer must hold a value, set by getTimerStatus or setTimer, before startCountDown runs.
 */
package net.teldalor.brainwaves.app.features.timer

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.events.Events
import net.teldalor.brainwaves.app.events.RxBus

class TimerViewModel(
    val appPreferences: AppPreferences,
    val rxBus: RxBus
) : ViewModel() {

    val _startTimer = MutableLiveData<Boolean>()
    val startTimer: LiveData<Boolean> = _startTimer

    val _timer = MutableLiveData<Int>()
    val timer: LiveData<Int> = _timer

    var countDownTimer: CountDownTimer? = null

    fun handleTimerStatus(isRunning: Boolean) {
        _startTimer.value = isRunning
    }

    /**
     * Chooses one of three states from the stored flags, so a screen that reopens shows a running
     * countdown, a fade-out in progress, or an idle full duration.
     */
    fun getTimerStatus() {
        Log.d("APRF", "timerRT: ${appPreferences.isTimerRunning} foT: ${appPreferences.isFadingOut}")
        when {
            appPreferences.isTimerRunning && !appPreferences.isFadingOut -> {
                // The remaining time is the full length minus the time since the first start, for
                // example a 10-minute timer started 90000 ms ago gives 600000 - 90000 = 510000.
                val timerValue = (
                        appPreferences.timerInMinutes * 60000 -
                                (System.currentTimeMillis() - appPreferences.startedTimerDate)
                        ).toInt()

                _timer.value = timerValue
                handleTimerStatus(true)
                // A countdown this view model still holds restarts from the remaining time.
                cancelCountDown()
                startCountDown()
            }
            // During a fade-out the countdown is already over, so the screen shows 0 but still
            // reports running.
            appPreferences.isFadingOut -> {
                cancelCountDown()
                handleTimerStatus(true)
                _timer.value = 0
            }
            else -> {
                cancelCountDown()
                handleTimerStatus(false)
                appPreferences.isFadingOut = false
                _timer.value = appPreferences.timerInMinutes * 60000
            }
        }
    }

    /**
     * Changing the length ends any run first, then shows the new length, for example 5 gives
     * 300000.
     */
    fun setTimer(minutes: Int) {
        appPreferences.timerInMinutes = minutes
        stop()
        _timer.value = minutes * 60000
    }

    fun startCountDown() {
        handleTimerStatus(true)

        // A resumed run keeps its first start time, so the remaining time in getTimerStatus still
        // counts from the original start.
        if (!appPreferences.isTimerRunning) {
            appPreferences.startedTimerDate = System.currentTimeMillis()
        }

        appPreferences.isTimerRunning = true

        when {
            appPreferences.isFadingOut -> {
                cancelFadeout()
                resetTimerView()
                handleTimerStatus(false)
            }
            // A second call while a countdown exists acts as a cancel, not a restart.
            countDownTimer != null -> {
                cancelCountDown()
                cancelFadeout()
                resetTimerView()
                handleTimerStatus(false)
            }
            else -> {
                // The start time is captured here so onFinish can tell whether a later start has
                // replaced this run.
                val startedTimerDate = appPreferences.startedTimerDate
                // timer.value!! throws if nothing has set timer yet, and the count begins at
                // whatever value is shown.
                countDownTimer = object : CountDownTimer(timer.value!!.toLong(), 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // postValue can be called from any thread and delivers the value on the
                        // main thread.
                        _timer.postValue(millisUntilFinished.toInt())
                    }

                    // At zero the countdown ends and the fade-out in AudioService takes over. This
                    // countdown outlives its screen, so it fades out only while its own timer still
                    // runs: not after a STOP or a new start from another timer screen.
                    override fun onFinish() {
                        _timer.postValue(0)
                        cancelCountDown()
                        if (appPreferences.isTimerRunning && appPreferences.startedTimerDate == startedTimerDate) startFadeout()
                    }
                }.apply {
                    start()
                }
            }
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The reset shows the full configured length, not 0.
     */
    fun resetTimerView() {
        _timer.postValue(appPreferences.timerInMinutes * 60000)
    }

    /**
     * The current channel gains go with the event, so AudioService can ramp down from them.
     */
    fun startFadeout() {
        rxBus.send(Events.StartFadeout(appPreferences.rightGain.toFloat(), appPreferences.leftGain.toFloat()))
    }

    /**
     * stop resets both stored flags, so the next getTimerStatus falls into the idle state.
     */
    fun stop() {
        cancelCountDown()
        cancelFadeout()
        resetTimerView()
        handleTimerStatus(false)
        appPreferences.isTimerRunning = false
        appPreferences.isFadingOut = false
    }

    private fun cancelFadeout() {
        rxBus.send(Events.CancelFadeout())
    }
}
