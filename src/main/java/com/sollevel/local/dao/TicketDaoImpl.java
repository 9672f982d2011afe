/*
 * Persists lottery tickets and exposes them as LiveData. It offers single-entity insert and
 * delete, bulk deletes for one lottery or the whole table, and observable lists, a single ticket
 * and counts. Both bulk deletes go through __execute, which binds a lottery id only when one is
 * given. Every observer re-runs its query on any change to TicketEntity, through __observeList,
 * __observeCount or the inline callable in observeTicketById. All rows are rebuilt by
 * __entityCursorConverter, so a new column must be handled there as well as in the insert
 * adapter's SQL and bind.
 */
package com.sollevel.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevel.local.entity.TicketEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TicketDao on the TicketEntity table that AppDatabase_Impl creates; newest
 * tickets (highest id) come first.
 */
@SuppressWarnings("unchecked")
public final class TicketDaoImpl extends TicketDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

    private final EntityDeletionOrUpdateAdapter<TicketEntity> __deletionAdapterOfTicketEntity;

    /**
     * One shared statement has a lotteryId placeholder and the other has none; __execute relies on
     * this difference to decide whether to bind.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTicketsByLotteryId;

    private final SharedSQLiteStatement __preparedStmtOfClearTickets;

    public TicketDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TicketEntity` (`id`,`lotteryId`,`selections`,`bonusSelections`,`columns`,`drawCount`,`multiplier`,`consecutiveNumbers`,`types`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
                // Placeholder 1 is the id fed through nullif: id 0 inserts a new row, and any
                // other id overwrites that row in full.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getLotteryId());
                // selections, bonusSelections and types go through bindString with no bindNull
                // branch, so their getters must not return null.
                stmt.bindString(3, value.getSelections());
                stmt.bindString(4, value.getBonusSelections());
                stmt.bindLong(5, value.getColumns());
                stmt.bindLong(6, value.getDrawCount());
                stmt.bindLong(7, value.getMultiplier());
                stmt.bindLong(8, value.getConsecutiveNumbers());
                stmt.bindString(9, value.getTypes());
            }
        };
        this.__deletionAdapterOfTicketEntity = new EntityDeletionOrUpdateAdapter<TicketEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TicketEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteTicketsByLotteryId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TicketEntity WHERE lotteryId = ?";
            }
        };
        this.__preparedStmtOfClearTickets = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TicketEntity";
            }
        };
    }

    @Override
    protected Object insert(final TicketEntity entity, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Room's transaction executor runs this write, and the inner transaction rolls
                    // back if insert throws, so no partial row is left.
                    __insertionAdapterOfTicketEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    protected Object delete(final TicketEntity entity, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Removes only the row whose id matches; other tickets of the same lottery are
                    // untouched.
                    __deletionAdapterOfTicketEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteTicketsByLotteryId(final int lotteryId, Continuation<? super Unit> p1) {
        // The int is boxed, and that non-null value selects the binding path in __execute; for
        // example, deleteTicketsByLotteryId(4) runs the placeholder statement with 4.
        return __execute(__preparedStmtOfDeleteTicketsByLotteryId, lotteryId, p1);
    }

    @Override
    public Object clearTickets(Continuation<? super Unit> p0) {
        // Passes null because DELETE FROM TicketEntity has no placeholder to bind.
        return __execute(__preparedStmtOfClearTickets, null, p0);
    }

    /**
     * Runs one shared delete statement in a write transaction; lotteryId must be non-null exactly
     * when the statement's SQL has one placeholder.
     */
    private Object __execute(final SharedSQLiteStatement statement, final Integer lotteryId,
                             Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released after it ends, in the finally, so
                // the shared statement is always handed back even if the delete throws.
                final SupportSQLiteStatement _stmt = statement.acquire();
                if (lotteryId != null) {
                    // Unboxed to long here; null skips binding entirely.
                    _stmt.bindLong(1, lotteryId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    statement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<TicketEntity>> observeTickets() {
        // Zero arguments, so nothing is bound; the highest id comes first.
        return __observeList(RoomSQLiteQuery.acquire("SELECT * FROM TicketEntity ORDER BY id DESC", 0));
    }

    @Override
    public LiveData<List<TicketEntity>> observeTicketsByLottery(final int lotteryId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TicketEntity WHERE lotteryId = ? ORDER BY id DESC", 1);
        // The lottery id is fixed for the life of this LiveData; watching another lottery needs
        // another call.
        _statement.bindLong(1, lotteryId);
        return __observeList(_statement);
    }

    @Override
    public LiveData<TicketEntity> observeTicketById(final int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TicketEntity WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Any change to TicketEntity re-runs this lookup, even a change to a different row.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TicketEntity"}, false, new Callable<TicketEntity>() {
            @Override
            public TicketEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // No row gives null.
                    return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeTicketCount() {
        // COUNT(*) always yields one row, so an empty table gives 0 from the count itself.
        return __observeCount(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TicketEntity", 0));
    }

    @Override
    public LiveData<Integer> observeTicketCountByLottery(final int lotteryId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TicketEntity WHERE lotteryId = ?", 1);
        _statement.bindLong(1, lotteryId);
        return __observeCount(_statement);
    }

    /**
     * Shared by both list observers; the query passed in must already be bound, and this callable
     * takes it over and releases it on finalize.
     */
    private LiveData<List<TicketEntity>> __observeList(final RoomSQLiteQuery _statement) {
        return __db.getInvalidationTracker().createLiveData(new String[]{"TicketEntity"}, false, new Callable<List<TicketEntity>>() {
            @Override
            public List<TicketEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // No matching rows gives an empty list, never null.
                    final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads column 0 of the first row as the count, with 0 if the cursor is empty; it takes over
     * the bound query in the same way as __observeList.
     */
    private LiveData<Integer> __observeCount(final RoomSQLiteQuery _statement) {
        return __db.getInvalidationTracker().createLiveData(new String[]{"TicketEntity"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // moveToFirst must come before getInt, since a fresh cursor sits before its
                    // first row.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Resolves each column index by name on every call, so it works on any SELECT * cursor already
     * positioned on a row, and a missing column throws; argument order must match TicketEntity's
     * constructor, because several are same-typed ints or strings.
     */
    private TicketEntity __entityCursorConverter(Cursor _cursor) {
        return new TicketEntity(
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selections")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSelections")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "columns")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "drawCount")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveNumbers")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "types")));
    }
}
