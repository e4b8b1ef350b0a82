package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The sites pinned to the top sites, kept in the app's database in the order they were added. */
class PinnedSiteStorage(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "top_sites", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE top_sites (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                    "url TEXT NOT NULL, created_at INTEGER NOT NULL)",
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    /**
     * Adds a site and gives the id of its row. The insert does not suspend, so the state machine
     * keeps the id in its [AddPinnedSiteContinuation] and a resume hands it back.
     */
    fun addPinnedSite(title: String?, url: String?, continuation: ContinuationBase?): Any? {
        val state = if (continuation is AddPinnedSiteContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
            continuation.labelState -= Int.MIN_VALUE
            continuation
        } else {
            AddPinnedSiteContinuation(this, continuation)
        }
        if (state.labelState == 0) {
            val values = ContentValues()
            values.put("title", title!!)
            values.put("url", url!!)
            values.put("created_at", System.currentTimeMillis())
            state.result = helper.writableDatabase.insertOrThrow("top_sites", null, values)
            state.labelState = 1
        }
        return state.result
    }

    fun removePinnedSite(site: TopSite) {
        helper.writableDatabase.delete("top_sites", "id = ?", arrayOf(site.id.toString()))
    }

    fun getPinnedSites(): List<TopSite> {
        val sites = ArrayList<TopSite>()
        helper.readableDatabase.query("top_sites", arrayOf("id", "title", "url"), null, null, null, null, "id").use {
            while (it.moveToNext()) {
                sites.add(TopSite(it.getLong(0), it.getString(1), it.getString(2)))
            }
        }
        return sites
    }
}
