/*
 * Drives the settings tab through the shared AppTest harness. Each test seeds or reads prefs,
 * starts the app and switches tabs, then checks views, preference writes and the intents the
 * activity started. The tests cover three areas: the gain lock's effect on the oscillators screen,
 * the notification row before and after the permission is granted, and the external links.
 */
package net.teldalor.brainwaves.app

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import com.google.android.material.switchmaterial.SwitchMaterial
import net.teldalor.brainwaves.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    @Test
    fun showsTheVersionTheStoredLockAndRangeAndTheGainsFollowTheSwitch() {
        prefs.locked = false
        prefs.hzRange = 400
        startApp()
        openTab(R.id.settingsFragment2)
        assertEquals("Version 8.0.1 FREE", text(R.id.appVersionTextView))
        val lock = view(R.id.lockGainSwitch) as SwitchMaterial
        assertFalse(lock.isChecked)
        assertEquals("400", text(R.id.hzRangeEditText))
        // With the lock off, the Hz range field is expected to be disabled, so the shown range
        // comes only from the stored value.
        assertFalse(view(R.id.hzRangeEditText).isEnabled)

        lock.performClick()
        assertTrue(prefs.locked)
        openTab(R.id.oscillatorsFragment2)
        (view(R.id.leftWaveGainSeekBar) as SeekBar).progress = 700_000_000
        assertEquals(700_000_000, (view(R.id.rightWaveGainSeekBar) as SeekBar).progress)
        // The left frequency bar's max follows the stored range: 400 × 100 = 40000.
        assertEquals(40000, (view(R.id.leftWaveSeekBar) as SeekBar).max)
    }

    @Test
    fun theNotificationRowTellsThePermissionAndOpensTheAppsNotificationSettings() {
        startApp()
        openTab(R.id.settingsFragment2)
        assertEquals(View.VISIBLE, view(R.id.llNotifications).visibility)
        assertEquals("ENABLE", text(R.id.btnOpenAppNotificationSettings))
        click(R.id.btnOpenAppNotificationSettings)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals("net.teldalor.brainwaves", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The label is expected to update only after a pause and resume, and idle() then runs the
        // posted work.
        controller.pause().resume()
        idle()
        assertEquals("ENABLED", text(R.id.btnOpenAppNotificationSettings))
    }

    @Test
    fun linksOpenTheirPagesAndGetProShowsASnackbarWhenNoAppCanOpenTheStore() {
        startApp()
        openTab(R.id.settingsFragment2)
        click(R.id.howToUseButton)
        val howTo = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, howTo.action)
        assertTrue(howTo.dataString!!.endsWith("/howto/"))
        click(R.id.getProButton)
        assertEquals("details", shadowOf(activity).nextStartedActivity.data!!.lastPathSegment)

        // With activity checking on, an intent that no activity resolves is not recorded. The
        // second store tap therefore starts nothing and must show the error snackbar instead.
        shadowOf(activity.application).checkActivities(true)
        click(R.id.getProButton)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Error opening Play Store App", snackbar())
    }
}
