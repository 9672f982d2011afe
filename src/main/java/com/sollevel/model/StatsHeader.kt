/*
 * Stats date range and draw count; the defaults give "-" dates and zero draws.
 */
package com.sollevel.model

data class StatsHeader(
        val dateFrom: String = "-",
        val dateTo: String = "-",
        val drawCount: Int = 0
)
