/*
 * UI tests for the oscillators screen under Robolectric. Each test starts the app through AppTest,
 * works the buttons, seek bars and edit dialogs, and checks the texts shown, the preferences and
 * the output of the tone engine. The engine output is read with captureAudio, which gives the
 * frequency and peak of each channel. Waves are stored in hundredths of a hertz and gains on a 1e9
 * scale, so 25000 is 250.00 Hz and 200_000_000 is shown as 20. The defaults seen here are 250.00
 * Hz on the left and 255.00 Hz on the right, at half gain.
 */
package net.teldalor.brainwaves.app

import android.content.Intent
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import net.teldalor.brainwaves.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OscillatorsTest : AppTest() {

    private fun seekBar(id: Int) = view(id) as SeekBar

    /** A drag of the seek bar to this position, ending with the release of the finger. */
    private fun drag(id: Int, progress: Int) {
        // Setting progress by itself fires only onProgressChanged, and the call to the
        // stop-tracking listener adds the release of the finger that the save depends on.
        val bar = seekBar(id)
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle()
    }

    private fun setWaveInDialog(button: Int, editText: Int, value: String) {
        click(button)
        // The latest dialog is the one the button has just opened, and the !! throws if its layout
        // lacks that field.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(editText)!!.setText(value)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun playSoundsEachChannelAtItsFrequencyAndStopSilences() {
        startApp()
        click(R.id.playStopButton)
        assertEquals("Stop", text(R.id.playStopButton))
        // captureAudio skips the first buffers, so this measures the tone written after the click.
        val tone = captureAudio()
        // The 1 Hz tolerance matches the resolution of counting zero crossings over one second.
        assertEquals(250.0, tone.frequency(tone.left), 1.0)
        assertEquals(255.0, tone.frequency(tone.right), 1.0)
        // The default gain gives a peak at half of full scale.
        assertEquals(0.5, tone.amplitude(tone.left), 0.01)

        click(R.id.playStopButton)
        assertEquals("Play", text(R.id.playStopButton))
        val silence = captureAudio()
        // The two peaks are summed with zero tolerance, so every sample of both channels must be
        // exactly 0.
        assertEquals(0.0, silence.amplitude(silence.left) + silence.amplitude(silence.right), 0.0)
    }

    @Test
    fun fineButtonsAndSeekBarsMoveAWaveAndMarkThePresetUnsaved() {
        // A named current preset makes the switch to "Tap to Save" visible.
        prefs.presetName = "Focus"
        startApp()
        // One press is 0.01 Hz, so the left goes from 250.00 to 250.01 and the beat becomes 255.00
        // - 250.01 = 4.99 Hz.
        click(R.id.leftWavePlusButton)
        assertEquals("250.01", text(R.id.leftWaveHzTextView))
        assertEquals("4.99Hz", text(R.id.presetResultTextView))
        assertEquals("Tap to Save", text(R.id.presetNameTextView))

        // A progress of 26250 is 262.50 Hz, so the beat is 262.50 - 250.01 = 12.49 Hz, which lies
        // in Beta (from 12.01 to 38.00 Hz in RulesTest).
        drag(R.id.rightWaveSeekBar, 26250)
        assertEquals("262.50", text(R.id.rightWaveHzTextView))
        assertEquals("12.49Hz", text(R.id.presetResultTextView))
        assertEquals("Beta", text(R.id.waveTypeTextView))
        click(R.id.playStopButton)
        val tone = captureAudio()
        assertEquals(262.5, tone.frequency(tone.right), 1.0)
    }

    @Test
    fun fineButtonsKeepAWaveBetweenZeroAndTheRange() {
        prefs.leftWave = 0
        // 52800 is 528.00 Hz, the top of the range.
        prefs.rightWave = 52800
        startApp()
        // Both presses push past an end and are held there, so the left stays at 0.00 and the
        // right at 528.00.
        click(R.id.leftWaveMinusButton)
        click(R.id.rightWavePlusButton)
        assertEquals("0.00", text(R.id.leftWaveHzTextView))
        assertEquals("528.00", text(R.id.rightWaveHzTextView))
        // At the top a minus press still works: 528.00 - 0.01 gives 527.99.
        click(R.id.rightWaveMinusButton)
        assertEquals("527.99", text(R.id.rightWaveHzTextView))
    }

    @Test
    fun editDialogSetsAValueInRangeAndRefusesOthers() {
        startApp()
        // 600 is above 528 and 0 is below 1, so both get the range message. Text that is not a
        // number gets its own message, and the wave stays at 250.00.
        setWaveInDialog(R.id.btnEdtLeftWave, R.id.setLeftWaveEditText, "600")
        assertEquals("Use a value between 1 and 528", ShadowToast.getTextOfLatestToast())
        setWaveInDialog(R.id.btnEdtLeftWave, R.id.setLeftWaveEditText, "0")
        assertEquals("Use a value between 1 and 528", ShadowToast.getTextOfLatestToast())
        setWaveInDialog(R.id.btnEdtLeftWave, R.id.setLeftWaveEditText, "ten")
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast())
        assertEquals("250.00", text(R.id.leftWaveHzTextView))

        // Decimals are accepted: 255.00 - 247.50 gives 7.50 Hz, and then 257.50 - 247.50 gives
        // 10.00 Hz, which is inside Alpha (8.01 to 12.00 Hz).
        setWaveInDialog(R.id.btnEdtLeftWave, R.id.setLeftWaveEditText, "247.5")
        assertEquals("247.50", text(R.id.leftWaveHzTextView))
        assertEquals("7.50Hz", text(R.id.presetResultTextView))
        setWaveInDialog(R.id.btnEdtRightWave, R.id.setRightWaveEditText, "257.5")
        assertEquals("257.50", text(R.id.rightWaveHzTextView))
        assertEquals("10.00Hz", text(R.id.presetResultTextView))
        assertEquals("Alpha", text(R.id.waveTypeTextView))
    }

    @Test
    fun gainsSetTheAmplitudesMoveTogetherWhenLockedAndAreSavedOnRelease() {
        startApp()
        click(R.id.playStopButton)
        // The lock is on by default, so the right bar follows to 200_000_000 and shows 20, and
        // both gains are saved to the preferences on release.
        drag(R.id.leftWaveGainSeekBar, 200_000_000)
        assertEquals(200_000_000, seekBar(R.id.rightWaveGainSeekBar).progress)
        assertEquals("20", text(R.id.rightWaveGainTextView))
        assertEquals(listOf(200_000_000, 200_000_000), listOf(prefs.leftGain, prefs.rightGain))
        val locked = captureAudio()
        assertEquals(0.2, locked.amplitude(locked.left), 0.01)
        assertEquals(0.2, locked.amplitude(locked.right), 0.01)

        // Changing the preference while the screen is open is enough, so the next drag of the
        // right bar leaves the left one at 200_000_000.
        prefs.locked = false
        drag(R.id.rightWaveGainSeekBar, 900_000_000)
        assertEquals(200_000_000, seekBar(R.id.leftWaveGainSeekBar).progress)
        val unlocked = captureAudio()
        assertEquals(0.2, unlocked.amplitude(unlocked.left), 0.01)
        assertEquals(0.9, unlocked.amplitude(unlocked.right), 0.01)
    }

    @Test
    fun lastPresetAndGainsAreReadBackAfterARestart() {
        startApp()
        click(R.id.leftWavePlusButton)
        drag(R.id.leftWaveGainSeekBar, 300_000_000)
        // The new activity reads the wave, gains and preset name back from the preferences, and
        // the lock had copied the gain of 30 to both sides.
        restartActivity()
        assertEquals("250.01", text(R.id.leftWaveHzTextView))
        assertEquals("255.00", text(R.id.rightWaveHzTextView))
        assertEquals("Tap to Save", text(R.id.presetNameTextView))
        assertEquals("30", text(R.id.leftWaveGainTextView))
        assertEquals("30", text(R.id.rightWaveGainTextView))
    }

    @Test
    fun getProOpensTheStoreLinkOrShowsAToast() {
        startApp()
        // Robolectric records the started activity instead of opening it, so its action can be
        // checked.
        click(R.id.getProButton)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // With checkActivities on, startActivity throws for any intent that no activity resolves,
        // so the second press shows the error toast and records nothing.
        shadowOf(activity.application).checkActivities(true)
        click(R.id.getProButton)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Error opening Play Store App", ShadowToast.getTextOfLatestToast())
    }
}
