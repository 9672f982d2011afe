/*
 * Holds one Koin module, built once in the static initializer from the AppModuleInit definitions.
 * getModule returns that same instance every time.
 */
package di.modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
   private static final Module module;

   public static final Module getModule() {
      return module;
   }

   static {
      module = ModuleKt.module$default(false, false, AppModuleInit.INSTANCE, 3, null);
   }
}
