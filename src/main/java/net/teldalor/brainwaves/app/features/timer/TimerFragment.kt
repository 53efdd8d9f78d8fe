/*
 * Lets the user pick a countdown length in minutes and start or stop it, with the state held in
 * TimerViewModel and its appPreferences. The fragment observes two LiveData values: timer, shown
 * as formatted time, and startTimer, which sets the button label. The preset buttons and the
 * minutes field both go through setTimer, and field edits are clamped first. onResume asks the
 * view model to refresh status, and both back paths just navigate up.
 */
package net.teldalor.brainwaves.app.features.timer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import net.teldalor.brainwaves.app.utils.formatTime
import net.teldalor.brainwaves.databinding.FragmentTimerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimerFragment : Fragment() {
    private var _binding: FragmentTimerBinding? = null
    private val binding get() = _binding!!

    /**
     * Enabled from creation and registered with viewLifecycleOwner, so it is removed when the view
     * is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private val timerViewModel by viewModel<TimerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        timerViewModel.timer.observe(viewLifecycleOwner, Observer {
            // A value of 0 shows a fade-out message instead of a formatted time.
            if (it == 0) {
                binding.tvTimer.text = "fading out..."
            } else {
                binding.tvTimer.text = formatTime(it)
            }
        })
        timerViewModel.startTimer.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.btStartStopTimer.text = "STOP"
            } else {
                binding.btStartStopTimer.text = "START"
            }
        })


        binding.btStartStopTimer.setOnClickListener {
            // Picks start or stop from the stored isTimerRunning flag rather than from the
            // startTimer LiveData; either way the screen then closes.
            if (!timerViewModel.appPreferences.isTimerRunning) {
                timerViewModel.startCountDown()
                findNavController().navigateUp()
            } else {
                timerViewModel.stop()
                findNavController().navigateUp()
            }
        }

        // Set before the TextWatcher is attached, so this initial text does not trigger saveTimer.
        binding.timerInMinutesEditText.setText(timerViewModel.appPreferences.timerInMinutes.toString())
        binding.bt15m.setOnClickListener {
            timerViewModel.setTimer(15)
        }
        binding.bt30m.setOnClickListener {
            timerViewModel.setTimer(30)
        }
        binding.bt60m.setOnClickListener {
            timerViewModel.setTimer(60)
        }
        binding.timerInMinutesEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                saveTimer()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.topTimer.setOnClickListener {
            onBackPressed()
        }
    }

    fun onBackPressed() {
        findNavController().navigateUp()
    }

    /**
     * Runs after every edit. Out-of-range text is replaced rather than saved, and setText fires
     * afterTextChanged again, so the corrected value is saved on the second pass. For example,
     * "2000" becomes "1440", which then calls setTimer(1440). "0", empty or non-numeric text
     * becomes "1", which saves 1, so clearing the field refills it at once.
     */
    private fun saveTimer() {
        try {
            val minutes = binding.timerInMinutesEditText.text.toString().toInt()
            if (minutes > 1440) {
                binding.timerInMinutesEditText.setText("1440")
            } else if (minutes == 0) {
                binding.timerInMinutesEditText.setText("1")
            } else {
                timerViewModel.setTimer(minutes)
            }
        } catch (e: Exception) {
            binding.timerInMinutesEditText.setText("1")
        }
    }

    /**
     * Refreshes the timer status each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        timerViewModel.getTimerStatus()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; the view model and preferences keep the timer state.
        _binding = null
    }

}
