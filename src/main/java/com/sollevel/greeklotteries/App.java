/*
 * An Application subclass that applies the locale chosen by ContextLocalizer to the base and
 * application contexts, then starts dependency injection and outside services. attachBaseContext
 * localizes the base context before anything else can use it. getApplicationContext localizes the
 * result on every call, and a configuration change reapplies the locale. onCreate starts Koin with
 * the modules from ModuleRegistry first, then sets up OneSignal, Firebase, Mobile Ads, remote
 * config and the network monitor.
 */
package com.sollevel.greeklotteries;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import app.config.AppRemoteConfig;
import app.locale.ContextLocalizer;
import app.logging.NoOpLogger;
import app.network.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class App extends MultiDexApplication {

  private final ContextLocalizer localeHelper = new ContextLocalizer();

  @Override
  protected void attachBaseContext(Context base) {
    Intrinsics.checkNotNullParameter(base, "base");
    // The localized context becomes the base that this ContextWrapper delegates to, so resources
    // read through the application use its locale.
    super.attachBaseContext(localeHelper.localize(base));
  }

  @Override
  public Context getApplicationContext() {
    Context applicationContext = super.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "super.getApplicationContext()");
    return localeHelper.localizeApplication(applicationContext);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // This runs after super so the locale is set again once the system has applied the new
    // configuration.
    localeHelper.ensureLocale(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Sets up the dependency container with the application context and all modules.
    final class AppModulesSetup extends Lambda implements Function1 {
      AppModulesSetup() {
        super(1);
      }

      public final void configure(org.koin.core.KoinApplication receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        org.koin.android.ext.koin.KoinExtKt.androidLogger$default(receiver, null, 1, null);
        // Koin is given this Application as its Android context, so definitions that ask for a
        // context get the localized one.
        org.koin.android.ext.koin.KoinExtKt.androidContext(receiver, App.this);
        receiver.modules(ModuleRegistry.INSTANCE.createModules());
      }

      @Override
      public Object invoke(Object o) {
        configure((org.koin.core.KoinApplication) o);
        return Unit.INSTANCE;
      }
    }
    // Koin starts before any other service in onCreate, so dependency lookups work from this point
    // on.
    org.koin.core.context.ContextFunctionsKt.startKoin(new AppModulesSetup());

    OneSignal.initWithContext(this);
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    OneSignal.O1(true);
    NoOpLogger.INSTANCE.perform();
    com.google.firebase.ktx.Firebase firebase = com.google.firebase.ktx.Firebase.INSTANCE;
    // This sets up a second Firebase app named "greekLotteries" with the default app's options,
    // alongside the default app.
    com.google.firebase.ktx.FirebaseKt.initialize(firebase, this, com.google.firebase.ktx.FirebaseKt.getOptions(firebase), "greekLotteries");
    MobileAds.initialize(this);
    AppRemoteConfig.Companion.initialize();
    NetworkMonitor.INSTANCE.registerConnectivityMonitor(this);
  }
}
