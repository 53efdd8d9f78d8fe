/*
 * Sets up the single activity: it inflates the launch layout, connects the bottom navigation to
 * the controller of the navigation host fragment, and asks Android to start AudioService.
 */
package net.teldalor.brainwaves.app.features

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.service.AudioService
import net.teldalor.brainwaves.databinding.ActivityLaunchBinding

/**
 * Hosts the screens of bt_nav_graph under the bottom navigation, and starts the service that
 * plays the tone.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLaunchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast needs the navHostFragment entry in the layout to be a NavHostFragment, and a
        // null result from findFragmentById throws here.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)

        // This runs on every onCreate, so a re-created activity asks again, and Android passes the
        // extra start to a service that is already running.
        startService(Intent(this, AudioService::class.java))
    }
}
