/*
 * Maps PrizeEntity objects to and from the PrizeEntity table and lets callers watch the prizes of
 * one draw. The constructor builds one reusable insert adapter and one delete-by-id adapter over
 * the shared RoomDatabase. The suspending insert and delete run those adapters inside a write
 * transaction. observePrizes returns a LiveData list for one lottery and draw, and re-runs its
 * query whenever the table changes. The placeholder numbers in each bind must stay in step with
 * the column list of its createQuery, and reads map the same column names back into the
 * PrizeEntity constructor.
 */
package com.sollevel.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevel.local.entity.PrizeEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for PrizeEntity rows; the money columns are stored as REAL.
 */
@SuppressWarnings("unchecked")
public final class PrizeDaoImpl extends PrizeDao {
    /**
     * Database shared by both adapters and the observed query; every statement compiles against it
     * and every transaction begins on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert call, binding a fresh entity each
     * time.
     */
    private final EntityInsertionAdapter<PrizeEntity> __insertionAdapterOfPrizeEntity;

    /**
     * Deletes by primary key only; every other field of the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<PrizeEntity> __deletionAdapterOfPrizeEntity;

    public PrizeDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPrizeEntity = new EntityInsertionAdapter<PrizeEntity>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so SQLite assigns a new id; otherwise OR
                // REPLACE overwrites the row with that id.
                return "INSERT OR REPLACE INTO `PrizeEntity` (`id`,`lotteryId`,`drawId`,`prizeId`,`divident`,`distributed`,`jackpot`,`fixed`,`winners`,`gameType`,`isAmountFixed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrizeEntity value) {
                // Placeholder 1 feeds the nullif, so a row written through this adapter never ends
                // up stored with id 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getLotteryId());
                stmt.bindLong(3, value.getDrawId());
                stmt.bindLong(4, value.getPrizeId());
                // The column is spelled `divident` while the getter is getDividend; reads must use
                // the same column name.
                stmt.bindDouble(5, value.getDividend());
                stmt.bindDouble(6, value.getDistributed());
                stmt.bindDouble(7, value.getJackpot());
                stmt.bindDouble(8, value.getFixed());
                stmt.bindLong(9, value.getWinners());
                // gameType is the only nullable value bound here; a null goes through bindNull,
                // because bindString does not accept null.
                if (value.getGameType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGameType());
                }
                final int _tmp;
                // isAmountFixed is stored as 1 or 0; on read, any nonzero value counts as true.
                _tmp = value.isAmountFixed() ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        this.__deletionAdapterOfPrizeEntity = new EntityDeletionOrUpdateAdapter<PrizeEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PrizeEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrizeEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    protected Object insert(final PrizeEntity prize, Continuation<? super Unit> p1) {
        // The true flag runs the callable as a write on Room's transaction executor; from Java the
        // call returns either Unit or the coroutine suspension marker, which is why the return
        // type is Object.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if insert returns normally; if it
                // throws, endTransaction in the finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPrizeEntity.insert(prize);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    protected Object delete(final PrizeEntity prize, Continuation<? super Unit> p1) {
        // Same transaction pattern as insert; handle removes the row whose id matches, and an
        // entity whose row is already gone changes nothing and does not throw.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfPrizeEntity.handle(prize);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<PrizeEntity>> observePrizes(final int lottery, final int draw) {
        final String _sql = "SELECT * FROM PrizeEntity WHERE lotteryId=? AND drawId=?";
        // Takes a pooled query sized for two arguments; lottery and draw are bound once here, so
        // the returned LiveData always filters on these values and a different draw needs a new
        // call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lottery);
        _argIndex = 2;
        _statement.bindLong(_argIndex, draw);
        // The false flag means each refresh runs outside a transaction; only changes to the listed
        // table trigger a refresh.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PrizeEntity"}, false, new Callable<List<PrizeEntity>>() {
            @Override
            public List<PrizeEntity> call() throws Exception {
                // The cursor is reopened on each refresh, so each list reflects the table at that
                // moment; false skips copying the cursor and null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by name once per refresh; getColumnIndexOrThrow throws
                    // if a column is missing, so a schema mismatch fails loudly instead of reading
                    // the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfPrizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prizeId");
                    final int _cursorIndexOfDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "divident");
                    final int _cursorIndexOfDistributed = CursorUtil.getColumnIndexOrThrow(_cursor, "distributed");
                    final int _cursorIndexOfJackpot = CursorUtil.getColumnIndexOrThrow(_cursor, "jackpot");
                    final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed");
                    final int _cursorIndexOfWinners = CursorUtil.getColumnIndexOrThrow(_cursor, "winners");
                    final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
                    final int _cursorIndexOfIsAmountFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmountFixed");
                    // Sized to the row count up front; no matching rows gives an empty list, never
                    // null.
                    final List<PrizeEntity> _result = new ArrayList<PrizeEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PrizeEntity _item;
                        final int _tmpId;
                        // Integer columns come back through getInt, so these values are kept
                        // within int range even though they are bound as long.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final int _tmpPrizeId;
                        _tmpPrizeId = _cursor.getInt(_cursorIndexOfPrizeId);
                        final float _tmpDividend;
                        // The stored REAL values are read back as float, so large amounts can lose
                        // precision against the doubles bound on insert.
                        _tmpDividend = _cursor.getFloat(_cursorIndexOfDividend);
                        final float _tmpDistributed;
                        _tmpDistributed = _cursor.getFloat(_cursorIndexOfDistributed);
                        final float _tmpJackpot;
                        _tmpJackpot = _cursor.getFloat(_cursorIndexOfJackpot);
                        final float _tmpFixed;
                        _tmpFixed = _cursor.getFloat(_cursorIndexOfFixed);
                        final int _tmpWinners;
                        _tmpWinners = _cursor.getInt(_cursorIndexOfWinners);
                        final String _tmpGameType;
                        _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
                        final boolean _tmpIsAmountFixed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAmountFixed);
                        _tmpIsAmountFixed = _tmp != 0;
                        // Arguments follow the PrizeEntity constructor order; the four amounts
                        // share the float type and the four ids share int, so a reordering of
                        // constructor parameters would compile and silently swap values.
                        _item = new PrizeEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpPrizeId,_tmpDividend,_tmpDistributed,_tmpJackpot,_tmpFixed,_tmpWinners,_tmpGameType,_tmpIsAmountFixed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound so the next
                    // refresh can run it again.
                    _cursor.close();
                }
            }

            // The query is reused on every LiveData refresh, so it is only released when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
