/*
 * Robolectric tests of the sticker pack list. They cover which packs open the gallery and which
 * raise the in-app purchase sheet, buying a single pack, premium, stored per-pack flags and
 * restore at startup. An empty file is created at the database path before each test, and
 * purchases and the static premium flag are cleared after it.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.CardViewHolder
import android.content.Context
import android.os.Looper
import android.view.View
import app.sticker.ui.LocaleBaseActivity
import com.android.billingclient.api.BillingClient
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StickerPacksTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("APPSPREF", Context.MODE_PRIVATE)

    @Before
    fun databaseAlreadyDownloaded() {
        // The file only has to exist. Launching with it present skips the first-run download, so
        // no server is needed here.
        context.getDatabasePath("flirtyemojis_final.sqlite").apply { parentFile!!.mkdirs(); createNewFile() }
    }

    @After
    fun clearPurchases() {
        BillingClient.clearPurchases()
        LocaleBaseActivity.isPremium = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun card(packs: MainActivity, position: Int): CardViewHolder {
        // RecyclerView keeps holders only for laid-out rows, so it scrolls to the position first
        // or the cast fails on null.
        packs.rvHome.scrollToPosition(position)
        idle()
        return packs.rvHome.findViewHolderForAdapterPosition(position) as CardViewHolder
    }

    private fun opensGallery(packs: MainActivity, position: Int): Boolean {
        card(packs, position).card.performClick()
        idle()
        // Returns false both when a different activity starts and when nothing starts, because of
        // the safe calls.
        return shadowOf(packs).nextStartedActivity?.component?.className == EmojiGallery::class.java.name
    }

    @Test
    fun lockedPackIsSoldThroughThePurchaseDialog() {
        val packs = open()
        assertEquals(45, packs.homeItemAdapter.itemCount)
        assertTrue(opensGallery(packs, 0))

        // Pack 20 is locked: the tap starts nothing and shows the sheet with its name and both
        // prices. Lifetime fails with a toast while nothing is owned.
        assertFalse(opensGallery(packs, 20))
        assertEquals(View.VISIBLE, packs.svInApp.visibility)
        assertEquals("Couples  Pack", packs.tvSinglePack.text.toString())
        assertEquals("Unlock Single Pack For $0.99", packs.clSinglePack.text.toString())
        assertEquals("Unlock Everything For $4.99", packs.clLifetime.text.toString())
        packs.clLifetime.performClick()
        idle()
        assertEquals("Purchase Failed, Contact us", ShadowToast.getTextOfLatestToast())
        packs.ivCross.performClick()
        assertEquals(View.GONE, packs.svInApp.visibility)

        // Owning the single-pack product unlocks only pack 20: the sheet closes, the badge hides
        // and the gallery opens.
        BillingClient.setPurchased("com_single_couples.20")
        card(packs, 20).card.performClick()
        packs.clSinglePack.performClick()
        idle()
        assertEquals(View.GONE, packs.svInApp.visibility)
        assertEquals(View.GONE, card(packs, 20).badge.visibility)
        assertTrue(opensGallery(packs, 20))

        packs.ivReadymadeback.performClick()
        assertTrue(packs.isFinishing)
    }

    @Test
    fun onlyTheFirstEightPacksAreFree() {
        val packs = open()
        // Positions 0 to 7 are free, and position 8 is the first locked pack and shows the badge.
        assertTrue(opensGallery(packs, 7))
        assertFalse(opensGallery(packs, 8))
        assertEquals(View.VISIBLE, card(packs, 8).badge.visibility)
    }

    @Test
    fun premiumOpensEveryPack() {
        prefs.edit().putBoolean("ISPREMIUM", true).commit()
        val packs = open()
        // 44 is the last of the 45 packs, so premium reaches the end of the list.
        assertEquals(View.GONE, card(packs, 44).badge.visibility)
        assertTrue(opensGallery(packs, 44))
    }

    @Test
    fun storedPackFlagOpensOnlyThatPack() {
        // A stored true under a pack's own key unlocks that pack alone. The keys here end with the
        // pack's position, as .8 for pack 8.
        prefs.edit().putBoolean("com_single_Blackmen.8", true).commit()
        val packs = open()
        assertTrue(opensGallery(packs, 8))
        assertFalse(opensGallery(packs, 9))
    }

    @Test
    fun restoreUnlocksOwnedPacksAndClearsStaleFlags() {
        prefs.edit().putBoolean("com_single_Blackmen.8", true).commit()
        BillingClient.setPurchased("com_single_dirtyv1.21")
        val packs = open()
        // Restore at open records each owned id, followed by a slash, in PURCHASEDLIST. It writes
        // false over the pack 8 flag it does not find owned, and the true default proves the key
        // was rewritten, not removed.
        assertEquals("com_single_dirtyv1.21/", prefs.getString("PURCHASEDLIST", ""))
        assertFalse(prefs.getBoolean("com_single_Blackmen.8", true))
        assertEquals(View.GONE, card(packs, 21).badge.visibility)
        assertTrue(opensGallery(packs, 21))
        assertFalse(opensGallery(packs, 8))
    }
}
