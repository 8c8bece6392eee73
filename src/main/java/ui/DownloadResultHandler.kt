package ui

import android.widget.Toast
import app.sticker.ui.TaskRunnable
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R
import toast.ToastHolder

/** Ends the sticker download on the main thread: hides the download dialog, with a toast when it failed. */
class DownloadResultHandler(type: Int, private val activity: MainActivity) {

    fun onSuccess(message: String) {
        activity.runOnUiThread(TaskRunnable(activity, 0, message))
    }

    fun onFailure(message: String) {
        activity.runOnUiThread {
            TaskRunnable(activity, 0, message).run()
            ToastHolder.current?.cancel()
            ToastHolder.current = Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).also { it.show() }
        }
    }
}
