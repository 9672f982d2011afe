/*
 * Identity Function over a stats resource: apply returns its input as is, so the LiveData that
 * GetStatsUseCase maps carries the same header and item list.
 */
package app.stats.domain

import androidx.arch.core.util.Function
import app.repository.utils.Resource
import com.sollevel.model.StatsHeader
import com.sollevel.model.StatsItem

object StatsMapper :
    Function<Resource<Pair<StatsHeader, List<StatsItem>>>, Resource<Pair<StatsHeader, List<StatsItem>>>> {
    override fun apply(input: Resource<Pair<StatsHeader, List<StatsItem>>>): Resource<Pair<StatsHeader, List<StatsItem>>>? {
        return input
    }
}
