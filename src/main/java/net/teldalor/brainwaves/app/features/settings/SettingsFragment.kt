/*
 * Shows app settings in a fragment whose view binding exists only between onCreateView and
 * onDestroyView. onViewCreated first fills the views from the Koin-injected AppPreferences. It
 * then wires buttons that open external pages, and a switch that writes the gain lock straight
 * back to preferences. On Android 13 and later, onResume shows a notification row whose button
 * label and colour reflect whether POST_NOTIFICATIONS is granted, so coming back from system
 * settings refreshes it.
 */
package net.teldalor.brainwaves.app.features.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
import java.util.Locale
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.databinding.ActivitySettingsBinding
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment() {
    private var _binding: ActivitySettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding: ActivitySettingsBinding
        get() = _binding!!

    private val appPreferences by inject<AppPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()

        binding.getProButton.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.myniotech.brainwavespro")
            )
            // If no app can handle the store link, startActivity throws ActivityNotFoundException,
            // and the catch turns that into a short Snackbar instead of a crash.
            try {
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                Snackbar.make(view, "Error opening Play Store App", LENGTH_SHORT).show()
            }
        }

        binding.howToUseButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.myniotech.com/brainwaves/howto/")
            startActivity(intent)
        }

        // Each toggle is saved at once; there is no separate save step.
        binding.lockGainSwitch.setOnCheckedChangeListener { _, checked ->
            appPreferences.locked = checked
        }
    }

    override fun onResume() {
        super.onResume()

        // The notification permission only exists from API 33 (TIRAMISU), so on older versions the
        // row keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showNotificationLayout()
        }
    }

    private fun showNotificationLayout() {
        binding.llNotifications.visibility = View.VISIBLE
        // Runs again on every resume. After the user changes the setting and returns, the label
        // flips between ENABLED in green and ENABLE in red.
        if (checkPermission()) {
            binding.btnOpenAppNotificationSettings.text = "ENABLED"
            binding.btnOpenAppNotificationSettings.setTextColor(Color.GREEN)
        } else {
            binding.btnOpenAppNotificationSettings.text = "ENABLE"
            binding.btnOpenAppNotificationSettings.setTextColor(Color.RED)
        }
        binding.btnOpenAppNotificationSettings.setOnClickListener {
            // Opens this app's page in the system notification settings; EXTRA_APP_PACKAGE picks
            // the app, and the extra is null if the fragment has no context.
            val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            startActivity(intent)
        }
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs before the switch listener is attached, so setting isChecked here does not write back
     * to preferences.
     */
    private fun populateViews() {
        val appVersion = "8.0.1";
        binding.appVersionTextView.text = getString(
            R.string.app_version,
            appVersion,
            "free".uppercase(Locale.getDefault())
        )
        binding.lockGainSwitch.isChecked = appPreferences.locked
        // The range is shown but disabled, so it cannot be edited on this screen.
        binding.hzRangeEditText.setText(appPreferences.hzRange.toString())
        binding.hzRangeEditText.isEnabled = false
    }

    /**
     * A value above 20000 resets the text to 20000 and saves nothing. Empty or non-numeric text
     * throws NumberFormatException, which is caught to show a Snackbar. For example, "25000"
     * becomes "20000" with hzRange unchanged, while "500" stores hzRange = 500.
     */
    private fun validateValues(contextView: View) {
        try {
            if (binding.hzRangeEditText.text.toString().toInt() > 20000) {
                Snackbar.make(
                    contextView,
                    "Max range is 20000Hz",
                    LENGTH_SHORT
                ).show()
                binding.hzRangeEditText.setText("20000")
            } else {
                appPreferences.hzRange = binding.hzRangeEditText.text.toString().toInt()
            }
        } catch (e: Exception) {
            Snackbar.make(
                contextView,
                "Please check input values",
                LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on.
        _binding = null
    }
}
