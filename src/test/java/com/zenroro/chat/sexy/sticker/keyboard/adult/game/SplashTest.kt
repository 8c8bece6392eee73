/*
 * Robolectric test of app start. The splash shows its text, then after two seconds starts
 * HomeActivity and finishes. The chooser's two buttons open the sticker packs and the game deck
 * home.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun splashShowsItsTitleThenTheChooserOpensBothParts() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.binding.splashText.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        // The chooser is built from the very intent the splash sent, so any extras it carries
        // reach it.
        val chooser = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        chooser.findViewById<View>(R.id.home_stickers_button).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
        // Each tap starts one activity, so nextStartedActivity returns the one from the tap just
        // made.
        chooser.findViewById<View>(R.id.home_game_button).performClick()
        assertEquals(NHIEMainActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }
}
