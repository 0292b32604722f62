/*
 * Owns the SQLite database that stores the server list and hands out ProfileDao objects over it.
 * Companion.getProfileDao wraps whatever helper the shared holder returns in a new ProfileDao on
 * every call; table creation and upgrades go through onCreate and onUpgrade.
 */
package com.ssr.browser.github.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.DatabaseHolder;

/**
 * The app's own database: one profile table that holds the server list.
 */
public final class PrivateDatabase extends SQLiteOpenHelper {
    /**
     * Opens the database on first use.
     */
    public static DatabaseHolder holder = new DatabaseHolder();

    public static final class Companion {
        public static ProfileDao getProfileDao() {
            return new ProfileDao(holder.get());
        }
    }

    public PrivateDatabase(Context context) {
        // Raising the version number from 1 makes onUpgrade run on the next open.
        super(context, "private.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE profile (id INTEGER PRIMARY KEY, name TEXT, host TEXT NOT NULL, port INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored profile before the table is created again.
        db.execSQL("DROP TABLE IF EXISTS profile");
        onCreate(db);
    }
}
