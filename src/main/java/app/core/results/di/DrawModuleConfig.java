package app.core.results.di;

import app.stats.StatsViewModel;
import app.stats.domain.GetStatsUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

final class DrawModuleConfig extends Lambda implements Function1 {
    public static final DrawModuleConfig INSTANCE = new DrawModuleConfig();

    DrawModuleConfig() {
        super(1);
    }

    /**
     * Registers two factory definitions, so each lookup builds a fresh GetStatsUseCase or
     * StatsViewModel rather than reusing one.
     */
    public final void configure(m.a.c.i.a $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        DrawRepositoryDefinition factoryInstanceFactory = DrawRepositoryDefinition.INSTANCE;
        c qualifier = c.a;
        d_2 kind = d_2.Factory;
        // The definition is keyed only by the class, with no qualifier, so a second definition for
        // the same class would share its key.
        b definition = new b(null, null, Reflection.getOrCreateKotlinClass(GetStatsUseCase.class));
        definition.n(factoryInstanceFactory);
        definition.o(kind);
        $receiver.a(definition, new e_2(false, false, 1,  null));
        DrawViewModelDefinition factoryInstanceFactory2 = DrawViewModelDefinition.INSTANCE;
        c qualifier2 = c.a;
        d_2 kind2 = d_2.Factory;
        b definition2 = new b(null, null, Reflection.getOrCreateKotlinClass(StatsViewModel.class));
        definition2.n(factoryInstanceFactory2);
        definition2.o(kind2);
        $receiver.a(definition2, new e_2(false, false, 1,  null));
        // Extra registration step applied to the view model definition
        m.a.b.a.c.a.a(definition2);
    }

    @Override
    public Object invoke(Object input) {
        configure((m.a.c.i.a) input);
        return Unit.INSTANCE;
    }
}
