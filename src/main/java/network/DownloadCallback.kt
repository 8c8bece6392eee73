/*
 * Serves as an OkHttp Callback. onFailure forwards the text of the network error, while onResponse
 * checks the status, streams the body into a sibling .part file, and then renames that file onto
 * file.
 */
package network

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ui.DownloadResultHandler

/**
 * Writes a successful response's body to file (through a temporary file, so a broken download leaves
 * no file behind) and reports the outcome to handler.
 */
class DownloadCallback(private val handler: DownloadResultHandler, type: Int, private val file: File) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        handler.onFailure(e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response, and the body stream with it, on every path, including the early
        // returns.
        response.use {
            if (!it.isSuccessful) {
                // Any status outside 200 to 299 is reported this way and nothing is written; for
                // example, a 404 gives "HTTP 404".
                handler.onFailure("HTTP ${it.code}")
                return
            }
            // For file /x/a.png the body goes to /x/a.png.part first, so the target name is
            // reached only by the rename after a complete copy.
            val part = File(file.path + ".part")
            try {
                // If the directory still cannot be made, the failure shows up as the IOException
                // from opening the output stream, which the catch below handles.
                file.parentFile?.mkdirs()
                part.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            } catch (e: IOException) {
                part.delete()
                handler.onFailure(e.toString())
                return
            }
            part.renameTo(file)
            handler.onSuccess(file.name)
        }
    }
}
