package app.core.results.di;

import app.core.DrawsRepository;
import app.stats.domain.GetStatsUseCase;

import j.z.c.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DrawRepositoryDefinition extends Lambda<GetStatsUseCase> implements p<m.a.c.m.a, m.a.c.j.a, GetStatsUseCase> {

    public static final DrawRepositoryDefinition INSTANCE = new DrawRepositoryDefinition();

    DrawRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GetStatsUseCase i(m.a.c.m.a $receiver, m.a.c.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetStatsUseCase((DrawsRepository) $receiver.e(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
