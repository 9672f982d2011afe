// Stand-in for Koin 2.0 (not served): org.koin.dsl.module { } for the Kotlin callers (ModuleKt.java serves Java).
@file:JvmName("ModuleDslKt")

package org.koin.dsl

import org.koin.core.module.Module

typealias ModuleDeclaration = Module.() -> Unit

fun module(createdAtStart: Boolean = false, override: Boolean = false, moduleDeclaration: ModuleDeclaration): Module =
    ModuleKt.module(createdAtStart, override, moduleDeclaration)
