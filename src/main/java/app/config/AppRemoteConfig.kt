/*
 * Reads the app's remote switches from the shared Firebase Remote Config instance on every access,
 * so values fetched and activated later show up on the next read. initialize() is the only write
 * and must run before the first read. The getters only convert types, with no caching or checks.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote switches, read from Firebase Remote Config each time they are asked for.
 * initialize() (App.onCreate) sets the defaults that ship with the app; they hold until the service
 * sends other values:
 * - no ad on app exit, no ticket reward;
 * - latest version code 0, no forced update: no newer version is known;
 * - the rating dialog on;
 * - one carousel ad page after every 5 draws;
 * - no native ad in the lottery list (position -1; a position of 0 or more places one there),
 *   small when there is one.
 */
class AppRemoteConfig {

    /**
     * getInstance() is called each time rather than stored, so this class holds no state.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    val isShowAdOnAppExit: Boolean
        get() = remoteConfig.getBoolean(SHOW_AD_ON_APP_EXIT)

    /**
     * toInt() keeps the low 32 bits of the Long, so a remote number outside the Int range arrives
     * wrapped, not clamped.
     */
    val latestVersionCode: Int
        get() = remoteConfig.getLong(LATEST_VERSION_CODE).toInt()

    val isForceUpdate: Boolean
        get() = remoteConfig.getBoolean(FORCE_UPDATE)

    val isRateDialogEnabled: Boolean
        get() = remoteConfig.getBoolean(RATE_DIALOG_ENABLED)

    fun isTicketRewardEnabled(): Boolean = remoteConfig.getBoolean(TICKET_REWARD_ENABLED)

    val carouselDrawsItemsPerAd: Int
        get() = remoteConfig.getLong(CAROUSEL_DRAWS_ITEMS_PER_AD).toInt()

    val isNativeAdBigInLotteryList: Boolean
        get() = remoteConfig.getBoolean(NATIVE_AD_BIG_IN_LOTTERY_LIST)

    /**
     * Without initialize() the library falls back to 0 here, not -1, which by the rule above
     * places a native ad at position 0; booleans such as isRateDialogEnabled fall back to false.
     */
    val nativeAdPosition: Int
        get() = remoteConfig.getLong(NATIVE_AD_POSITION).toInt()

    companion object {
        const val SHOW_AD_ON_APP_EXIT = "show_ad_on_app_exit"
        const val LATEST_VERSION_CODE = "latest_version_code"
        const val FORCE_UPDATE = "force_update"
        const val RATE_DIALOG_ENABLED = "rate_dialog_enabled"
        const val TICKET_REWARD_ENABLED = "ticket_reward_enabled"
        const val CAROUSEL_DRAWS_ITEMS_PER_AD = "carousel_draws_items_per_ad"
        const val NATIVE_AD_BIG_IN_LOTTERY_LIST = "native_ad_big_in_lottery_list"
        const val NATIVE_AD_POSITION = "native_ad_position"

        val DEFAULTS: Map<String, Any> = mapOf(
            SHOW_AD_ON_APP_EXIT to false,
            LATEST_VERSION_CODE to 0,
            FORCE_UPDATE to false,
            RATE_DIALOG_ENABLED to true,
            TICKET_REWARD_ENABLED to false,
            CAROUSEL_DRAWS_ITEMS_PER_AD to 5,
            NATIVE_AD_BIG_IN_LOTTERY_LIST to false,
            NATIVE_AD_POSITION to -1
        )

        fun initialize() {
            FirebaseRemoteConfig.getInstance().setDefaults(DEFAULTS)
        }
    }
}
