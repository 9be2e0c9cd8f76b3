/*
 * Saves files the WebView offers for download, choosing one of two routes by URL scheme. HTTP and
 * HTTPS downloads go to the system DownloadManager with the page's cookies and user agent. Any
 * other URL, such as a blob URL, is fetched inside the page by injected JavaScript, which passes
 * the content back as base64 through this object, registered as a JavaScript interface on
 * construction. onBlobDataReceived writes those bytes under a non-clashing name in the app's
 * external downloads directory and records the file with DownloadManager. Outcomes are reported as
 * string resources through onMessage on the main thread.
 */
package com.cytezo.android.modules.webview.client

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebView

import androidx.annotation.StringRes
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.cytezo.android.R

import java.io.File

import org.json.JSONObject

class RightmoveDownloadListener(
    private val context: Context,
    private val webView: WebView,
    private val isMipWebViewJourneyEnabled: Boolean = false,
    private val onMessage: (String) -> Unit = {},
) : DownloadListener {

    // Used by showMessage so onMessage always runs on the main thread, whichever thread reported
    // the outcome.
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Exposes onBlobDataReceived and onBlobDownloadError to page scripts under the name both
        // injected scripts call.
        webView.addJavascriptInterface(this, JS_INTERFACE_NAME)
    }

    // Patches only the document currently loaded, so it must be run again for each new page; the
    // window flag stops repeated calls on one page from wrapping click twice.
    fun installBlobDownloadInterceptor() {
        // A blob link is read in the page and sent as the base64 part of its data URL. The file
        // name is the anchor's download attribute, or download plus the subtype of the blob type:
        // application/pdf gives download.pdf, and an untyped blob gives download.bin. Other links,
        // or any exception in the check, fall through to the original click.
        val script = """
(function() {
    if (window.__rmBlobDownloadPatched) { return; }
    window.__rmBlobDownloadPatched = true;
    var originalClick = HTMLAnchorElement.prototype.click;
    HTMLAnchorElement.prototype.click = function() {
        try {
            if (this.href && this.href.indexOf('blob:') === 0) {
                var declaredName = this.getAttribute('download');
                var blobUrl = this.href;
                fetch(blobUrl)
                    .then(function(res) { return res.blob(); })
                    .then(function(blob) {
                        var reader = new FileReader();
                        reader.onloadend = function() {
                            var base64 = reader.result.split(',')[1];
                            var extension = (blob.type || '').split('/')[1] || 'bin';
                            var filename = declaredName || ('download.' + extension);
                            AndroidBlobDownload.onBlobDataReceived(base64, filename);
                        };
                        reader.readAsDataURL(blob);
                    })
                    .catch(function(error) {
                        AndroidBlobDownload.onBlobDownloadError(String(error));
                    });
                return;
            }
        } catch (e) {}
        return originalClick.apply(this, arguments);
    };
})();
""".trimIndent()
        webView.evaluateJavascript(script, null)
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long,
    ) {
        // Despite its name this holds a file name guessed from the URL, Content-Disposition and
        // MIME type, and it is used by both routes.
        val cleanUrl = URLUtil.guessFileName(url, contentDisposition, mimeType)

        // Only HTTP and HTTPS can be fetched by DownloadManager; other schemes need the page
        // itself to read the data.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            downloadViaDownloadManager(url, userAgent, mimeType, cleanUrl)
        } else {
            fetchBlobAsBase64(url, cleanUrl)
        }
    }

    private fun downloadViaDownloadManager(url: String, userAgent: String, mimetype: String, filename: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Copying the WebView's cookies and user agent lets the server treat the request
                // as part of the same session.
                getCookieManager().getCookie(url)?.let {
                    addRequestHeader("Cookie", it)
                }
                addRequestHeader("User-Agent", userAgent)
                setMimeType(resolveMimeType(mimetype, filename))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // App-specific external storage, so saved files land in the app's own downloads
                // directory.
                setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    filename,
                )
                setTitle(filename)
            }

            context.getSystemService(Context.DOWNLOAD_SERVICE).let { downloadManager ->
                (downloadManager as DownloadManager).enqueue(request)
            }

            showMessage(R.string.webview_download_started)
        } catch (e: Throwable) {
            Log.e(TAG, "download failed", e)
            // Any failure, including a bad URL or a missing download service, is reported to the
            // user rather than thrown back to the WebView.
            showMessage(R.string.webview_download_failed)
        }
    }

    private fun getCookieManager(): CookieManager {
        // Uses the cookie store of the WebView's profile when the flag is set and multi-profile is
        // supported, so the cookies match those the page sent; otherwise uses the process-wide
        // store.
        return if (isMipWebViewJourneyEnabled && WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
            WebViewCompat.getProfile(webView).cookieManager
        } else {
            CookieManager.getInstance()
        }
    }

    private fun fetchBlobAsBase64(blobUrl: String, fileName: String) {
        // JSONObject.quote turns the URL and name into JavaScript string literals, so quotes or
        // backslashes in them keep the script well formed.
        val script = """
            (function() {
                fetch(${JSONObject.quote(blobUrl)})
                    .then(function(res) { return res.blob(); })
                    .then(function(blob) {
                        var reader = new FileReader();
                        reader.onloadend = function() {
                            var base64 = reader.result.split(',')[1];
                            AndroidBlobDownload.onBlobDataReceived(base64, ${JSONObject.quote(fileName)});
                        };
                        reader.readAsDataURL(blob);
                    })
                    .catch(function(error) {
                        AndroidBlobDownload.onBlobDownloadError(String(error));
                    });
            })();
            """.trimIndent()
        webView.evaluateJavascript(script, null)
    }

    @JavascriptInterface
    fun onBlobDataReceived(base64Data: String, fileName: String) {
        try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            val destinationDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // File(...).name keeps only the last path segment of the name the page supplied, e.g.
            // docs/plan.pdf becomes plan.pdf.
            val destinationFile = uniqueFile(destinationDir, File(fileName).name)
            destinationFile.outputStream().use { it.write(bytes) }

            // A registration failure is only logged, so the success message still follows once the
            // file is written.
            registerCompletedDownload(destinationFile, destinationFile.name)
            showMessage(R.string.webview_download_started)
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to save downloaded blob", e)
            showMessage(R.string.webview_download_failed)
        }
    }

    @JavascriptInterface
    fun onBlobDownloadError(error: String) {
        Log.e(TAG, "Blob download failed: $error")
        showMessage(R.string.webview_download_failed)
    }

    private fun registerCompletedDownload(file: File, displayName: String) {
        try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Title and description are both the file name; the file is marked not scannable by
            // the media scanner and gets a completion notification.
            downloadManager.addCompletedDownload(
                displayName,
                displayName,
                false,
                resolveMimeType("", displayName),
                file.absolutePath,
                file.length(),
                true,
            )
        } catch (e: Throwable) {
            Log.w(TAG, "Failed to register completed download with DownloadManager", e)
        }
    }

    private fun resolveMimeType(mimetype: String, filename: String): String {
        // A specific type is kept; a blank or generic octet-stream type is replaced using the file
        // extension, e.g. ("", "plan.pdf") gives application/pdf, while an unknown extension
        // returns the original value unchanged, possibly empty.
        if (mimetype.isNotBlank() && mimetype != "application/octet-stream") return mimetype
        val extension = MimeTypeMap.getFileExtensionFromUrl(filename)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: mimetype
    }

    // Keeps an earlier download with the same name by appending -1, -2, ... before the extension.
    private fun uniqueFile(dir: File?, name: String): File {
        // With no dot the whole name is the base and ext is empty; e.g. if report.pdf and
        // report-1.pdf exist the result is report-2.pdf, and notes becomes notes-1.
        val base = name.substringBeforeLast('.')
        val ext = name.substringAfterLast('.', "")
        var candidate = File(dir, name)
        var index = 1
        while (candidate.exists()) {
            candidate = File(dir, if (ext.isEmpty()) "$base-$index" else "$base-$index.$ext")
            index++
        }
        return candidate
    }

    private fun showMessage(@StringRes messageRes: Int) {
        mainHandler.post { onMessage(context.getString(messageRes)) }
    }

    private companion object {
        const val TAG = "WebViewScreen"
        /**
         * Must equal the object name the injected scripts call.
         */
        const val JS_INTERFACE_NAME = "AndroidBlobDownload"
    }
}
