/*
 * Exercises the sleep timer. Minutes come from preset buttons or typed input, and starting the
 * timer returns to the oscillators screen with a countdown. At zero the tone fades out and
 * playback stops. Tests advance simulated time with idleFor and check prefs flags and captured
 * audio amplitude instead of waiting in real time. Later tests make sure that a cancelled timer,
 * or a fade cut short by closing the app, leaves the next tone playing.
 */
package net.teldalor.brainwaves.app

import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.features.oscillators.OscillatorsFragment
import net.teldalor.brainwaves.app.features.timer.TimerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerTest : AppTest() {

    private fun openTimer() {
        click(R.id.txvTimer)
        assertTrue(screen is TimerFragment)
    }

    /**
     * Shared setup for the fade tests: with a one-minute timer and the tone playing, 60 simulated
     * seconds must reach zero and set isFadingOut.
     */
    private fun startOneMinuteTimerAndWaitForTheFade() {
        prefs.timerInMinutes = 1
        startApp()
        click(R.id.playStopButton)
        openTimer()
        click(R.id.btStartStopTimer)
        idleFor(60)
        assertTrue(prefs.isFadingOut)
    }

    @Test
    fun minutesComeFromTheButtonsOrAreTypedWithinOneTo1440() {
        startApp()
        openTimer()
        assertEquals("00:30:00", text(R.id.tvTimer))
        click(R.id.bt15m)
        assertEquals("00:15:00", text(R.id.tvTimer))
        click(R.id.bt60m)
        assertEquals(60, prefs.timerInMinutes)
        click(R.id.bt30m)
        assertEquals(30, prefs.timerInMinutes)

        // Typed minutes are clamped to 1..1440, so 2000 becomes 1440 and shows 24:00:00, and 0
        // becomes 1.
        type(R.id.timerInMinutesEditText, "2000")
        assertEquals("1440", text(R.id.timerInMinutesEditText))
        assertEquals(1440, prefs.timerInMinutes)
        assertEquals("24:00:00", text(R.id.tvTimer))
        type(R.id.timerInMinutesEditText, "0")
        assertEquals("1", text(R.id.timerInMinutesEditText))
        assertEquals(1, prefs.timerInMinutes)
        // Text that is not a number leaves the last valid value, 1, in place.
        type(R.id.timerInMinutesEditText, "abc")
        assertEquals("1", text(R.id.timerInMinutesEditText))
    }

    @Test
    fun startCountsDownOnTheOscillatorsScreenAndStopCancelsIt() {
        startApp()
        click(R.id.playStopButton)
        openTimer()
        click(R.id.bt15m)
        click(R.id.btStartStopTimer)
        assertTrue(screen is OscillatorsFragment)
        assertTrue(prefs.isTimerRunning)
        idleFor(60)
        // Either reading is accepted, allowing a one-second difference in where the countdown
        // lands after 60 simulated seconds.
        assertTrue(text(R.id.txvTimer) in setOf("00:14:00", "00:13:59"))

        openTimer()
        // Leaving the app and coming back to the timer screen keeps the timer going.
        controller.pause().resume()
        idle()
        assertTrue(prefs.isTimerRunning)
        assertEquals("STOP", text(R.id.btStartStopTimer))
        click(R.id.btStartStopTimer)
        assertEquals("Timer", text(R.id.txvTimer))
        assertFalse(prefs.isTimerRunning)

        // The countdown of the first timer screen must not fade the tone out later.
        idleFor(15 * 60)
        // After more than the full 15 minutes the stopped timer must not have started a fade, so
        // playback continues.
        assertFalse(prefs.isFadingOut)
        assertEquals("Stop", text(R.id.playStopButton))
        val tone = captureAudio()
        // The tone still plays at its unfaded level of 0.5.
        assertEquals(0.5, tone.amplitude(tone.left), 0.01)
    }

    @Test
    fun atZeroTheToneFadesOutOver50SecondsThenStopsAndTheScreenResets() {
        startOneMinuteTimerAndWaitForTheFade()
        assertEquals("fading...", text(R.id.txvTimer))

        idleFor(25)
        val fading = captureAudio()
        // Halfway through the 50-second fade, at 25 seconds, both channels sit near half of 0.5.
        assertEquals(0.25, fading.amplitude(fading.left), 0.02)
        assertEquals(0.25, fading.amplitude(fading.right), 0.02)

        // 25 + 26 = 51 seconds passes the end of the fade, so the flags, the timer label and the
        // play button must all have reset.
        idleFor(26)
        assertFalse(prefs.isFadingOut)
        assertFalse(prefs.isTimerRunning)
        assertEquals("Timer", text(R.id.txvTimer))
        assertEquals("Play", text(R.id.playStopButton))
        val silence = captureAudio()
        assertEquals(0.0, silence.amplitude(silence.left), 0.0)
    }

    @Test
    fun aFadeCutShortByClosingTheAppLeavesTheNextToneAlone() {
        startOneMinuteTimerAndWaitForTheFade()
        // Destroying the activity and service mid-fade and then starting fresh checks that the old
        // fade does not carry over. 51 seconds later the new tone must still be playing.
        controller.pause().stop().destroy()
        service!!.destroy()
        service = null
        startApp()
        click(R.id.playStopButton)
        idleFor(51)
        assertEquals("Stop", text(R.id.playStopButton))
    }
}
