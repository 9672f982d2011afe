/*
 * Room database declaration with one abstract DAO getter each for draws, prizes, tickets and
 * stats, which Room implements in a generated subclass. The Companion builds the database from the
 * application context under a fixed file name. It registers the version 1 to 2 migration so an
 * existing version 1 file is upgraded in place instead of Room refusing to open it.
 */
package com.sollevel.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollevel.local.dao.DrawDao;
import com.sollevel.local.dao.PrizeDao;
import com.sollevel.local.dao.StatsDao;
import com.sollevel.local.dao.TicketDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

  public static final Companion COMPANION = new Companion();

  // Adds the symbol and color columns to DrawEntity.
  private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      // SQLite only accepts a NOT NULL column on an existing table when it has a DEFAULT, and
      // existing rows take that default.
      database.execSQL("ALTER TABLE DrawEntity ADD COLUMN symbol INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE DrawEntity ADD COLUMN color TEXT NOT NULL DEFAULT ''");
    }
  };

  /**
   * This is exposed so the builder below, and anything else that opens the same file, registers
   * the same migration object.
   */
  public static final Migration migration1To2() {
    return MIGRATION_1_2;
  }

  public abstract DrawDao getDrawDao();

  public abstract PrizeDao getPrizeDao();

  public abstract TicketDao getTicketDao();

  public abstract StatsDao getStatsDao();

  public static final class Companion {

    private Companion() {
    }

    /**
     * Nothing here caches the result, so each call builds a separate database object. The
     * application context keeps the database from holding on to a shorter-lived context.
     */
    public final AppDatabase getDatabase(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "GreekLotteries.db");
      builder.addMigrations(getMigration1To2());
      RoomDatabase database = builder.build();
      Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026\n                .build()");
      // build() is typed as RoomDatabase here, so the result is cast back to AppDatabase.
      return (AppDatabase) database;
    }

    public final Migration getMigration1To2() {
      return AppDatabase.migration1To2();
    }
  }
}
