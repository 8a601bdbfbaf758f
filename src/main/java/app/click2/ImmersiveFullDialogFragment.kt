/*
 * Shows a full-screen dialog that loads a bundled knowledge graph HTML page into a WebView.
 * onCreateView inflates the binding, and onViewCreated then reads the caller's source argument,
 * configures the WebView and starts the page load. KnowledgeGraphWebViewClient reads apiData from
 * this fragment once the page finishes, so the caller must set apiData before then. When the
 * dialog is dismissed, the stored source picks which analytics event is tracked.
 */
package app.click2

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding6.WebContentBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import onboarding.listeners.ClickDispatcher

class ImmersiveFullDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; onViewCreated relies on it already being initialised.
     */
    lateinit var dialogImmersiveKgBinding : WebContentBinding
    /**
     * Read from the arguments in onViewCreated and used on dismissal to pick the tracking event.
     */
    private var source : String? = null

    companion object {
        const val defaultCode = 0
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    /**
     * Inserted as-is into a JavaScript call when the page finishes loading, so it must be text
     * that forms a valid argument expression.
     */
    var apiData: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogImmersiveKgBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_immersive_kg, container, false)
        return dialogImmersiveKgBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null or unrecognised source tracks nothing on dismissal.
        when (source) {
            "practice-summary" -> {
                SegmentUtils.trackPracticeSummaryScreenKnowledgeGraphNodeClick()
            }
            "topic-summary" -> {
                SegmentUtils.trackTopicEventKnowledgeGraphExpandedClick(PageSessionIdData.getTopicSummaryContent())
            }
            "learn-summary" -> {
                SegmentUtils.trackLearnEventKnowledgeGraphExpandedClick(PageSessionIdData.getLearnSummaryContent())
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "kg_immersive_from" argument is optional; when it is absent, source stays null.
        source = arguments?.getString("kg_immersive_from")
        // The image view's click handling goes to ClickDispatcher, which is given this fragment.
        dialogImmersiveKgBinding.imageView.setOnClickListener(ClickDispatcher(this))
        dialogImmersiveKgBinding.webView.apply {
            setBackgroundColor(Color.argb(0, 0, 0, 0));
            webChromeClient = WebChromeClient()
            // The client receives both the WebView and this fragment so it can push apiData into
            // the page after loading.
            webViewClient = KnowledgeGraphWebViewClient(this, this@ImmersiveFullDialogFragment)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = true
            // JavaScript must be on for the client's evaluateJavascript calls to run the page
            // functions.
            settings.javaScriptEnabled = true
            // With caching off, the bundled page and its scripts are loaded fresh each time the
            // dialog opens.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true

            setBackgroundColor(Color.argb(0, 0, 0, 0))

            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The isMobile=true query parameter is passed to the bundled page.
            loadUrl("file:///android_asset/KnowledgeGraph/index.html?isMobile=true")
        }
    }
}
