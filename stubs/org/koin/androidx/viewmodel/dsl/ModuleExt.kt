// Stand-in for Koin 2.0 (not served): org.koin.androidx.viewmodel.dsl — the viewModel { } DSL and setIsViewModel.
package org.koin.androidx.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null, override: Boolean = false, noinline definition: Definition<T>
): BeanDefinition<T> = factory(qualifier, override, definition).also { it.setIsViewModel() }

/**
 * Sets a plain isViewModel flag on the definition, whereas Koin 2.0 records the view-model mark as
 * an entry in the definition's properties.
 */
fun BeanDefinition<*>.setIsViewModel() {
    isViewModel = true
}
