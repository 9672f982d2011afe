/*
 * Holds a main and an I/O coroutine dispatcher fixed at construction and returns each one
 * unchanged from its getter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatchers used in the application.
 */
public final class AppDispatchers {
	    private final CoroutineDispatcher mainDispatcher;
	    private final CoroutineDispatcher ioDispatcher;

	    public AppDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
	        // A null argument throws here, naming the parameter, before either field is assigned.
	        Intrinsics.checkNotNullParameter(main, "main");
	        Intrinsics.checkNotNullParameter(io, "io");
	        this.mainDispatcher = main;
	        this.ioDispatcher = io;
	    }

	    public final CoroutineDispatcher getIoDispatcher() {
	        return this.ioDispatcher;
	    }

	    public final CoroutineDispatcher getMainDispatcher() {
	        return this.mainDispatcher;
	    }
}
