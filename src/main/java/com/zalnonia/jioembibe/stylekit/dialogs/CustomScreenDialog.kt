/*
 * Shows one of many full-screen dialogs, picked by the dialogType string, and reports what the
 * user chooses to eventListener as short action strings. The caller sets dialogType, and any of
 * text, imageUrl, token, annotationAttribute and the language fields, before the view is created.
 * onCreateView then inflates the data-binding layout for that type, stores it in a field and
 * passes it to bindDialogViews. bindDialogViews picks a branch by the binding's class and wires
 * the click handlers. The back-press override in onCreateDialog reads the same dialogType to
 * choose between closing and reporting. The annotation type also hosts a WebView whose page calls
 * back through the WebBridge handler methods, and onDestroyView drops all binding fields and
 * outside references.
 */
package com.zalnonia.jioembibe.stylekit.dialogs

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import app.webbridge.DialogActionListener
import app.webbridge.WebBridge
import app.click2.CustomScreenSignOutClickListener
import com.bumptech.glide.Glide
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute
import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.videoplayer.constant.AppConstant
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import app.config.AppConfig
import app.databinding6.AbstractImageTextBinding
import app.databinding6.ImageBaseBinding as AssignmentSubmitSuccessDialogBinding
import app.databinding6.BaseButtonPairBinding
import app.databinding6.InputFormBinding as ChildProfileUpdateDialogBinding
import app.databinding6.BaseButtonPairBinding as DeviceLanguageSettingsAlertBinding
import app.databinding6.AbstractThreeTextBinding as EditGoalExamDialogBinding
import app.databinding6.WebViewBinding3 as FragmentAnnotationBinding
import app.databinding6.ButtonsBinding as FragmentAppCloseAlertMsgBinding
import app.databinding6.AbstractButtonRowBinding as FragmentCloseVideoAlertMsgBinding
import app.databinding6.DialogButtonsBase as FragmentLeaveLiveClassBinding
import app.databinding6.ButtonBaseBinding as FragmentNoMoreScreenBinding
import app.databinding6.AbstractTwoButtonBinding as FragmentSignOutAlertMsgBinding
import app.databinding6.DualButtonBaseBinding as FragmentStartVideoAlertMsgBinding
import app.databinding6.TwoButtonBinding as FragmentSubmitAssignmentAlertMsgBinding
import app.databinding6.AbstractUpdateDialogBinding as FragmentVersionCheckMsgBinding
import app.databinding6.TextTripleBinding as FragmentVideoSettingsBinding
import app.databinding6.IconLabelBaseBinding
import app.databinding6.ErrorMessageBinding as LayoutCommonExceptionWithEmbiBinding
import app.databinding6.AbstractAvatarBinding as LayoutNoContentExceptionWithEmbiBinding
import app.databinding6.TextPairBaseBinding as LayoutNoInternetBinding
import app.databinding6.ButtonPanelBase as LayoutTestEnvironmentBinding
import app.databinding6.ActionButtonBinding as PopupLocationAccessBinding
import app.util2.setSafeOnClickListener
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.notifications.UserSession
import java.util.Locale

/**
 * Also acts as the WebBridge handler for the annotation WebView. Of its handler methods,
 * endPractice is the one that changes the dialog, and showLoader and closeLoader only log.
 */
class CustomScreenDialog : DialogFragment(), WebBridge.WebBridgeHandler {
    /**
     * Each binding field holds the layout inflated for the current dialogType. onCreateView sets
     * only the one that type needs, and several types share a field because an instance shows one
     * type. onDestroyView sets all of them back to null.
     */
    var leaveLiveClassBinding: FragmentLeaveLiveClassBinding? = null
    var submitAssignmentBinding: FragmentSubmitAssignmentAlertMsgBinding? = null
    var submitSuccessBinding: AssignmentSubmitSuccessDialogBinding? = null
    var testEnvironmentBinding: LayoutTestEnvironmentBinding? = null
    /**
     * Created in onCreate and used only for the animated image of
     * submit_assignment_success_dialog; loadImage builds its own controller instead of using this
     * one.
     */
    var imagePipelineBuilder: PipelineDraweeControllerBuilder? = null
    /**
     * onContentStatus casts this value to VideoPlayerActivity before calling it, so on the
     * practice-status path it has to hold that activity.
     */
    var activityCallback: ActivityCallback? = null
    var contentBinding: LayoutCommonExceptionWithEmbiBinding? = null
    var noContentBinding: LayoutNoContentExceptionWithEmbiBinding? = null
    /**
     * Receives every user choice as an action string. Each call in this class goes through ?., so
     * while this is null the buttons and reported back presses do nothing.
     */
    var eventListener: DialogActionListener? = null
    /**
     * Its elementId becomes the questionCode parameter of the annotation page URL.
     */
    var annotationAttribute: AnnotationAttribute? = null
    /**
     * Sent as the token parameter of the annotation page URL. It is cleared in onDestroyView.
     */
    var token: String? = null
    /**
     * Copied from onCreateView's arguments, together with container, so inflateBinding and
     * createExceptionBinding can inflate without taking them as parameters. createExceptionBinding
     * returns null while this is still unset.
     */
    var dialogInflater: LayoutInflater? = null
    var container: ViewGroup? = null
    /**
     * Chooses both the layout in onCreateView and the back-press handling. It must be set before
     * the view is created, because a value with no matching case makes onCreateView return null.
     */
    var dialogType: String? = null
    /**
     * Fallback drawable for the exception layouts. createExceptionBinding stores it,
     * bindDialogViews puts it on the layout's image view, and loadImage uses it as the Fresco
     * placeholder and failure image. It is null for internal_server_error.
     */
    var placeholderRes: Int? = null
    /**
     * currentLanguage, liveLanguage and examLanguage are read only to build the
     * edit_goal_exam_fragment texts. isLiveSession and isExamChanged decide which of the three
     * wordings is used.
     */
    var currentLanguage: String? = null
    var isExamChanged = false
    var isLiveSession = false
    var liveLanguage: String? = null
    var examLanguage: String? = null
    /**
     * Assigned only while the annotation WebView is set up. Reading it before then throws
     * UninitializedPropertyAccessException, as with any unset lateinit.
     */
    lateinit var query: String
    /**
     * When this is not empty it replaces the message in the exception and image-text layouts. When
     * it is empty, the layout keeps its own text.
     */
    var text: String = ""
    /**
     * Parsed into a Uri by loadImage and loaded into the illustration drawee.
     */
    var imageUrl: String = ""

