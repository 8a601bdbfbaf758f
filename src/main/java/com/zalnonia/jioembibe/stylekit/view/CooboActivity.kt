/*
 * Shows one content item whose JSON arrives in the launching intent, fills a header with its
 * fetched summary and a paged list of related items, and hosts a WebView player. onCreate decodes
 * the item, starts two observed loads (the summary and the first page of related items), then
 * configures the WebView, loads the player page and installs its clients. The footer and frame
 * visibilities act as the mode: footer visible means the header view, frame visible means the
 * player view. onPlayerReady and the back key switch between these modes, and isPlayerReady gates
 * both onPlayerReady and loadTourUrl. The adapter built from the first related page is later
 * reused by loadPage, so loadPage depends on that first load having succeeded.
 */
package com.zalnonia.jioembibe.stylekit.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseActivity
import app.dialog.CooboChromeClient
import app.dialog.CooboScriptCallback
import app.dialog.CooboWebViewClient
import app.dialog.IgnoreValueCallback
import app.dialog.LoadErrorCallback
import app.dialog.LoaderDialog
import app.home.viewmodel.HomeViewModelFactory
import app.imageloader.GlideImageLoader
import image.ImageModel
import app.listeners.ClickDispatcher
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.databinding6.ContentDetailBinding3
import onboarding.listeners.ClickDispatcher as ClickDispatcherBase
import app.sources.CooboSource
import adapters2.SectionAdapter as BookSectionsAdapter
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.RelatedCooboMeta
import com.zalnonia.jioembibe.common.domain.model.RelatedCoobos
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import events.EventHandler
import logging.Logger
import network.ConnectivityReceiver
import javax.inject.Inject

