/*
 * Shows a web page in a WebView and lets that page call back into native code through a WebBridge
 * registered under the name "CommonAndroidAPI". onCreateView inflates the layout and calls
 * setupWebView, which builds the page address from the configured base URL, the current locale, an
 * optional "web_url" argument and a stored token, then loads it and installs the bridge and both
 * clients. After that the page drives native behaviour: navigateToScreen routes to other app
 * destinations, downloadInvoice fetches an order through the view model and saves it, and
 * sendEvent forwards analytics. The navigatedToTest flag is shared by navigateToScreen,
 * returnFromTestNavigation and onDestroy, so that a test graph whose start destination was changed
 * gets reset later.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import analytics2.EventTracker
import base.BaseFragment
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.eventparams.WebEvents
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView
import com.google.gson.Gson
import app.config.AppConfig
import app.databinding8.WebViewBinding
import app.util2.downloadInvoice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.MonetisationBackCallback
import app.listeners.MonetisationChromeClient
import logging.Logger
import okhttp3.ResponseBody
import app.fragment.ChapterSelectionListener
import app.webbridge.WebBridge

/**
 * Serves as both the general handler and the payment handler of one WebBridge instance, so every
 * page callback the bridge forwards lands on this fragment.
 */
class MonetisationWebViewFragment : BaseFragment(), WebBridge.WebBridgeHandler, WebBridge.PaymentHandler,
    ChapterSelectionListener {
    /**
     * Injected factory that is read only inside downloadInvoice, where it builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside downloadInvoice, so reading it before the first invoice request throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WhoLearningViewmodel
    lateinit var binding: WebViewBinding
    /**
     * Holds the last value the page passed to handleWebViewBack.
     */
    var flag = false
    /**
     * True only between a "CYOT" navigation and the next returnFromTestNavigation call, which is
     * what makes that reset run at most once per change.
     */
    var navigatedToTest = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any failure during inflation or WebView setup is logged rather than rethrown.
        try {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_web_view,
                container,
                false
            )
            binding.webView.setBackgroundColor(resources.getColor(R.color.transparent_color))
            setupWebView()
            // A new id is generated each time the view is created and is stored in the shared
            // PageSessionIdData object.
            PageSessionIdData.termsAndConditionPageSessionId = Utils.generateUuid()
            // The callback is registered with this fragment as its lifecycle owner, so the
            // dispatcher drops it once the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                MonetisationBackCallback(this)
            )
        } catch (e: Exception) {
            Logger.d(e)
        }
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        // Example: with no "web_url" argument the address is base/<locale>?lr=<token>; with
        // web_url "plans" it is base/<locale>/plans?lr=<token>. If no token is stored, lr is left
        // empty.
        val webUrl =  if (arguments?.getString("web_url") == null) {
            "${AppConfig.preprodPremiumUrl}/${LocaleHelper.currentLocale }?lr=" + (PersistenceManager(
                requireContext()
            ).preferences.getString(
                "KEY_ZALNONIA_SSO_TOKEN",
                ""
            ) ?: "")
        } else {
            "${AppConfig.preprodPremiumUrl}/${LocaleHelper.currentLocale }/" + arguments?.getString("web_url") + "?lr=" + (PersistenceManager(
            requireContext()
        ).preferences.getString(
            "KEY_ZALNONIA_SSO_TOKEN",
            ""
        ) ?: "")
        }
        binding.webView.loadUrl(
            webUrl
        )
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Page JavaScript reaches this object as window.CommonAndroidAPI, and this fragment is
        // passed in for both handler roles.
        binding.webView.addJavascriptInterface(
            WebBridge(
                handler = this,
                paymentHandler = this,
            ),
            "CommonAndroidAPI"
        )
        // Every navigation the page starts goes through this client. The chrome client also gets
        // this fragment.
        binding.webView.webViewClient = UrlOverrideWebViewClient(binding.webView, this)
        binding.webView.webChromeClient = MonetisationChromeClient(this)
    }

    /**
     * A nested class rather than an inner one, so it keeps its own references to the WebView and
     * the fragment that owns it.
     */
    class UrlOverrideWebViewClient(
        private val webView: LocaleSafeWebView,
        private val fragment: MonetisationWebViewFragment
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Handle the URL loading and return true if handled
            Logger.e("WebView Attempting to load URL: $url")
            // Before launching, mailto links are checked against installed apps that handle
            // ACTION_SENDTO. If none match, a toast is shown and no activity is started.
            if (url.startsWith("mailto:")) {
                var queryIntentActivities: List<ResolveInfo?>? = null
                try {
                    queryIntentActivities = webView.context?.packageManager?.queryIntentActivities(
                        Intent(Intent.ACTION_SENDTO, Uri.parse(url)), 0
                    )
                    if (!queryIntentActivities.isNullOrEmpty()) {
                        fragment.startActivity(
                            Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse(url)
                            )
                        )
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (ignored: Exception) {
                }
            } else{

                // A URL containing "app.link" anywhere, not only in the host, is handed to the
                // system as ACTION_VIEW. If no app can take it, the exception is swallowed and
                // nothing happens.
                if (url.contains("app.link")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        fragment.startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                } else {
                    // Every other URL is loaded again in this same WebView, so ordinary links stay
                    // inside the app and never open an outside browser.
                    view.loadUrl(url)
                }
            }
            // Returning true stops the WebView from loading the URL on its own. That is why the
            // explicit loadUrl above is what makes normal links work.
            return true // Every URL is handled here
        }
    }

    /**
     * The page reports whether its own back navigation is available, and the value is only stored.
     */
    override fun handleWebViewBack(isWebGoBackVisible: Boolean) {
        flag = isWebGoBackVisible
    }

    override fun navigateToScreen(screenName: String) {
        // JavaScript interface calls arrive on the WebView's bridge thread, not the main thread,
        // so the navigation is posted to the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            // Any earlier CYOT change is undone first. For example, CYOT followed by LIVE_CLASS
            // resets navigation_test to nav_test, navigates there, and then navigates to the live
            // class destination. A screen name that matches no branch only performs this reset.
            returnFromTestNavigation()
            when (screenName) {
                "PRACTICE_QUESTION_WITH_HINTS_AND_SOLUTION" -> {
                    navigateTo("practice", bundleOf())
                }

                "TEST_FEEDBACK_ANALYSIS" -> {
                    navigateTo("test", bundleOf())
                }

                "CYOT" -> {
                    // The flag is set before navigating, so a later navigateToScreen call or
                    // onDestroy will put the start destination back.
                    navigatedToTest = true
                    val navController = findNavController()
                    (navController.graph.findNode(R.id.navigation_test) as? NavGraph)?.apply {
                        setStartDestination(R.id.nav_select_subject)
                    }
                    navController.navigate(
                        R.id.navigation_test,
                        null,
                        null
                    )
                }

                "BOOKMARK_QUESTION" -> {
                    navigateTo("practice", bundleOf())
                }
                "LIVE_CLASS" -> {
                    navigateTo("learn_to_home_live_class", bundleOf())
                }

                "REVISION_LIST" -> {
                    navigateTo(
                        "invite_parent",
                        bundleOf(
                            "HOME_TAB" to "RevisionList"
                        )
                    )
                }
            }
        }
    }

    /**
     * Makes nav_test the start of navigation_test again and navigates to it, then clears the flag
     * so a second call does nothing.
     */
    fun returnFromTestNavigation() {
        if (navigatedToTest) {
            val navController = findNavController()
            (navController.graph.findNode(R.id.navigation_test) as? NavGraph)?.apply {
                setStartDestination(R.id.nav_test)
            }
            navController.navigate(
                R.id.navigation_test,
                null,
                null
            )
            navigatedToTest = false
        }
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {

        try {
            // The event JSON is parsed into WebEvents with Gson. Malformed JSON throws, and that
            // event is silently dropped.
            val eventParams: WebEvents = Gson().fromJson(event, WebEvents::class.java)
            EventTracker.trackWebEvent(eventParams)
        } catch (e: Exception) {
        }
    }

    override fun shareHandler(shareData: String?) {
    }

    override fun onDestroy() {
        AppConstants.isDebugBuild = true
        // Restores the test graph when a CYOT navigation happened and no later navigateToScreen
        // call has reset it.
        returnFromTestNavigation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clear cookies
        CookieManager.getInstance().removeAllCookies(null)
        // CookieManager is a process-wide singleton, so this removes the cookies of every WebView
        // in the app, not just this one. flush writes the change to storage.
        CookieManager.getInstance().flush()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back/forward history into the fragment's saved-state bundle.
        binding.webView.saveState(outState)
    }

    override fun onVisibilityChanged(isOn: Boolean) {
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(questionId: String?): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(data: String?) {
        TODO("Not yet implemented")
    }

    override fun getEvent(eventName: String?) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(data: String?) {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
    }

    override fun selectQuestion(answer: String) {
        TODO("Not yet implemented")
    }

    fun componentLoaded() {
        TODO("Not yet implemented")
    }

    override fun setQuestion(data: String) {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    override fun setComponentLoaded() {
        TODO("Not yet implemented")
    }

    fun shareWithFriends(msg: String) {
        TODO("Not yet implemented")
    }

    fun childSelected(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    fun updateParentScore(msg: String?) {
        TODO("Not yet implemented")
    }

    fun getSessionId(key: String?): String {
        TODO("Not yet implemented")
    }

    fun getSMTestPayload(): String {
        TODO("Not yet implemented")
    }

    fun getTestSectionsForScore(): String {
        TODO("Not yet implemented")
    }

    fun getTestSubjectFeedback(): String {
        TODO("Not yet implemented")
    }

    fun getRowXCollidedQuestionId(): String {
        TODO("Not yet implemented")
    }

    fun getSMTestFeedback(): String {
        TODO("Not yet implemented")
    }

    fun getTestSectionFromTo(): String {
        TODO("Not yet implemented")
    }

    fun getTestSiblingPayload(): String {
        TODO("Not yet implemented")
    }

    fun setQuestionList(qListJson: String) {
        TODO("Not yet implemented")
    }

    fun setSingleQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(value: String?) {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * The page asks for an invoice by order id. The result is observed on the view lifecycle and
     * handled by status: SUCCESS with a body saves the file, ERROR shows a toast, and any other
     * status is ignored.
     */
    override fun downloadInvoice(orderId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // ViewModelProviders scopes the view model to this fragment, so repeated calls get the
            // same instance back.
            viewModel = ViewModelProviders.of(this@MonetisationWebViewFragment, viewModelFactory)
                .get(WhoLearningViewmodel::class.java)
            val response = viewModel.fetchOrderById(orderId)
            response.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    DataWrapper.Status.SUCCESS -> {
                        (result.data as ResponseBody?)?.let {
                            val pageName = AppConstants.currentScreen
                            // The helper reports the outcome as a string. Only "SUCCESS" shows the
                            // success toast and pops this screen. Every other value shows the
                            // error toast and keeps the page open.
                            downloadInvoice(it, pageName, requireActivity()) { status ->
                                if (status == "SUCCESS") {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_downloaded),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    findNavController().popBackStack()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.something_went_wrong),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun dismissPaymentWebView() {
        // Posted to the main thread because the call comes from the bridge thread. It removes the
        // WebView's child views but does not destroy the WebView or leave the screen.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.webView.removeAllViews()
        }
    }

    override fun dismissWebView(option: String) {
        // The option string is ignored, and this screen is popped off the back stack.
        findNavController().popBackStack()
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    // The payment page asks none of these.
    override fun getData(json: String?) {}
    /**
     * Getters in this group answer null and setters do nothing, so a page that calls them gets no
     * data and causes no side effect.
     */
    override fun getQuestion(): String? = null
    override fun deselectAnswer(jsonQuestion: String?) {}
    override fun getHint(): String? = null
    override fun initVoiceInput(params: String) {}
    override fun getSectionName(): String? = null
    override fun getTestFeedbackSingleJson(): String? = null
    override fun getTestFeedbackMultipleJson(): String? = null
    override fun hideKeyboard() {}
    override fun getQuestionSet(arrayJson: String?): String? = null
    override fun getSections(): String? = null
    override fun getPlatformSessionID(): String? = null
    override fun getEmbiumsEventCallback(data: String?) {}
    override fun getPAJNextActivity(msg: String) {}

    override fun endPractice() {
        TODO("Not yet implemented")
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

}
