/*
 * Stores and reads DrawEntity rows through Room: one insert-or-replace, one delete by id, and
 * finders that all filter by lotteryId and sort or select by drawId. Insert, delete and the other
 * finders are suspend methods that wrap their work in a Callable and pass it to
 * CoroutinesRoom.execute, which completes the caller's continuation. findDraw and countDraws
 * instead query on the calling thread and return at once. Each finder takes a pooled
 * RoomSQLiteQuery, binds arguments in placeholder order, turns cursor rows into DrawEntity objects
 * and then frees both. Every read and write goes through the single RoomDatabase held by the
 * instance.
 */
package com.sollevel.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevel.local.entity.DrawEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only in the constructor, so an instance holds no per-call
 * state beyond what each method creates and frees locally.
 */
@SuppressWarnings("unchecked")
public final class DrawDaoImpl extends DrawDao {
    /**
     * The database every method runs against: its transactions wrap insert and delete, and its
     * query path opens every cursor.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text and its binding; built once per DAO and reused by every
     * insert call.
     */
    private final EntityInsertionAdapter<DrawEntity> __insertionAdapterOfDrawEntity;

    /**
     * Holds the delete-by-id text and its binding, reused by every delete call.
     */
    private final EntityDeletionOrUpdateAdapter<DrawEntity> __deletionAdapterOfDrawEntity;

