/*
 * Maps Profile objects to and from the profile table through one SQLiteOpenHelper. getById reads a
 * single row by key, and replaceAll rewrites the whole table in one transaction. replaceAll also
 * writes the generated keys back into the objects it was given, so callers holding that list see
 * the new ids.
 */
package com.ssr.browser.github.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Reads and writes the profile table.
 */
public final class ProfileDao {
    public final SQLiteOpenHelper database;

    public ProfileDao(SQLiteOpenHelper database) {
        this.database = database;
    }

    /**
     * Null when no profile has this id.
     */
    public Profile getById(long id) {
        // The projection's column order fixes the indices 0 to 3 read below; try-with-resources
        // closes the cursor on both return paths.
        try (Cursor cursor = database.getReadableDatabase().query("profile", new String[]{"id", "name", "host", "port"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Profile profile = new Profile();
            profile.id = cursor.getLong(0);
            profile.name = cursor.getString(1);
            profile.host = cursor.getString(2);
            profile.port = cursor.getInt(3);
            return profile;
        }
    }

    /**
     * Replaces the whole list in one transaction and gives each profile its new id. The table is
     * emptied first, so the ids run from 1 in list order each time.
     */
    public void replaceAll(List<Profile> profiles) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("profile", null, null);
            for (Profile profile : profiles) {
                ContentValues values = new ContentValues();
                values.put("name", profile.name);
                values.put("host", profile.host);
                values.put("port", profile.port);
                // insertOrThrow throws on a failed insert, for example a null host breaking NOT
                // NULL. setTransactionSuccessful is then skipped and endTransaction rolls back, so
                // the delete is undone and the old list stays.
                profile.id = db.insertOrThrow("profile", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
