// Stand-in for Koin 2.0 (not served): shrunk org.koin.androidx.viewmodel.dsl.ModuleExtKt (setIsViewModel).
package m.a.b.a.c;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

public final class a {
    private a() {
    }

    /** BeanDefinition.setIsViewModel() */
    public static void a(m.a.c.e.b<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }
}
