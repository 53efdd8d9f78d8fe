/*
 * Runs the two-oscillator screen, where two sliders set left and right wave frequencies in
 * hundredths of a hertz and two more set their gains, with play/stop, a timer display and preset
 * saving. The view model is the single source of state: its preset, gain, isOn and timer LiveData
 * drive the views, and the slider listeners and dialogs write back into it. Results from the
 * new-preset screen and the preset picker come in as fragment results. An RxBus FinishApp event,
 * subscribed in onCreate and cleared in onDestroy, stops audio and resets the timer label. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package net.teldalor.brainwaves.app.features.oscillators

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.events.Events
import net.teldalor.brainwaves.app.events.RxBus
import net.teldalor.brainwaves.app.features.new_preset.NewPresetFragment
import net.teldalor.brainwaves.app.models.PresetPreview
import net.teldalor.brainwaves.app.service.PlaybackEngine
import net.teldalor.brainwaves.app.utils.AppUtil
import net.teldalor.brainwaves.app.utils.formatTime
import net.teldalor.brainwaves.app.utils.formatWaveStringFloat
import net.teldalor.brainwaves.databinding.ActivityOscillatorsBinding
import kotlin.math.roundToInt

class OscillatorsFragment : Fragment() {


    /**
     * Shared with every listener and observer below; all slider and dialog input goes through it
     * rather than straight to the views.
     */
    val oscillatorsViewModel by viewModel<OscillatorsViewModel>()


    private val rxBus by inject<RxBus>()
    /**
     * Holds the RxBus subscription made in onCreate, so onDestroy can clear it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()


    private var _binding: ActivityOscillatorsBinding? = null


    /**
     * Throws if read outside the onCreateView to onDestroyView window, because onDestroyView sets
     * _binding back to null.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Fragment-result key whose bundle carries a Long "presetId" to load.
         */
        const val REQUEST_PRESET_KEY = "REQUEST_PRESET_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance, not per view, so it outlives view recreation and
        // can fire while no view exists; finishApp guards against that.
        compositeDisposable.add(
            rxBus.toObservable().subscribeOn(
                Schedulers.io()
            ).subscribe { event ->
                when (event) {
                    is Events.FinishApp -> finishApp()
                }
            }
        )


        // If the bundle has no "presetId", getLong returns 0 and that id is still passed to
        // findPresetById.
        setFragmentResultListener(REQUEST_PRESET_KEY) { key, bundle ->
            val data = bundle.getLong("presetId")
            oscillatorsViewModel.findPresetById(data)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("OSCFR", "onCreateView")
        _binding = ActivityOscillatorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.getProButton.visibility = View.VISIBLE
        // Missing "leftWave" or "rightWave" keys read as 0 via getInt, which sets that side to 0.
        setFragmentResultListener(NewPresetFragment.REQUEST_KEY) { _, bundle ->
            oscillatorsViewModel.setLeftWaveHz(bundle.getInt("leftWave"))
            oscillatorsViewModel.setRightWaveHz(bundle.getInt("rightWave"))
        }




        // A null preset leaves every view unchanged.
        oscillatorsViewModel.presetLiveData.observe(viewLifecycleOwner) { preset ->
            if (preset != null) {
                // Only the exact name "Tap to Save" makes the card clickable and styled as a
                // button, so an unsaved combination can be saved while a named preset cannot be
                // re-saved from here.
                if (preset.name.contentEquals("Tap to Save")) {
                    binding.presetNameTextView.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primaryDarkColor
                            )
                        )
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_rounded_white
                        )
                    }
                    binding.presetCardView.isClickable = true
                } else {
                    binding.presetNameTextView.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primaryLightColor
                            )
                        )
                        background = null
                    }
                    binding.presetCardView.isClickable = false
                }
                binding.presetNameTextView.text = preset.name
                binding.rightWaveHzTextView.text = formatWaveStringFloat(preset.rightWave)
                // Setting progress in code still triggers the slider's onProgressChanged, which
                // writes the same value back into the view model and refreshes result and type.
                binding.rightWaveSeekBar.progress = preset.rightWave
                binding.leftWaveHzTextView.text = formatWaveStringFloat(preset.leftWave)
                binding.leftWaveSeekBar.progress = preset.leftWave
                binding.presetResultTextView.text = preset.result
                binding.waveTypeTextView.text = preset.type
            }
        }


        oscillatorsViewModel.gainLiveData.observe(
            viewLifecycleOwner
        ) { gain ->
            binding.leftWaveGainSeekBar.progress = gain.first
            binding.rightWaveGainSeekBar.progress = gain.second
            // Integer division, so the label shows whole units only: a gain of 25000000 shows "2"
            // and anything below 10000000 shows "0".
            binding.leftWaveGainTextView.text = (gain.first / 10000000).toString()
            binding.rightWaveGainTextView.text = (gain.second / 10000000).toString()

        }

        oscillatorsViewModel.isOn
            .observe(viewLifecycleOwner) {
                if (!it) {
                    binding.playStopButton.text = "Play"
                } else {
                    binding.playStopButton.text = "Stop"
                }
            }
        initComponents()
        // -1 means no timer ("Timer"), 0 means the countdown has ended and audio is fading, and
        // any other value is formatted as time.
        oscillatorsViewModel.timer.observe(viewLifecycleOwner) {
            if (it != -1) {
                if (it != 0) {
                    binding.txvTimer.text = formatTime(
                        it
                    )
                } else {
                    binding.txvTimer.text = "fading..."
                }
            } else {
                binding.txvTimer.text = "Timer"
            }
        }
        // Loads the preset restored on start; onDestroy stores it again through
        // setLastUsedPresetInPreferences.
        oscillatorsViewModel.getLastUsedPreset()

    }


    override fun onResume() {
        super.onResume()
        // Re-reads the timer state each time the screen returns, since it may have changed while
        // the fragment was paused.
        oscillatorsViewModel.getTimerStatus()
    }


    private fun initComponents() {
        // Slider maximums must be set before the observers push progress values, or values above
        // the default max would be clamped.
        setOscillatorsSlidersMaxFromPrefs()
        setupFineAdjustButtons()
        binding.leftWaveSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes are forwarded to the view
            // model as if the user had moved the slider.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                oscillatorsViewModel.setLeftWaveHz(progress)
                binding.leftWaveHzTextView.text = formatWaveStringFloat(progress)
                updateResult()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Fires only at the end of a user drag; clearing the name marks the current
            // frequencies as no longer matching a saved preset.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                oscillatorsViewModel.setPresetName(null)
            }

        })
        binding.rightWaveSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                oscillatorsViewModel.setRightWaveHz(progress)
                binding.rightWaveHzTextView.text = formatWaveStringFloat(progress)
                updateResult()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                oscillatorsViewModel.setPresetName(null)
            }

        })

        binding.leftWaveGainSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Each gain step is sent live while dragging, but persistence waits for
                    // onStopTrackingTouch to avoid a save per step.
                    oscillatorsViewModel.setLeftWaveGain(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    oscillatorsViewModel.saveCurrentGains()
                }
            })
        binding.rightWaveGainSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    oscillatorsViewModel.setRightWaveGain(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    oscillatorsViewModel.saveCurrentGains()
                }
            })

        binding.presetCardView.setOnClickListener {
            // Needs presetLiveData to hold a value with non-null type, waves and result, otherwise
            // the !! throws; the preview is always titled "New Preset".
            findNavController().navigate(
                OscillatorsFragmentDirections.actionOscillatorsFragment2ToNewPresetFragment(
                    PresetPreview(
                        "New Preset",
                        oscillatorsViewModel.presetLiveData.value?.type!!,
                        oscillatorsViewModel.presetLiveData.value?.leftWave!!,
                        oscillatorsViewModel.presetLiveData.value?.rightWave!!,
                        oscillatorsViewModel.presetLiveData.value?.result!!
                    )
                )
            )
        }
        binding.playStopButton.setOnClickListener {
            switchPlayButtonState()
        }
        binding.getProButton.setOnClickListener {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.pro")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Without an app able to handle ACTION_VIEW, startActivity throws
            // ActivityNotFoundException, which becomes a toast instead of a crash.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Error opening Play Store App", Toast.LENGTH_SHORT)
                    .show()

            }

        }

        binding.btnEdtLeftWave.setOnClickListener {
            setLeftWaveDialog()
        }

        binding.btnEdtRightWave.setOnClickListener {
            setRightWaveDialog()
        }

        binding.txvTimer.setOnClickListener {
            findNavController().navigate(OscillatorsFragmentDirections.actionOscillatorsFragment2ToTimerFragment())
        }
    }


    private fun setOscillatorsSlidersMaxFromPrefs() {
        // Progress is in hundredths of a hertz, so an hzRange of 40 gives a max of 4000.
        binding.leftWaveSeekBar.max = oscillatorsViewModel.appPreferences.hzRange * 100
        binding.rightWaveSeekBar.max = oscillatorsViewModel.appPreferences.hzRange * 100
    }

    private fun switchPlayButtonState() {
        // Reads the engine's own flag, not the isOn LiveData, so the toggle follows the actual
        // playback state.
        if (PlaybackEngine.isOn)
            oscillatorsViewModel.stopAudio()
        else
            oscillatorsViewModel.startAudio()

    }

    /**
     * Each button steps one side via the view model; the resulting LiveData update moves the
     * slider and label.
     */
    private fun setupFineAdjustButtons() {
        binding.rightWaveMinusButton.setOnClickListener {
            oscillatorsViewModel.decreaseRightWave()
        }

        binding.rightWavePlusButton.setOnClickListener {
            oscillatorsViewModel.increaseRightWave()
        }
        binding.leftWaveMinusButton.setOnClickListener {
            oscillatorsViewModel.decreaseLeftWave()
        }

        binding.leftWavePlusButton.setOnClickListener {
            oscillatorsViewModel.increaseLeftWave()
        }
    }


    override fun onDestroy() {
        // Saved before the subscription is cleared, so the last preset is stored even when the app
        // finishes through FinishApp.
        oscillatorsViewModel.setLastUsedPresetInPreferences()
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun finishApp() {
        // Can run with no view, where binding throws; the catch logs the exception, which also
        // skips stopAudio in that case.
        try {
            binding.txvTimer.text = "Timer"
            oscillatorsViewModel.stopAudio()


        } catch (e: Exception) {
            Log.d("RXBUS", e.toString())
        }
    }

    private fun setLeftWaveDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_set_left, null)
        val editText: TextView = view.findViewById(R.id.setLeftWaveEditText)
        // Pre-fills the current left frequency as hertz; needs a loaded preset, otherwise the !!
        // throws.
        editText.text = AppUtil.formatWaveStringFloat(oscillatorsViewModel.presetLiveData.value!!.leftWave)

        builder.setView(view)
            .setPositiveButton("Set L") { dialog, which ->
                try {
                    val range = oscillatorsViewModel.appPreferences.hzRange
                    // Empty or non-numeric text makes toFloat throw NumberFormatException, caught
                    // below as "Invalid Number".
                    val hz = editText.text.toString().toFloat()
                    if (hz > 0f && hz <= range)
                        // roundToInt rather than toInt because float scaling can fall just short:
                        // 7.83f × 100f is 782.99997, which rounds to 783 instead of truncating to
                        // 782.
                        oscillatorsViewModel.setLeftWaveHz((hz * 100f).roundToInt())
                    else
                        Toast.makeText(requireContext(), "Use a value between 1 and $range", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Invalid Number", Toast.LENGTH_SHORT).show()
                }

            }.setNegativeButton("Cancel") { dialog, which ->
                dialog.cancel()
            }
        val dialog = builder.create()
        // Requests the soft keyboard before show so the edit field is ready to type in as soon as
        // the dialog opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

    }

    private fun setRightWaveDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_set_right, null)
        val editText: TextView = view.findViewById(R.id.setRightWaveEditText)
        // Same flow as setLeftWaveDialog but for the right side, with its own layout and field.
        editText.text = AppUtil.formatWaveStringFloat(oscillatorsViewModel.presetLiveData.value!!.rightWave)
        builder.setView(view)
            .setPositiveButton("Set R") { dialog, which ->
                try {
                    val range = oscillatorsViewModel.appPreferences.hzRange
                    val hz = editText.text.toString().toFloat()
                    if (hz > 0f && hz <= range)
                        // Accepted range is above 0 up to hzRange inclusive, scaled to hundredths:
                        // 12.5 Hz becomes 1250.
                        oscillatorsViewModel.setRightWaveHz((hz * 100f).roundToInt())
                    else
                        Toast.makeText(requireContext(), "Use a value between 1 and $range", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Invalid Number", Toast.LENGTH_SHORT).show()
                }
            }.setNegativeButton("Cancel") { dialog, which ->
                dialog.cancel()
            }
        val dialog = builder.create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

    }


    /**
     * Shows the result and type the view model holds at the moment of the call; a null preset
     * blanks both labels.
     */
    fun updateResult(){
        binding.presetResultTextView.text = oscillatorsViewModel.presetLiveData.value?.result
        binding.waveTypeTextView.text = oscillatorsViewModel.presetLiveData.value?.type

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }
}
