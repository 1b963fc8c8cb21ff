/*
 * Holds the state and WebView setup for a screen that shows remote pages. At construction it loads
 * a User from the repository into LiveData. initWebView configures the WebView with JavaScript,
 * cookies and a download handler. checkForConversion asks a server for a boolean and publishes it
 * through conversionData, and loadUrl uses that answer to choose which of two pages to open.
 * loadPageStatus is a plain flag that the caller reads and writes; nothing here changes it.
 */
package com.welvorix.prophoto.ui.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.welvorix.prophoto.base.BaseViewModel
import com.welvorix.prophoto.model.User
import com.welvorix.prophoto.repo.Repo
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewModel @Inject constructor(repo: Repo): BaseViewModel() {
    private val user = MutableLiveData<User>()
    private val conversionData = MutableLiveData<Boolean>()
    private var loadPageStatus = false

    fun getUser() = user

    fun getConversionData() = conversionData

    fun getLoadPageStatus() = loadPageStatus

    fun setLoadPageStatus(value: Boolean) {
        loadPageStatus = value
    }

    init {
        // Runs on the main dispatcher so that assigning LiveData.value is allowed; observers of
        // getUser receive the user once the repository returns.
        CoroutineScope(Dispatchers.Main).launch {
            user.value = repo.getUser()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.apply {
            loadWithOverviewMode = true
            javaScriptEnabled = true
            useWideViewPort = true
            domStorageEnabled = true
            builtInZoomControls = true
        }

        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The third-party cookie setting exists only from API 21 (LOLLIPOP), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }

        // Hands every download the page starts to the system DownloadManager. The file name is
        // guessed from the URL, the Content-Disposition header and the MIME type.
        webView.setDownloadListener { url, userAgent, contentDisposition,
                                      mimeType, contentLength ->
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val request = DownloadManager.Request(Uri.parse(url))
            request.apply {
                setMimeType(mimeType)
                // Sends the WebView's cookies for this URL, so the download request carries the
                // same session cookies as the page.
                addRequestHeader("cookie", cookieManager.getCookie(url))
                addRequestHeader("User-Agent", userAgent)
                setDescription("Downloading file...")
                setTitle(fileName)
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves into the app-specific external Downloads directory, which needs no storage
                // permission.
                setDestinationInExternalFilesDir(
                    webView.context, Environment.DIRECTORY_DOWNLOADS, fileName)
            }
            val downloadManager = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            Toast.makeText(webView.context, "Downloading File", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Makes blocking network calls, so it must run off the main thread; it switches to Main only
     * to set conversionData. It returns only after the server answers true, and connection errors
     * propagate to the caller.
     */
    suspend fun checkForConversion(webView: WebView, user: User) {
        // The server's host:port is a setting, so that runs and tests can point it at this machine.
        val server = System.getProperty("conversion.server", "203.0.113.20:9090")
        val dataUrl = URL("http://$server/app/data?google_id=${user.adid}&pack=${user.pack}")
        var connection = dataUrl.openConnection() as HttpURLConnection
        connection.connect()
        // String.toBoolean gives true only for "true" in any letter case; "1", an empty body or
        // "true" followed by a newline all give false.
        var checkData = connection.inputStream.bufferedReader().use { it.readText() }.toBoolean()
        // The first answer is published at once, so observers can see false before polling starts.
        withContext(Dispatchers.Main) {
            conversionData.value = checkData
        }
        connection.disconnect()
        if (!checkData) {
            // Waits 2 s after the first answer, then each failed poll waits 5 s plus 2 s, so
            // retries come every 7 s.
            delay(2 * 1000)
            // Poll the server until it reports a conversion
            do {
                connection = dataUrl.openConnection() as HttpURLConnection
                connection.connect()
                checkData = connection.inputStream.bufferedReader().use { it.readText() }.toBoolean()
                connection.disconnect()
                if (checkData) break
                delay(5 * 1000)
                delay(2 * 1000)
            } while (true)
        }
        // When the answer was already true this publishes true a second time; otherwise it
        // publishes the true that ended the loop.
        withContext(Dispatchers.Main) {
            conversionData.value = checkData
        }
    }

    private fun loadFirstUrl(webView: WebView, user: User) {
        // The user's values are inserted into the query string without URL encoding.
        webView.loadUrl("http://203.0.113.10/DT645Z?" +
                "appsflyer_uid=${user.uid}&" +
                "google_id=${user.adid}&" +
                "pack=${user.pack}&" +
                "appsflyer_pid=YOUR_APPSFLYER_PID&" +
                "app_guid=YOUR_KOCHAVA_APP_GUID&" +
                "kochava_device_id=${user.deviceId}"
        )
    }

    private fun loadSecondUrl(webView: WebView, user: User) {
        webView.loadUrl("http://203.0.113.10/3rG3dQ?" +
                "appsflyer_uid=${user.uid}&" +
                "google_id=${user.adid}&" +
                "pack=${user.pack}&" +
                "appsflyer_pid=YOUR_APPSFLYER_PID&" +
                "app_guid=YOUR_KOCHAVA_APP_GUID&" +
                "kochava_device_id=${user.deviceId}"
        )
    }

    /**
     * A false answer loads the first URL and a true answer loads the second; both carry the same
     * query parameters.
     */
    fun loadUrl(webView: WebView, user: User, answer: Boolean) {
        if (!answer) {
            loadFirstUrl(webView, user)
        } else {
            loadSecondUrl(webView, user)
        }
    }
}
