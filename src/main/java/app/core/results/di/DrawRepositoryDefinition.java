/*
 * Supplies the factory function that builds a GetStatsUseCase whenever the injection scope asks
 * for one, wrapping a DrawsRepository that it looks up in that same scope.
 */
package app.core.results.di;

import app.core.DrawsRepository;
import app.stats.domain.GetStatsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DrawRepositoryDefinition extends Lambda<GetStatsUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetStatsUseCase> {

    public static final DrawRepositoryDefinition INSTANCE = new DrawRepositoryDefinition();

    DrawRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GetStatsUseCase invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved by class alone, with no qualifier or parameters, and the
        // supplied definition parameters are ignored.
        return new GetStatsUseCase((DrawsRepository) $receiver.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
