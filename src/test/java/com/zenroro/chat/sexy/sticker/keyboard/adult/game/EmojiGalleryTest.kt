/*
 * Tests the sticker gallery against a local DownloadServer started at MainActivity.Keys.APIURL().
 * It covers opening a free pack from the pack list, thumbnails loaded from that server, the panel,
 * back, which stickers a pack name brings up, and sharing a tapped sticker. Before each test, the
 * file served at that address is saved as the app's flirtyemojis_final.sqlite database, so the
 * gallery queries real rows. open(intent) returns only once the sticker adapter has items;
 * open(dbName) builds the intent with the dbName extra.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.CardViewHolder
import adapter.GalleryViewHolder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import downloadserver.DownloadServer
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiGalleryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun downloadedDatabase() {
        val address = MainActivity.Keys.APIURL()
        DownloadServer.start(address)
        val file = context.getDatabasePath("flirtyemojis_final.sqlite")
        // The databases directory may not exist yet in a fresh test app, and writing the file
        // would fail without it.
        file.parentFile!!.mkdirs()
        URL(address).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    private fun open(intent: Intent): EmojiGallery =
        Robolectric.buildActivity(EmojiGallery::class.java, intent).setup().get().also { idleUntil { it.binding.stickerList.adapter!!.itemCount > 0 } }

    private fun open(dbName: String) = open(Intent(context, EmojiGallery::class.java).putExtra("dbName", dbName))

    @Test
    fun freePackShowsItsStickersFromTheServer() {
        val packs = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A short idle lets the pack list bind its first card before that view holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (packs.rvHome.findViewHolderForAdapterPosition(0) as CardViewHolder).card.performClick()
        val gallery = open(shadowOf(packs).nextStartedActivity)
        val list = gallery.binding.stickerList
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, list.adapter!!.itemCount)
        val thumbnail = list.findViewHolderForAdapterPosition(0) as GalleryViewHolder
        // Thumbnail URLs share the API URL's base, which is everything before its last slash, and
        // encode the slash in "Basic/basic-1-512.png" as %2F.
        assertTrue(thumbnail.imageUrl.startsWith(MainActivity.Keys.APIURL().substringBeforeLast('/')))
        assertTrue(thumbnail.imageUrl.endsWith("/Basic%2Fbasic-1-512.png"))
        // Waits until the image view holds a decoded bitmap 64 px wide, showing that the download
        // reached the view.
        idleUntil { (thumbnail.image.drawable as? BitmapDrawable)?.bitmap?.width == 64 }

        gallery.binding.showButton.performClick()
        assertEquals(View.VISIBLE, gallery.binding.panelLayout.visibility)
        gallery.binding.hideButton.performClick()
        assertEquals(View.GONE, gallery.binding.panelLayout.visibility)
        gallery.binding.backLayout.performClick()
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun searchKeepsOnlyThePacksOwnStickers() {
        // "basicv2" finds the BasicV2 stickers despite the difference in case, while "Basic"
        // leaves them out, so the name is not matched as a prefix.
        assertEquals(listOf("BasicV2", "BasicV2"), open("basicv2").stickers.map { it.name })
        assertEquals(listOf("Basic", "Basic"), open("Basic").stickers.map { it.name })
    }

    @Test
    fun tappingAStickerSharesItAsAPngFromTheCache() {
        val gallery = open("Basic")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (gallery.binding.stickerList.findViewHolderForAdapterPosition(1) as GalleryViewHolder).image.performClick()
        // The chooser appears only after further main-looper work, hence the wait; peek leaves the
        // intent in place for nextStartedActivity below.
        idleUntil { shadowOf(gallery).peekNextStartedActivity() != null }
        val chooser = shadowOf(gallery).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // With its file name removed, the URI must be the app's fileprovider authority under
        // "shared", and its last segment must name a non-empty file directly in cacheDir.
        assertEquals("content://${context.packageName}.fileprovider/shared/", uri.toString().substringBeforeLast('/') + "/")
        assertTrue(File(context.cacheDir, uri.lastPathSegment!!).length() > 0)
    }
}
