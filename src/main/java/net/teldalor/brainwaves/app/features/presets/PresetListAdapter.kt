/*
 * Shows presets in a RecyclerView: each row gives the name, type, left and right wave values, a
 * result value from AppUtil, and an icon tinted to match the type. The adapter owns a mutable list
 * that populatePresetList replaces in full before asking for every row to be redrawn. The click
 * and delete callbacks are handed to each holder when it is created. Each holder keeps the preset
 * it last bound, so its listeners, set up only once, act on whatever item the row shows when
 * tapped.
 */
package net.teldalor.brainwaves.app.features.presets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.utils.AppUtil
import net.teldalor.brainwaves.databinding.ItemPresetBinding

/**
 * onBindViewHolder indexes presets by position, so editing this list directly without a notify
 * call leaves rows out of date. onClick and onDelete are read only in onCreateViewHolder, so
 * assigning them later does not reach holders that already exist.
 */
class PresetListAdapter(
    val presets: MutableList<Preset> = mutableListOf(),
    var onClick: (Preset) -> Unit = {},
    var onDelete: (Preset) -> Unit = {},
) : RecyclerView.Adapter<PresetListAdapter.PresetViewHolder>() {

    // Holds only the binding from the latest onCreateViewHolder call. Each call replaces it, and
    // every holder keeps its own reference.
    private var _binding: ItemPresetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        _binding = ItemPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The current callbacks are captured here, once per holder.
        return PresetViewHolder(binding, onClick, onDelete)
    }

    override fun getItemCount(): Int = presets.size

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.bind(presets[position])
    }

    class PresetViewHolder(
        val binding: ItemPresetBinding,
        onClick: (Preset) -> Unit,
        onDelete: (Preset) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so a tap before then does nothing.
         */
        private var preset: Preset? = null
        val context: Context = itemView.context

        init {
            // These listeners are set once per holder rather than on every bind. They read preset
            // when tapped, so a recycled row reports the item it now shows.
            itemView.setOnClickListener {
                preset?.let(onClick)
            }

            binding.deletePresetImageButton.setOnClickListener {
                preset?.let(onDelete)
            }
        }

        fun bind(preset: Preset) {
            this.preset = preset
            binding.presetNameTextView.text = preset.name

            binding.presetTypeTextView.text = preset.type
            binding.leftWaveTextView.text = AppUtil.formatWaveStringFloat(preset.leftWave)
            binding.rightWaveTextView.text = AppUtil.formatWaveStringFloat(preset.rightWave)
            binding.presetTypeTextView.text = preset.type
            binding.diffWaveTextView.text = AppUtil.formatResultWave(preset)

            // Matches these exact strings. A type matching none of them leaves the image view
            // showing whatever it held before, which may be an icon from an earlier bind.
            when(preset.type) {
                    "Undefined" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_undefined)
                        )
                        // getDrawable reads back the drawable that was just set. It is wrapped so
                        // DrawableCompat can apply the tint on older platform versions.
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.undefined))
                    }
                    "Delta" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_delta)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.delta))
                    }
                    "Theta" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_theta)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.theta))
                    }
                    "Alpha" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_alpha)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.alpha))
                    }
                    "Beta" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_beta)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.beta))
                    }
                    "Gamma" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_gamma)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.gamma))
                    }
                    "Infra-Low" -> {
                        binding.presetTypeImageView.setImageDrawable(
                            context.getDrawable(R.drawable.ic_infra_low)
                        )
                        DrawableCompat.setTint(DrawableCompat.wrap(binding.presetTypeImageView.getDrawable()),
                            ContextCompat.getColor(context, R.color.infralow))
                    }
            }


        }
    }

    // Copies the items into the adapter's own list, so later changes to the argument do not alter
    // the rows. For example, an empty argument clears every row, and notifyDataSetChanged then
    // redraws all visible rows.
    fun populatePresetList(presets: List<Preset>) {
        this.presets.clear()
        this.presets.addAll(presets)
        this.notifyDataSetChanged()
    }
}
