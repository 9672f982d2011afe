/*
 * Runs the whole app under Robolectric for screen tests: an AppScreen sets the draws address and
 * the intro flag, starts the launcher activity, reports a network to it, then offers lookups, taps
 * and waits on its view tree. Each action ends by running the main looper, so tests read the
 * screen only after posted work has run. The companion keeps every controller for closeAll and
 * holds helpers that the other tests share.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.sollevel.activity.BottomBarActivity
import com.sollevel.greeklotteries.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork

/** The app started from its launcher activity, on the stand-in draws server of [data]. */
class AppScreen(data: DataLayer, introShown: Boolean = true, drawsApi: String = data.server.baseUrl) {
    /**
     * Init blocks and property initializers run in the order written, so the property and the
     * intro flag are set before setup() below starts the activity.
     */
    init {
        System.setProperty("draws.api", drawsApi)
        if (introShown) markIntroShown()
    }

    val controller: ActivityController<BottomBarActivity> =
        Robolectric.buildActivity(BottomBarActivity::class.java).setup().also { open += it }
    /**
     * These are getters, not stored values, so after a recreate they return the controller's
     * current activity.
     */
    val activity: BottomBarActivity get() = controller.get()
    val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    init {
        // The host reports its network to the callbacks the app registered.
        val cm = activity.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This has to come after setup(), since only callbacks that are already registered get
        // called.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun texts(): List<String> = visibleTexts(activity.window.decorView)

    /** Runs the main looper until the check passes (15 s at most). */
    fun waitUntil(what: String = "condition", check: () -> Boolean) {
        // The limit is wall-clock time. Each turn runs the looper, checks, then sleeps 20 ms so
        // that work on other threads gets real time to finish.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; screen: ${texts()}")
    }

    /** Taps the shown view whose text is [text]. */
    fun click(text: String) {
        // The search is depth-first in child order, a hidden view hides its whole subtree, and
        // case is ignored. The click goes to the TextView itself, not to a parent that listens.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString().equals(text, ignoreCase = true) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on ${texts()}")).performClick()
        idle()
    }

    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    companion object {
        private val open = mutableListOf<ActivityController<BottomBarActivity>>()

        /** Ends the activities that tests started (AppCompat would recreate them on a night-mode change). */
        fun closeAll() {
            open.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            open.clear()
        }

        /** Runs what is due on the main looper, animations included. */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

        fun markIntroShown() {
            app.settings.AppPreferences(
                app.settings.PreferencesKt.getDefaultPrefs(org.robolectric.RuntimeEnvironment.getApplication())
            ).setAppIntroShown(true)
        }

        /**
         * Collects non-blank texts in tree order and skips hidden subtrees, so an index into the
         * result follows screen order.
         */
        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
