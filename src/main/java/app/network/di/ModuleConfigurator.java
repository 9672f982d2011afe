/*
 * Singleton Function1 used as a Koin module definition block. invoke casts its argument to Module,
 * so any other type throws, then calls configure and returns Unit. configure only checks the
 * module for null and registers nothing.
 */
package app.network.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModuleConfigurator extends Lambda implements
        Function1 {

    public static final ModuleConfigurator INSTANCE;

    ModuleConfigurator() {
        super(1);
    }

    public final void configure(final org.koin.core.module.Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$receiver");
    }

    @Override
    public Object invoke(final Object target) {
        this.configure((org.koin.core.module.Module) target);
        return Unit.INSTANCE;
    }

    static {
        ModuleConfigurator configurator = new ModuleConfigurator();
        INSTANCE = configurator;
    }
}
