package com.sollevel.greeklotteries;

import app.analytics.di.AnalyticsModule;
import app.core.base.di.BaseModule;
import app.core.common.di.CommonModule;
import app.core.config.di.ConfigModule;
import app.core.games.di.GamesModule;
import app.localization.di.LocalizationModule;
import app.core.network.di.NetworkModule;
import app.core.results.di.ResultsModule;
import app.core.settings.di.SettingsModule;
import app.core.shared.di.SharedModule;
import app.core.storage.di.StorageModule;
import app.update.di.UpdateModule;
import com.sollevel.activity.di.ActivityModule;
import com.sollevel.feature_add_ticket.di.AddTicketModule;
import com.sollevel.feature_app_intro.di.IntroModule;
import com.sollevel.feature_app_menu.di.AppMenuModule;
import com.sollevel.feature_draw_details.di.DrawDetailsModule;
import com.sollevel.feature_lottery_details.di.LotteryDetailsModule;
import com.sollevel.feature_lottery_list.di.LotteryListModule;
import com.sollevel.feature_ticket_list.di.TicketListModule;
import com.sollevel.local.di.DatabaseModule;

import j.u.j_2;

import java.util.List;

/**
 * Singleton listing every dependency module the app container loads.
 */
public final class ModuleRegistry {

  public static final ModuleRegistry INSTANCE = new ModuleRegistry();

  private ModuleRegistry() {
  }

  /**
   * Builds a new list of module instances on every call; App loads them into the container once at
   * startup.
   */
  public final List<m.a.c.i.a> createModules() {
    return j_2.i(new m.a.c.i.a[]{BaseModule.getModule(), ActivityModule.getModule(),
        AnalyticsModule.createAnalyticsModule(com.google.firebase.analytics.ktx.a.b(com.google.firebase.ktx.a.a)),
        ConfigModule.getModule(), StorageModule.getModule(), UpdateModule.getModule(),
        CommonModule.getModule(), LocalizationModule.getModule(), NetworkModule.getModule(),
        SharedModule.getModule(), SettingsModule.getModule(), DatabaseModule.getModule(),
        IntroModule.getModule(), AppMenuModule.getModule(), LotteryListModule.getModule(),
        TicketListModule.getModule(), AddTicketModule.getModule(), LotteryDetailsModule.getModule(),
        GamesModule.getModule(), ResultsModule.getModule(), DrawDetailsModule.getModule()});
  }
}
