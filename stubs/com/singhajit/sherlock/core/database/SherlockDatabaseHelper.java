package com.singhajit.sherlock.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.singhajit.sherlock.core.investigation.Crash;

/**
 * A stand-in for Sherlock's crash database (the library is not served), with only the members the
 * crash screens call: the "Sherlock" database with its table crashes (_id, place, reason,
 * stacktrace, date), which the screens query themselves and turn into crashes with toCrash.
 */
public class SherlockDatabaseHelper extends SQLiteOpenHelper {
    public SherlockDatabaseHelper(Context context) {
        super(context, "Sherlock", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("create table crashes (_id INTEGER PRIMARY KEY AUTOINCREMENT, place TEXT, reason TEXT, stacktrace TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("drop table crashes");
        onCreate(database);
    }

    /** The row under the cursor as a Crash (private in the library; the app's screens call it). */
    public Crash toCrash(Cursor cursor) {
        return new Crash(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("place")),
                cursor.getString(cursor.getColumnIndexOrThrow("reason")),
                cursor.getString(cursor.getColumnIndexOrThrow("stacktrace")));
    }
}
