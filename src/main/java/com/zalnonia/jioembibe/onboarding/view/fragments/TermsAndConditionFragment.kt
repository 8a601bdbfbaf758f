/*
 * Shows either the privacy policy or the terms and conditions in a WebView, chosen by the
 * "web_url" argument. The WebView has JavaScript, automatic window opening and DOM storage
 * enabled. A custom WebViewClient intercepts every navigation: mailto links go to an email app,
 * app.link and other http(s) links open through ACTION_VIEW, and anything else loads inside the
 * WebView. Each view creation also stores a fresh terms page session id, and each resume records a
 * screen view. Any exception during setup is logged.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.binding.LogTags
import app.config.AppConfig
import app.databinding8.WebViewBindingBase
import logging.Logger

class TermsAndConditionFragment: LogTags() {

    lateinit var binding: WebViewBindingBase

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        try {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_terms_and_condition,
                container, false
            )

            // A transparent background lets the layout behind the WebView show while the page is
            // loading.
            binding.webView.setBackgroundColor(resources.getColor(R.color.transparent_color))

            // Only the exact value "PRIVACY POLICY" selects the policy page; any other value, or
            // missing arguments, loads the terms page.
            if (arguments?.getString("web_url") == "PRIVACY POLICY") {
                binding.webView.loadUrl(
                    "${AppConfig.assetsBaseUrl}mobile-application-files/privacy-policies/mobile_app_privacy_policy.html?app_name=Zalnonia"
                )
            } else {
                // The terms path embeds the current locale code, so the page is fetched per
                // language.
                binding.webView.loadUrl(
                    "${AppConfig.assetsBaseUrl}production/web-assets/static_html/terms_conditions/"
                        .plus(LocaleHelper.getLocaleCode())
                        .plus("/terms_conditions.html")
                )
            }
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Logger.e("WebView Attempting to load URL: $url")
                    // Installed handlers for SENDTO are queried first. With none, a toast is shown
                    // instead; any exception in this block is swallowed silently.
                    if (url.startsWith("mailto:")) {
                        try {
                            val mailIntent =
                                Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            val packageList =
                                context?.packageManager?.queryIntentActivities(
                                    mailIntent,
                                    0
                                )
                            if (packageList?.isNotEmpty() == true)
                                startActivity(
                                    Intent(
                                        Intent.ACTION_SENDTO,
                                        Uri.parse(url)
                                    )
                                )
                            else
                                Toast.makeText(requireActivity(),getString( R.string.something_went_wrong) ,Toast.LENGTH_LONG).show()
                        }catch (ex: java.lang.Exception) {

                        }
                    } else if (url.contains("app.link")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        } catch (ex: Exception) {

                        }
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (ex: android.content.ActivityNotFoundException) {
                            Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // URLs with any other scheme are loaded inside this WebView.
                        view.loadUrl(url)
                    }
                    return true
                }

            }

            // A new id is generated on every view creation, but only when the steps above
            // completed without throwing.
            PageSessionIdData.termsAndConditionPageSessionId = Utils.generateUuid()

        } catch (ex: java.lang.Exception) {
            // Any failure in inflation or setup is logged here, and the method still returns
            // binding.root.
            Logger.d(ex)
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not only on first display.
        Utils.trackScreenView("Terms Of Service")
    }

    override fun onVisibilityChanged(visible: Boolean) = Unit
}
