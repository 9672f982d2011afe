// Stand-in for Koin 2.0 (not served): shrunk org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt (getViewModel).
package m.a.b.a.d.a;

import android.content.ComponentCallbacks;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.context.GlobalContext;

public final class a {
    private a() {
    }

    /**
     * LifecycleOwner.getViewModel(clazz, qualifier, parameters): kept in the owner's ViewModelStore, so the
     * definition runs only while the store holds no such view model. (In Java: kotlinc here does not resolve
     * ViewModelProvider.Factory from the unpacked AAR classes.)
     */
    public static <T extends ViewModel> T b(LifecycleOwner owner, KClass<T> clazz, org.koin.core.qualifier.Qualifier qualifier,
            Function0<org.koin.core.parameter.DefinitionParameters> parameters) {
        if (!(owner instanceof ViewModelStoreOwner)) {
            throw new IllegalStateException(owner + " is not a ViewModelStoreOwner");
        }
        org.koin.core.Koin koin = owner instanceof ComponentCallbacks
                ? org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks) owner) : GlobalContext.INSTANCE.get().getKoin();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return koin.getRootScope().get(clazz, qualifier, parameters);
            }
        };
        ViewModelProvider provider = new ViewModelProvider(((ViewModelStoreOwner) owner).getViewModelStore(), factory);
        Class<T> type = JvmClassMappingKt.getJavaClass(clazz);
        return qualifier != null ? provider.get(qualifier.toString(), type) : provider.get(type);
    }
}
