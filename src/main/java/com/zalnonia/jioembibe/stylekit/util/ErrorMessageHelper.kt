/*
 * Turns numeric codes into a localized message with an animated picture, either as a dialog
 * through Utils.helper.showDialog or inline in a caller's TextView and SimpleDraweeView.
 * showErrorDialog and showErrorForCode each pick a string resource and an image URL per code, and
 * the inline path also picks a local drawable, which bindErrorContent applies while loading the
 * URL with Fresco and writing the text. In both paths code 403 shows nothing and instead sends a
 * local "logout" broadcast, and codes with no case bind no message. Error-screen events go to
 * SegmentUtils.trackEventErrorScreen: always in the inline path, and in the dialog path only when
 * a screen name or description is non-empty.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import app.webbridge.DialogActionListener

object ErrorMessageHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows a dialog for the code, identified by a string tag such as "bad_request". A null
     * context still shows the dialog, with an empty title, except for 403, where nothing happens.
     * Code 0 is a success case, not an error.
     */
    fun showErrorDialog(
        context: Context?,
        errorcode: Int,
        fragmentManager: FragmentManager,
        buttonClickListener: DialogActionListener,
        message : String = "",
        screenName : String = "",
        errorDescription : String = "",
        source : String = ""
    ) {
        var gifPath = ""
        var errorTitle = ""

        // Tracking is skipped when both strings are empty, unlike showErrorForCode, which always
        // tracks.
        if(screenName.length > 0 || errorDescription.length > 0) {
            SegmentUtils.trackEventErrorScreen(screenName, errorDescription)
        }
        // Several codes share output. 400 and 404 give the same tag, title and image. 405 and 406
        // share tag and image. 500 and 502 share title and image but not tag. 204 and 503 share
        // tag and image but have different titles.
        when (errorcode) {
            400 -> {
                gifPath = "https://cdn.example/error_gif/embi_400.webp"
                errorTitle = context?.getString(R.string.its_a_bad_request) ?: ""
                Utils.helper.showDialog("bad_request", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            401 -> {
                errorTitle = context?.getString(R.string.invalid_credentials) ?: ""
                gifPath = "https://cdn.example/error_gif/embi_authorization.webp"
                Utils.helper.showDialog("authorization_error_dialog", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            403 -> {
                // No dialog is shown for 403. An Intent with action "logout" goes through
                // LocalBroadcastManager, which reaches only receivers registered in this process,
                // and only when context is non-null.
                context?.let { context ->
                    val intent = Intent("logout")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
            404 -> {
                gifPath = "https://cdn.example/error_gif/embi_400.webp"
                errorTitle = context?.getString(R.string.its_a_bad_request) ?: ""
                Utils.helper.showDialog("bad_request", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            405 -> {
                errorTitle = context?.getString(R.string.embi_still_working) ?: ""
                gifPath = "https://cdn.example/error_gif/Embi_method_not_allowed.webp"
                Utils.helper.showDialog("method_not_allowed", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            406 -> {
                errorTitle = context?.getString(R.string.not_acceptable) ?: ""
                gifPath = "https://cdn.example/error_gif/Embi_method_not_allowed.webp"
                Utils.helper.showDialog("method_not_allowed", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            402 -> {
                errorTitle = context?.getString(R.string.shower_in_progress) ?: ""
                gifPath = "https://cdn.example/error_gif/embi_authorization.webp"
                Utils.helper.showDialog("forbidden", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            500 -> {
                gifPath = "https://cdn.example/error_gif/Embi_bad_request.webp"
                errorTitle = context?.getString(R.string.embis_system_ran_full_tilt) ?: ""
                Utils.helper.showDialog("internal_server_error",errorTitle,fragmentManager,buttonClickListener, gifPath)
            }
            429 -> {
                gifPath = "https://cdn.example/error_gif/embi_too_many_requests.webp"
                errorTitle = context?.getString(R.string.you_are_too_fast_for_me) ?: ""
                Utils.helper.showDialog("rate_limiting", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            502 -> {
                gifPath = "https://cdn.example/error_gif/Embi_bad_request.webp"
                errorTitle = context?.getString(R.string.embis_system_ran_full_tilt) ?: ""
                Utils.helper.showDialog("bad_gateway", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
            204 -> {
                gifPath = "https://cdn.example/error_gif/Embi_puzzled.webp"
                errorTitle = context?.getString(R.string.embi_saying_no_docs_in_folder) ?: ""
                Utils.helper.showDialog("service_unavailable",errorTitle,fragmentManager,buttonClickListener, gifPath)
            }
            503 -> {
                gifPath = "https://cdn.example/error_gif/Embi_puzzled.webp"
                errorTitle = context?.getString(R.string.embi_is_still_working_on_this_page) ?: ""
                Utils.helper.showDialog("service_unavailable",errorTitle,fragmentManager,buttonClickListener, gifPath)
            }
            504 -> {
                gifPath = "https://cdn.example/error_gif/Embi_time_out.webp"
                errorTitle = context?.getString(R.string.oops_embi_is_still_working_on_this_page) ?: ""
                Utils.helper.showDialog("gateway_timeout",errorTitle,fragmentManager,buttonClickListener, gifPath)
            }
            // Code 0 shows a congratulation dialog. The source "doubtResolution" picks
            // mb_congrats_doubtresolution, and any other source, including the empty default,
            // picks mb_congrats. The image is the same in both cases.
            0 -> {
                if(source == "doubtResolution") {
                    errorTitle = context?.getString(R.string.mb_congrats_doubtresolution) ?: ""
                    gifPath = "https://cdn.example/error_gif/CongratulationMessage.webp"
                } else {
                    errorTitle = context?.getString(R.string.mb_congrats) ?: ""
                    gifPath = "https://cdn.example/error_gif/CongratulationMessage.webp"
                }
                Utils.helper.showDialog("mb_congrats_dialog", errorTitle, fragmentManager, buttonClickListener, gifPath)
            }
        }
    }

    /**
     * Puts message in description and, when splashGifView is given, a picture: the remote image at
     * gifUrl if there is one, with drawable standing in while it loads or if it fails.
     */
    fun bindErrorContent(
        message: String,
        drawable: Int,
        gifUrl: String,
        splashGifView: SimpleDraweeView?,
        description: TextView
    ) {

        // An empty URL sets no controller, so the view keeps whatever controller it had and only
        // its drawables change.
        if(gifUrl.length > 0) {
            val uri = Uri.parse(gifUrl)
            val controller = Fresco.newDraweeControllerBuilder()
            controller.setUri(uri)
            // Auto-play lets an animated image run once it is shown, with no separate start call.
            controller.setAutoPlayAnimations(true)
            val controller1 = controller.build()
            // A null view skips the image, but the text below is still set.
            splashGifView?.controller = controller1
        }

        // The same drawable serves as failure and placeholder image
        splashGifView?.let {
            it.hierarchy?.let { hierarchy->
                hierarchy?.run {
                    setFailureImage(drawable)
                    setPlaceholderImage(drawable)
                }
            }
        }
       description.text = message
    }


    /** The inline error of a screen with no picture for it: the code's message in [message], and [title] shown above it. */
    fun showErrorDefaults(context: Context, errorcode: Int, message: TextView, title: TextView) {
        // No image view is passed, so only the text changes. Tracking runs with an empty screen
        // name and description.
        showErrorForCode(context, errorcode, message)
        // The title is made visible for every code, including 403 and codes with no case, which
        // leave message unchanged.
        title.visibility = android.view.View.VISIBLE
    }

    /**
     * Inline counterpart of showErrorDialog that takes a non-null context. Each handled code
     * passes a string, a local drawable and an image URL to bindErrorContent. Besides HTTP-like
     * codes it handles 1, the no-network message, and 2 and 323, which use the no_revision_topics
     * and no_reveision_question strings.
     */
    fun showErrorForCode(
        context: Context,
        errorcode: Int,
        textView: TextView,
        splashGifView: SimpleDraweeView? = null,
        screenName : String = "",
        errorDescription : String = "") {
        // Stays empty only for code 1, so that case loads no remote image and relies on the
        // drawable alone.
        var gifPath = ""

        // Every call logs the code at error level under the tag "ErrorMessageHelper", whether the
        // code is handled or not.
        Log.e(ErrorMessageHelper::class.java.simpleName, errorcode.toString())
        // Tracking runs even when both strings are empty, as with the defaults passed by
        // showErrorDefaults.
        SegmentUtils.trackEventErrorScreen(screenName, errorDescription)
        // Codes with no case, such as 0, 204 or 401, leave the text and the image as they were.
        when (errorcode) {
            1 -> {
                val connectionTitle = context.getString(R.string.please_connect_to_internet_and_try_again)
                val drawable = R.drawable.embi_no_network
                // For example, code 1 with a view passes the connection string, embi_no_network
                // and an empty URL. The view then gets that drawable as its placeholder and
                // failure image, and the text view gets the connection string.
                bindErrorContent(connectionTitle,drawable,gifPath,splashGifView,textView)
            }
            500 -> {
                gifPath = "https://cdn.example/error_gif/Embi_bad_request.webp"
                val errorTitle = context.getString(R.string.embis_system_ran_full_tilt)
                val drawable = R.drawable.embi_bad_gateway
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            429 -> {
                gifPath = "https://cdn.example/error_gif/embi_too_many_requests.webp"
                val errorTitle = context.getString(R.string.you_are_too_fast_for_me)
                val drawable = R.drawable.embi_you_are_too_fast_for_me
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            502 -> {
                gifPath = "https://cdn.example/error_gif/Embi_bad_request.webp"
                val errorTitle = context.getString(R.string.embis_system_ran_full_tilt)
                val drawable = R.drawable.embi_bad_gateway
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            503 -> {
                gifPath = "https://cdn.example/error_gif/Embi_puzzled.webp"
                val errorTitle = context.getString(R.string.embi_is_still_working_on_this_page)
                val drawable = R.drawable.embi_puzzled
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            504 -> {
                gifPath = "https://cdn.example/error_gif/Embi_time_out.webp"
                val errorTitle = context.getString(R.string.oops_embi_is_still_working_on_this_page)
                // 504 pairs the time-out image with the embi_bad_gateway drawable that 500 and 502
                // also use.
                val drawable = R.drawable.embi_bad_gateway
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            402 -> {
                gifPath = "https://cdn.example/error_gif/embi_authorization.webp"
                val errorTitle = context.getString(R.string.shower_in_progress)
                val drawable = R.drawable.embi_authorization_error
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            403 -> {
                // The context is non-null here, so the logout broadcast is always sent and nothing
                // is bound.
                context.let { context ->
                    val intent = Intent("logout")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
            404 -> {
                gifPath = "https://cdn.example/error_gif/embi_400.webp"
                val errorTitle = context.getString(R.string.its_a_bad_request)
                val drawable = R.drawable.embi_bad_request
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            405 -> {
                gifPath = "https://cdn.example/error_gif/Embi_method_not_allowed.webp"
                val errorTitle = context.getString(R.string.embi_still_working)
                val drawable = R.drawable.embi_method_not_allowed
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            406 -> {
                gifPath = "https://cdn.example/error_gif/Embi_method_not_allowed.webp"
                val errorTitle = context.getString(R.string.not_acceptable)
                val drawable = R.drawable.embi_method_not_allowed
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            // Codes 2 and 323 reuse the puzzled image and the drawable used for 503, each with its
            // own string.
            2 -> {
                gifPath = "https://cdn.example/error_gif/Embi_puzzled.webp"
                val errorTitle = context.getString(R.string.no_revision_topics)
                val drawable = R.drawable.embi_puzzled
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            // 400 and 404 bind the same string, drawable and image.
            400 -> {
                gifPath = "https://cdn.example/error_gif/embi_400.webp"
                val errorTitle = context.getString(R.string.its_a_bad_request)
                val drawable = R.drawable.embi_bad_request
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
            323 -> {
                gifPath = "https://cdn.example/error_gif/Embi_puzzled.webp"
                val errorTitle = context.getString(R.string.no_reveision_question)
                val drawable = R.drawable.embi_puzzled
                bindErrorContent(errorTitle,drawable,gifPath,splashGifView,textView)
            }
        }
    }
}
