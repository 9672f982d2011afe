/*
 * Fetches stats for a lottery from DrawsRepository and returns them through Transformations.map
 * with StatsMapper. The mapping runs only while the result is observed, and it passes each
 * resource on unchanged.
 */
package app.stats.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.core.DrawsRepository
import app.repository.utils.Resource
import com.sollevel.model.Lottery
import com.sollevel.model.StatsHeader
import com.sollevel.model.StatsItem

class GetStatsUseCase(private val repository: DrawsRepository) {

    suspend operator fun invoke(lottery: Lottery): LiveData<Resource<Pair<StatsHeader, List<StatsItem>>>> {
        val statsBiResource = repository.getStats(lottery)
        return Transformations.map(statsBiResource, StatsMapper)
    }
}