@Suppress("SpellCheckingInspection")
class CooboActivity :
    BaseActivity(),
    EventHandler,
    ConnectivityReceiver.ConnectivityListener, NavigationListener, PaginationListener {

    /**
     * Assigned only inside the first successful related-items callback in onCreate; loadPage reads
     * it, so it must not run before then.
     */
    lateinit var sectionsAdapter: BookSectionsAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Selects which branch of onPlayerReady runs and gates loadTourUrl; this class reads it but
     * never sets it to true.
     */
    var isPlayerReady: Boolean = false
    /**
     * Starts as the item decoded from the intent extra and is replaced by the summary response
     * once that succeeds.
     */
    lateinit var content: Content
    var isLoaded = false
    /**
     * Starts true and is cleared on the first onPause, so WebView.onPause runs at most once, while
     * onResume below runs on every resume.
     */
    var webViewPausable = true
    @Inject
    lateinit var cooboUseCase: CooboSource
    /**
     * Nullable, so every access in this class goes through safe calls and silently does nothing
     * without a binding.
     */
    var binding: ContentDetailBinding3? = null
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Obtained from ViewModelProvider in onCreate and passed on in onEmTapEvent.
     */
    lateinit var emTapViewModel: HomeViewModelFactory
    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass

    fun setLoading(loading: Boolean) {
        TODO("Not yet implemented")
    }

    fun setProgressVisible(show: Boolean) {
        TODO("Not yet implemented")
    }

    fun setScreenLocked(locked: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onNetworkConnectionChanged(connected: Boolean) {
        TODO("Not yet implemented")
    }

    fun setNetworkAvailable(available: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onScreenEvent(screenName: String, bundle: Bundle) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coobo)
        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        content = GsonInstrumentation.fromJson(
            Gson(),
            intent.getStringExtra("book_summary_page_data"),
            Content::class.java
        )
        // viewModelFactory must already be injected here, because reading an unassigned lateinit
        // property throws.
        emTapViewModel = ViewModelProvider(this, viewModelFactory)
            .get(HomeViewModelFactory::class.java)

        // Both loads need the item id; without it, neither the header fields nor the related list
        // are filled.
        content.id?.let { id ->
            val examCode = UserSession.getExamCode()
            cooboUseCase.getSummary(id, examCode).observe(this) { response ->
                if (response.status == DataWrapper.Status.SUCCESS) {
                    // A success with null data falls back to an empty Content, so the fields below
                    // receive its default values.
                    content = response.data as Content? ?: Content()
                    // Header mode: the footer is shown and the player frame is hidden.
                    binding?.footer?.visibility = View.VISIBLE
                    binding?.frame?.visibility = View.GONE
                    binding?.title?.text = content.title
                    // Description and subtitle are only overwritten when present, so any text
                    // already set in the layout stays when they are null.
                    content.description?.let {
                        binding?.description?.text = it
                    }
                    content.subjectDisplayName?.let {
                        binding?.subtitle?.text = it
                    }
                    // Loads the background thumbnail into the header image, with the video
                    // placeholder drawable as the placeholder.
                    binding?.image?.let {
                        GlideImageLoader.loadImage(
                            this,
                            R.drawable.video_placeholder,
                            ImageModel(content.bgThumb, 0, 0, -1),
                            LoadErrorCallback(),
                            it
                        )
                    }
                }
            }

            // First page of related items: offset 0 and limit 10.
            cooboUseCase.getRelatedCoobos(
                id,
                examCode,
                0,
                10
            )
                .observe(this) { response ->
                    if (response.status == DataWrapper.Status.SUCCESS) {
                        // Null data becomes an empty list with all-zero meta, which yields a
                        // section with size, offset and total of 0 and no items.
                        val relatedCoobos =
                            response.data as RelatedCoobos? ?: RelatedCoobos(
                                listOf(),
                                RelatedCooboMeta(0, 0, 0)
                            )
                        // The meta values are cast with as Int, and unlike the same code in
                        // loadPage this block has no try/catch around it.
                        val section = Section(
                            title = getString(R.string.related_coobos), theme = "related coobo",
                            size = relatedCoobos.meta.size as Int,
                            offset = relatedCoobos.meta.offset as Int,
                            total = relatedCoobos.meta.total as Int,
                            items = relatedCoobos.data
                        )
                        val sections = ArrayList<Section>()
                        sections.add(section)
                        // Each success builds a fresh single-section adapter and attaches it, then
                        // routes item taps to navigateTo and page requests to loadPage.
                        sectionsAdapter = BookSectionsAdapter(
                            applicationContext,
                            sections
                        )
                        binding?.recyclerView?.adapter = sectionsAdapter
                        sectionsAdapter.setSections(sections)
                        sectionsAdapter.setNavigationListener(this)
                        sectionsAdapter.setPaginationListener(this)
                    }
                }
        }
        binding?.webView?.apply {
            setScrollContainer(false)
            // JavaScript and DOM storage are on because the page is driven through
            // evaluateJavascript calls in this class.
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.loadWithOverviewMode = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }

        val selectedUserId = UserSession.selectedUserId
        // The selected user id is joined onto the query string as is, without URL encoding.
        binding?.webView?.loadUrl("https://player-staging.example/create/view?id=new&autostart=true&respect-video-controls=true&hide-fsbtn=true&force_mobile=true&source=android&user-id=" + selectedUserId)
        // forceDark exists only from API 29 (Q), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding?.webView?.settings?.forceDark = WebSettings.FORCE_DARK_OFF
        }

        // Both clients receive this activity.
        binding?.webView?.webChromeClient = CooboChromeClient(this)
        binding?.webView?.webViewClient = CooboWebViewClient(this)
        binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.icon?.setOnClickListener(ClickDispatcher(this))
        binding?.actionButton?.setOnClickListener(ClickDispatcherBase(this))
    }


    /**
     * Destroys the WebView first, then dismisses and clears the shared static loader dialog before
     * calling super.
     */
    override fun onDestroy() {
        binding?.webView?.destroy()
        try {
            if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                LoaderDialog.dialog?.dismiss()
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The default handling runs for every key, but its result is kept only for the volume keys
        // below.
        val superReturn: Boolean = super.onKeyDown(keyCode, event)
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // In header mode, back closes the screen. In player mode, it calls loadTour() with
                // no argument in the page, restores portrait on phones and returns to header mode.
                if (binding?.footer?.visibility == View.VISIBLE) {
                    finish()
                } else {
                    binding?.webView?.evaluateJavascript("window.Q3.loadTour()", IgnoreValueCallback.INSTANCE)
                    if (!isTablet) {
                        requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    binding?.footer?.visibility = View.VISIBLE
                    binding?.frame?.visibility = View.GONE
                }
            }
        }

        // Only the volume keys report the default handling result; every other key is consumed.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                superReturn
            }
            else -> {
                true
            }
        }
    }

    override fun onPause() {
        // WebView.onPause is called before super.onPause, and only while the flag is still set.
        if (webViewPausable) {
            binding?.webView?.onPause()
        }
        webViewPausable = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Compares the size bits of screenLayout: for example, SIZE_XLARGE (4) and SIZE_LARGE (3)
     * count as tablets, SIZE_NORMAL (2) does not.
     */
    val isTablet: Boolean
        get() = (resources.configuration.screenLayout
            and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Acts only when the player is ready and the URL contains "/view/". It shows the WebView,
     * hides the footer and passes everything after the last '/' to loadTour.
     */
    fun loadTourUrl(url: String) {
        if (isPlayerReady) {
            if (url.contains("/view/")) {
                binding?.webView?.visibility = View.VISIBLE
                binding?.footer?.visibility = View.GONE
                // For ".../view/abc" this gives "abc"; a URL ending in '/' gives an empty id.
                val id = url.substring(url.lastIndexOf('/') + 1)
                if (isPlayerReady) {
                    if (id == null) {
                        binding?.webView?.evaluateJavascript(
                            "window.Q3.loadTour(" + id + ")",
                            IgnoreValueCallback.INSTANCE
                        )
                    } else {
                        // Gson.toJson turns the id into a quoted, escaped JSON string, so "abc"
                        // reaches the page as loadTour("abc").
                        binding?.webView?.evaluateJavascript(
                            "window.Q3.loadTour(" + Gson().toJson(id) + ")",
                            IgnoreValueCallback.INSTANCE
                        )
                    }
                }
            }
        }
    }

    fun onPlayerReady() {
        if (!isPlayerReady)
            // While not ready, the page's isReady value is read and handed to CooboScriptCallback.
            binding?.webView?.evaluateJavascript("window.Q3.isReady", CooboScriptCallback(this))
        else {

            // Once ready, the loading dialog is dismissed the same way as in onDestroy.
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                    LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }

            // Player mode: sensor landscape, footer hidden, frame shown.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            binding?.footer?.visibility = View.GONE
            binding?.frame?.visibility = View.VISIBLE
            // With no cdn_with_anchor, nothing is loaded into the player.
            content.cdn_with_anchor?.let { loadTourUrl(it) }
        }
    }

    /**
     * pageName is ignored: every call opens another CooboActivity whose extras are the given
     * bundle, so the bundle must carry "book_summary_page_data" for onCreate to decode.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        val intent: Intent = Intent(this, CooboActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Fetches the requested page of related items for the current item and binds it into the given
     * adapter at the given position.
     */
    override fun loadPage(
        adapter: Any,
        subjectName: String,
        contentSectionType: String,
        offset: Int,
        limit: Int,
        position: Int
    ) {
        content.id?.let { id ->
            val examCode = UserSession.getExamCode()
            cooboUseCase.getRelatedCoobos(
                id,
                examCode,
                offset,
                limit
            )
                .observe(this) { response ->
                    if (response.status == DataWrapper.Status.SUCCESS) {
                        // Any exception while building or binding the section is logged by its
                        // message only, and the list keeps its previous contents.
                        try {
                            val relatedCoobos =
                                response.data as RelatedCoobos? ?: RelatedCoobos(
                                    listOf(),
                                    RelatedCooboMeta(0, 0, 0)
                                )
                            val section = Section(
                                title = getString(R.string.related_coobos), theme = "related coobo",
                                size = relatedCoobos.meta.size as Int,
                                offset = relatedCoobos.meta.offset as Int,
                                total = relatedCoobos.meta.total as Int,
                                items = relatedCoobos.data
                            )
                            // Uses the adapter created in onCreate to bind the new page into the
                            // target adapter.
                            sectionsAdapter.bindSectionContent(adapter, section, position)
                        } catch (e: Exception) {
                            e.message?.let {
                                Logger.log("Exception $it")
                            }
                        }

                    }
                }
        }
    }

    override fun onEmTapEvent(eventId: String) {
        // Passes the view model from onCreate and this activity along with the event id.
        emTapHelperClass.observeEmTapEventService(emTapViewModel, this, eventId)
    }
}
