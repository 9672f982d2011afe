package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.d0;

/**
 * Dispatchers used in the application.
 */
public final class AppDispatchers {
	    private final d0 mainDispatcher;
	    private final d0 ioDispatcher;

	    /**
	     * Both dispatchers must be non-null; Intrinsics throws at construction otherwise.
	     */
	    public AppDispatchers(d0 main, d0 io) {
	        Intrinsics.e(main, "main");
	        Intrinsics.e(io, "io");
	        this.mainDispatcher = main;
	        this.ioDispatcher = io;
	    }

	    public final d0 getIoDispatcher() {
	        return this.ioDispatcher;
	    }

	    public final d0 getMainDispatcher() {
	        return this.mainDispatcher;
	    }
}
