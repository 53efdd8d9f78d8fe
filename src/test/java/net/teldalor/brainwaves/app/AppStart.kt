/*
 * Launches the app once under Robolectric, drains the main looper, and reports on the result. It
 * prints the title of the service's foreground notification and the texts that can be seen, draws
 * the decor view into a PNG, and finally destroys the service.
 */
package net.teldalor.brainwaves.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.teldalor.brainwaves.app.features.MainActivity
import net.teldalor.brainwaves.app.service.AudioService
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, as Android runs it (the README's start command, not a test):
 * BrainWavesApplication, MainActivity, then the AudioService that MainActivity asked for. Prints
 * the texts of the first screen and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /**
     * Stopping Koin lets the next Robolectric application start Koin again, because a second start
     * on the global context throws.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so the
        // layout is measured.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedService is the intent passed to startService by MainActivity. Robolectric
        // does not run services by itself, so the test builds and creates this one.
        val service = Robolectric.buildService(
            AudioService::class.java, shadowOf(activity).nextStartedService
        ).create()
        // Runs the main-thread work that is still posted, so the first screen and the service's
        // startup have finished before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // android.title is Notification.EXTRA_TITLE, and this prints null when no foreground
        // notification was posted.
        println("Service running: ${service.get().javaClass.simpleName}, notification: " +
                shadowOf(service.get()).lastForegroundNotification?.extras?.getString("android.title"))
        printTexts(activity.window.decorView)

        val root = activity.window.decorView
        // setup() has already laid out the decor view, and NATIVE graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path resolves against the working directory, and outputStream throws if the
        // target folder does not exist.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        service.destroy()
    }

    private fun printTexts(view: View) {
        // Both INVISIBLE and GONE stop the walk, so the children of a hidden parent are skipped
        // too.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
