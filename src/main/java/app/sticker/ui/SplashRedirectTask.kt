package app.sticker.ui

import android.content.Intent
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.HomeActivity
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.Splash

/**
 * Must be called from a coroutine. Nothing navigates until awaitSplash resumes.
 */
suspend fun Splash.redirectToHome() {
    awaitSplash() // Suspend until the splash delay has elapsed
    startActivity(Intent(this, HomeActivity::class.java)) // Navigate to HomeActivity
    finish() // Close the Splash screen
}
