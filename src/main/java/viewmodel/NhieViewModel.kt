/*
 * Serves the game screens' database reads and writes. Every load or change goes through publish,
 * which holds one Mutex while the work runs on the IO dispatcher and its result is set on the main
 * thread. Writes re-read their table in the same IO step, so observers get the list after the
 * change. The database is built once per process and seeded from raw resources when its file is
 * first created.
 */
package viewmodel

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.AppState
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R
import database.nhie.NHIEDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.NhieLine
import models.StickerItem
import punishment.PunishmentLine

/**
 * The game's rows. Queries run on the IO dispatcher one at a time, and each result is set on its
 * LiveData on the main thread before the next query starts, so a reload never overtakes a change.
 */
class NhieViewModel(@JvmField val context: ContextWrapper) : ViewModel() {
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val nhieAllDetailsData = MutableLiveData<List<NhieLine>>()
    @JvmField val favoriteLinesData = MutableLiveData<List<NhieLine>>()
    @JvmField val customLinesData = MutableLiveData<List<NhieLine>>()
    @JvmField val nhiePunishment = MutableLiveData<List<PunishmentLine>>()
    @JvmField val nhieCustomPunishment = MutableLiveData<List<PunishmentLine>>()
    @JvmField val houseLines = MutableLiveData<List<StickerItem>>()
    @JvmField val punishmentLines = MutableLiveData<List<StickerItem>>()

    /**
     * Kotlin's Mutex is not reentrant, so publish must never be called from inside a work or
     * before lambda; it would wait on itself.
     */
    private val queue = Mutex()

    fun reloadLines() {
        viewModelScope.launch { publish(favoriteLinesData, { it.favDao.all }) }
    }

    fun reloadCache() {
        viewModelScope.launch { publish(customLinesData, { it.customNhieDao.all }) }
    }

    fun refresh() {
        viewModelScope.launch { loadCustomPunishments() }
    }

    /** Lines of one category such as "iamKid_en" ("" for all), also appended to AppState.sessions. */
    suspend fun fetchContent(key: String) {
        // Set before the lock is taken, so the indicator shows while this fetch waits behind other
        // queries.
        withContext(Dispatchers.Main) { loadingState.value = true }
        // before runs on the main thread just ahead of the LiveData update, so an observer of
        // nhieAllDetailsData already finds the rows in AppState.sessions.
        publish(nhieAllDetailsData, { it.nhieDao.getLines(key) }, { AppState.sessions.addAll(it) })
        withContext(Dispatchers.Main) { loadingState.value = false }
    }

    /** Punishments of one category such as "classicpunishment_de", also appended to AppState.pendingSessions. */
    suspend fun fetchPunishments(key: String) {
        withContext(Dispatchers.Main) { loadingState.value = true }
        publish(nhiePunishment, { it.punishmentDao.getLines(key) }, { AppState.pendingSessions.addAll(it) })
        withContext(Dispatchers.Main) { loadingState.value = false }
    }

    suspend fun loadCustomPunishments() = publish(nhieCustomPunishment, { it.customPunishmentDao.all })

    suspend fun loadCustomPunishmentItems() = publish(punishmentLines, ::punishmentItems)

    suspend fun loadCustomTaskItems() = publish(houseLines, ::taskItems)

    /**
     * The row goes in under category "custom", then the table is re-read in the same IO step, so
     * houseLines gets the whole list with the new row.
     */
    suspend fun addCustomTaskLine(text: String) =
        publish(houseLines, { it.customNhieDao.insert("custom", text); taskItems(it) })

    suspend fun addCustomPunishment(text: String) =
        publish(punishmentLines, { it.customPunishmentDao.insert("custom", text); punishmentItems(it) })

    suspend fun deleteCustomTaskLine(category: String, content: String) =
        publish(houseLines, { it.customNhieDao.delete(category, content); taskItems(it) })

    suspend fun deleteCustomPunishment(category: String, content: String) =
        publish(punishmentLines, { it.customPunishmentDao.delete(category, content); punishmentItems(it) })

    /** True while this line is stored as a favourite; follows later changes. */
    fun checkFavoriteStatus(category: String, text: String): LiveData<Boolean> =
        database().favDao.isFavorite(category, text)

    /**
     * Insert and re-read share one IO block under the lock, so favoriteLinesData never gets a list
     * from before the insert.
     */
    fun addFavorite(line: NhieLine) {
        viewModelScope.launch { publish(favoriteLinesData, { it.favDao.insert(line.category, line.text); it.favDao.all }) }
    }

    fun removeFavorite(line: NhieLine) {
        viewModelScope.launch { publish(favoriteLinesData, { it.favDao.delete(line.category, line.text); it.favDao.all }) }
    }

    /**
     * Keeps row order and maps id, category and text into StickerItem; an empty table gives an
     * empty list.
     */
    private fun taskItems(db: NHIEDatabase) = db.customNhieDao.all.map { StickerItem(it.id, it.category, it.text) }

    private fun punishmentItems(db: NHIEDatabase) = db.customPunishmentDao.all.map { StickerItem(it.id, it.category, it.text) }

    /**
     * Still holding queue, before and the LiveData set both run on Main, so the next queued
     * publish cannot start its query until this value is visible.
     */
    private suspend fun <T> publish(target: MutableLiveData<T>, work: (NHIEDatabase) -> T, before: (T) -> Unit = {}) =
        queue.withLock {
            val value = withContext(Dispatchers.IO) { work(database()) }
            withContext(Dispatchers.Main) {
                before(value)
                target.value = value
            }
        }

    /**
     * Double-checked: the unlocked read skips the monitor once the instance exists, and the read
     * inside synchronized keeps two threads from building two databases.
     */
    private fun database(): NHIEDatabase = NHIEDatabase.instance ?: synchronized(NHIEDatabase.lock) {
        NHIEDatabase.instance ?: Room.databaseBuilder(context.applicationContext, NHIEDatabase::class.java, "nhie_database")
            .addCallback(GameContent(context.applicationContext))
            .build()
            .also { NHIEDatabase.instance = it }
    }

    /** Fills nhie_table and punishment_table from res/raw (lines "category<TAB>text") when the file is created. */
    private class GameContent(private val context: Context) : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            for ((table, file) in listOf("nhie_table" to R.raw.nhie_lines, "punishment_table" to R.raw.punishment_lines)) {
                // forEachLine closes the reader at the end. A line without a tab, an empty one
                // included, makes the destructuring throw IndexOutOfBoundsException, and text
                // after a second tab is dropped.
                context.resources.openRawResource(file).bufferedReader().forEachLine { line ->
                    val (category, text) = line.split('\t')
                    // A line of x, a tab and y is stored as category x with content "x y"; values
                    // are bound, so quotes in the text need no escaping.
                    db.execSQL("INSERT INTO $table (category, content) VALUES (?, ?)", arrayOf(category, "$category $text"))
                }
            }
        }
    }
}
