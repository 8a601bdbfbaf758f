/*
 * Shows a loading dialog that plays a bundled video on repeat, with an optional text label.
 * onCreate sets the dialog style, onCreateView inflates the binding, and onActivityCreated fills
 * the label and starts playback, so binding can only be used from onCreateView onward. Both
 * creation callbacks are bracketed by New Relic TraceMachine enter and exit calls.
 */
package app.util2

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnonia.homework.R
import com.google.android.gms.common.util.DeviceProperties
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.databinding6.LoaderVideoBinding

@Instrumented
class VideoLoadingDialog(private var message: String?) : DialogFragment(), TraceFieldInterface {

    lateinit var binding: LoaderVideoBinding

    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("VideoLoadingDialog");
        // Keeps calling enterMethod while it throws NoSuchFieldError, and leaves the loop on the
        // first call that returns normally.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "VideoLoadingDialog#onCreate", null);
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }

        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
        TraceMachine.exitMethod();
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "VideoLoadingDialog#onCreateView", null);
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }

        binding = LoaderVideoBinding.inflate(inflater)
        TraceMachine.exitMethod();
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When message is null or empty, the label keeps the visibility set in its layout.
        if (!message.isNullOrEmpty()) {
            binding.label.text = message
            binding.label.visibility = View.VISIBLE
        }
        // Tablets in landscape get the tablet video, while other tablets and all phones get the
        // standard one. The raw resource id is appended after the package name to form the
        // android.resource URI.
        var videoUri = "android.resource://" + activity?.packageName + "/" +
                if (DeviceProperties.isTablet(resources)) {
                    if (activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                        R.raw.diagnostic_video_tab
                    } else {
                        R.raw.diagnostic_video
                    }
                } else {
                    R.raw.diagnostic_video
                }
        binding.loaderView.setVideoPath(videoUri)
        binding.loaderView.setVideoURI(Uri.parse(videoUri))
        binding.loaderView.start()
        binding.loaderView.visibility = View.VISIBLE

        // Starts playback again once the video is prepared, which covers a start() call made
        // before the player was ready.
        binding.loaderView.setOnPreparedListener {
            binding.loaderView.start()
        }
        binding.loaderView.setOnCompletionListener {
            // replay the video while loading continues
            binding.loaderView.setVideoPath(videoUri)
            binding.loaderView.start()
        }
    }

    override fun dismiss() {
        // Pauses playback before closing. binding must already be inflated, or the lateinit access
        // throws.
        binding.loaderView.pause()
        super.dismiss()
    }
}
