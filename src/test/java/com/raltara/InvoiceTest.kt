/*
 * Robolectric tests of the invoice download path. They cover the bridge registered on the hosted
 * WebFragment's WebView under the name Android, and the script injected after page loads. Each
 * test takes the WebView from the fragment that MainActivity placed in its container. It then
 * checks the public Downloads directory and the latest toast.
 */
package com.raltara

import android.os.Environment
import android.util.Base64
import android.webkit.MimeTypeMap
import com.raltara.activity.MainActivity
import com.raltara.activity.WebFragment
import com.raltara.interfaceclasses.JavascriptInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    /**
     * These fields are built per test-class instance, and JUnit makes a new instance for each
     * test, so every test gets its own activity and WebView.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebFragment).binding.webView
    private val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Test
    fun bridgeSavesDecodedInvoiceInDownloads() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        // The bridge is fetched by the name it was added under, so this also checks that it was
        // registered as Android.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface
        bridge.processBase64Data("data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP))

        // single() fails the test unless exactly one file was written.
        val saved = downloads.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".pdf"))
        assertArrayEquals(pdf, saved.readBytes())
        assertEquals("Saved to ${saved.absolutePath}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bridgeRejectsMalformedDataWithoutSaving() {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface
        // This input matches the data URL pattern but fails base64 decoding, while the next one
        // does not match the pattern at all.
        bridge.processBase64Data("data:application/pdf;base64,@@not base64@@")
        bridge.processBase64Data("just some text")

        // listFiles can return null when the folder was never created, so both null and empty
        // count as nothing saved.
        assertTrue(downloads.listFiles().isNullOrEmpty())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed"))
    }

    @Test
    fun blobScriptIsInjectedOnInvoicePagesOnly() {
        val client = shadowOf(webView).webViewClient
        // A page outside the invoice path gets no script evaluated.
        client.onPageFinished(webView, "http://localhost:8080/akun")
        assertNull(shadowOf(webView).lastEvaluatedJavascript)

        client.onPageFinished(webView, "http://localhost:8080/invoice/17")
        // On an invoice page the injected script must pass the reader's result to the bridge.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("Android.processBase64Data(reader.result)"))
    }
}
