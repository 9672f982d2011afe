package app.core.games.di;

public final class GamesModule {
    /**
     * Built once at class load and shared by every caller of getModule.
     */
    private static final m.a.c.i.a lotteryModule = m.a.d.a.b(false, false, LotteryModuleDefinition.INSTANCE, 3, null);

    public static final m.a.c.i.a getModule() {
        return lotteryModule;
    }
}
