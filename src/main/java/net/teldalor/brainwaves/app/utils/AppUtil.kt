/*
 * Formats and classifies wave values held as integer hundredths of a hertz, and builds the default
 * preset list. The gap between a preset's two waves is the beat frequency, which is shown in
 * hertz, named as a band, or mapped to a color.
 */
package net.teldalor.brainwaves.app.utils

import android.graphics.Color

import java.util.Locale

import net.teldalor.brainwaves.app.models.Preset

object AppUtil {

    fun formatWaveStringFloat(wave: Int): String {
        // Dividing by 100 as a float turns 1050 into "10.50"; Locale.US keeps a dot as the decimal
        // separator.
        return String.format(Locale.US, "%.2f", wave / 100f)
    }

    fun formatResultWave(preset: Preset): String {
        // The absolute value makes side order irrelevant: waves 16200 and 13300 give |162.00 -
        // 133.00| = "29.00Hz".
        val diff = Math.abs(preset.rightWave / 100F - preset.leftWave / 100F)

        return String.format(Locale.US, "%.2f", diff) + "Hz"
    }

    /**
     * Same result as the Preset overload, from raw hundredths.
     */
    fun formatResultWave(right: Int, left: Int): String {
        val diff = Math.abs(right / 100F - left / 100F)

        return String.format(Locale.US, "%.2f", diff) + "Hz"
    }

    fun getPresetTypeString(preset: Preset): String {
        val wave: Int = Math.abs(preset.leftWave - preset.rightWave)

        // A difference of 0 is caught here, before the Infra-Low range, which also contains 0.
        if (wave == 0)
            return "Mono"
        // Ranges are inclusive and share end points, so the first match wins: 50 is Infra-Low, 300
        // Delta, 800 Theta. Focus gives 16200 - 13300 = 2900, so Beta. Any difference above 4200
        // falls through to Undefined.
        if (wave in 0..50)
            return "Infra-Low"
        if (wave in 50..300)
            return "Delta"
        if (wave in 300..800)
            return "Theta"
        if (wave in 800..1200)
            return "Alpha"
        if (wave in 1200..3800)
            return "Beta"
        if (wave in 3800..4200)
            return "Gamma"

        return "Undefined"
    }

    /**
     * Same bands and boundary rules as the Preset overload, on raw hundredths.
     */
    fun getPresetTypeString(left: Int, right: Int): String {
        val wave: Int = Math.abs(left - right)

        if (wave == 0)
            return "Mono"
        if (wave in 0..50)
            return "Infra-Low"
        if (wave in 50..300)
            return "Delta"
        if (wave in 300..800)
            return "Theta"
        if (wave in 800..1200)
            return "Alpha"
        if (wave in 1200..3800)
            return "Beta"
        if (wave in 3800..4200)
            return "Gamma"

        return "Undefined"
    }

    fun getColorIndicator(preset: Preset): Int {
        val wave: Int = Math.abs(preset.leftWave - preset.rightWave)

        // Unlike the band names, 0 gets no special case and is blue. Work gives 19466 - 18133 =
        // 1333, so red; anything above 2600 is light gray.
        if (wave < 300)
            return Color.BLUE
        if (wave in 300..800)
            return Color.GREEN
        if (wave in 800..1200)
            return Color.YELLOW
        if (wave in 1200..2600)
            return Color.RED
        return Color.LTGRAY

    }

    /**
     * Builds a new mutable list on each call, in the order of the adds below rather than the order
     * of declaration.
     */
    fun getDefaultPresetList(): List<Preset> {
        val focus: Preset = Preset(0L, "Focus",
                "", 13300, 16200, "")

        val concentrate: Preset = Preset(0, "Concentrate",
                "", 15844, 14498, "")

        val work = Preset(0, "Work",
                "", 19466, 18133, "")

        val relax = Preset(0, "Relax",
                "", 9566, 10022, "")

        val sleep = Preset(0, "Sleep",
                "", 7500, 7300, "")

        val creative = Preset(0, "Creative",
                "", 11072, 13885, "")

        val healing = Preset(0, "Healing",
                "", 8072, 8222, "")

        val meditation = Preset(0, "Meditation",
                "", 8525, 8975, "")

        val visualization = Preset(0, "Visualization",
                "", 10108, 10975, "")

        val infralow = Preset(0, "InfraLow",
                "", 8900, 8935, "")

        val deepSleep = Preset(0, "Deep Sleep",
                "", 5596, 5433, "")

        val perception = Preset(0, "Perception",
                "", 14000, 10043, "")

        // Its difference of 4000 falls in the Gamma band but above 2600, so its color indicator is
        // light gray.
        val cognitiveTasks = Preset(0, "Cognitive tasks",
                "", 34000, 30000, "")

        var presetList: ArrayList<Preset> = ArrayList<Preset>()

        presetList.add(meditation)
        presetList.add(healing)
        presetList.add(relax)
        presetList.add(visualization)
        presetList.add(sleep)
        presetList.add(creative)
        presetList.add(focus)
        presetList.add(work)
        presetList.add(concentrate)
        presetList.add(infralow)
        presetList.add(deepSleep)
        presetList.add(perception)
        presetList.add(cognitiveTasks)

        return presetList
    }
}
