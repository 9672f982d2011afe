/*
 * Stores per-number statistics rows for each lottery. It offers suspending insert and delete of
 * single entities, a suspending bulk delete of all rows for one lottery, and a blocking read of
 * all rows for a lottery. The writes use statements built once in the constructor and run on
 * Room's transaction executor. findRecentStats runs on the calling thread and must not be called
 * from inside a suspending transaction. Inserting with id 0 always adds a row, so reloading a
 * lottery's statistics without first calling deleteStatsByLotteryId leaves the old rows in place.
 */
package com.sollevel.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevel.local.entity.StatsItemEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StatsDao on the StatsItemEntity table that AppDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class StatsItemDaoImpl extends StatsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StatsItemEntity> __insertionAdapterOfStatsItemEntity;

    private final EntityDeletionOrUpdateAdapter<StatsItemEntity> __deletionAdapterOfStatsItemEntity;

    /**
     * Shared statement for the bulk delete; each acquire must be paired with a release so the
     * compiled statement can be reused by the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStatsByLotteryId;

    public StatsItemDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStatsItemEntity = new EntityInsertionAdapter<StatsItemEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StatsItemEntity` (`id`,`lotteryId`,`number`,`occurrences`,`delays`,`position`,`bonus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatsItemEntity value) {
                // Through nullif, an entity with id 0 gets a fresh id from SQLite, while one with
                // id 12 replaces row 12 completely, lotteryId included.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getLotteryId());
                stmt.bindLong(3, value.getNumber());
                stmt.bindLong(4, value.getOccurrences());
                stmt.bindLong(5, value.getDelays());
                stmt.bindLong(6, value.getPosition());
                // bonus is stored as 1 or 0 and read back as true for any nonzero value.
                stmt.bindLong(7, value.isBonus() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfStatsItemEntity = new EntityDeletionOrUpdateAdapter<StatsItemEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `StatsItemEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatsItemEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteStatsByLotteryId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM StatsItemEntity WHERE lotteryId = ?";
            }
        };
    }

    @Override
    protected Object insert(final StatsItemEntity entity, Continuation<? super Unit> p1) {
        // Runs as a write on Room's transaction executor and returns Unit or the suspension marker
        // to the coroutine caller; the inner transaction rolls back if insert throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStatsItemEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    protected Object delete(final StatsItemEntity entity, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Matches on id alone; an entity with id 0 matches no row written by this
                    // class, since nullif never stores id 0.
                    __deletionAdapterOfStatsItemEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteStatsByLotteryId(final int lotteryId, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and bound to placeholder 1; for example,
                // lotteryId 3 removes every row whose lotteryId is 3, and a lottery with no rows
                // leaves the table unchanged.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatsByLotteryId.acquire();
                _stmt.bindLong(1, lotteryId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction in the same finally, so the statement goes
                    // back for reuse even when the delete throws.
                    __preparedStmtOfDeleteStatsByLotteryId.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public List<StatsItemEntity> findRecentStats(final int lotteryId) {
        // One argument; rows come in ascending id order with no limit on their number.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StatsItemEntity WHERE lotteryId = ? ORDER BY id", 1);
        _statement.bindLong(1, lotteryId);
        // Throws when called from within a suspending Room transaction, since this read blocks the
        // calling thread instead of joining that transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfOccurrences = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrences");
            final int _cursorIndexOfDelays = CursorUtil.getColumnIndexOrThrow(_cursor, "delays");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
            final List<StatsItemEntity> _result = new ArrayList<StatsItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor arguments follow the order id, lotteryId, number, occurrences,
                // delays, position, bonus; the first six are all ints, so a swap here would
                // compile and return wrong data.
                _result.add(new StatsItemEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfLotteryId),
                        _cursor.getInt(_cursorIndexOfNumber), _cursor.getInt(_cursorIndexOfOccurrences),
                        _cursor.getInt(_cursorIndexOfDelays), _cursor.getInt(_cursorIndexOfPosition),
                        _cursor.getInt(_cursorIndexOfBonus) != 0));
            }
            return _result;
        } finally {
            // This one-shot query is released right after its cursor closes, unlike the LiveData
            // queries elsewhere that keep theirs for later refreshes.
            _cursor.close();
            _statement.release();
        }
    }
}