    // device language settings
    var languageSettingsBinding: DeviceLanguageSettingsAlertBinding? = null
    var closeVideoBinding: FragmentCloseVideoAlertMsgBinding? = null
    var startVideoBinding: FragmentStartVideoAlertMsgBinding? = null
    var annotationBinding: FragmentAnnotationBinding? = null
    var noMoreQuestionBinding: FragmentNoMoreScreenBinding? = null
    var noInternetBinding: LayoutNoInternetBinding? = null
    var appCloseBinding: FragmentAppCloseAlertMsgBinding? = null
    var signOutBinding: FragmentSignOutAlertMsgBinding? = null
    var versionCheckBinding: FragmentVersionCheckMsgBinding? = null
    var locationAccessBinding: PopupLocationAccessBinding? = null
    var childProfileBinding: ChildProfileUpdateDialogBinding? = null
    var telnoLioBinding: EditGoalExamDialogBinding? = null

    /**
     * T is inferred from the field or type argument that receives the result. So res must be the
     * layout whose generated binding is T. container is passed only for layout params, because
     * attachToRoot is false.
     */
    fun <T : ViewDataBinding> inflateBinding(@LayoutRes res: Int, inflater: LayoutInflater): T? {
        return DataBindingUtil.inflate(inflater, res, container, false)
    }

