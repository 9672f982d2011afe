/*
 * Starts a DrawsServer on the sample draws file and points the app at it through the draws.api
 * system property. It then builds BottomBarActivity and steps the main looper until the visible
 * texts settle, prints those texts and saves a PNG of the window. The server and Koin are stopped
 * in finally, so a failed run leaves neither of them running.
 */
package com.sollevel.greeklotteries

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollevel.activity.BottomBarActivity
import draws.server.DrawsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): the stand-in draws server on 127.0.0.1 with its sample data, then the app
 * from its manifest until the launcher activity shows its first screen; prints the screen's
 * visible texts and writes target/screen.png. Run with `-Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun start() {
        // The port comes from the draws.port system property and is 0 when that property is unset.
        val server = DrawsServer.start(File("stubs/draws/server/sample-draws.json"), Integer.getInteger("draws.port", 0))
        // Set before the activity is built, so the value is in place when the app starts.
        System.setProperty("draws.api", server.baseUrl)
        println("Draws server (stand-in): ${server.baseUrl}")
        try {
            // setup takes the activity through create, start and resume.
            val controller = Robolectric.buildActivity(BottomBarActivity::class.java).setup()
            val activity = controller.get()
            // The host reports its network to the callbacks that the app registered.
            val cm = activity.getSystemService(ConnectivityManager::class.java)
            // Every network callback the app registered gets onAvailable with a made-up network.
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            val root = activity.window.decorView
            // The first screen shows once the splash has left and the texts stay the same for a second.
            var last = emptyList<String>()
            var stableSince = System.currentTimeMillis()
            // The wait is capped at 20 seconds.
            val end = System.currentTimeMillis() + 20_000
            // The loop ends at the deadline, or once the texts have stayed the same for 1000 ms.
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1_000) {
                // idleFor advances the looper clock 100 ms and runs the work that falls due; the
                // sleep gives background threads real time to progress.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
                val texts = visibleTexts(root)
                // The timer restarts on every change and on every pass while fragmentMain is the
                // destination, so a screen that never leaves fragmentMain runs the loop until the
                // 20 s deadline.
                if (texts != last || activity.getNavController().currentDestination?.id == R.id.fragmentMain) {
                    last = texts
                    stableSince = System.currentTimeMillis()
                }
            }
            println("Screen texts:")
            visibleTexts(root).forEach { println("  $it") }
            // The bitmap takes the decor view's laid-out size; native graphics mode makes draw
            // produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // FileOutputStream fails if the target directory does not exist.
            FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to target/screen.png")
            // Runs the activity through its remaining lifecycle before the server stops.
            controller.pause().stop().destroy()
        } finally {
            server.stop()
            org.koin.core.context.stopKoin()
        }
    }

    /**
     * Skips hidden views together with everything below them and drops blank texts. Buttons and
     * edit fields are TextViews, so their texts are included too.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