    /**
     * Only builds the two adapters and runs no SQL. Both adapters take the same database, so their
     * statements run inside the transactions that insert and delete begin on it.
     */
    public DrawDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDrawEntity = new EntityInsertionAdapter<DrawEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any
                // other id replaces the row with that id, because OR REPLACE overwrites on key
                // conflict.
                return "INSERT OR REPLACE INTO `DrawEntity` (`id`,`lotteryId`,`drawId`,`date`,`time`,`numbers`,`bonus`,`symbol`,`color`,`columns`,`wagers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DrawEntity value) {
                // Binding order must follow the column list in the INSERT text: index 1 is id, 11
                // is wagers.
                stmt.bindLong(1, value.getId());
                // lotteryId and drawId are the two columns every finder filters or sorts on, so a
                // wrong binding here hides the row from all of them.
                stmt.bindLong(2, value.getLotteryId());
                stmt.bindLong(3, value.getDrawId());
                // Nullable text columns are bound as SQL NULL, because bindString cannot take a
                // null value.
                if (value.getDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }
                if (value.getNumbers() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNumbers());
                }
                if (value.getBonus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBonus());
                }
                final int _tmp;
                // SQLite has no boolean type, so the symbol flag is stored as 1 or 0 and read back
                // as true for any nonzero value.
                _tmp = value.getSymbol() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getColor());
                }
                // Columns and wagers have no null branch and are bound as integers, the same as
                // the three id columns above.
                stmt.bindLong(10, value.getColumns());
                stmt.bindLong(11, value.getWagers());
            }
        };
        // Delete matches on id alone, so an entity whose id is 0 matches no row unless a row with
        // id 0 exists.
        this.__deletionAdapterOfDrawEntity = new EntityDeletionOrUpdateAdapter<DrawEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DrawEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DrawEntity value) {
                // Only the id is bound, and the entity's other fields play no part in the match,
                // so an out-of-date copy of an entity still deletes the current row with that id.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * Suspend insert called with p1 as the continuation. The returned Object is either Unit or the
     * suspension marker, and the caller resumes with Unit, or with the thrown exception, once the
     * callable finishes.
     */
    @Override
    protected Object insert(final DrawEntity entity, Continuation<? super Unit> p1) {
        // The true flag runs the work in a transaction on Room's write path; the explicit
        // begin/end keeps the insert atomic.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction begins inside the callable, so it is opened and closed on
                // whichever thread runs that callable.
                __db.beginTransaction();
                try {
                    // Inserting an entity with id 7 twice leaves one row 7 holding the second
                    // call's values, while two inserts with id 0 add two rows with different
                    // assigned ids.
                    __insertionAdapterOfDrawEntity.insert(entity);
                    // Without this call, endTransaction rolls the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on exception, so a failed insert never leaves the
                    // transaction open.
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Suspend delete with the same continuation contract as insert. The row count from handle is
     * discarded, so the caller gets Unit whether or not a row was removed.
     */
    @Override
    protected Object delete(final DrawEntity draw, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle removes the row matched by id; a missing row is no error and just
                    // deletes nothing.
                    __deletionAdapterOfDrawEntity.handle(draw);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Blocking read of a lottery's newest draw, returning on the calling thread rather than
     * through a continuation. When two rows share the top drawId, no tie-break column is given, so
     * either may come back.
     */
    @Override
    public DrawEntity findDraw(final int loteryId) {
        // loteryId is bound to the lotteryId column: with draws 3, 8 and 5 stored for it, the row
        // with drawId 8 is returned.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? ORDER BY drawId DESC LIMIT 1";
        // The count of 1 sizes the argument slots for the single placeholder; binding an index
        // past that count fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loteryId);
        // Throws when called inside a suspending transaction, since this blocking query could not
        // join it.
        __db.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are always released in finally, even when a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so SELECT * keeps working if the table column order
            // changes; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
            final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
            final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
            final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
            final DrawEntity _result;
            // LIMIT 1 means only the first row is read; an empty result gives null, not an
            // exception.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpLotteryId;
                _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                final int _tmpDrawId;
                _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final String _tmpNumbers;
                _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                final String _tmpBonus;
                _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                final boolean _tmpSymbol;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                _tmpSymbol = _tmp != 0;
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpColumns;
                _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                final int _tmpWagers;
                _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                // Arguments follow the same eleven-column order as the INSERT, so an inserted
                // entity reads back with equal fields. The one exception is an id of 0, which
                // comes back as the rowid SQLite assigned.
                _result = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // release hands the statement back to Room's pool, so it must not be used after this
            // point.
            _statement.release();
        }
    }

    // Returns the highest stored drawId of the lottery, or 0 when it has none.
    @Override
    public int countDraws(final int lotteryId) {
        // This gives the highest drawId, not a row count: draws 5, 9 and 12 give 12, and a lottery
        // with no rows gives 0.
        final String _sql = "SELECT drawId FROM DrawEntity WHERE lotteryId=? ORDER BY drawId DESC LIMIT 1";
        // Like findDraw, this runs on the calling thread and returns the value directly, not
        // through a continuation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lotteryId);
        __db.assertNotSuspendingTransaction();
        // As in findDraw, Room rejects this query on the main thread unless the database was built
        // to allow main-thread queries, so callers run it off the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst is false only for an empty result, since LIMIT 1 returns at most one
            // row.
            if (_cursor.moveToFirst()) {
                // Column 0 is drawId, the only selected column.
                _result = _cursor.getInt(0);
            } else {
                // A lottery with no rows and one whose only draw has drawId 0 both give 0, so the
                // result alone cannot tell these cases apart.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspend read of one lottery's draws on a single date; the id argument filters lotteryId, and
     * rows come newest drawId first. No match gives an empty list, never null.
     */
    @Override
    public Object findDrawsByNameAndDate(final int id, final String date,
                                         Continuation<? super List<DrawEntity>> p2) {
        // Date matches by exact text equality, so values that differ only in formatting, such as
        // padding or separators, do not match.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? AND date = ? ORDER BY drawId DESC";
        // Two slots cover lotteryId and date, bound at indexes 1 and 2 in placeholder order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null date binds NULL, and since date = NULL is never true in SQL, it returns no rows.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // The false flag runs the read outside a transaction; the statement is bound before it
        // runs and released when the callable finishes.
        return CoroutinesRoom.execute(__db, false, new Callable<List<DrawEntity>>() {
            @Override
            public List<DrawEntity> call() throws Exception {
                // The cursor is opened inside the callable, so it is created wherever
                // CoroutinesRoom runs that callable and never leaves it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once per call, before the loop, so each row is read by
                    // index without a name search.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
                    final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
                    // Sized from the cursor count to avoid regrowing the list; the loop starts
                    // before the first row, so moveToNext visits every row.
                    final List<DrawEntity> _result = new ArrayList<DrawEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DrawEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpBonus;
                        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                        final boolean _tmpSymbol;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                        _tmpSymbol = _tmp != 0;
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final int _tmpColumns;
                        _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                        final int _tmpWagers;
                        _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                        // Rows are added in cursor order, so the list keeps the query's descending
                        // drawId order.
                        _item = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p2);
    }

    /**
     * Suspend read of draws whose date text lies between startDate and endDate; rows are ordered
     * by drawId, not by date. As text, '10' sorts before '9', so unpadded numbers inside stored
     * dates break the range. A startDate above endDate gives an empty list.
     */
    @Override
    public Object findDrawsInRange(final int id, final String startDate, final String endDate,
                                   Continuation<? super List<DrawEntity>> p3) {
        // Dates are compared as text, so the range is correct only if stored dates sort lexically
        // in date order; both bounds are inclusive.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? AND date >= ? AND date <= ? ORDER BY drawId DESC";
        // Three argument slots: lotteryId first, then the lower and the upper date bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null bound binds NULL, and comparisons with NULL are never true, so the query returns
        // no rows.
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<List<DrawEntity>>() {
            @Override
            public List<DrawEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
                    final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
                    final List<DrawEntity> _result = new ArrayList<DrawEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DrawEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpBonus;
                        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                        final boolean _tmpSymbol;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                        _tmpSymbol = _tmp != 0;
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final int _tmpColumns;
                        _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                        final int _tmpWagers;
                        _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                        _item = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p3);
    }

    /**
     * Suspend lookup keyed by the lotteryId and drawId pair rather than by the row id. If two rows
     * share the pair, LIMIT 1 keeps whichever row SQLite reads first.
     */
    @Override
    public Object findDrawByIds(final int lotteryId, final int drawId,
                                Continuation<? super DrawEntity> p3) {
        // Returns the single draw with this lotteryId and drawId, or null when none exists.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? AND drawId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lotteryId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, drawId);
        return CoroutinesRoom.execute(__db, false, new Callable<DrawEntity>() {
            @Override
            public DrawEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
                    final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
                    final DrawEntity _result;
                    // An empty cursor skips the reads and sets the result to null, which reaches
                    // the caller through p3.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpBonus;
                        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                        final boolean _tmpSymbol;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                        _tmpSymbol = _tmp != 0;
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final int _tmpColumns;
                        _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                        final int _tmpWagers;
                        _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                        _result = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p3);
    }

    /**
     * Selects a window of drawIds, not of row positions, so gaps shrink the page. For example,
     * from 10 and until 14 with draw 12 missing returns 14, 13, 11 and 10.
     */
    @Override
    public Object findDrawsPage(final int lotteryId, final int from, final int until,
                                Continuation<? super List<DrawEntity>> p3) {
        // Both drawId bounds are inclusive: from 10, until 12 returns draws 12, 11 and 10. If from
        // is greater than until, the list is empty.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? AND drawId >= ? AND drawId <= ? ORDER BY drawId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lotteryId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, from);
        _argIndex = 3;
        // until binds the upper bound at index 3, after from at index 2. Swapping them gives an
        // empty list whenever from is less than until.
        _statement.bindLong(_argIndex, until);
        return CoroutinesRoom.execute(__db, false, new Callable<List<DrawEntity>>() {
            @Override
            public List<DrawEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
                    final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
                    final List<DrawEntity> _result = new ArrayList<DrawEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DrawEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpBonus;
                        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                        final boolean _tmpSymbol;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                        _tmpSymbol = _tmp != 0;
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final int _tmpColumns;
                        _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                        final int _tmpWagers;
                        _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                        _item = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p3);
    }

    /**
     * Suspend read of the newest limit draws by row position: with draws 1 to 10 stored and limit
     * 3, it returns 10, 9 and 8. There is no offset, so each call starts from the highest drawId.
     */
    @Override
    public Object findDrawsByPage(final int lotteryId, final int limit,
                                  Continuation<? super List<DrawEntity>> p2) {
        // Returns the newest limit draws; in SQLite a negative LIMIT means no limit, and 0 returns
        // an empty list.
        final String _sql = "SELECT * FROM DrawEntity WHERE lotteryId=? ORDER BY drawId DESC LIMIT ?";
        // Two slots: lotteryId at index 1, and the limit at index 2 for the LIMIT placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lotteryId);
        _argIndex = 2;
        // The limit is bound as a parameter rather than written into the SQL text, so the same
        // statement text serves any page size.
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(__db, false, new Callable<List<DrawEntity>>() {
            @Override
            public List<DrawEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotteryId");
                    final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
                    final int _cursorIndexOfWagers = CursorUtil.getColumnIndexOrThrow(_cursor, "wagers");
                    // The cursor count is already capped by LIMIT, so for a positive limit the
                    // list never holds more than limit entries.
                    final List<DrawEntity> _result = new ArrayList<DrawEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DrawEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpLotteryId;
                        _tmpLotteryId = _cursor.getInt(_cursorIndexOfLotteryId);
                        final int _tmpDrawId;
                        _tmpDrawId = _cursor.getInt(_cursorIndexOfDrawId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpBonus;
                        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
                        final boolean _tmpSymbol;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSymbol);
                        _tmpSymbol = _tmp != 0;
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final int _tmpColumns;
                        _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
                        final int _tmpWagers;
                        _tmpWagers = _cursor.getInt(_cursorIndexOfWagers);
                        _item = new DrawEntity(_tmpId,_tmpLotteryId,_tmpDrawId,_tmpDate,_tmpTime,_tmpNumbers,_tmpBonus,_tmpSymbol,_tmpColor,_tmpColumns,_tmpWagers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p2);
    }
}
