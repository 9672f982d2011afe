/*
 * Checks the Koin container that App starts under Robolectric. Every definition from
 * ModuleRegistry must resolve from the root scope. View models must accept their parameters,
 * preferences must survive a restart of the app, and remote config must answer its defaults.
 * Robolectric creates App before each test, and that starts Koin; tearDown stops it so that the
 * next test's App can start it again.
 */
package com.sollevel.greeklotteries

import com.sollevel.model.JokerLottery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {

    /**
     * Koin keeps one global context, so it is stopped after each test; the next App start can then
     * start it again.
     */
    @After
    fun tearDown() = stopKoin()

    /** The parameters that view-model definitions take, as their screens hand them in. */
    private fun parametersFor(type: KClass<*>): DefinitionParameters? = when (type.java.simpleName) {
        "TicketListViewModel" -> parametersOf(JokerLottery.INSTANCE, false)
        "AddTicketViewModel", "DrawViewModel" -> parametersOf(JokerLottery.INSTANCE, 0)
        "StatsViewModel", "LotteryInfoViewModel", "LotteryViewModel", "DrawListViewModel",
        "DrawCarouselViewModel" -> parametersOf(JokerLottery.INSTANCE)
        "UpdateChecker", "ConsentManager", "BannerAdManager", "RateAppDialog" -> parametersOf(RuntimeEnvironment.getApplication())
        "Retrofit" -> parametersOf("http://127.0.0.1/")
        else -> null
    }

    @Test
    fun everyDefinitionOfTheRunningContainerResolves() {
        // The application must be the manifest's App class, which starts the container used below.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val scope = GlobalContext.get().koin.rootScope
        val failures = mutableListOf<String>()
        // The module list is only used to enumerate definitions; each one is resolved from the
        // running container's root scope.
        for (module in ModuleRegistry.INSTANCE.createModules()) {
            for (definition in module.definitions) {
                val parameters = parametersFor(definition.primaryType)
                try {
                    // get takes a parameters supplier, so found parameters are wrapped in a
                    // lambda, and null leaves the supplier out.
                    assertNotNull(scope.get<Any>(definition.primaryType, definition.qualifier, parameters?.let { p -> { p } }))
                } catch (e: Throwable) {
                    // Failures are collected so that one report lists every definition that
                    // failed, not just the first.
                    failures += "$definition: $e"
                }
            }
        }
        // The assertion message joins the failures one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun viewModelDefinitionsTakeTheirParameters() {
        // Called only to make sure the application, and with it the container, exists.
        RuntimeEnvironment.getApplication()
        val scope = GlobalContext.get().koin.rootScope
        val inLottery = scope.get<com.sollevel.feature_ticket_list.TicketListViewModel>(
            com.sollevel.feature_ticket_list.TicketListViewModel::class, null, { parametersOf(com.sollevel.model.LottoLottery.INSTANCE, false) })
        // The false passed as the second parameter ends up in selectable.
        assertEquals(false, inLottery.selectable)
        val stats = scope.get<app.stats.StatsViewModel>(app.stats.StatsViewModel::class, null, { parametersOf(com.sollevel.model.ProtoLottery.INSTANCE) })
        assertEquals(com.sollevel.model.ProtoLottery.INSTANCE, stats.lottery)
    }

    @Test
    fun preferencesSurviveARestartOfTheApp() {
        val application = RuntimeEnvironment.getApplication() as App
        val preferences = GlobalContext.get().koin.rootScope.get<app.settings.AppPreferences>(app.settings.AppPreferences::class, null, null)
        preferences.setNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES)
        preferences.setAppIntroShown(true)
        preferences.setUpdaterLastShownVersion(7)
        preferences.setRaterScreenViews(3)
        // Stopping Koin and running onCreate again builds a new container, the way a restart
        // would; the new AppPreferences must read back what the old one wrote.
        stopKoin()
        application.onCreate()
        val again = GlobalContext.get().koin.rootScope.get<app.settings.AppPreferences>(app.settings.AppPreferences::class, null, null)
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, again.getNightModeValue())
        assertTrue(again.isAppIntroShown())
        assertEquals(7, again.getUpdaterLastShownVersion())
        assertEquals(3, again.getRaterScreenViews())
        // The slot count was never written, so its default of 10 is read.
        assertEquals(10, again.getTicketSlotsValue())
    }

    @Test
    fun remoteConfigAnswersTheShippedDefaultsUntilAValueArrives() {
        RuntimeEnvironment.getApplication()
        val config = GlobalContext.get().koin.rootScope.get<app.config.AppRemoteConfig>(app.config.AppRemoteConfig::class, null, null)
        // These are the values read before any remote value is set.
        assertEquals(false, config.isShowAdOnAppExit)
        assertEquals(true, config.isRateDialogEnabled)
        assertEquals(-1, config.nativeAdPosition)
        val remote = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        try {
            // A value set on the FirebaseRemoteConfig instance is read at once through
            // AppRemoteConfig.
            remote.setValue(app.config.AppRemoteConfig.NATIVE_AD_POSITION, 2)
            assertEquals(2, config.nativeAdPosition)
        } finally {
            // Clearing the value in finally keeps it from leaking into other tests, even when the
            // assertion fails.
            remote.setValue(app.config.AppRemoteConfig.NATIVE_AD_POSITION, null)
        }
    }
}
