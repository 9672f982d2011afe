// Stand-in for Koin 2.0 (not served): org.koin.androidx.viewmodel.ext.android — viewModel() and getViewModel on a LifecycleOwner.
package org.koin.androidx.viewmodel.ext.android

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    lazy { getViewModel(T::class, qualifier, parameters) }

/** Kept in the owner's ViewModelStore, so the definition runs only while the store holds no such view model. */
fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): T {
    if (this !is ViewModelStoreOwner) {
        throw IllegalStateException("$this is not a ViewModelStoreOwner")
    }
    val koin = if (this is ComponentCallbacks) getKoin() else GlobalContext.get().koin
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = koin.rootScope.get(clazz, qualifier, parameters)
    }
    val provider = ViewModelProvider(viewModelStore, factory)
    return if (qualifier != null) provider.get(qualifier.toString(), clazz.java) else provider.get(clazz.java)
}
