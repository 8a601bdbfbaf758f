/*
 * Saves a PDF response body into the public Downloads folder and opens it in a viewer app.
 * downloadInvoice copies the stream, then calls openPdf, and reports SUCCESS or FAILED through the
 * callback alongside its Boolean result.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun openPdf(file: File, context: Context) {
    try {
        // The authority must match a FileProvider the app declares; a mismatch or a file outside
        // its paths throws, and the catch below ends the call silently.
        val uri = FileProvider.getUriForFile(
            context,
            "com.zalnonia.jioembibe.stylekit.fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Gives the app that opens the URI read access to it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.toString()
    }
}

fun downloadInvoice(
    body: ResponseBody,
    invoiceName: String,
    context: Context,
    callback: (message: String) -> Unit
): Boolean {
    try {
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$invoiceName.pdf")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read: Int = inputStream.read(fileReader)
                if (read == -1) break
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
        } catch (e: Exception) {
            println(e.toString())
            callback("FAILED")
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        // openPdf catches its own errors, so SUCCESS is still reported when no viewer opens.
        openPdf(file, context)
        callback("SUCCESS")
        return true
    } catch (e: Exception) {
        println(e.toString())
        callback("FAILED")
        return false
    }
}
