package app.lottery.di;

public final class LotteryModuleKt {
    /**
     * Built once at class load and shared by every caller of getLotteryModule.
     */
    private static final m.a.c.i.a lotteryModule = m.a.d.a.b(false, false, LotteryModuleDefinition.INSTANCE, 3, null);

    public static final m.a.c.i.a getLotteryModule() {
        return lotteryModule;
    }
}
