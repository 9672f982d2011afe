/*
 * Fetches the most recent draw of a lottery from DrawsRepository and returns it as LiveData of
 * Resource, each emission passed through unchanged.
 */
package com.sollevel.feature_lottery_details.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.core.DrawsRepository
import app.repository.utils.Resource
import com.sollevel.model.Draw
import com.sollevel.model.Lottery

class GetLastDrawUseCase(private val repository: DrawsRepository) {
    suspend operator fun invoke(lottery: Lottery): LiveData<Resource<Draw>> {
        val lastDraw = repository.getLastDraw(lottery)
        // Mapped LiveData forwards loading, error and success resources only while observed.
        return Transformations.map(lastDraw) { resource ->
            // The resource is passed through unchanged.
            resource
        }
    }
}
