/*
 * Hosts a WebView that loads a link given through newInstance arguments, optionally routed through
 * a proxy whose credentials answer its auth challenges. onCreateView reads the arguments into
 * fields, inflates the binding, configures the WebView in initWebView and only then calls loadUrl,
 * so the clients, settings and JavaScript bridge exist before the first request. The WebViewClient
 * keeps http and https inside the WebView and sends other schemes to external apps, while the
 * WebChromeClient turns file chooser, confirm and alert requests into native UI. File choosing is
 * split between onShowFileChooser, which stores the pending callback in uploadMessage, and
 * onActivityResult, which answers and clears it.
 */
package com.raltara.activity

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.raltara.R
import com.raltara.SessionManager
import com.raltara.databinding.FragmentWebBinding
import com.raltara.interfaceclasses.JavascriptInterface
import java.io.File
import java.util.concurrent.Executors

class WebFragment : Fragment() {

    companion object {
        private const val LINK = "LINK"
        private const val PROXY = "PROXY"
        private const val PROXYNAME = "PROXYNAME"
        private const val PROXYPASSWORD = "PROXYPASSWORD"

        /**
         * Values go into the arguments bundle so they survive fragment recreation; any of them may
         * be null and they are read back in onCreateView.
         */
        fun newInstance(link: String?, proxy: String?, proxyUsername: String?, proxyPassword: String?): WebFragment {
            val fragment = WebFragment()
            val args = Bundle().apply {
                putString(LINK, link)
                putString(PROXY, proxy)
                putString(PROXYNAME, proxyUsername)
                putString(PROXYPASSWORD, proxyPassword)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentWebBinding? = null
    var session: SessionManager? = null
    /**
     * Callback of the file chooser request that is still waiting for an answer; at most one is
     * held at a time.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    var weblink: String = ""
    val binding get() = _binding!!
    /**
     * Request code that onActivityResult matches to recognise the file chooser result.
     */
    val REQUEST_SELECT_FILE = 100
    var link: String? = ""
    /**
     * A null or blank proxy means a direct connection in initWebView and the cancelling of every
     * HTTP auth challenge.
     */
    var proxy: String? = ""
    var proxy_name: String? = ""
    var proxy_password: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        link = args?.getString(LINK)
        proxy = args?.getString(PROXY)
        proxy_name = args?.getString(PROXYNAME)
        proxy_password = args?.getString(PROXYPASSWORD)
        _binding = FragmentWebBinding.inflate(inflater, container, false)
        val view = binding.root
        session = SessionManager(requireActivity())
        initWebView()
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. Back first walks the WebView history; with no history left the callback
        // disables itself, re-dispatches the press so the next handler or the activity's default
        // back behaviour runs, then re-enables itself for later presses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        // A null link loads an empty string.
        binding.webView.loadUrl(link ?: "")

        return view
    }

    fun initWebView() {
        // Konfigurasi WebView
        binding.webView.settings.javaScriptEnabled = true // Aktifkan JavaScript jika diperlukan
        binding.webView.settings.domStorageEnabled = true // Aktifkan DOM Storage (localStorage)
        binding.webView.settings.databaseEnabled = true // Aktifkan Database
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE // Nonaktifkan cache
        binding.webView.settings.allowContentAccess = true // Aktifkan Akses Konten
        binding.webView.settings.allowFileAccess = true // Aktifkan Akses File
        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        // Exposes the bridge to page scripts as the global Android; the blob script injected in
        // onPageFinished calls Android.processBase64Data through it.
        binding.webView.addJavascriptInterface(JavascriptInterface(requireActivity()), "Android")
        setupLongPressListener()
        CookieManager.getInstance().setAcceptCookie(true) // Pastikan cookie diizinkan
        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(binding.webView, true) // Izinkan third-party cookies
        CookieManager.allowFileSchemeCookies()
        binding.webView.settings.useWideViewPort = true

        // Whether PROXY_OVERRIDE is supported depends on the installed WebView; when it is not, no
        // override is applied and requests use the system network settings.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            // Buat ProxyConfig berdasarkan kondisi
            val proxyConfig = if (!proxy.isNullOrBlank()) {
                ProxyConfig.Builder()
                    .addProxyRule(proxy ?: "") // Gunakan alamat proxy yang ditentukan
                    .build()
            } else {
                ProxyConfig.Builder()
                    .addDirect() // Setel tanpa proxy
                    .build()
            }

            // The override applies to WebView traffic of the whole app and takes effect
            // asynchronously; the Runnable runs on the new single-thread executor once it is in
            // place.
            ProxyController.getInstance().setProxyOverride(
                proxyConfig,
                Executors.newSingleThreadExecutor(),
                Runnable {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                    }
                }
            )
            Log.e("Done", "Proxy is set")
        } else {
            Log.e("Cant", "No proxy")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
                if (!proxy.isNullOrBlank() && host == Uri.parse(if (proxy!!.contains("://")) proxy else "http://$proxy").host) {
                    handler.proceed(proxy_name, proxy_password) // Gunakan username dan password yang diberikan
                } else {
                    handler.cancel()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Cancelling stops the load on any certificate error, whatever its kind.
                handler.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d("WebView", "Start loading" + url)
                if (url.equals("${weblink}m/peraturan.php")) {
                } else if (url.equals("${weblink}m/masuk2.php")) {
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The script replaces URL.createObjectURL so every blob turned into an object URL
                // is also read as a data URL and passed to Android.processBase64Data, while the
                // real object URL is still returned so the page keeps working. Kotlin fills ${url}
                // into the logged text before injection.
                val forceBase64Script = """
            (function() {
                console.log("Hijacking Blob URLs...");
                
                // Store original createObjectURL
                const originalCreateObjectURL = URL.createObjectURL;
                
                URL.createObjectURL = function(blob) {
                    console.log("Intercepted Blob:", blob);
                    
                    // Read the blob as Base64
                    const reader = new FileReader();
                    reader.onloadend = function() {
                    
                        console.log("Blob converted to Base64 ${url}, sending to Android.");
                        Android.processBase64Data(reader.result);
                    };
                    reader.readAsDataURL(blob);
                    
                    // Return the original URL
                    return originalCreateObjectURL.call(URL, blob);
                };
                
                console.log("Blob hijack complete.");
            })();
        """.trimIndent()

                // Inject the script if this is the target page
                if (!url.isNullOrEmpty() && url.contains("/invoice")) {
                    // Injected only after a page whose URL contains "/invoice" finishes loading,
                    // so blobs created before that moment are not intercepted.
                    view?.evaluateJavascript(forceBase64Script, null)
                }
            }

            // Returning false lets the WebView load the URL itself; returning true means the URL
            // was handled here and the WebView does not navigate.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
               if (URLUtil.isNetworkUrl(url)) {
                    return false
                } else if (url.contains("tel:")) {
                    var phone = url.replace("tel:", "")
                    val uri = Uri.parse("tel:$phone")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.putExtra("address", phone)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireActivity(), "You don't have this app installed", Toast.LENGTH_LONG).show()
                    }
                    return true
                }

                // Any other non-network scheme is handed to an external app. The exception message
                // text is matched to show a friendly toast when no app can handle it; other
                // exceptions are shown as their own text.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    if (e.message!!.contains("No Activity found to handle Intent")) {
                        Toast.makeText(requireActivity(), "You don't have this app installed", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(requireActivity(), e.toString(), Toast.LENGTH_LONG).show()
                    }
                }
                // The WebView never loads these URLs itself, even when no external app took them.
                return true
            }
        }


        binding.webView?.let { webView ->
            webView.webChromeClient = object : WebChromeClient(){
                override fun onShowFileChooser(
                    mWebView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A callback still pending is answered with null before being replaced, so the
                    // earlier request is resolved and not left waiting.
                    if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    // createIntent builds the chooser intent from the page's input, such as its
                    // accepted types and whether multiple files are allowed.
                    val intent = fileChooserParams.createIntent()
                    try {
                        // The result arrives in onActivityResult under REQUEST_SELECT_FILE.
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        uploadMessage = null
                        Toast.makeText(requireActivity(), "Cannot Open File Chooser", Toast.LENGTH_LONG)
                            .show()
                        // With uploadMessage cleared, returning false reports that no chooser was
                        // shown.
                        return false
                    }
                    return true
                }

                // The dialog is not cancelable, so the page's confirm() gets its answer only
                // through a button: cancel gives false, OK gives true.
                override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    val context = view!!.context
                    val builder = AlertDialog.Builder(context)
                        .setTitle(getString(R.string.app_name))
                        .setMessage(message)
                    builder
                        .setCancelable(false)
                        .setNegativeButton("Batal") { dialog, _ ->
                            dialog.dismiss()
                            result!!.cancel()
                        }
                        .setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                            result!!.confirm()
                        }
                        .create()
                    // Despite its name, builder holds the AlertDialog returned by create().
                    builder.show()
                    return true
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    AlertDialog.Builder(view?.context)
                        .setTitle(resources.getString(R.string.app_name))
                        .setMessage(message)
                        .setPositiveButton("OK") { _ , _ -> result?.confirm() }
                        .create()
                        .show()
                    // Returning true tells WebView this method shows the dialog, so WebView shows
                    // none of its own.
                    return true
                }
            }
        }
    }

    private fun setupLongPressListener() {
        binding.webView.setOnLongClickListener { view ->
            val result = (view as WebView).hitTestResult
            // Image and image-link presses consume the event by returning true; any other target
            // returns false and keeps the WebView's default long-press behaviour.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For these hit types extra holds the image URL; when it is null the press is
                // still consumed but no dialog opens.
                val imageUrl = result.extra
                if (imageUrl != null) {
                    showDownloadDialog(imageUrl, null, "image/*")
                }
                true
            } else false
        }
    }

    private fun showDownloadDialog(url: String, contentDisposition: String?, mimeType: String?) {
        // guessFileName builds the name from the URL path and, when given, the Content-Disposition
        // and MIME type; for ".../photo.jpg" it gives "photo.jpg". The only caller passes a null
        // contentDisposition.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)

        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle("Download Image")
            .setMessage("Do you want to download this image?")
            .setPositiveButton("Download") { _, _ ->
                downloadImage(url, fileName)
            }
            .setNegativeButton("Cancel", null)
            .create()

        // The buttons are styled in the show listener because getButton returns null before the
        // dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            positiveButton.setTextColor(Color.BLACK)
            negativeButton.setTextColor(Color.RED)

            positiveButton.isAllCaps = false
            negativeButton.isAllCaps = false
        }

        dialog.show()
    }

    private fun downloadImage(url: String, fileName: String) {
        try {
            val appNameRaw = requireActivity().applicationInfo.loadLabel(requireActivity().packageManager).toString()
            // Whitespace becomes underscores so the label forms one folder name: "My App" gives
            // "My_App", and images go to Downloads/My_App_images.
            val appName = appNameRaw.replace("\\s".toRegex(), "_") // Replace whitespace with underscores

            // When the folder cannot be created, the method logs, shows a toast and returns before
            // any download is queued.
            val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${appName}_images")
            if (!directory.exists()) {
                val created = directory.mkdirs()
                if (!created) {
                    Log.e("Download", "Failed to create directory: ${directory.absolutePath}")
                    Toast.makeText(requireActivity(), "Failed to create directory", Toast.LENGTH_SHORT).show()
                    return
                }
                Log.d("Download", "Directory created: ${directory.absolutePath}")
            }

            val destinationPath = File(directory, fileName).absolutePath
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType("image/*")
                addRequestHeader("User-Agent", "Mozilla/5.0")
                setDescription("Downloading $fileName...")
                setTitle(fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The destination uses the same folder name as directory, so the file lands in the
                // folder checked above.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${appName}_images/$fileName")
            }

            val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns at once; the system service does the download and shows a
            // notification when it completes. The returned id is not kept, so completion is not
            // tracked here.
            downloadManager.enqueue(request)
            Toast.makeText(requireActivity(), "Downloading $fileName...", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("Download", "Error downloading file: ${e.message}")
            Toast.makeText(requireActivity(), "Download failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view; binding throws
        // from here until the next onCreateView.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?){
        super.onActivityResult(requestCode, resultCode, intent)
        // Results for other request codes, or when no chooser callback is pending, are ignored.
        if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) return
        // parseResult turns the chooser result into an array of URIs, or null when the chooser was
        // cancelled; clearing uploadMessage afterwards keeps the callback from being answered
        // twice.
        uploadMessage!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
        uploadMessage = null
    }
}
