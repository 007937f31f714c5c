/*
 * Gives page script one method: it takes a base64 data URL, decodes the payload and writes the
 * bytes to a timestamped file in the public Downloads folder. It reports success or failure with a
 * toast. WebView calls JavaScript bridge methods off the main thread, so both toasts are posted
 * through runOnUiThread.
 */
package com.raltara.interfaceclasses

import android.app.Activity
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File

class JavascriptInterface(private val activity: Activity) {

    // Called by the page's script with a data URL: data:<mime>;base64,<payload>
    @android.webkit.JavascriptInterface
    fun processBase64Data(base64Data: String) {
        try {
            // The mime group stops at the first semicolon or comma, and DOT_MATCHES_ALL lets the
            // payload span line breaks. For data:application/pdf;base64,<payload> the groups are
            // application/pdf and the payload. Any other shape throws and ends in the failure
            // toast.
            val parts = Regex("data:([^;,]*);base64,(.*)", RegexOption.DOT_MATCHES_ALL).matchEntire(base64Data)
                ?: throw IllegalArgumentException("not a base64 data URL")
            val (mimeType, payload) = parts.destructured
            // Base64.decode throws IllegalArgumentException on bad input, which the catch below
            // turns into the failure toast.
            val bytes = Base64.decode(payload, Base64.DEFAULT)
            // A mime type with no known extension, including an empty one, gives files ending in
            // .bin.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"

            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // This creates the Downloads folder if it is absent, so the write below has a
            // directory to go into.
            directory.mkdirs()
            val file = File(directory, "invoice_${System.currentTimeMillis()}.$extension")
            file.writeBytes(bytes)
            activity.runOnUiThread {
                Toast.makeText(activity, "Saved to ${file.absolutePath}", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("Download", "Error saving file: ${e.message}")
            activity.runOnUiThread {
                Toast.makeText(activity, "Download failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
