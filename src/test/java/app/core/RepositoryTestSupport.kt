/*
 * Builds the app's data objects on a local draws server loaded with sample draws, and offers
 * helpers that wait for results while Robolectric's main looper runs. io() runs repository calls
 * off the main thread and idles the main looper until they finish. await() and awaitDone() drive
 * LiveData until a wanted value appears. Each test must call DataLayer.close() when it ends.
 */
package app.core

import android.os.Looper
import androidx.lifecycle.LiveData
import app.repository.utils.Resource
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.sollevel.local.AppDatabase
import draws.data.DrawRepository
import draws.data.DrawService
import draws.server.DrawsServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The data layer joined as the app joins it, on the stand-in draws server with its sample data. */
class DataLayer {
    /**
     * Port 0 lets the server pick a free port. The sample file path is relative to the working
     * directory.
     */
    val server: DrawsServer = DrawsServer.start(File("stubs/draws/server/sample-draws.json"), 0)
    val database: AppDatabase = AppDatabase.COMPANION.getDatabase(org.robolectric.RuntimeEnvironment.getApplication())
    val draws = DrawsRepository(
        DrawRepository(service(server.v1BaseUrl), service(server.v3BaseUrl)),
        database.drawDao, database.prizeDao, database.statsDao
    )
    val tickets = TicketRepository(database.ticketDao)

    /**
     * Gson parses the bodies, and the coroutine adapter makes each method return a Deferred.
     */
    private fun service(baseUrl: String): DrawService = Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(DrawService::class.java)

    /**
     * Screens close first, while the server and database are still up. stopKoin then clears the
     * global Koin context so the next test can start a new one.
     */
    fun close() {
        AppScreen.closeAll()
        server.stop()
        database.close()
        org.koin.core.context.stopKoin()
    }
}

/** Calls the repository as the view models do, from the IO dispatcher, while the main looper runs. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> io(block: suspend () -> T): T {
    // Work the block posts to the main looper only runs when the looper is idled, so the loop
    // idles it until the call completes or 15 seconds have passed.
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    val end = System.currentTimeMillis() + 15_000
    while (!result.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // If the time ran out, getCompleted throws IllegalStateException.
    return result.getCompleted()
}

/** Runs the main looper until the live data holds a value that passes the check. */
fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
    // The empty observer keeps the LiveData active so its sources run. It is removed in finally,
    // even on timeout.
    val observer = androidx.lifecycle.Observer<T> { }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value
            // Null values are skipped, so a check never sees null.
            if (current != null && check(current)) return current
            Thread.sleep(10)
        }
        throw AssertionError("no matching value; last: $value")
    } finally {
        removeObserver(observer)
    }
}

/**
 * Waits for the first success, error or exception resource, skipping loading ones.
 */
fun <T> LiveData<Resource<T>>.awaitDone(): Resource<T> =
    await { it !is app.repository.utils.LoadingResource<*> }
