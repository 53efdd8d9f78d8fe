/*
 * Robolectric tests of the preset flows. They cover the list screen filled from Room, loading a
 * preset into the oscillators screen, deleting down to an empty list and restoring it, and the
 * new-preset form. The form is reached both from the oscillators card and from the list. Room and
 * coroutine work runs off the main thread, so the checks wait with waitUntil. stored reads the
 * repository from Koin directly, which shows what is in the database rather than what a screen
 * shows.
 */
package net.teldalor.brainwaves.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.data.local.PresetRepository
import net.teldalor.brainwaves.app.features.new_preset.NewPresetFragment
import net.teldalor.brainwaves.app.features.oscillators.OscillatorsFragment
import net.teldalor.brainwaves.app.features.presets.PresetListAdapter
import net.teldalor.brainwaves.app.features.presets.PresetListFragment
import net.teldalor.brainwaves.app.models.Preset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetsTest : AppTest() {

    /**
     * runBlocking is needed because getAll suspends, and each read gives the database as it is at
     * that moment.
     */
    private val stored: List<Preset> get() = runBlocking { GlobalContext.get().get<PresetRepository>().getAll() }

    /**
     * This is read again on every use because the list screen and its RecyclerView are replaced as
     * the user navigates.
     */
    private val adapter get() = (view(R.id.presetListRecyclerView) as RecyclerView).adapter as PresetListAdapter

    private fun row(position: Int): View {
        val list = view(R.id.presetListRecyclerView) as RecyclerView
        // The RecyclerView binds only rows near the visible area. Scrolling and then idling makes
        // sure a view holder exists for the position, otherwise the !! throws.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openPresetList() {
        openTab(R.id.presetListFragment2)
        // 13 is the number of default presets that fill an empty database, and both the tab change
        // and the load happen asynchronously.
        waitUntil { screen is PresetListFragment && adapter.itemCount == 13 }
    }

    /** Returns the list's adapter, which its screen keeps on the back stack. */
    private fun openNewPresetFormFromTheList(): PresetListAdapter {
        startApp()
        openPresetList()
        // The adapter is read while the list is still shown, because once the form opens the
        // list's RecyclerView is no longer in the view tree.
        val listAdapter = adapter
        click(R.id.btnNewPreset)
        waitUntil { screen is NewPresetFragment }
        return listAdapter
    }

    @Test
    fun anEmptyDatabaseListsTheThirteenDefaultsByType() {
        startApp()
        openPresetList()
        // The order is alphabetical by type string, from ORDER BY type, so Infra-Low falls between
        // Gamma and Theta.
        assertEquals(
            listOf("Alpha", "Beta", "Beta", "Beta", "Beta", "Delta", "Delta", "Delta", "Gamma", "Gamma",
                "Infra-Low", "Theta", "Theta"),
            adapter.presets.map { it.type })
        // The defaults have been written to the database, not only placed in the adapter.
        assertEquals(13, stored.size)
        val first = row(0)
        assertEquals("Visualization", first.findViewById<TextView>(R.id.presetNameTextView).text)
        assertEquals("Alpha", first.findViewById<TextView>(R.id.presetTypeTextView).text)
        assertEquals("8.67Hz", first.findViewById<TextView>(R.id.diffWaveTextView).text)
        assertNotNull(first.findViewById<android.widget.ImageView>(R.id.presetTypeImageView).drawable)
    }

    @Test
    fun tappingAPresetLoadsItOnTheOscillatorsScreen() {
        startApp()
        openPresetList()
        // The preset is found by name because the list is ordered by type.
        val focus = adapter.presets.indexOfFirst { it.name == "Focus" }
        row(focus).performClick()
        waitUntil { screen is OscillatorsFragment && text(R.id.presetNameTextView) == "Focus" }
        // The beat is 162.00 - 133.00 = 29.00 Hz, which lies in Beta.
        assertEquals("133.00", text(R.id.leftWaveHzTextView))
        assertEquals("162.00", text(R.id.rightWaveHzTextView))
        assertEquals("29.00Hz", text(R.id.presetResultTextView))
        assertEquals("Beta", text(R.id.waveTypeTextView))
        assertEquals("Focus", prefs.presetName)
    }

    @Test
    fun deletingRemovesTheRowAndTheStoredPresetAndTheLastOneOffersTheDefaultsAgain() {
        startApp()
        openPresetList()
        // Row 0 is Visualization, the first Alpha preset in type order.
        row(0).findViewById<View>(R.id.deletePresetImageButton).performClick()
        waitUntil { adapter.itemCount == 12 }
        assertEquals(12, stored.size)
        assertFalse(stored.any { it.name == "Visualization" })

        // Each of the remaining 12 is deleted from the top, and the loop waits for every removal
        // so that row 0 stays valid.
        for (left in 11 downTo 0) {
            row(0).findViewById<View>(R.id.deletePresetImageButton).performClick()
            waitUntil { adapter.itemCount == left }
        }
        // The restore button appears only on an empty list; it writes the 13 defaults back and
        // then hides again.
        assertEquals(View.VISIBLE, view(R.id.restorePresetsButton).visibility)
        click(R.id.restorePresetsButton)
        waitUntil { adapter.itemCount == 13 }
        assertEquals(View.GONE, view(R.id.restorePresetsButton).visibility)
        assertEquals(13, stored.size)
    }

    @Test
    fun tapToSaveStoresTheCurrentSettingAndMakesItTheCurrentPreset() {
        startApp()
        // The card opens the form filled with the current waves: 255.00 - 250.00 gives 5.00 Hz,
        // which is Theta (3.01 to 8.00 Hz).
        click(R.id.presetCardView)
        waitUntil { screen is NewPresetFragment }
        assertEquals("250.00", text(R.id.edtLeftWave))
        assertEquals("255.00", text(R.id.edtRightWave))
        assertEquals("5.00Hz", text(R.id.txtWaveResult))
        assertEquals("Theta", text(R.id.txvWaveType))

        type(R.id.edtNewPresetName, "Evening")
        // A save made from this form returns to the oscillators screen and makes the new name the
        // current preset.
        click(R.id.btnSaveNewPreset)
        waitUntil { screen is OscillatorsFragment }
        assertEquals("Evening", text(R.id.presetNameTextView))
        assertEquals("250.00", text(R.id.leftWaveHzTextView))
        val saved = stored.single { it.name == "Evening" }
        // The waves are stored in hundredths of a hertz, and the repository works out the type.
        assertEquals(listOf(25000, 25500), listOf(saved.leftWave, saved.rightWave))
        assertEquals("Theta", saved.type)
    }

    @Test
    fun theListsNewPresetFormStoresAPresetAndLeavesTheCurrentOne() {
        // The list's view is gone while the form shows: its adapter no longer holds it.
        assertFalse(openNewPresetFormFromTheList().hasObservers())
        type(R.id.edtNewPresetName, "Study")
        type(R.id.edtLeftWave, "200")
        // 215 - 200 gives 15.00 Hz, which is Beta.
        type(R.id.edtRightWave, "215")
        assertEquals("15.00Hz", text(R.id.txtWaveResult))
        assertEquals("Beta", text(R.id.txvWaveType))
        click(R.id.btnSaveNewPreset)
        // Saved, the form goes back to the list.
        waitUntil { screen is PresetListFragment && adapter.itemCount == 14 }
        assertEquals("Beta", stored.single { it.name == "Study" }.type)
        // Saving from the list leaves the current preset name unchanged.
        assertEquals("Tap to Save", prefs.presetName)
    }

    @Test
    fun theNewPresetFormRefusesEmptyFieldsAPartNumberAndAWaveAboveTheRange() {
        openNewPresetFormFromTheList()
        // Every field is still empty here.
        click(R.id.btnSaveNewPreset)
        assertEquals("Please check input values", snackbar())

        type(R.id.edtNewPresetName, "Too high")
        type(R.id.edtRightWave, "200")
        // A lone "." is shown as if the left wave were 0 (200 - 0 = 200.00 Hz), but the save is
        // still refused.
        type(R.id.edtLeftWave, ".")
        assertEquals("200.00Hz", text(R.id.txtWaveResult))
        click(R.id.btnSaveNewPreset)
        assertEquals("Error Saving Preset, check input values", snackbar())

        // A value above 528 puts an error on the field at once.
        type(R.id.edtLeftWave, "600")
        assertEquals("Limit range is 528", (view(R.id.edtLeftWave) as EditText).error)
        click(R.id.btnSaveNewPreset)
        assertEquals("Error Saving Preset, check input values", snackbar())
        // None of the refused forms added a row, so the database still holds the 13 defaults.
        assertEquals(13, stored.size)
    }
}
