// Stand-in for Koin 2.0 (not served): org.koin.androidx.viewmodel.ext.android — viewModel() and getViewModel on a LifecycleOwner.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import m.a.b.a.d.a.a as ViewModelResolver

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    lazy { getViewModel(T::class, qualifier, parameters) }

/** Kept in the owner's ViewModelStore (see the shrunk m.a.b.a.d.a.a, which does the work). */
fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): T =
    ViewModelResolver.b(this, clazz, qualifier, parameters)
