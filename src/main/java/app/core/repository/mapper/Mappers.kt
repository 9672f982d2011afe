/*
 * Each function moves its receiver into the first argument of the matching app.mapper call and
 * adds no logic of its own. Draws, prizes and stats items each flow from remote model to entity
 * for storage, then from entity to model for the screens. Stats headers go straight from remote to
 * model.
 */
package app.core.repository.mapper

import app.mapper.DrawMapperKt
import app.mapper.PrizeMapperKt
import app.mapper.StatsMapperKt
import com.sollevel.local.entity.DrawEntity
import com.sollevel.local.entity.PrizeEntity
import com.sollevel.local.entity.StatsItemEntity
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import com.sollevel.model.Prize
import com.sollevel.model.StatsHeader
import com.sollevel.model.StatsItem
import com.sollevel.remote.model.RemoteDraw
import com.sollevel.remote.model.RemotePrize
import com.sollevel.remote.model.RemoteStatsHeader
import com.sollevel.remote.model.RemoteStatsItem

/**
 * The extension forms that the repositories import, handing on to the mappers in app.mapper.
 */
fun DrawEntity?.toDraw(lottery: Lottery): Draw = DrawMapperKt.toDraw(this, lottery)

fun RemoteDraw.toDrawEntity(lottery: Lottery): DrawEntity = DrawMapperKt.toDrawEntity(this, lottery)

/**
 * The nullable receivers are passed on as they are, so what a null list becomes is decided in
 * app.mapper.
 */
fun List<RemoteDraw>?.toDrawEntityList(lottery: Lottery): List<DrawEntity> = DrawMapperKt.toDrawEntityList(this, lottery)

fun List<DrawEntity>?.toDrawModelList(lottery: Lottery): List<Draw> = DrawMapperKt.toDrawModelList(this, lottery)

fun Draw.toSingleDrawList(): List<Draw> = DrawMapperKt.asList(this)

/**
 * The draw id comes before the lottery here, matching the argument order of PrizeMapperKt.
 */
fun List<RemotePrize>?.toPrizeEntityList(drawId: Int, lottery: Lottery): List<PrizeEntity> =
    PrizeMapperKt.toPrizeEntityList(this, drawId, lottery)

fun List<PrizeEntity>?.toPrizeList(): List<Prize> = PrizeMapperKt.toPrizeList(this)

fun RemoteStatsHeader.toStatsHeader(): StatsHeader = StatsMapperKt.toStatsHeader(this)

fun List<RemoteStatsItem>?.toStatsItemEntityList(lottery: Lottery, bonus: Boolean): List<StatsItemEntity> =
    StatsMapperKt.toStatsItemEntityList(this, lottery, bonus)

fun List<StatsItemEntity>?.toStatsItemList(lottery: Lottery, drawCount: Int): List<StatsItem> =
    StatsMapperKt.toStatsItemList(this, lottery, drawCount)
