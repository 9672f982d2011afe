/*
 * Factory lambda Koin calls to build a SplashViewModel. It resolves AppPreferences and
 * StringResources from the given scope, with no qualifier and no parameters, and passes them to
 * the constructor.
 */
package com.sollevel.feature_app_intro.di;

import app.binding.StringResources;
import app.settings.AppPreferences;
import com.sollevel.feature_app_intro.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ViewModelDefinition extends Lambda<SplashViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SplashViewModel> {

  public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

  ViewModelDefinition() {
    super(2);
  }

  @Override
  public final SplashViewModel invoke(org.koin.core.scope.Scope $receiver,
                                         org.koin.core.parameter.DefinitionParameters it) {
    // Both dependencies must be resolvable from the scope, otherwise Koin's get fails before the
    // view model is created.
    return new SplashViewModel(
            (AppPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
  }
}
