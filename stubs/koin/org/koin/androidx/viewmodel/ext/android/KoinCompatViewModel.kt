// Stand-in for the Koin 2 view-model look-ups by class (LifecycleOwner.getViewModel, Fragment.getSharedViewModel), mapped onto Koin 3.
@file:OptIn(KoinInternalApi::class)

package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

private fun <T : ViewModel> ViewModelStoreOwner.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    resolveViewModel(
        clazz, viewModelStore,
        extras = (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
        qualifier = qualifier, scope = GlobalContext.get().scopeRegistry.rootScope, parameters = parameters
    )

/** The view model of [clazz] kept in this owner's store (the owner must also be a ViewModelStoreOwner). */
fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): T =
    (this as ViewModelStoreOwner).resolve(clazz, qualifier, parameters)

/** The view model of [clazz] kept in the store of [from] (the activity by default). */
fun <T : ViewModel> Fragment.getSharedViewModel(
    clazz: KClass<T>, qualifier: Qualifier? = null, from: () -> ViewModelStoreOwner = { requireActivity() }, parameters: ParametersDefinition? = null
): T = from().resolve(clazz, qualifier, parameters)
