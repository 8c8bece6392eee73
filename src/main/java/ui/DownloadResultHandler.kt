/*
 * Both callbacks go through runOnUiThread, which runs at once on the main thread and posts from
 * any other. On failure the same TaskRunnable type 0 runs inside that block before the toast, so
 * both happen in one main-thread step.
 */
package ui

import app.sticker.ui.TaskRunnable
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R

/** Ends the sticker download on the main thread: hides the download dialog, with a toast when it failed. */
class DownloadResultHandler(type: Int, private val activity: MainActivity) {

    fun onSuccess(message: String) {
        activity.runOnUiThread(TaskRunnable(activity, 0, message))
    }

    fun onFailure(message: String) {
        activity.runOnUiThread {
            TaskRunnable(activity, 0, message).run()
            activity.toast(activity.getString(R.string.download_failed))
        }
    }
}
