/*
 * A singleton that builds the Koin module list that App passes to startKoin. createModules
 * combines the app-wide, data, network, database, localization and update modules with the feature
 * modules into one list. Every module but one comes from a static getter. The analytics module is
 * built around the Firebase Analytics instance fetched when the list is created.
 */
package com.sollevel.greeklotteries;

import app.analytics.di.AnalyticsModule;
import app.core.games.di.GamesModule;
import app.core.results.di.ResultsModule;
import com.sollevel.feature_add_ticket.di.AddTicketModule;
import com.sollevel.feature_app_intro.di.IntroModule;
import com.sollevel.feature_app_menu.di.AppMenuModule;
import com.sollevel.feature_draw_details.di.DrawDetailsModule;
import com.sollevel.feature_lottery_details.di.LotteryDetailsModule;
import com.sollevel.feature_lottery_list.di.LotteryListModule;
import com.sollevel.feature_ticket_list.di.TicketListModule;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ModuleRegistry {

  /**
   * This is the only instance, since the private constructor stops others from being made.
   */
  public static final ModuleRegistry INSTANCE = new ModuleRegistry();

  private ModuleRegistry() {
  }

  /**
   * Each call creates a new list and asks for the Analytics instance again. Several module classes
   * share the simple name AppModule, so those are written with their full package names.
   */
  public final List<org.koin.core.module.Module> createModules() {
    // Each module stands under the name of the package that holds its definitions.
    return CollectionsKt.listOf(new org.koin.core.module.Module[]{app.di2.AppModule.getAppModule(), com.sollevel.activity.di.AppModule.getAppModule(),
        AnalyticsModule.createAnalyticsModule(com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE)),
        app.di4.AppModule.getAppModule(), di.modules.AppModule.getModule(), app.update.di.UpdateModuleKt.getModule(),
        app.di.AppModuleKt.getModule(), app.localization.di.LocalizationModuleKt.getLocalizationModule(), app.di3.AppModuleKt.appModule(),
        app.network.di.AppKoinModule.getModule(), app.injection.DataModuleKt.getModule(), com.sollevel.local.di.DatabaseModuleKt.getDatabaseModule(),
        IntroModule.getModule(), AppMenuModule.getModule(), LotteryListModule.getModule(),
        TicketListModule.getModule(), AddTicketModule.getModule(), LotteryDetailsModule.getModule(),
        GamesModule.getModule(), ResultsModule.getModule(), DrawDetailsModule.getModule()});
  }
}
