/*
 * Robolectric tests of WebFragment inside MainActivity: proxy setup, HTTP auth and SSL handling,
 * links to other apps, the file chooser, JavaScript dialogs, image long-press download and back
 * navigation. A custom Instrumentation shadow makes starting an unresolvable intent throw, as on a
 * device, so the toast fallbacks can be reached. Helpers swap in a fresh fragment with a given
 * proxy and credentials, and always read the WebView from the fragment currently in the container.
 * Static calls are stubbed with mockStatic inside use blocks, so each stub ends when its block
 * closes.
 */
package com.raltara

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.Instrumentation
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.webkit.HttpAuthHandler
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.raltara.activity.MainActivity
import com.raltara.activity.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.never
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.Executor

/** Test shadow: as on a device, starting an activity that no app takes throws "No Activity found to handle Intent". */
@Implements(Instrumentation::class)
class DeviceInstrumentation : ShadowInstrumentation() {
    /**
     * When the package manager finds no activity for the intent, the start throws
     * ActivityNotFoundException into the code under test. Otherwise the normal shadow records the
     * started activity.
     */
    @Implementation
    override fun execStartActivity(who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
                                   intent: Intent, requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? {
        if (who.packageManager.resolveActivity(intent, 0) == null) throw ActivityNotFoundException("No Activity found to handle $intent")
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options)
    }
}

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    /**
     * MainActivity added its default fragment during setup, so each test starts with a fragment
     * that has no proxy.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val site = activity.getString(R.string.web_url)

    /**
     * The fragment is looked up on each call because host replaces it, and a kept reference would
     * point at the removed one.
     */
    private fun hosted() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebFragment
    private fun webView() = hosted().binding.webView

    /**
     * commitNow applies the replacement at once, so the new fragment and its WebView exist when
     * this returns.
     */
    private fun host(proxy: String?, name: String? = null, password: String? = null) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, WebFragment.newInstance(site, proxy, name, password)).commitNow()
    }

    /**
     * Idling the main looper after the click lets the dialog's click handler and dismissal finish
     * before the checks run.
     */
    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun proxyRuleOrDirectConnectionIsSetWhereTheWebViewHasTheFeature() {
        val controller = mock(ProxyController::class.java)
        // Inside these blocks PROXY_OVERRIDE reports as supported and getInstance returns the
        // mock, so each fragment hosted here calls setProxyOverride on it.
        mockStatic(WebViewFeature::class.java).use { feature ->
            mockStatic(ProxyController::class.java).use { controllers ->
                feature.`when`<Boolean> { WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE) }.thenReturn(true)
                controllers.`when`<ProxyController> { ProxyController.getInstance() }.thenReturn(controller)
                host("proxy.local:3128")
                host(null)
            }
        }
        val configs = ArgumentCaptor.forClass(ProxyConfig::class.java)
        // times(2) counts only the two fragments hosted inside the blocks. The fragment made
        // during setup ran before the static stubs existed.
        verify(controller, times(2)).setProxyOverride(configs.capture(), any(Executor::class.java), any(Runnable::class.java))
        assertEquals(listOf("proxy.local:3128", "direct://"), configs.allValues.map { it.proxyRules.single().url })
    }

    @Test
    fun missingProxyFeatureIsLoggedAndThePageStillLoads() {
        // This relies on the fragment created at setup, where the feature check came out
        // unsupported. That logs No proxy under tag Cant, and the site still loads.
        assertTrue(ShadowLog.getLogsForTag("Cant").any { it.msg == "No proxy" })
        assertEquals(site, shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun httpAuthFromTheProxyGetsItsCredentialsOtherHostsAndSslErrorsAreCancelled() {
        // The credentials come with the proxy. An auth request whose host equals the proxy's host
        // without the port gets them.
        host("proxy.local:3128", "budi", "rahasia")
        val client = shadowOf(webView()).webViewClient
        val auth = mock(HttpAuthHandler::class.java)
        client.onReceivedHttpAuthRequest(webView(), auth, "proxy.local", "realm")
        verify(auth).proceed("budi", "rahasia")

        val other = mock(HttpAuthHandler::class.java)
        // A request from any other host is cancelled and never answered with credentials.
        client.onReceivedHttpAuthRequest(webView(), other, "localhost", "realm")
        verify(other).cancel()
        verify(other, never()).proceed(any(), any())

        val ssl = mock(SslErrorHandler::class.java)
        // The SSL error handler is cancelled, so the load does not go on; the error itself is
        // passed as null here.
        client.onReceivedSslError(webView(), ssl, null)
        verify(ssl).cancel()
    }

    @Test
    fun webLinksStayAndOtherSchemesOpenOtherApps() {
        val client = shadowOf(webView()).webViewClient
        // false means the WebView keeps and loads the https link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView(), "https://localhost:8080/akun"))

        // true means the fragment took the link and started an activity with it as the data.
        assertTrue(client.shouldOverrideUrlLoading(webView(), "tel:081234567"))
        assertEquals(Uri.parse("tel:081234567"), shadowOf(activity).nextStartedActivity.data)

        assertTrue(client.shouldOverrideUrlLoading(webView(), "mailto:cs@localhost"))
        // mailto links are started as ACTION_VIEW with the link as the data Uri.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("mailto:cs@localhost"), view.data)
    }

    @Test
    @Config(shadows = [DeviceInstrumentation::class])
    fun linkThatNoAppTakesShowsToast() {
        // Under DeviceInstrumentation no activity resolves for either scheme, so the start throws.
        // The fragment shows the toast but still reports the link as handled.
        for (link in listOf("whatsapp://send?text=hi", "tel:081234567")) {
            // The toast record is reset so each pass checks the toast from this link, not the one
            // before it.
            ShadowToast.reset()
            assertTrue(shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), link))
            assertEquals("You don't have this app installed", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * These params describe an open-any-file chooser. createIntent supplies the GET_CONTENT intent
     * the fragment is expected to start.
     */
    private class Params : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("*/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
    }

    @Test
    fun pickedFileReachesThePageAndASecondChooserAnswersThePendingOne() {
        val chrome = shadowOf(webView()).webChromeClient
        val first = mutableListOf<Array<Uri>?>()
        val second = mutableListOf<Array<Uri>?>()
        // Opening a second chooser while the first is pending answers the first callback with
        // null, so the page is not left waiting. Only the second callback stays pending.
        assertTrue(chrome.onShowFileChooser(webView(), ValueCallback { first.add(it) }, Params()))
        assertTrue(chrome.onShowFileChooser(webView(), ValueCallback { second.add(it) }, Params()))
        assertEquals(listOf<Array<Uri>?>(null), first)

        // This drops the first chooser's recorded start so the next read returns the second
        // chooser's.
        shadowOf(activity).nextStartedActivityForResult
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val picked = Uri.parse("content://downloads/faktur.pdf")
        // parseResult is the WebView engine's: here it hands back the picked Uri
        mockStatic(WebChromeClient.FileChooserParams::class.java).use { params ->
            params.`when`<Array<Uri>?> { WebChromeClient.FileChooserParams.parseResult(eq(Activity.RESULT_OK), any(Intent::class.java)) }
                .thenAnswer { arrayOf(it.getArgument<Intent>(1).data) }
            // Delivering the result to the activity routes it through the fragment's result
            // handling to the pending callback, with parseResult stubbed for the duration.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        // The second callback gets exactly one Uri, the picked one.
        assertEquals(listOf(picked), second.single()!!.toList())
    }

    @Test
    @Config(shadows = [DeviceInstrumentation::class])
    fun chooserThatCannotStartShowsToast() {
        // false tells the WebView the chooser did not open, and the fragment shows a toast
        // instead.
        assertFalse(shadowOf(webView()).webChromeClient.onShowFileChooser(webView(), ValueCallback { }, Params()))
        assertEquals("Cannot Open File Chooser", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun alertAndConfirmShowDialogsTitledWithTheAppName() {
        val chrome = shadowOf(webView()).webChromeClient
        // Alert and confirm go through the same steps: a dialog titled with app_name whose
        // positive button confirms the JsResult.
        val shows = listOf<(JsResult) -> Unit>(
            { chrome.onJsAlert(webView(), site, "Tersimpan", it) },
            { chrome.onJsConfirm(webView(), site, "Hapus?", it) })
        for (show in shows) {
            val ok = mock(JsResult::class.java)
            show(ok)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).title)
            click(dialog, AlertDialog.BUTTON_POSITIVE)
            verify(ok).confirm()
        }

        val cancel = mock(JsResult::class.java)
        // On confirm, the negative button cancels the result, so the page's confirm() gets false.
        chrome.onJsConfirm(webView(), site, "Hapus?", cancel)
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE)
        verify(cancel).cancel()
    }

    @Test
    fun longPressOnImageOffersDownloadIntoTheAppImagesFolder() {
        // The hit test marks the press as on an image whose URL lies under the site.
        shadowOf(webView()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "${site}img/promo.png"))
        // true consumes the long press, so the WebView's own long-press handling does not run.
        assertTrue(shadowOf(webView()).onLongClickListener.onLongClick(webView()))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Download Image", shadowOf(dialog).title)
        // Confirming must enqueue exactly one DownloadManager request for the image URL. The file
        // is saved under a Raltara_images folder, named after the URL's last path segment
        // (promo.png here), and a toast names it.
        click(dialog, AlertDialog.BUTTON_POSITIVE)

        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse("${site}img/promo.png"), request.uri)
        assertTrue(request.destination.path!!.endsWith("Raltara_images/promo.png"))
        assertEquals("Downloading promo.png...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun longPressElsewhereIsNotTaken() {
        // A press on nothing recognisable, an UNKNOWN_TYPE hit with no extra, is not consumed and
        // opens no dialog.
        shadowOf(webView()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null))
        assertFalse(shadowOf(webView()).onLongClickListener.onLongClick(webView()))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun backGoesBackInTheWebViewHistory() {
        shadowOf(webView()).pushEntryToHistory(site)
        shadowOf(webView()).pushEntryToHistory("${site}invoice/17")
        // With two history entries, back steps the WebView to the previous page instead of closing
        // the activity. One goBack call leaves the site root as the current page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView()).goBackInvocations)
        assertEquals(site, webView().originalUrl)
    }
}
