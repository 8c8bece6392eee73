/*
 * Robolectric tests of the first-run sticker database download. Each test starts a DownloadServer
 * at the activity's download URL, then sets the network through shadowed capabilities before
 * MainActivity is built. Online, the file is fetched once and not again. Offline, only a toast
 * shows. A failed request leaves no file and ends in the download_failed toast.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.room.Room
import database.EmojiDatabase
import downloadserver.DownloadServer
import network.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ui.DownloadResultHandler

/** Runs the main looper until condition holds, while other threads (downloads, queries) go on. */
fun idleUntil(condition: () -> Boolean) {
    // Unlike waitFor, it fails with IllegalStateException after 10 seconds. It sleeps before each
    // idle so a download or query can post its result first.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class StickerDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = context.getDatabasePath("flirtyemojis_final.sqlite")

    @Before
    fun startServer() {
        DownloadServer.start(MainActivity.Keys.APIURL())
    }

    /**
     * Passing no transport types leaves the capabilities with none, and the offline test expects
     * MainActivity to skip the download then.
     */
    private fun network(vararg transports: Int) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun firstRunDownloadsTheStickerDatabaseOnce() {
        network(NetworkCapabilities.TRANSPORT_WIFI)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { database.exists() && first.clDialog.visibility == View.GONE }
        val stickers = Room.databaseBuilder(context, EmojiDatabase::class.java, database.name).build()
        // Room opens the downloaded file as a sticker database, and two stickers match "Basic".
        assertEquals(2, stickers.stickerDao.searchStickers("Basic").size)
        stickers.close()

        val downloaded = database.lastModified()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, second.clDialog.visibility)
        // An unchanged modification time shows the second launch did not download again.
        assertEquals(downloaded, database.lastModified())
    }

    @Test
    fun offlineFirstRunOnlyShowsTheToast() {
        network()
        val packs = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, packs.clDialog.visibility)
        assertFalse(database.exists())
    }

    @Test
    fun serverErrorLeavesNoDatabaseAndShowsTheToast() {
        network()
        val packs = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog is forced visible so that its hiding proves the callback handled the failed
        // request.
        packs.clDialog.visibility = View.VISIBLE
        // Points at missing.sqlite beside the download URL, a request the test expects to fail.
        val missing = MainActivity.Keys.APIURL().substringBeforeLast('/') + "/missing.sqlite"
        OkHttpClient().newCall(Request.Builder().url(missing).build())
            .enqueue(DownloadCallback(DownloadResultHandler(1, packs), 9, database))
        idleUntil { packs.clDialog.visibility == View.GONE }
        assertFalse(database.exists())
        assertEquals(context.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
    }
}
