/*
 * Shows the help desk web page in a WebView, opened on the tab named by the key_bottom_tab
 * argument. onCreateContentView builds the page URL, loads it, and enables JavaScript and DOM
 * storage. It also installs a client that keeps every link inside the WebView and records in
 * isOnHelpdesk whether the loaded page is on AppConfig.siteInUrl. Key events go to
 * HelpCenterKeyListener, which is handed this fragment.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.binding.LogTags
import app.config.AppConfig
import app.databinding8.WebViewBinding2 as WebViewBinding
import app.listeners.HelpCenterKeyListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import logging.Logger

class HelpCenterFragment : LogTags() {

    var isOnHelpdesk = false
    private lateinit var fragmentBinding: WebViewBinding
    /**
     * Throws until onCreateContentView has inflated the layout, since it reads a lateinit field.
     */
    val binding: WebViewBinding get() = fragmentBinding
    private var selectedTab = "my home"

    override fun onConnectivityChanged(isConnected: Boolean) {
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        arguments?.let {
            selectedTab = it.getString("key_bottom_tab") ?: "my home"
        }

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_center, container, false)
        fragmentBinding.webView.setBackgroundColor(resources.getColor(R.color.transparent_color))

        // Tab names map to query values: "achieve home" becomes "achieve", and "my home" or any
        // unknown name becomes "myhome".
        val url = AppConfig.siteInUrl + "-" + LocaleHelper.trueTime + "/helpdesk?tab=" + when (selectedTab) {
            "learn" -> {
                "learn"
            }
            "achieve home" -> {
                "achieve"
            }
            "test" -> {
                "test"
            }
            "practice" -> {
                "practice"
            }
            else -> "myhome"
        } + "&deviceType=ANDROID"

        fragmentBinding.webView.loadUrl(url)

        fragmentBinding.webView.settings.javaScriptEnabled = true
        fragmentBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        fragmentBinding.webView.settings.domStorageEnabled = true

        fragmentBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null URL counts as false, and the site match ignores case.
                isOnHelpdesk = (fragmentBinding.webView.url?.contains(AppConfig.siteInUrl, true)) == true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.e("WebView Attempting to load URL: $url")
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing it to another app.
                view.loadUrl(url)
                return true
            }
        }

        fragmentBinding.webView.setOnKeyListener(HelpCenterKeyListener(this))

        return fragmentBinding.root
    }
}
