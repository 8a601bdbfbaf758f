/*
 * Closes the shared LoaderDialog when a WebView page finishes or a load reports an error, so the
 * spinner goes away once loading ends. All three callbacks run the same steps: dismiss the dialog
 * if it is showing, then clear LoaderDialog.dialog.
 */
package app.practice.summary

import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialog.LoaderDialog

class LoadingDialogWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // dismiss throws IllegalArgumentException when the dialog's window is already detached.
        // The catch logs it, and the null reset is then skipped.
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

    /**
     * This fires for failures of any resource the page requests, so a failed subresource also
     * closes the loader.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }
}
