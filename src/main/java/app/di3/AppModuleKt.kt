/*
 * Builds the Koin graph for the draws API. The logging interceptor feeds an OkHttpClient, and a
 * Retrofit factory wraps that client around a base URL passed as a parameter. Two named
 * DrawService singletons are built from that factory on different API paths and are handed to
 * DrawRepository. Clients and Retrofit instances are created anew on each lookup, while the two
 * services are cached.
 */
@file:JvmName("AppModuleKt")

package app.di3

import draws.data.DrawRepository
import draws.data.DrawService
import draws.data.http.RequestInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit

// The draws API's address; the system property draws.api points a run at another one (a local server).
private val drawsApi: String get() = System.getProperty("draws.api", "https://api.lottery.example/")

fun appModule() = module {

    factory {
        RequestInterceptor()
    }

    // Bound as Interceptor, so the client factory's get<Interceptor>() resolves to this logger,
    // which records full request and response bodies.
    factory<Interceptor> {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    factory {
        OkHttpClient.Builder()
            .addInterceptor(get<Interceptor>())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    // The base URL is passed in as a parameter
    factory { (baseUrl: String) ->
        Retrofit.Builder()
            .client(get())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    // Each qualifier caches its own service, so drawsApi is read only on first resolution. Both
    // paths end in '/', which Retrofit requires of a base URL.
    single(named("v1")) {
        get<Retrofit> { parametersOf("${drawsApi}games/v1.0/") }.create(DrawService::class.java)
    }
    single(named("v3")) {
        get<Retrofit> { parametersOf("${drawsApi}draws/v3.0/") }.create(DrawService::class.java)
    }

    // The v1 service is passed first and the v3 service second; swapping the qualifiers would send
    // each call to the other API path.
    factory { DrawRepository(get(named("v1")), get(named("v3"))) }
}
