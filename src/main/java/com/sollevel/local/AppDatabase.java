package com.sollevel.local;

import android.content.Context;

import androidx.room.k_2;
import androidx.room.l_2;

import com.sollevel.local.dao.DrawDao;
import com.sollevel.local.dao.PrizeDao;
import com.sollevel.local.dao.StatsDao;
import com.sollevel.local.dao.TicketDao;

import j.z.d.j_2;

public abstract class AppDatabase extends l_2 {

  public static final Companion COMPANION = new Companion();

  // Adds the symbol and color columns to DrawEntity.
  private static final androidx.room.v.a MIGRATION_1_2 = new androidx.room.v.a(1, 2) {
    @Override
    public void a(e.t.a.b database) {
      j_2.e(database, "database");
      database.execSQL("ALTER TABLE DrawEntity ADD COLUMN symbol INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE DrawEntity ADD COLUMN color TEXT NOT NULL DEFAULT ''");
    }
  };

  public static final androidx.room.v.a migration1To2() {
    return MIGRATION_1_2;
  }

  public abstract DrawDao getDrawDao();

  public abstract PrizeDao getPrizeDao();

  public abstract TicketDao getTicketDao();

  public abstract StatsDao getStatsDao();

  public static final class Companion {

    private Companion() {
    }

    public final AppDatabase getDatabase(Context context) {
      j_2.e(context, "context");
      // Uses the application context so the database does not hold on to an activity.
      l_2.a builder = k_2.a(context.getApplicationContext(), AppDatabase.class, "GreekLotteries.db");
      // Registering the migration keeps a version 1 database's data when opened at version 2.
      builder.b(getMigration1To2());
      l_2 database = builder.d();
      j_2.d(database, "Room.databaseBuilder(\n  \u2026\n                .build()");
      return (AppDatabase) database;
    }

    public final androidx.room.v.a getMigration1To2() {
      return AppDatabase.migration1To2();
    }
  }
}
