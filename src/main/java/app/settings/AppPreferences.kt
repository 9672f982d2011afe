/*
 * Wraps one SharedPreferences instance with typed getters and setters for intro, rating-dialog,
 * updater, night-mode and ticket-slot settings. Night mode and ticket slots are also mirrored into
 * LiveData: the init block seeds both from storage, then a change listener refreshes the matching
 * LiveData when either key changes. Other keys are read from storage on each call, with defaults
 * of false, 0 or 0L when unset.
 */
package app.settings

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.main.settings.setValue

class AppPreferences constructor(private val prefs: SharedPreferences) {

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, so a
     * listener with no other reference could be collected and stop firing. Keys other than the two
     * mirrored ones are ignored.
     */
    private val prefsListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                PREF_KEY_NIGHT_MODE -> nightMode.value = getNightModeValue()
                PREF_KEY_TICKET_SLOTS -> ticketSlots.value = getTicketSlotsValue()
            }
        }

    /**
     * Setting value on MutableLiveData asserts the main thread, so this class must be constructed
     * there; preference listeners are also called on the main thread.
     */
    private val nightMode = MutableLiveData<Int>()
    private val ticketSlots = MutableLiveData<Int>()

    init {
        nightMode.value = getNightModeValue()
        ticketSlots.value = getTicketSlotsValue()
        // Registered last, after both LiveData already hold their stored values.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * Setters only write storage; setNightMode never touches the LiveData, and observers of
     * getNightMode see the new value only when the stored key changes and prefsListener fires.
     */
    fun setRaterDontShowRaterAgain(raterDontShowRaterAgain: Boolean) =
        prefs.setValue(PREF_KEY_RATER_DONT_SHOW_AGAIN, raterDontShowRaterAgain)

    fun setRaterFirstDate(raterFirstDate: Long) =
        prefs.setValue(PREF_KEY_RATER_FIRST_DATE, raterFirstDate)

    fun setAppIntroShown(appIntroShown: Boolean) =
        prefs.setValue(PREF_KEY_APP_INTRO_SHOWN, appIntroShown)

    fun setRaterLastShownRateDialog(raterLastShownDate: Long) =
        prefs.setValue(PREF_KEY_RATER_LAST_SHOWN, raterLastShownDate)

    fun setUpdaterLastShownDate(updaterLastShownDate: Long) =
        prefs.setValue(PREF_KEY_UPDATER_LAST_SHOWN_DATE, updaterLastShownDate)

    fun setUpdaterLastShownVersion(updaterLastShownVersion: Int) =
        prefs.setValue(PREF_KEY_UPDATER_LAST_SHOWN_VERSION, updaterLastShownVersion)

    fun setNightMode(nightMode: Int) =
        prefs.setValue(PREF_KEY_NIGHT_MODE, nightMode)

    fun setRaterScreenViews(raterScreenViews: Int) =
        prefs.setValue(PREF_KEY_RATER_SCREEN_VIEWS, raterScreenViews)

    fun setRaterShowLater(raterShowLater: Boolean) =
        prefs.setValue(PREF_KEY_RATER_SHOW_LATER, raterShowLater)

    fun setUpdaterShowLater(updaterShowLater: Boolean) =
        prefs.setValue(PREF_KEY_UPDATER_SHOW_LATER, updaterShowLater)

    fun getRaterFirstDate() = prefs.getLong(PREF_KEY_RATER_FIRST_DATE, 0L)

    fun isAppIntroShown() = prefs.getBoolean(PREF_KEY_APP_INTRO_SHOWN, false)

    fun getRaterLastShownRateDialog() = prefs.getLong(PREF_KEY_RATER_LAST_SHOWN, 0L)

    fun getUpdaterLastShownDate() = prefs.getLong(PREF_KEY_UPDATER_LAST_SHOWN_DATE, 0L)

    fun getUpdaterLastShownVersion() = prefs.getInt(PREF_KEY_UPDATER_LAST_SHOWN_VERSION, 0)

    fun isRaterDontShowAgain() =
        prefs.getBoolean(PREF_KEY_RATER_DONT_SHOW_AGAIN, false)

    /**
     * Returns -1 when night mode was never stored, and that -1 is also what seeds the LiveData.
     */
    fun getNightModeValue() = prefs.getInt(PREF_KEY_NIGHT_MODE, -1)

    fun getNightMode(): LiveData<Int> = nightMode

    fun getRaterScreenViews() = prefs.getInt(PREF_KEY_RATER_SCREEN_VIEWS, 0)

    fun isRaterShowLater() = prefs.getBoolean(PREF_KEY_RATER_SHOW_LATER, false)

    fun isUpdaterShowLater() = prefs.getBoolean(PREF_KEY_UPDATER_SHOW_LATER, false)

    /**
     * Falls back to 10 when unset. This class has no setter for the key, so the LiveData changes
     * only when another writer to these preferences changes it.
     */
    fun getTicketSlotsValue() = prefs.getInt(PREF_KEY_TICKET_SLOTS, 10)

    fun getTicketSlots(): LiveData<Int> = ticketSlots
}

private const val PREF_KEY_RATER_DONT_SHOW_AGAIN = "pref_key_rater_dont_show_rater_again"
private const val PREF_KEY_RATER_FIRST_DATE = "pref_key_rater_first_date"
private const val PREF_KEY_APP_INTRO_SHOWN = "pref_key_app_intro_shown"
private const val PREF_KEY_RATER_LAST_SHOWN = "pref_key_rater_last_shown_rate_dialog"
private const val PREF_KEY_UPDATER_LAST_SHOWN_DATE = "pref_key_updater_last_shown_date"
private const val PREF_KEY_UPDATER_LAST_SHOWN_VERSION = "pref_key_updater_last_shown_version"
private const val PREF_KEY_NIGHT_MODE = "pref_key_night_mode"
private const val PREF_KEY_RATER_SCREEN_VIEWS = "pref_key_rater_screen_views"
private const val PREF_KEY_RATER_SHOW_LATER = "pref_key_rater_show_later"
private const val PREF_KEY_UPDATER_SHOW_LATER = "pref_key_updater_show_later"
private const val PREF_KEY_TICKET_SLOTS = "pref_key_ticket_slots"
