// Stand-in for the Koin 2 names org.koin.core.KoinComponent and org.koin.core.inject, mapped onto Koin 3.
package org.koin.core

import org.koin.core.component.inject as componentInject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = componentInject(qualifier, mode, parameters)

/** Koin 2's Koin.rootScope, which Koin 3 keeps in its scope registry. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
val Koin.rootScope: org.koin.core.scope.Scope get() = scopeRegistry.rootScope
