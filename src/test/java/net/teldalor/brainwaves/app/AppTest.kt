package net.teldalor.brainwaves.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.features.MainActivity
import net.teldalor.brainwaves.app.service.AudioService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioTrack
import kotlin.math.abs

/**
 * Starts the app as Android does: the manifest's BrainWavesApplication (Koin), MainActivity, then
 * the AudioService that MainActivity asked for.
 */
abstract class AppTest {

    lateinit var controller: ActivityController<MainActivity>
    var service: ServiceController<AudioService>? = null
    val activity: MainActivity get() = controller.get()
    val prefs: AppPreferences get() = GlobalContext.get().get()

    @Before
    fun subscribeAtOnce() {
        // The screens and the service subscribe to the bus on the io scheduler: subscribe at once.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        service?.destroy()
        stopKoin()
        RxJavaPlugins.reset()
    }

    fun startApp(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = shadowOf(activity).nextStartedService
        assertEquals(AudioService::class.java.name, intent.component!!.className)
        if (service == null) service = Robolectric.buildService(AudioService::class.java, intent).create()
        idle()
        return activity
    }

    /** Closes the activity and opens a new one, as after a restart of the app. */
    fun restartActivity() {
        controller.pause().stop().destroy()
        startApp()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the condition holds: Room and Dispatchers.IO work on other threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
    }

    /** The screen that the navigation host shows. */
    val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun view(id: Int): View = activity.findViewById(id)

    fun text(id: Int): String = (view(id) as TextView).text.toString()

    fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    fun type(id: Int, value: String) {
        (view(id) as EditText).setText(value)
        idle()
    }

    /**
     * The text of the snackbar that the screen shows; then waits until it has closed, as Material
     * only weakly holds a snackbar queued behind another, which the GC can drop.
     */
    fun snackbar(): String {
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        idleFor(4)
        return text
    }

    fun openTab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        idle()
    }

    /** One second of what the tone engine writes to the AudioTrack, from the next buffers on. */
    fun captureAudio(): Audio {
        val bytes = ByteArrayOutputStream()
        var buffers = 0
        var sampleRate = 0
        val done = CountDownLatch(1)
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, format ->
            // The first buffers may have been made before the change under test.
            if (buffers++ >= 2 && done.count > 0) {
                sampleRate = format.sampleRate
                bytes.write(data)
                if (bytes.size() >= sampleRate * 4) done.countDown()
            }
        }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            assertTrue("no audio written", done.await(10, TimeUnit.SECONDS))
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
        val data = bytes.toByteArray()
        val frames = sampleRate
        fun channel(offset: Int) = IntArray(frames) {
            (data[it * 4 + offset].toInt() and 0xff) or (data[it * 4 + offset + 1].toInt() shl 8)
        }
        return Audio(channel(0), channel(2), sampleRate)
    }

    class Audio(val left: IntArray, val right: IntArray, private val sampleRate: Int) {
        /** Upward zero crossings a second: the frequency of a sine, to about 1 Hz. */
        fun frequency(samples: IntArray): Double =
            (1 until samples.size).count { samples[it - 1] < 0 && samples[it] >= 0 } *
                    sampleRate.toDouble() / samples.size

        /** The peak as a share of full scale. */
        fun amplitude(samples: IntArray): Double = samples.maxOf { abs(it) } / 32767.0
    }
}
