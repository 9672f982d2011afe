package app.core.results.di;

import app.core.DrawsRepository;
import app.stats.domain.GetStatsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DrawRepositoryDefinition extends Lambda<GetStatsUseCase> implements Function2<m.a.c.m.a, org.koin.core.parameter.DefinitionParameters, GetStatsUseCase> {

    public static final DrawRepositoryDefinition INSTANCE = new DrawRepositoryDefinition();

    DrawRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GetStatsUseCase invoke(m.a.c.m.a $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetStatsUseCase((DrawsRepository) $receiver.e(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
