/*
 * Provides the lottery definitions as one Koin module, built from LotteryModuleDefinition, that
 * dependency setup fetches through getModule.
 */
package app.core.games.di;

public final class GamesModule {
    /**
     * Built once at class load and shared by every caller of getModule.
     */
    private static final org.koin.core.module.Module lotteryModule = org.koin.dsl.ModuleKt.module$default(false, false, LotteryModuleDefinition.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return lotteryModule;
    }
}
