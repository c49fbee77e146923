/*
 * Wraps SQLiteOpenHelper so callers can run a raw query or an insert on one call. It creates the
 * tbl_cards table from QueryBuilder's column list the first time the database is opened.
 */
package it.nordario.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, creating tbl_cards the first time.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "nordario.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(QueryBuilder.createTable(QueryBuilder.tbl_cards, QueryBuilder.tbl_cards_columns));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The returned Cursor stays open until the caller closes it. No selection arguments are bound,
     * so the query string must already be complete.
     */
    public Cursor rawQuery(String query) {
        return getReadableDatabase().rawQuery(query, null);
    }

    public long insert(String table, ContentValues contentValues) {
        return getWritableDatabase().insert(table, null, contentValues);
    }
}
