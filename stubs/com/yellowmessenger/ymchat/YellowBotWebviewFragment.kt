// Stand-in for Yellow Messenger's chat bot SDK (YMChat, com.yellowmessenger.ymchat), which no registry
// here serves. YellowBotWebviewFragment shows the bot configured in YMChat.config in a WebView: the
// page at botUrl, with the payload sent as JSON in the "payload" query parameter, and microphone
// requests granted only when enableSpeech is set. Its static members are the actions that the app's
// click and task dispatchers run.
package com.yellowmessenger.ymchat

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class YellowBotWebviewFragment : Fragment() {
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.webViewClient = WebViewClient()
        view.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                if (YMChat.config.enableSpeech) request.grant(request.resources) else request.deny()
            }
        }
        webView = view
        view.post { loadBot(this) }
        return view
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    companion object {
        /** Loads the configured bot page. */
        @JvmStatic
        fun loadBot(fragment: YellowBotWebviewFragment) {
            val config = YMChat.config
            val url = Uri.parse(config.botUrl).buildUpon()
                .appendQueryParameter("payload", JSONObject(config.payload as Map<*, *>).toString())
                .build().toString()
            fragment.webView?.loadUrl(url)
        }

        @JvmStatic
        fun reload(fragment: YellowBotWebviewFragment) {
            fragment.webView?.reload()
        }

        /** Closes the bot: takes its fragment off the back stack, or finishes its activity. */
        @JvmStatic
        fun onCloseClick(fragment: YellowBotWebviewFragment, view: View?) {
            val manager = fragment.parentFragmentManager
            if (manager.backStackEntryCount > 0) manager.popBackStack() else fragment.activity?.finish()
        }

        @JvmStatic
        fun onReloadClick(fragment: YellowBotWebviewFragment, view: View?) {
            reload(fragment)
        }

        /** Confirms the close dialog: dismisses it and closes the bot. */
        @JvmStatic
        fun onDialogConfirmClick(fragment: YellowBotWebviewFragment, dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
            onCloseClick(fragment, view)
        }

        /** Cancels the close dialog. */
        @JvmStatic
        fun onDialogCancelClick(fragment: YellowBotWebviewFragment, dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }
    }
}
