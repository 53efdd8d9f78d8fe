/*
 * Shows a form for naming a preset and entering left and right wave values, pushing each wave edit
 * to NewPresetViewModel and rendering the type, result, validation error and save outcome it
 * publishes as LiveData. The Save button runs a local emptiness check and then asks the view model
 * to store the preset. When savedPreset reports success, a snackbar is shown, the wave values can
 * be handed back as a fragment result, and the fragment navigates up. An optional PresetPreview
 * navigation argument pre-fills the form. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package net.teldalor.brainwaves.app.features.new_preset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.models.PresetPreview
import net.teldalor.brainwaves.app.utils.AppUtil
import net.teldalor.brainwaves.app.utils.KeyboardUtils
import net.teldalor.brainwaves.databinding.FragmentNewPresetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class NewPresetFragment : Fragment() {

    private var _binding: FragmentNewPresetBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so it must only be used while the view
     * exists; observers use viewLifecycleOwner so they stop before that point.
     */
    private val binding get() = _binding!!
    private val newPresetViewModel: NewPresetViewModel by viewModel()
    val args by navArgs<NewPresetFragmentArgs>()
    /**
     * The callback is registered with viewLifecycleOwner, so it is removed together with the view;
     * a back press leaves without saving.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    companion object {
        /**
         * Result key for the bundle holding "leftWave" and "rightWave"; a listener must register
         * under this same key to receive it.
         */
        const val REQUEST_KEY = "NEW_PRESET"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onBackPressed() {
        findNavController().navigateUp()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPresetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Runs before the text watchers below are attached, so pre-filling the wave fields does
        // not call the view model setters.
        args.presetPreview?.let(::populatePresetPreview)

        binding.btnCancelNewPreset.setOnClickListener { onBackPressed() }

        newPresetViewModel.presetType.observe(viewLifecycleOwner) {
            binding.txvWaveType.setText(it)
        }

        newPresetViewModel.resultWave.observe(viewLifecycleOwner) {
            binding.txtWaveResult.run {
                text = it
                animate()
            }
        }

        // Both wave fields get the same error message, each with a different icon.
        newPresetViewModel.validationError.observe(viewLifecycleOwner) {
            binding.edtLeftWave.setError(
                it, ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_arrow_black_24dp
                )
            )
            binding.edtRightWave.setError(
                it,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_stop_black_24dp)
            )
        }

        newPresetViewModel.savedPreset.observe(viewLifecycleOwner) { success ->
            if (success) {
                showMessage("Preset Saved")
                // Values are read from the fields when the save result arrives and sent in
                // hundredths, so "7.5" becomes 750.
                if (args.updateCurrent) {
                    setFragmentResult(
                        REQUEST_KEY, bundleOf(
                            "leftWave" to convertWaveToInt(binding.edtLeftWave.text.toString()),
                            "rightWave" to convertWaveToInt(binding.edtRightWave.text.toString())
                        )
                    )
                }
                // Navigation happens on every successful save, whether or not a result was posted.
                findNavController().navigateUp()
            } else {
                showMessage("Error Saving Preset, check input values")
            }
        }

        binding.edtLeftWave.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // An empty field is never passed on as it is; it is reset to "0" instead.
                if (!editable.isNullOrEmpty()) newPresetViewModel.setPresetLeftWave(
                    editable.toString()
                ) else {
                    // setText re-enters this watcher with "0", which is non-empty, so that value
                    // reaches setPresetLeftWave before the call below runs.
                    binding.edtLeftWave.setText("0")
                    newPresetViewModel.setPresetLeftWave(editable.toString())
                }
            }
        })

        binding.edtRightWave.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) newPresetViewModel.setPresetRightWave(
                    editable.toString()
                ) else {
                    // Mirrors the left field: clearing the field resets it to "0", and that change
                    // re-enters this watcher.
                    binding.edtRightWave.setText("0")
                    newPresetViewModel.setPresetRightWave(editable.toString())
                }
            }
        })

        binding.btnSaveNewPreset.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            // Only emptiness is checked here; because cleared wave fields are reset to "0", the
            // name field is the one most likely to fail.
            if (validateInputs()) {
                // The last argument tells the view model whether the preset should update the
                // current one.
                newPresetViewModel.savePresetInDB(
                    binding.edtNewPresetName.text.toString(),
                    binding.edtLeftWave.text.toString(),
                    binding.edtRightWave.text.toString(),
                    args.updateCurrent
                )
            } else {
                showMessage("Please check input values")
            }
        }
    }

    /**
     * Copies the preview's result and type text directly, and formats both wave values through
     * AppUtil.formatWaveStringFloat before putting them in the edit fields.
     */
    private fun populatePresetPreview(previewPreset: PresetPreview) {
        binding.txtWaveResult.text = previewPreset.result
        binding.txvWaveType.text = previewPreset.type
        binding.edtLeftWave.setText(
            AppUtil.formatWaveStringFloat(
                previewPreset.leftWave
            )
        )
        binding.edtRightWave.setText(
            AppUtil.formatWaveStringFloat(
                previewPreset.rightWave
            )
        )
    }

    /**
     * True only when the name and both wave fields all hold some text; whitespace counts as text.
     */
    private fun validateInputs(): Boolean {
        return !binding.edtNewPresetName.text.isNullOrEmpty() && !binding.edtLeftWave.text.isNullOrEmpty() && !binding.edtRightWave.text.isNullOrEmpty()
    }

    fun convertWaveToInt(value: String): Int {
        // Scales by 100 and rounds, so "10.25" gives 1025 and "1.239" gives 124. Text that is
        // not a number throws NumberFormatException.
        return (value.toFloat()  * 100).roundToInt()
    }

    /**
     * Uses requireView, so it throws if called when the fragment has no view.
     */
    private fun showMessage(message: String) {
        Snackbar.make(
            requireView(), message, Snackbar.LENGTH_LONG
        ).show()
    }


}
