/*
 * Builds an AppDispatchers from the shared main and IO dispatchers of kotlinx.coroutines, passed
 * main first and IO second. As a factory binding it runs on every lookup, but each new object
 * wraps the same dispatcher instances that Dispatchers returns.
 */
package di.modules;

import app.core.AppDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DispatchersFactory extends Lambda<AppDispatchers> implements Function2<Scope, DefinitionParameters, AppDispatchers> {
   public static final DispatchersFactory INSTANCE = new DispatchersFactory();

   DispatchersFactory() {
      super(2);
   }

   @Override
   public final AppDispatchers invoke(Scope $this$factory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      return new AppDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
   }
}
