package app.repository.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException as j
import kotlin.coroutines.coroutineContext

/**
 * Helper class containing strategies for Single source
 * of truth pattern (SSOT).
 */
// Suppresses warnings for unchecked casting.
@Suppress("warnings")
abstract class NetworkBoundResource<ResultType, RequestType, CacheType>
{

    private val result = MutableLiveData<Resource<ResultType>>()
    private val job = SupervisorJob()

    // Returns a LiveData object that represents the resource that's implemented
    // in the base class.
    fun asLiveData() = result as LiveData<Resource<ResultType>>

    /*
     *  Emits a new value to the UI if it differs from the current one.
     *
     *  @param newValue The new resource value.
     */
    private fun updateResult(newValue: Resource<ResultType>)
    {
        // Check to avoid excessive calls
        if (newValue != result.value)
            // postValue lets this run from any thread. The check reads the current value, which
            // may not yet include a pending post.
            result.postValue(newValue)
    }

    /*
     * Returns cached data from repository DB asynchronously.
     *
     * @return Cached data from DB.
     */
    protected abstract suspend fun loadFromDb(): ResultType

    /*
     * Checks to see if it should fetch data from the NW or not.
     *
     * @param data Data fetched from the DB.
     *
     * @return True if need for fetching data from NW arises. False otherwise.
     */
    protected abstract fun shouldFetch(data: ResultType): Boolean

    /*
     * Processes the final result.
     *
     * @param response Async request type object.
     *
     * @return Data in cache-type format.
     */
    protected abstract fun processResponse(response: RequestType): CacheType

    /*
     * Creates a single network request to fetch data.
     *
     * @return Network request object.
     */
    protected abstract fun createCall(): Deferred<RequestType>

    /*
     * Saves network response to the DB asynchronously (SSOT).
     *
     * @param item Mapped data corresponding to the network response.
     */
    protected abstract suspend fun saveCallResult(item: CacheType)

    /*
     *  Builds the network request and triggers call asynchronously.
     *
     *  @return This resource.
     */
    suspend fun build(): NetworkBoundResource<ResultType, RequestType, CacheType>
    {
        // The loading state is set directly on the main thread before the launch, so it is the
        // first state observers see before any posted value.
        withContext(Dispatchers.Main) {
            // Update the LiveData object wrapper on the main thread for further
            // processing.
            result.value = Resource.loading(null)
        }
        // Passing job as the parent replaces the caller's job, so cancelling the caller does not
        // cancel this work. Because job is a SupervisorJob, one failed launch does not cancel the
        // others, and build returns without waiting for the load or fetch.
        CoroutineScope(coroutineContext).launch(job) {
            val dbResult = loadFromDb()
            when (shouldFetch(dbResult))
            {
                true -> try
                {
                    fetchFromNetwork(dbResult)
                }
                catch (exception: j)
                {
                    // Exceptions of type j are passed on whole, while any other Throwable becomes
                    // a generic "Server Error" message.
                    updateResult(Resource.exception(exception))
                }
                catch (t: Throwable)
                {
                    updateResult(Resource.error("Server Error"))
                }
                else -> updateResult(Resource.success(dbResult))
            }
        }
        return this
    }

    /*
     *  Fetches new data from the NW asynchronously.
     *
     *  @param currentResult The current "cached" value.
     */
    private suspend fun fetchFromNetwork(currentResult: ResultType?)
    {
        // Update the LiveData object wrapper on the main thread for further
        // processing.
        updateResult(Resource.loading(currentResult))
        // If the call fails, the failure propagates to build's catch blocks, so nothing is saved.
        val networkResult = processResponse(createCall().await())
        // The response is stored before the reload, so success reports what the database holds
        // rather than the raw response.
        saveCallResult(networkResult)

        // Re-init the data that we are displaying.
        // Load new resource to update the UI.
        updateResult(Resource.success(loadFromDb()))
    }
}
