/*
 * Inflates the splash layout, posts a TaskRunnable for the splash text, and starts redirectToHome
 * in a main-thread coroutine scope. The scope belongs to this activity: onDestroy cancels it, so
 * any coroutine still running in it is stopped when the activity goes away.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.sticker.ui.TaskRunnable
import app.sticker.ui.redirectToHome
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layoutbinding.SplashBinding

/** The launcher: bounces the app name, then opens the home chooser. */
class Splash : AppCompatActivity() {
    lateinit var binding: SplashBinding
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // runOnUiThread runs the task at once when it is called on the main thread, as onCreate
        // is.
        runOnUiThread(TaskRunnable(this, 1, binding.splashText))
        scope.launch { redirectToHome() }
    }

    /** Waits until the 1200 ms title bounce has played, with a short pause after it. */
    suspend fun awaitSplash() = delay(1800)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
