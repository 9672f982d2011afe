/*
 * Rebuilds each outgoing request with an Accept header of application/json, replacing any earlier
 * value, and proceeds.
 */
package draws.data.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every request for a JSON answer.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
