/*
 * Checks launch with a stored preset. The app must open on the oscillators tab with each value
 * formatted from prefs, and the playback service must already be in the foreground. Its
 * notification must use the "Playback" channel and lead back to MainActivity.
 */
package net.teldalor.brainwaves.app

import android.app.NotificationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.features.MainActivity
import net.teldalor.brainwaves.app.features.oscillators.OscillatorsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun startShowsTheStoredPresetOnTheOscillatorsScreenAndRunsTheService() {
        prefs.presetName = "Relax"
        prefs.leftWave = 9566
        prefs.rightWave = 10022
        prefs.leftGain = 400_000_000
        prefs.rightGain = 600_000_000
        prefs.locked = false
        startApp()

        assertTrue(screen is OscillatorsFragment)
        assertEquals(R.id.oscillatorsFragment2,
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertEquals("Relax", text(R.id.presetNameTextView))
        // Stored waves are in hundredths of a hertz, so 9566 shows as "95.66" and 10022 as
        // "100.22".
        assertEquals("95.66", text(R.id.leftWaveHzTextView))
        assertEquals("100.22", text(R.id.rightWaveHzTextView))
        // The result is the difference of the two waves, 100.22 − 95.66 = 4.56, and that beat is
        // expected to be labelled Theta.
        assertEquals("4.56Hz", text(R.id.presetResultTextView))
        assertEquals("Theta", text(R.id.waveTypeTextView))
        // Gains are shown divided by 10,000,000, so 400_000_000 reads "40" and 600_000_000 reads
        // "60".
        assertEquals("40", text(R.id.leftWaveGainTextView))
        assertEquals("60", text(R.id.rightWaveGainTextView))
        assertEquals("Play", text(R.id.playStopButton))

        // The !! makes the test fail at once if the harness holds no service after startApp.
        val notification = shadowOf(service!!.get()).lastForegroundNotification
        assertEquals(R.drawable.ic_stat_name, notification.smallIcon.resId)
        val manager = activity.getSystemService(NotificationManager::class.java)
        assertEquals("Playback", manager.getNotificationChannel(notification.channelId).name)
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