    /**
     * Any exception thrown by dismiss() is logged instead of propagating. Back press, endPractice
     * and onContentStatus all close the dialog through this method.
     */
    fun dismissDialog() {
        try {
            dismiss()
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform ThemeOverlay style makes the dialog full screen. onCreateDialog reads this
        // style back through theme.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.ThemeOverlay)
        // Fresco has to be initialised by the app before this call, or the builder cannot be
        // created.
        imagePipelineBuilder = Fresco.newDraweeControllerBuilder()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog, so back presses can be routed by dialogType before the default
        // close.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Some dialog types report the back press to the listener instead of closing
                when (dialogType) {
                    "mb_congrats_dialog" -> {
                        // The congrats layout hides both of its buttons, so this reported finish
                        // is how that dialog is left.
                        eventListener?.onAction("finish")
                        return
                    }
                    "test_session_already_started_error" -> {
                        eventListener?.onAction("test_session_already_started_error")
                        return
                    }
                    "start_video" -> {
                        // start_video, internal_server_error, service_unavailable,
                        // gateway_timeout, video_settings and no_network_dialog all report close
                        // and leave the dialog open. Dismissing it is up to the listener.
                        eventListener?.onAction("close")
                        return
                    }
                    "internal_server_error" -> {
                        eventListener?.onAction("close")
                        return
                    }
                    "forced_update_dialog" -> {
                        // Back is swallowed entirely here. Because onCreateView also hides
                        // btnLater for this type, btnUpdate is the only way forward.
                        Log.i(javaClass::getSimpleName.toString(), "not allowing backpress in force update!")
                        return
                    }
                    "app_close_dialog" -> {
                        eventListener?.onAction("app_close_dialog")
                        return
                    }
                    "service_unavailable" -> {
                        eventListener?.onAction("close")
                        return
                    }
                    "test_environment_dialog" -> {
                        // This type and no_content_found_dialog both report an action and also
                        // dismiss themselves, unlike the other handled types.
                        eventListener?.onAction("close_test_environment_dialog")
                        dismissDialog()
                        return
                    }
                    "gateway_timeout" -> {
                        eventListener?.onAction("close")
                        return
                    }
                    "video_settings" -> {
                        eventListener?.onAction("close")
                        return
                    }
                    "no_content_found_dialog" -> {
                        eventListener?.onAction("close_no_content_dialog")
                        dismissDialog()
                        return
                    }
                    "no_more_question_dialog" -> return
                    "no_network_dialog" -> {
                        eventListener?.onAction("close")
                        return
                    }
                }
                // Types without a case above fall through to the default close. The host's class
                // name is compared as a string, and for LiveClassWebViewActivity immersive mode is
                // reapplied before closing.
                if (requireContext().javaClass.simpleName == "LiveClassWebViewActivity") {
                    Utils().setImmersiveMode(requireActivity())
                }
                super.onBackPressed()
            }
        }
    }

    /**
     * Stores the inflater and container for the helper methods, then inflates one layout per
     * dialogType and returns its root. onCreateDialog has already run at this point, so the
     * background helpers can reach dialog.window.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.dialogInflater = inflater
        this.container = container

        when (dialogType) {
            "no_content_found_for_content_ids", "no_format_reference" -> {
                // The exception-style types (the two here, mb_congrats_dialog, method_not_allowed,
                // internal_server_error, service_unavailable, resource_not_found, not_acceptable,
                // gateway_timeout, bad_gateway, rate_limiting, bad_request, forbidden and
                // authorization_error_dialog) share one layout through contentBinding. They differ
                // only in the fallback drawable and in which buttons are shown.
                contentBinding = createExceptionBinding(R.drawable.embi_bad_request)
                bindDialogViews(contentBinding)
                return contentBinding?.root
            }
            "mb_congrats_dialog" -> {
                contentBinding = createExceptionBinding(R.drawable.mb_congrats)
                bindDialogViews(contentBinding)
                // Both buttons are hidden. The back press, which reports finish, is left as the
                // exit.
                contentBinding?.retryButton?.visibility = View.GONE
                contentBinding?.sureButton?.visibility = View.GONE
                return contentBinding?.root
            }
            "test_session_already_started_error", "app_close_dialog" -> {
                // The test-session error reuses the app-close layout. bindDialogViews swaps its
                // message and buttons for that type.
                appCloseBinding = inflateBinding(R.layout.fragment_app_close_alert_msg, inflater)
                bindDialogViews(appCloseBinding)
                // Layouts drawn with their own card get bg_semi_transparent_layer as the window
                // background. It replaces the window background of the ThemeOverlay style.
                setTransparentBackground()
                return appCloseBinding?.root
            }
            "sign_out_dialog" -> {
                signOutBinding = inflateBinding(R.layout.fragment_sign_out_alert_msg, inflater)
                bindDialogViews(signOutBinding)
                return signOutBinding?.root
            }
            "method_not_allowed" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_method_not_allowed)
                bindDialogViews(contentBinding)
                // Seven exception types make retryButton visible: method_not_allowed,
                // internal_server_error, service_unavailable, gateway_timeout, bad_gateway,
                // bad_request and forbidden. The others keep the visibility the layout sets.
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "start_video" -> {
                startVideoBinding = inflateBinding(R.layout.fragment_start_video_alert_msg, inflater)
                bindDialogViews(startVideoBinding)
                setTransparentBackground()
                return startVideoBinding?.root
            }
            "internal_server_error" -> {
                // No fallback drawable is given, so placeholderRes becomes null. bindDialogViews
                // and loadImage then leave the image views as the layout has them.
                contentBinding = createExceptionBinding(null)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "forced_update_dialog" -> {
                versionCheckBinding = inflateBinding(R.layout.fragment_version_check_msg, inflater)
                // Hiding btnLater leaves btnUpdate, which reports update_app, as the only action.
                versionCheckBinding?.btnLater?.visibility = View.GONE
                // Both update types clear dialogMessage before binding. The only difference
                // between them is the later button and the back-press handling.
                versionCheckBinding?.dialogMessage?.text = null
                bindDialogViews(versionCheckBinding)
                setTransparentBackground()
                return versionCheckBinding?.root
            }
            "leave_live_class" -> {
                leaveLiveClassBinding = inflateBinding(R.layout.fragment_leave_live_class, inflater)
                bindDialogViews(leaveLiveClassBinding)
                return leaveLiveClassBinding?.root
            }
            "submit_assignment_success_dialog" -> {
                submitSuccessBinding = inflateBinding(R.layout.assignment_submit_success_dialog, inflater)
                bindDialogViews(submitSuccessBinding)
                setTransparentBackground()
                val draweeImage = submitSuccessBinding?.draweeImage
                // The animation is addressed as an android.resource URI made from the package name
                // and the drawable id. It plays through the builder made in onCreate, with
                // autoplay switched on.
                val imageUri =
                    Uri.parse("android.resource://${activity?.packageName}/${R.drawable.clapping_mb}")
                imagePipelineBuilder?.setAutoPlayAnimations(true)
                imagePipelineBuilder?.setUri(imageUri)
                draweeImage?.controller = imagePipelineBuilder?.build()
                return submitSuccessBinding?.root
            }
            "service_unavailable" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_puzzled)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "resource_not_found" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_puzzled)
                bindDialogViews(contentBinding)
                return contentBinding?.root
            }
            "test_environment_dialog" -> {
                testEnvironmentBinding = inflateBinding(R.layout.layout_test_environment, inflater)
                bindDialogViews(testEnvironmentBinding)
                setTransparentBackground()
                testEnvironmentBinding?.closeIcon?.let {
                    // Glide loads the raw resource test_environment_mb into closeIcon. The request
                    // is tied to this fragment through Glide.with(this).
                    Glide.with(this).load(R.raw.test_environment_mb).into(it)
                }
                return testEnvironmentBinding?.root
            }
            "not_acceptable" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_method_not_allowed)
                bindDialogViews(contentBinding)
                return contentBinding?.root
            }
            "annotation_dialog" -> {
                annotationBinding = inflateBinding(R.layout.fragment_annotation, inflater)
                bindDialogViews(annotationBinding)
                return annotationBinding?.root
            }
            "gateway_timeout" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_bad_request)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "video_settings" -> {
                // The binding stays local, and bindDialogViews(null) matches none of its branches.
                // So this layout gets no click handlers from this class, and back press reports
                // close.
                val videoSettingsBinding =
                    inflateBinding<FragmentVideoSettingsBinding>(R.layout.fragment_video_settings, inflater)
                bindDialogViews(null)
                return videoSettingsBinding?.root
            }
            "bad_gateway" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_you_are_too_fast_for_me)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "submit_assignment_dialog_fragment" -> {
                submitAssignmentBinding = inflateBinding(R.layout.fragment_submit_assignment_alert_msg, inflater)
                bindDialogViews(submitAssignmentBinding)
                setTransparentBackground()
                return submitAssignmentBinding?.root
            }
            "no_content_found_dialog" -> {
                // This type inflates its layout directly and never calls bindDialogViews. Back
                // press, which reports close_no_content_dialog and then dismisses, is how it
                // closes.
                noContentBinding = DataBindingUtil.inflate<LayoutNoContentExceptionWithEmbiBinding>(
                    inflater,
                    R.layout.layout_no_content_exception_with_embi,
                    container,
                    false
                )
                noContentBinding?.nameText?.text = getString(R.string.txt_no_content_availble)
                // Passes no fallback view. The current placeholderRes is used, and this branch
                // does not set it.
                noContentBinding?.avatarView?.let { loadImage(it, null) }
                return noContentBinding?.root
            }
            "location_access_dialog" -> {
                locationAccessBinding = inflateBinding(R.layout.popup_location_access, inflater)
                bindDialogViews(locationAccessBinding)
                setTransparentBackground()
                return locationAccessBinding?.root
            }
            "learn_close" -> {
                // learn_close and test_close reuse the close-video layout with their own message
                // and the bg_dialog_semi_transparent background. bindDialogViews has no case for
                // either type, so their buttons keep the layout's texts.
                closeVideoBinding = inflateBinding(R.layout.fragment_close_video_alert_msg, inflater)
                bindDialogViews(closeVideoBinding)
                closeVideoBinding?.messageText?.text =
                    context?.resources?.getString(R.string.are_you_sure_you_want_to_end_learning_session)
                setSemiTransparentBackground()
                return closeVideoBinding?.root
            }
            "child_profile_update" -> {
                childProfileBinding = inflateBinding(R.layout.child_profile_update_dialog, inflater)
                bindDialogViews(childProfileBinding)
                setTransparentBackground()
                return childProfileBinding?.root
            }
            "device_language_settings" -> {
                languageSettingsBinding = inflateBinding(R.layout.device_language_settings_alert, inflater)
                bindDialogViews(languageSettingsBinding)
                setTransparentBackground()
                return languageSettingsBinding?.root
            }
            "no_more_question_dialog" -> {
                noMoreQuestionBinding = inflateBinding(R.layout.fragment_no_more_screen, inflater)
                bindDialogViews(noMoreQuestionBinding)
                return noMoreQuestionBinding?.root
            }
            "close_video", "knowledge_space_video_end" -> {
                // close_video and knowledge_space_video_end get their button texts from
                // bindDialogViews. knowledge_space_video_end also gets its message and a rounded
                // primary button there.
                closeVideoBinding = inflateBinding(R.layout.fragment_close_video_alert_msg, inflater)
                bindDialogViews(closeVideoBinding)
                setTransparentBackground()
                return closeVideoBinding?.root
            }
            "close_practice" -> {
                closeVideoBinding = inflateBinding(R.layout.fragment_close_video_alert_msg, inflater)
                bindDialogViews(closeVideoBinding)

                // These assignments run after bindDialogViews has set continue_practice and
                // end_session, so they win. The secondary button ends up reading yes and still
                // reports end_session, and the primary reads no and reports continue.
                closeVideoBinding?.secondaryButton?.text =
                    context?.resources?.getString(R.string.yes)
                closeVideoBinding?.primaryButton?.text =
                    context?.resources?.getString(R.string.no)
                closeVideoBinding?.messageText?.text =
                    context?.resources?.getString(R.string.are_you_sure_you_want_to_end_practice_session)

                setSemiTransparentBackground()
                return closeVideoBinding?.root
            }
            "rate_limiting" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_you_are_too_fast_for_me)
                bindDialogViews(contentBinding)
                return contentBinding?.root
            }
            "bad_request" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_bad_request)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "edit_goal_exam_fragment" -> {
                // The texts are filled in before bindDialogViews, which only adds the click
                // handlers. thirdText reports change_language and firstText reports
                // continue_language.
                telnoLioBinding = inflateBinding(R.layout.edit_goal_exam_dialog, inflater)
                val popupMessage: String?
                val languageModel = LanguageRepository.findLanguage(LocaleHelper.getLanguageCode())
                // Live session with a changed exam: the texts name currentLanguage, liveLanguage,
                // examLanguage and the exam. Live session alone: they name liveLanguage,
                // examLanguage and the locale language. Otherwise: they use currentLanguage,
                // examLanguage and the exam display name.
                if (isLiveSession && isExamChanged) {
                    telnoLioBinding?.thirdText?.text = context?.resources?.getString(
                        R.string.change_to_label_language,
                        currentLanguage,
                        liveLanguage
                    )
                    telnoLioBinding?.firstText?.text = context?.resources?.getString(
                        R.string.contine_with_language,
                        UserSession.instance.getExamDisplayName(),
                        languageModel.displayName
                    )

                    popupMessage = context?.resources?.getString(
                        R.string.exam_change_popup_message_with_language,
                        examLanguage,
                        UserSession.instance.getExamDisplayName(),
                        languageModel.displayName
                    )
                } else if (isLiveSession) {
                    telnoLioBinding?.thirdText?.text =
                        context?.resources?.getString(R.string.txt_live_change_to_exam, liveLanguage)
                    telnoLioBinding?.firstText?.text =
                        context?.resources?.getString(R.string.txt_live_continue_exam, languageModel.displayName)

                    popupMessage = context?.resources?.getString(
                        R.string.language_popup_message,
                        examLanguage,
                        languageModel.displayName
                    )
                } else {
                    telnoLioBinding?.thirdText?.text =
                        context?.resources?.getString(R.string.txt_live_change_to_exam, currentLanguage)
                    telnoLioBinding?.firstText?.text = context?.resources?.getString(
                        R.string.txt_live_continue_exam,
                        UserSession.instance.getExamDisplayName()
                    )

                    popupMessage = context?.resources?.getString(
                        R.string.exam_change_popup_message,
                        examLanguage,
                        UserSession.instance.getExamDisplayName()
                    )
                }
                // Each of the three branches assigns popupMessage, so it is always set by the time
                // it is read here.
                telnoLioBinding?.secondText?.text = popupMessage

                bindDialogViews(telnoLioBinding)
                setTransparentBackground()

                return telnoLioBinding?.root
            }
            "no_network_dialog" -> {
                // The no-internet layout gets its click handlers from bindDialogViews. Back press
                // for this type reports close.
                noInternetBinding = inflateBinding(R.layout.layout_no_internet, inflater)
                bindDialogViews(noInternetBinding)
                return noInternetBinding?.root
            }
            "forbidden" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_authorization_error)
                bindDialogViews(contentBinding)
                contentBinding?.retryButton?.visibility = View.VISIBLE
                return contentBinding?.root
            }
            "normal_update_dialog" -> {
                // Unlike the forced variant, btnLater stays visible and reports later, and back
                // press falls through to the default close.
                versionCheckBinding = inflateBinding(R.layout.fragment_version_check_msg, inflater)
                versionCheckBinding?.dialogMessage?.text = null
                bindDialogViews(versionCheckBinding)
                setTransparentBackground()
                return versionCheckBinding?.root
            }
            "authorization_error_dialog" -> {
                contentBinding = createExceptionBinding(R.drawable.embi_authorization_error)
                bindDialogViews(contentBinding)
                return contentBinding?.root
            }
            "test_close" -> {
                closeVideoBinding = inflateBinding(R.layout.fragment_close_video_alert_msg, inflater)
                bindDialogViews(closeVideoBinding)
                closeVideoBinding?.messageText?.text =
                    context?.resources?.getString(R.string.are_you_sure_you_want_to_end_test_session)

                // Uses the same window background as learn_close and close_practice, applied after
                // the message is set.
                setSemiTransparentBackground()
                return closeVideoBinding?.root
            }
            else -> return null
        }
    }

    /**
     * Stores res in placeholderRes before inflating, because bindDialogViews and loadImage read
     * that field rather than a parameter. Returns null when onCreateView has not stored an
     * inflater yet.
     */
    fun createExceptionBinding(@DrawableRes res: Int?): LayoutCommonExceptionWithEmbiBinding? {
        this.placeholderRes = res
        this.dialogInflater?.let {
            return inflateBinding(R.layout.layout_common_exception_with_embi, it)
        }

        return null
    }

    /**
     * A missing drawable resource is only printed. If context is null, the window background is
     * set to null.
     */
    fun setTransparentBackground() {
        try {
            this.dialog?.window?.let { window ->
                window.setBackgroundDrawable(
                    context?.let {
                        ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.bg_semi_transparent_layer,
                            null
                        )
                    }
                )
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the background by resource id. Used for learn_close, close_practice and test_close.
     */
    fun setSemiTransparentBackground() {
        try {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_semi_transparent)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes Any so that any binding can be passed in. The first matching branch wins, and null or
     * an unmatched class does nothing. Some imported aliases name the same generated class, so the
     * order of the branches decides which one handles it.
     */
    fun bindDialogViews(binding: Any?) {
        when (binding) {
            is FragmentCloseVideoAlertMsgBinding -> {
                // Five dialog types use this layout, and this branch sets button texts for three
                // of them. Whatever the type, the primary button reports continue and the
                // secondary reports end_session.
                binding.iconImage.setImageResource(R.drawable.ic_alert_msg)
                when (dialogType) {
                    "close_practice" -> {
                        binding.primaryButton.text = getString(R.string.continue_practice)
                        binding.secondaryButton.text = getString(R.string.end_session)
                    }
                    "knowledge_space_video_end" -> {
                        binding.messageText.text = getString(R.string.knowledge_space_exit_dialog_text)
                        binding.primaryButton.text = getString(R.string.resume)
                        // Only the knowledge-space variant changes the primary button's
                        // background. The drawable is resolved through AppCompatResources, so
                        // vector drawables work.
                        binding.primaryButton.background =
                            context?.let { AppCompatResources.getDrawable(it, R.drawable.bg_achieve_rounded) }
                        binding.secondaryButton.text = getString(R.string.closevideo)
                    }
                    "close_video" -> {
                        binding.primaryButton.text = getString(R.string.continue_learning)
                        binding.secondaryButton.text = getString(R.string.close)
                    }
                }
                binding.primaryButton.setOnClickListener {
                    eventListener?.onAction("continue")
                }
                binding.secondaryButton.setOnClickListener {
                    eventListener?.onAction("end_session")
                }
            }
            is DeviceLanguageSettingsAlertBinding -> {
                // In the device language alert, the negative button reports update_device_settings
                // and the positive one reports force_close.
                binding.negativeButton.setOnClickListener {
                    eventListener?.onAction("update_device_settings")
                }
                binding.positiveButton.setOnClickListener { eventListener?.onAction("force_close") }
            }
            is BaseButtonPairBinding -> {
                binding.imageView.setImageResource(R.drawable.ic_alert_msg)
                binding.positiveButton.setOnClickListener {
                    eventListener?.onAction("retry")
                }
                binding.negativeButton.setOnClickListener {
                    eventListener?.onAction("close")
                }
            }
            is FragmentStartVideoAlertMsgBinding -> {
                // In start_video, the first button reports close_with_sure and the second reports
                // close_with_no.
                binding.secondButton.setOnClickListener {
                    eventListener?.onAction("close_with_no")
                }
                binding.firstButton.setOnClickListener {
                    eventListener?.onAction("close_with_sure")
                }
            }
            is ChildProfileUpdateDialogBinding -> {
                binding.submitButton.setOnClickListener {
                    // Submission is skipped when the field is blank or when it shows the
                    // invalid-name error that NameTextWatcher sets. The error is recognised by
                    // comparing its text with the same string resource. The name that is sent is
                    // trimmed.
                    if (binding.inputField.text.isNullOrBlank() ||
                        binding.inputField.error == getString(R.string.invalid_username_error))
                        return@setOnClickListener
                    eventListener?.onAction("update_child_profile", binding.inputField.text?.trim().toString())
                }
                binding.messageText.setOnClickListener {
                    eventListener?.onAction("move_to_my_account")
                }
                // The watcher cleans the name and sets or clears the error while the user types,
                // which is what the submit check above relies on.
                binding.inputField.addTextChangedListener(NameTextWatcher(binding, this@CustomScreenDialog))
            }
            is FragmentNoMoreScreenBinding -> {
                binding.button.setOnClickListener {
                    eventListener?.onAction("close_no_more_question")
                }
            }
            is FragmentAnnotationBinding -> {
                binding.webView.apply {
                    // Clears the web storage of the app's WebViews before each load. Together with
                    // LOAD_NO_CACHE, this means the practice page starts without stored state or
                    // cached responses.
                    WebStorage.getInstance().deleteAllData()
                    webChromeClient = WebChromeClient()
                    webViewClient = object : WebViewClient() {}
                    settings.allowFileAccess = true
                    // The long press is consumed and long clicks are turned off, so pressing on
                    // the page opens no selection menu.
                    setOnLongClickListener { true }

                    isLongClickable = false
                    settings.javaScriptEnabled = true
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    settings.domStorageEnabled = true
                    // A fully transparent background lets the dialog window show through the page.
                    setBackgroundColor(Color.argb(0, 0, 0, 0))
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // Page JavaScript reaches this fragment as CommonAndroidAPI. That works
                    // because javaScriptEnabled is set above and the interface is added before
                    // loadUrl.
                    addJavascriptInterface(WebBridge(this@CustomScreenDialog), "CommonAndroidAPI")
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // Practice page URL carries the session token, question code and child id
                    val url = AppConfig.practiceWebViewBaseUrl
                    // Example: token abc, elementId 42 and user id 7 give
                    // base?token=abc&mode=AdhocPractice&questionCode=42&child_id=7. A null token
                    // or elementId appears as the text null.
                    query = "token=$token"
                    query = query + "&mode=AdhocPractice"
                    query = query + "&questionCode=${this@CustomScreenDialog.annotationAttribute?.elementId}"
                    query = query + "&child_id=${UserSession.instance.getUserId()}"
                    val urlWithQuery = "$url?$query"
                    Log.i("URL", url.toString())
                    loadUrl(urlWithQuery)
                }
            }
            is FragmentLeaveLiveClassBinding -> {
                // The layout texts are replaced here. The quit button reports leave_class and the
                // continue button reports continue_class.
                binding.continueButton.text = getString(R.string.continue_with_class)
                binding.quitButton.text = getString(R.string.leave_class)
                binding.messageText.text = getString(R.string.are_you_sure_you_want_to_leave_live_class_now)
                binding.quitButton.setSafeOnClickListener({
                    eventListener?.onAction("leave_class")
                })
                binding.continueButton.setOnClickListener {
                    eventListener?.onAction("continue_class")
                }
            }
            is FragmentSignOutAlertMsgBinding -> {
                // The right button reports sign_out. Clicks on the left button are handled by
                // CustomScreenSignOutClickListener, which is built with this fragment and 0.
                binding.rightButton.setSafeOnClickListener({
                    eventListener?.onAction("sign_out")
                })
                binding.leftButton.setOnClickListener(CustomScreenSignOutClickListener(this, 0))
            }
            is FragmentSubmitAssignmentAlertMsgBinding -> {
                // The secondary button reports submit_assignment and the primary one reports
                // close.
                binding.secondaryButton.setSafeOnClickListener({
                    eventListener?.onAction("submit_assignment")
                })
                binding.primaryButton.setOnClickListener {
                    eventListener?.onAction("close")
                }
            }
            is AssignmentSubmitSuccessDialogBinding -> {
                // Tapping the image reports done.
                binding.imageView.setOnClickListener {
                    eventListener?.onAction("done")
                }
            }
            is LayoutNoInternetBinding -> {
                // Tapping the title reports retry and tapping the subtitle reports close.
                binding.titleView.setOnClickListener {
                    eventListener?.onAction("retry")
                }
                binding.subtitleView.setOnClickListener {
                    eventListener?.onAction("close")
                }
            }
            is FragmentAppCloseAlertMsgBinding -> {
                // For the test-session error, the message changes and button2 and button4 replace
                // button1 and button3. app_close_dialog keeps the layout's visibility. All four
                // buttons get listeners in both cases.
                if (dialogType == "test_session_already_started_error") {
                    binding.textView.text = getString(R.string.error_text_test_session_already_started)
                    binding.button1.visibility = View.GONE
                    binding.button3.visibility = View.GONE
                    binding.button4.visibility = View.VISIBLE
                    binding.button2.visibility = View.VISIBLE
                }
                binding.button1.setOnClickListener {
                    eventListener?.onAction("move_to_dashboard")
                }
                binding.button3.setOnClickListener {
                    eventListener?.onAction("app_close_dialog")
                }
                binding.button2.setOnClickListener {
                    eventListener?.onAction("close")
                }
                binding.button4.setOnClickListener {
                    eventListener?.onAction("test_session_already_started_error")
                }
            }
            is PopupLocationAccessBinding -> {
                // The action button reports open_settings.
                binding.actionButton.setOnClickListener {
                    eventListener?.onAction("open_settings")
                }
            }
            is FragmentVersionCheckMsgBinding -> {
                // btnLater reports later and btnUpdate reports update_app. Only
                // normal_update_dialog leaves btnLater visible.
                binding.btnLater.setOnClickListener {
                    eventListener?.onAction("later")
                }
                binding.btnUpdate.setOnClickListener {
                    eventListener?.onAction("update_app")
                }
            }
            is AbstractImageTextBinding -> {
                // If text is empty, the text view keeps what the layout put there.
                binding.textView.text = if (text.isNotEmpty()) text else binding.textView.text.toString()
                placeholderRes?.let {
                    binding.imageView.setImageResource(it)
                }
            }
            is LayoutCommonExceptionWithEmbiBinding -> {
                // placeholderRes goes onto noNetworkImage first. loadImage then hides that view
                // when a placeholder exists, and shows it again if loading the illustration
                // throws.
                binding.messageText.text = if (text.isNotEmpty()) text else binding.messageText.text.toString()
                placeholderRes?.let {
                    binding.noNetworkImage.setImageResource(it)
                }
                loadImage(binding.illustration, binding.noNetworkImage)
                // sureButton reports continue_practice and retryButton reports retry. Whether
                // either can be seen depends on the visibility set in onCreateView.
                binding.sureButton.setOnClickListener {
                    eventListener?.onAction("continue_practice")
                }
                binding.retryButton.setOnClickListener {
                    eventListener?.onAction("retry")
                }
            }
            is IconLabelBaseBinding -> {
                // The icon gets placeholderRes when it is set, and the label falls back to its
                // layout text when text is empty.
                placeholderRes?.let {
                    binding.icon.setImageResource(it)
                }
                binding.label.text = if (text.isNotEmpty()) text else binding.label.text.toString()
            }
            is EditGoalExamDialogBinding -> {
                binding.thirdText.setSafeOnClickListener({
                    eventListener?.onAction("change_language")
                })
                binding.firstText.setSafeOnClickListener({
                    eventListener?.onAction("continue_language")
                })
            }
            is LayoutTestEnvironmentBinding -> {
                // The primary button reports continue_exam and the secondary reports
                // show_zalnonia_experience. Back press for this type reports
                // close_test_environment_dialog and dismisses.
                binding.primaryButton.setSafeOnClickListener({
                    eventListener?.onAction("continue_exam")
                })
                binding.secondaryButton.setSafeOnClickListener({
                    eventListener?.onAction("show_zalnonia_experience")
                })
            }
        }
    }

    /**
     * Builds a new autoplaying Fresco controller for imageUrl on each call. When placeholderRes is
     * set, it becomes both the placeholder and the failure image of the drawee, and the separate
     * embi view is hidden. If anything throws, the drawee is hidden and embi is shown.
     */
    fun loadImage(view: SimpleDraweeView, embi: ImageView?) {
        val imageUri = Uri.parse(imageUrl)
        val imageRequest =
            Fresco.newDraweeControllerBuilder().setUri(imageUri).setAutoPlayAnimations(true)
                .build()
        try {
            val holder = view.hierarchy
            if (holder != null) {
                // two hierarchy layers show the fallback drawable while the remote image is missing
                placeholderRes?.let {
                    holder.setFailureImage(it)
                    holder.setPlaceholderImage(it)
                    embi?.visibility = View.INVISIBLE
                }
            }
            // The controller is attached after the hierarchy images are set, so the fallback shows
            // until the request finishes or fails.
            view.controller = imageRequest
        } catch (e: Exception) {
            view.visibility = View.INVISIBLE
            embi?.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the binding fields, listener, callback, token, attribute, inflater and container
     * before calling super. dialogType, text, imageUrl, placeholderRes, the language values and
     * the Fresco builder are kept, so a new onCreateView rebuilds the same dialog.
     */
    override fun onDestroyView() {
        telnoLioBinding = null
        eventListener = null
        languageSettingsBinding = null
        closeVideoBinding = null
        startVideoBinding = null
        annotationBinding = null
        noMoreQuestionBinding = null
        noInternetBinding = null
        appCloseBinding = null
        signOutBinding = null
        versionCheckBinding = null
        locationAccessBinding = null
        childProfileBinding = null
        contentBinding = null
        leaveLiveClassBinding = null
        submitAssignmentBinding = null
        submitSuccessBinding = null
        testEnvironmentBinding = null
        noContentBinding = null
        annotationAttribute = null
        token = null
        dialogInflater = null
        container = null
        activityCallback = null
        super.onDestroyView()
    }

    /**
     * Called by the page through WebBridge when practice ends. The dialog is dismissed before
     * annotation_done is sent.
     */
    // The annotation page uses none of these calls of the bridge; they do nothing here.
    override fun getEvent(jsonEvent: String?) {
    }

    override fun selectAnswer(jsonQuestion: String?) {
    }

    override fun closeWebview() {
    }

    override fun setComponentLoaded() {
    }

    override fun getAnswer(): String? = null

    override fun sendEvent(event: String) {
    }

    override fun getChapterName(): String? = null

    override fun getQuestionSet(arrayJson: String?): String? = null

    override fun getPAJNextActivity(msg: String) {
    }

    override fun getQuestion(): String? = null

    override fun getData(json: String?) {
    }

    /**
     * Dismisses first and then reports annotation_done, the same order onContentStatus uses for a
     * finished practice.
     */
    override fun endPractice() {
        dismissDialog()
        eventListener?.onAction("annotation_done")
    }

    override fun sendToFeedback(msg: String?) {
    }

    override fun shareHandler(url: String?) {
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    /**
     * binding is typed Any and is cast to the child-profile binding in afterTextChanged and
     * onTextChanged. It must be given that binding, as bindDialogViews does. dialog is used only
     * to resolve the error string.
     */
    class NameTextWatcher(val binding: Any, val dialog: CustomScreenDialog) : TextWatcher {
        /**
         * Empty text, or text that is exactly Student, sets the invalid-name error, and any other
         * text clears it. The comparison is case-sensitive: Student is rejected, student is
         * accepted.
         */
        override fun afterTextChanged(s: Editable) {
            val inputLayout = (binding as ChildProfileUpdateDialogBinding).inputField
            if (!TextUtils.isEmpty(s)) {
                if (s.toString() == "Student")
                    inputLayout.error = dialog.getString(R.string.invalid_username_error)
                else
                    inputLayout.error = null
            } else {
                inputLayout.error = dialog.getString(R.string.invalid_username_error)
            }
        }

        // Drops leading spaces, characters other than letters, digits and spaces, and double spaces
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var string = s.toString()
            // Each setText below runs this watcher again with the new text, so the cleaning
            // repeats until nothing changes. After each change the cursor is moved to the end of
            // the text.
            if (string.startsWith(" ")) {
                val noSpacesInputText = string.trimStart()
                (binding as ChildProfileUpdateDialogBinding).inputField.setText(noSpacesInputText)
                val fieldText = binding.inputField.text
                if (fieldText != null) {
                    val linesCount = fieldText.length
                    binding.inputField.setSelection(linesCount)
                }
            }
            // Example: a#b-c becomes abc. Spaces are kept.
            val cleaned = string.replace("[^a-zA-Z0-9 ]".toRegex(), "")
            if (string != cleaned) {
                (binding as ChildProfileUpdateDialogBinding).inputField.setText(cleaned)
                val fieldText = binding.inputField.text
                if (fieldText != null) {
                    val linesCount = fieldText.length
                    binding.inputField.setSelection(linesCount)
                }
            }
            // Only a trailing double space starts this step, but replace then collapses every
            // double space in the string. For example, a  b followed by two spaces becomes a b
            // with one trailing space.
            if (string.endsWith("  ")) {
                string = string.replace("  ", " ")
                val formBinding = binding as ChildProfileUpdateDialogBinding?
                formBinding?.inputField?.setText(string)
                val linesCount = formBinding?.inputField?.text?.length
                if (linesCount != null) {
                    formBinding?.inputField?.setSelection(linesCount)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    override fun getQuestion(packJson: String?): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    fun openNextActivity(data: String?) {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(str: String) {
        TODO("Not yet implemented")
    }

    fun getSummaryData(): String {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    fun getQuestionData(): String {
        TODO("Not yet implemented")
    }

    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(data: String) {
        TODO("Not yet implemented")
    }

    fun getSessionData(): String {
        TODO("Not yet implemented")
    }

    fun getDeselectedOption(optionIndex: String?): String {
        TODO("Not yet implemented")
    }

    override fun selectQuestion(qListJson: String) {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(value: String) {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(data: String?) {
    }

    /**
     * Only logs. onContentStatus calls it before dismissing, and this class shows no loader view.
     */
    override fun closeLoader() {
        Log.i("Data", "Loader Closed")
    }

    override fun handleWebViewBack(webviewForwardFlag: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(data: String?) {
        TODO("Not yet implemented")
    }

    fun dismissUserDialog(data: String?) {
        TODO("Not yet implemented")
    }

    fun logBaleanalytics(event: String) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(data: String?) {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
        Log.i("Data", "Loader show")
    }

    /**
     * Parses a JSON message that has type and data. For practice, a status of completed or
     * finished, in any letter case, counts as done: the loader is closed, the dialog dismissed,
     * annotation_done reported and COMPLETED sent to the activity. Any other status sends
     * INPROGRESS and returns. Types other than practice, video, coobo and error are ignored. A
     * null message does nothing.
     */
    fun onContentStatus(data: String?) {
        data?.let {
            try {
                val jsonObj = JSONObject(data)
                val analyticsAttribute = jsonObj.getString("type")
                when (analyticsAttribute.lowercase(Locale.getDefault())) {
                    "practice" -> {
                        val practiceObj = jsonObj.getJSONObject("data")
                        // A missing id makes getString throw, so the catch at the end closes the
                        // loader and dismisses the dialog.
                        practiceObj.getString("id")
                        val status = practiceObj.getString("status")
                        if (status.lowercase(Locale.getDefault()) != "completed".lowercase(Locale.getDefault()) &&
                            status.lowercase(Locale.getDefault()) != "finished".lowercase(Locale.getDefault())
                        ) {
                            // This needs activityCallback to be a VideoPlayerActivity. The cast is
                            // skipped while the callback is null.
                            activityCallback?.let {
                                (it as VideoPlayerActivity).sendContentStatusEvent(AppConstant.CONTENT_STATUS.INPROGRESS)
                            }
                            return
                        }
                        closeLoader()
                        dismissDialog()
                        eventListener?.onAction("annotation_done")
                        activityCallback?.let {
                            (it as VideoPlayerActivity).sendContentStatusEvent(AppConstant.CONTENT_STATUS.COMPLETED)
                        }
                    }
                    // these content types need no handling here
                    "video", "coobo" -> {
                    }
                    "error" -> {
                        closeLoader()
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON, or a missing type, data or status key, ends here. The loader is
                // closed and the dialog dismissed without any action being reported.
                closeLoader()
                dismissDialog()
            }
        }
    }

    /**
     * Passes on only messages whose type is event, in any letter case. common_params is parsed by
     * Gson into PracticeCommomParam and handed to SegmentUtils together with the data object. When
     * common_params is absent or JSON null, an empty string is passed to Gson instead. JSON errors
     * are printed and the event is dropped.
     */
    fun trackPracticeEvent(data: String?) {
        try {
            val jsonObj = JSONObject(data)
            val type = jsonObj.getString("type")
            if (type.lowercase() == "event") {
                val gson = Gson()
                val commonParams = if (jsonObj.has("common_params") && !jsonObj.isNull("common_params")) {
                    jsonObj.getJSONObject("common_params").toString()
                } else {
                    ""
                }
                val param = gson.fromJson(commonParams, PracticeCommomParam::class.java)
                SegmentUtils.trackPracticeEvent(jsonObj.getJSONObject("data"), param)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun incrementSearchCount() {
    }

    fun onPageLoaded() {
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    /**
     * Has no members. onContentStatus casts the stored value to VideoPlayerActivity to report
     * content status.
     */
    interface ActivityCallback
}
