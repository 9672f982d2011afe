// Stand-in for Koin 2.0 (not served): org.koin.core.context — GlobalContext, startKoin and stopKoin.
@file:JvmName("ContextFunctionsKt")

package org.koin.core.context

import org.koin.core.KoinApplication

object GlobalContext {
    private var app: KoinApplication? = null

    fun get(): KoinApplication = app ?: error("KoinApplication has not been started")

    @Synchronized
    fun start(koinApplication: KoinApplication) {
        // Starting a second time throws IllegalStateException here, whereas Koin 2.0 throws its
        // own KoinAppAlreadyStartedException.
        check(app == null) { "A Koin Application has already been started" }
        app = koinApplication
    }

    @Synchronized
    fun stop() {
        app?.close()
        app = null
    }
}

fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
    val application = KoinApplication.create()
    GlobalContext.start(application)
    application.appDeclaration()
    application.koin.createEagerInstances()
    return application
}

fun stopKoin() = GlobalContext.stop()
