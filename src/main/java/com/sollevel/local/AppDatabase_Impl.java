/*
 * Implements the app's Room database over four tables holding draws, prizes, per-number stats and
 * tickets. createOpenHelper wires a RoomOpenHelper delegate that does three jobs: it creates the
 * tables and unique indexes on a fresh file, it checks each live table against the expected
 * columns and indexes when the file opens, and it forwards lifecycle events to the registered
 * callbacks. The invalidation tracker watches the same four table names so observers learn of
 * writes, and clearAllTables empties them in one transaction. Each of the four DAO getters lazily
 * builds one implementation bound to this database, using double-checked locking.
 */
package com.sollevel.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sollevel.local.dao.DrawDao;
import com.sollevel.local.dao.DrawDaoImpl;
import com.sollevel.local.dao.PrizeDao;
import com.sollevel.local.dao.PrizeDaoImpl;
import com.sollevel.local.dao.StatsDao;
import com.sollevel.local.dao.StatsItemDaoImpl;
import com.sollevel.local.dao.TicketDao;
import com.sollevel.local.dao.TicketDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock in its getter sees a
   * fully built instance once another thread has published it. It stays null until the first
   * getter call.
   */
  private volatile DrawDao drawDao;

  private volatile PrizeDao prizeDao;

  /**
   * Holds the StatsDao returned by getStatsDao, built from StatsItemDaoImpl. The field name
   * differs from the getter's, but this is the only field that getter reads and writes.
   */
  private volatile StatsDao statsItemDao;

  private volatile TicketDao ticketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database file. Every column is NOT NULL, so each entity field needs
        // a value on insert, and SQLite assigns id as an auto-increment key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrawEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `drawId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `numbers` TEXT NOT NULL, `bonus` TEXT NOT NULL, `symbol` INTEGER NOT NULL, `color` TEXT NOT NULL, `columns` INTEGER NOT NULL, `wagers` INTEGER NOT NULL)");
        // The unique index allows one row per lottery and draw: a second row with lotteryId 3 and
        // drawId 120 violates the constraint if a row with that pair already exists.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DrawEntity_lotteryId_drawId` ON `DrawEntity` (`lotteryId`, `drawId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrizeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `drawId` INTEGER NOT NULL, `prizeId` INTEGER NOT NULL, `divident` REAL NOT NULL, `distributed` REAL NOT NULL, `jackpot` REAL NOT NULL, `fixed` REAL NOT NULL, `winners` INTEGER NOT NULL, `gameType` TEXT NOT NULL, `isAmountFixed` INTEGER NOT NULL)");
        // Prize rows are unique per lottery, draw and prizeId, so the same prizeId may repeat
        // across draws but not within one draw.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PrizeEntity_lotteryId_drawId_prizeId` ON `PrizeEntity` (`lotteryId`, `drawId`, `prizeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatsItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `occurrences` INTEGER NOT NULL, `delays` INTEGER NOT NULL, `position` INTEGER NOT NULL, `bonus` INTEGER NOT NULL)");
        // Stats rows are unique per lottery, number, position and bonus value, so one number can
        // hold separate rows for each position and for each bonus value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StatsItemEntity_lotteryId_number_position_bonus` ON `StatsItemEntity` (`lotteryId`, `number`, `position`, `bonus`)");
        // TicketEntity gets no index, so identical tickets may be stored and only id tells them
        // apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `selections` TEXT NOT NULL, `bonusSelections` TEXT NOT NULL, `columns` INTEGER NOT NULL, `drawCount` INTEGER NOT NULL, `multiplier` INTEGER NOT NULL, `consecutiveNumbers` INTEGER NOT NULL, `types` TEXT NOT NULL)");
        // The master table keeps a single row with id 42 holding the schema identity hash. INSERT
        // OR REPLACE overwrites that row rather than adding a second one, and the stored hash must
        // equal the one given to RoomOpenHelper for later opens to pass the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6eeee0811b79d1598c1677922564399d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DrawEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PrizeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StatsItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialized before user callbacks
        // run, so a callback that queries or observes tables already works against this open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration steps change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 matches the eleven DrawEntity columns put below.
        final HashMap<String, TableInfo.Column> _columnsDrawEntity = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are name, SQL type, not-null, primary-key position and default
        // value. Here id has position 1 and is the only key column, every other column uses 0,
        // meaning it is outside the key, and no column has a default.
        _columnsDrawEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("lotteryId", new TableInfo.Column("lotteryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("drawId", new TableInfo.Column("drawId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("bonus", new TableInfo.Column("bonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("symbol", new TableInfo.Column("symbol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("columns", new TableInfo.Column("columns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawEntity.put("wagers", new TableInfo.Column("wagers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a live table that had one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawEntity = new HashSet<TableInfo.Index>(1);
        // The expected index must match the CREATE UNIQUE INDEX statement in name, uniqueness and
        // column order, because TableInfo.read reports what SQLite actually holds.
        _indicesDrawEntity.add(new TableInfo.Index("index_DrawEntity_lotteryId_drawId", true, Arrays.asList("lotteryId", "drawId")));
        final TableInfo _infoDrawEntity = new TableInfo("DrawEntity", _columnsDrawEntity, _foreignKeysDrawEntity, _indicesDrawEntity);
        // Reads the columns, foreign keys and indexes that SQLite currently reports for
        // DrawEntity, and equals compares them with the expected description.
        final TableInfo _existingDrawEntity = TableInfo.read(_db, "DrawEntity");
        if (! _infoDrawEntity.equals(_existingDrawEntity)) {
          // The message embeds both descriptions so the mismatch can be located by comparing
          // Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "DrawEntity(com.sollevel.local.entity.DrawEntity).\n"
                  + " Expected:\n" + _infoDrawEntity + "\n"
                  + " Found:\n" + _existingDrawEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPrizeEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsPrizeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("lotteryId", new TableInfo.Column("lotteryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("drawId", new TableInfo.Column("drawId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("prizeId", new TableInfo.Column("prizeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four amount columns are declared REAL, so they hold floating-point values.
        _columnsPrizeEntity.put("divident", new TableInfo.Column("divident", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("distributed", new TableInfo.Column("distributed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("jackpot", new TableInfo.Column("jackpot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("fixed", new TableInfo.Column("fixed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("winners", new TableInfo.Column("winners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("gameType", new TableInfo.Column("gameType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrizeEntity.put("isAmountFixed", new TableInfo.Column("isAmountFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrizeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrizeEntity = new HashSet<TableInfo.Index>(1);
        _indicesPrizeEntity.add(new TableInfo.Index("index_PrizeEntity_lotteryId_drawId_prizeId", true, Arrays.asList("lotteryId", "drawId", "prizeId")));
        final TableInfo _infoPrizeEntity = new TableInfo("PrizeEntity", _columnsPrizeEntity, _foreignKeysPrizeEntity, _indicesPrizeEntity);
        final TableInfo _existingPrizeEntity = TableInfo.read(_db, "PrizeEntity");
        if (! _infoPrizeEntity.equals(_existingPrizeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PrizeEntity(com.sollevel.local.entity.PrizeEntity).\n"
                  + " Expected:\n" + _infoPrizeEntity + "\n"
                  + " Found:\n" + _existingPrizeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStatsItemEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsStatsItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("lotteryId", new TableInfo.Column("lotteryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("occurrences", new TableInfo.Column("occurrences", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("delays", new TableInfo.Column("delays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatsItemEntity.put("bonus", new TableInfo.Column("bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatsItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatsItemEntity = new HashSet<TableInfo.Index>(1);
        // Column order here is lotteryId, number, position, bonus, the same order as in the
        // statement that creates the index.
        _indicesStatsItemEntity.add(new TableInfo.Index("index_StatsItemEntity_lotteryId_number_position_bonus", true, Arrays.asList("lotteryId", "number", "position", "bonus")));
        final TableInfo _infoStatsItemEntity = new TableInfo("StatsItemEntity", _columnsStatsItemEntity, _foreignKeysStatsItemEntity, _indicesStatsItemEntity);
        final TableInfo _existingStatsItemEntity = TableInfo.read(_db, "StatsItemEntity");
        if (! _infoStatsItemEntity.equals(_existingStatsItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StatsItemEntity(com.sollevel.local.entity.StatsItemEntity).\n"
                  + " Expected:\n" + _infoStatsItemEntity + "\n"
                  + " Found:\n" + _existingStatsItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTicketEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("lotteryId", new TableInfo.Column("lotteryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("selections", new TableInfo.Column("selections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("bonusSelections", new TableInfo.Column("bonusSelections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("columns", new TableInfo.Column("columns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("drawCount", new TableInfo.Column("drawCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("consecutiveNumbers", new TableInfo.Column("consecutiveNumbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketEntity = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set mirrors the table statement, which creates no index for
        // TicketEntity.
        final HashSet<TableInfo.Index> _indicesTicketEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketEntity = new TableInfo("TicketEntity", _columnsTicketEntity, _foreignKeysTicketEntity, _indicesTicketEntity);
        final TableInfo _existingTicketEntity = TableInfo.read(_db, "TicketEntity");
        if (! _infoTicketEntity.equals(_existingTicketEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketEntity(com.sollevel.local.entity.TicketEntity).\n"
                  + " Expected:\n" + _infoTicketEntity + "\n"
                  + " Found:\n" + _existingTicketEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6eeee0811b79d1598c1677922564399d", "50f12d336497d0a5855d3d366db237a0");
    // The open helper receives the context, the file name from the Room configuration and the
    // callback above. The configured factory decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // A call from the main thread is refused before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. setTransactionSuccessful is reached only if every
      // delete succeeds, and endTransaction in finally commits or rolls back, so a failure leaves
      // all four tables as they were. room_master_table is not touched, so the stored schema
      // identity survives.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DrawEntity`");
      _db.execSQL("DELETE FROM `PrizeEntity`");
      _db.execSQL("DELETE FROM `StatsItemEntity`");
      _db.execSQL("DELETE FROM `TicketEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the tracker is given no FTS shadow tables and no views.
    // Observers can subscribe only to the table names listed here, so a table left out would never
    // signal changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DrawEntity","PrizeEntity","StatsItemEntity","TicketEntity");
  }

  @Override
  public DrawDao getDrawDao() {
    if (drawDao != null) {
      return drawDao;
    } else {
      synchronized(this) {
        if(drawDao == null) {
          drawDao = new DrawDaoImpl(AppDatabase_Impl.this);
        }
        return drawDao;
      }
    }
  }

  @Override
  public PrizeDao getPrizeDao() {
    if (prizeDao != null) {
      return prizeDao;
    } else {
      synchronized(this) {
        if(prizeDao == null) {
          prizeDao = new PrizeDaoImpl(AppDatabase_Impl.this);
        }
        return prizeDao;
      }
    }
  }

  @Override
  public StatsDao getStatsDao() {
    if (statsItemDao != null) {
      return statsItemDao;
    } else {
      synchronized(this) {
        if(statsItemDao == null) {
          statsItemDao = new StatsItemDaoImpl(AppDatabase_Impl.this);
        }
        return statsItemDao;
      }
    }
  }

  @Override
  public TicketDao getTicketDao() {
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          ticketDao = new TicketDaoImpl(AppDatabase_Impl.this);
        }
        return ticketDao;
      }
    }
  }
}
