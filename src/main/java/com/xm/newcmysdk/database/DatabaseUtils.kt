package com.xm.newcmysdk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Reads the parameters that the control SDK stores for the user in the app's database.
 */
class DatabaseUtils private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets this one instance.
         */
        val instance by lazy { DatabaseUtils() }
    }

    /**
     * The user of the first row, or one with empty params when nothing is stored.
     */
    fun getSpecifyUser(context: Context): User =
        UserDatabase(context).readableDatabase.use { db ->
            db.rawQuery("SELECT params FROM user ORDER BY id LIMIT 1", null).use { cursor ->
                User(if (cursor.moveToFirst()) cursor.getString(0) ?: "" else "")
            }
        }
}

class User(val params: String)

/**
 * The first open creates the user table; the tests call getSpecifyUser for that before inserting
 * rows.
 */
private class UserDatabase(context: Context) : SQLiteOpenHelper(context, "cmydata.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // id is the rowid alias, so ORDER BY id LIMIT 1 picks the earliest inserted row.
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, params TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
