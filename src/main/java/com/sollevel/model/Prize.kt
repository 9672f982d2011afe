/*
 * One prize tier's caption, total payout, winner count and per-winner amount.
 */
package com.sollevel.model

data class Prize(
        val order: Int,
        val caption: String,
        val distributed: Float,
        val winners: Int,
        val amountPerWinner: Float
)
