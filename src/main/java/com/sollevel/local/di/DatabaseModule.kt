/*
 * Registers a single shared database in Koin under a qualifier; each DAO factory resolves that
 * instance again on every injection.
 */
package com.sollevel.local.di

import com.sollevel.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val databaseModule = module {

    single(named("DATABASE")) { AppDatabase.COMPANION.getDatabase(androidContext()) }

    // The qualifier must match the single's, or this lookup fails.
    factory { get<AppDatabase>(named("DATABASE")).getDrawDao() }

    factory { get<AppDatabase>(named("DATABASE")).getPrizeDao() }

    factory { get<AppDatabase>(named("DATABASE")).getStatsDao() }

    factory { get<AppDatabase>(named("DATABASE")).getTicketDao() }
}
