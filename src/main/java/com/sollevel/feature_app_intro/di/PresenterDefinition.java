/*
 * Factory lambda Koin calls to build an IntroViewModel. It resolves AppPreferences and
 * StringResources from the given scope, with no qualifier and no parameters, and passes them to
 * the constructor.
 */
package com.sollevel.feature_app_intro.di;

import app.binding.StringResources;
import app.settings.AppPreferences;
import com.sollevel.feature_app_intro.IntroViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PresenterDefinition extends Lambda<IntroViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IntroViewModel> {

  public static final PresenterDefinition INSTANCE = new PresenterDefinition();

  PresenterDefinition() {
    super(2);
  }

  @Override
  public final IntroViewModel invoke(org.koin.core.scope.Scope $receiver,
                                     org.koin.core.parameter.DefinitionParameters it) {
    // Both dependencies must be resolvable from the scope, otherwise Koin's get fails before the
    // view model is created.
    return new IntroViewModel(
            (AppPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
  }
}
