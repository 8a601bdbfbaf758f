/*
 * Reacts to LiveData emissions of DataWrapper results for deep-link requests and profile edits,
 * choosing one of three handlers by the kind given at construction: 0 reads a card-detail response
 * and opens the video summary screen, 1 reads a profile edit response, and any other kind reads a
 * card-detail response for the book summary screen. Every handler shows the shared LoaderDialog on
 * LOADING and closes it on SUCCESS or ERROR, so that dialog state is shared with all other users
 * of LoaderDialog. Screen data travels as a Bundle handed to fragment.navigateTo, with content
 * serialized to JSON by Utils.toJson.
 */
package app.home.observers

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import app.coroutines.AppDispatchers
import app.dialog.LoaderDialog
import androidx.lifecycle.lifecycleScope
import logging.Logger
import app.notifications.UserSession
import app.observers2.ResultObserver2
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.LOADING
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * isDeepLinkCall is copied into each navigation bundle as deep_link_call, and in kind 1 it decides
 * whether the locale save, profile refresh and broadcast run at all; kind must match the payload
 * type of the observed LiveData, because every cast below is unchecked.
 */
class DeepLinkObserver(private val fragment: MainFragment, private val isDeepLinkCall: Boolean, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                // Generic types are erased, so this cast only checks for DataWrapper; a LiveData
                // of another payload type would fail later, when data is read as
                // CardDetailResponse.
                val result = t as DataWrapper<CardDetailResponse>
                when (result.status) {
                    SUCCESS -> {
                            Logger.debug("videoSummaryScreenCall " + result.data?.content)
                            try {
                                // The dialog is dismissed only if it exists and is visible, and
                                // after that, or when none is showing, the reference is set to
                                // null so the next LOADING starts fresh; an
                                // IllegalArgumentException from dismiss, which Android raises when
                                // the window is no longer attached, is logged and skips the reset.
                                if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                    LoaderDialog.dialog!!.dismiss()
                                }
                                LoaderDialog.dialog = null
                            } catch (e: IllegalArgumentException) {
                                Log.e("Exception", e.localizedMessage)
                            }
                            // Navigation happens only when content is present; a SUCCESS with null
                            // data or null content just closes the loader.
                            result.data?.content?.let { content ->
                                val bundle = Bundle().apply {
                                    putBoolean("deep_link_call", isDeepLinkCall)
                                    putString("video_summary_page_data", Utils.toJson(content))
                                    putString("video_url", content.videoUrl)
                                    // owner_key is added only when both ownerInfo and its key are
                                    // non-null, so the receiving screen must treat it as optional.
                                    content.ownerInfo?.let { ownerInfo ->
                                        ownerInfo.key?.let { key ->
                                            putString("owner_key", key)
                                        }
                                    }
                                }
                                fragment.navigateTo("home_to_video_summary", bundle)
                            }
                    }
                    ERROR -> {
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // Logs the status field inside the payload, which is null when the error
                        // carried no data.
                        Log.i("DeepLink", "Error " + result.data?.status)
                    }
                    LOADING -> {
                        // The isShowing check keeps repeated LOADING emissions from calling show
                        // again while a dialog is up.
                        if (!LoaderDialog.isShowing())
                            LoaderDialog.show(fragment.requireActivity(), false, null)
                        Log.i("DeepLink", "Loading")
                    }
                    else ->{}
                }
            }
            1 -> {
                val result = t as DataWrapper<NewEditProfileResponse>
                when (result.status) {
                    SUCCESS -> {
                        // This flag is also set again in the non-deep-link path, so it is true
                        // after any SUCCESS of this kind.
                        AppConstants.isReloadNeeded = true
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        // localeChanged is raised only when a locale was selected and differs from
                        // the current one; e.g. selected "hi" with current "en" sets it, while
                        // null, empty or an equal value leaves it as it was, since nothing here
                        // resets it.
                        if (!(fragment.selectedLocale.isNullOrEmpty() || LocaleHelper.currentLocale == fragment.selectedLocale))
                            fragment.localeChanged = true

                        // The remaining steps run only for an in-app profile edit; a deep-link
                        // call stops after the loader and the locale flag.
                        if (!isDeepLinkCall) {
                            AppConstants.isReloadNeeded = true
                            LocaleHelper.saveLocale(fragment.selectedLocale)
                            // The configuration is built from LocaleHelper.currentLocale as read
                            // after saveLocale, not directly from fragment.selectedLocale.
                            fragment.applyLocale(LocaleContextWrapper.createConfiguration(Locale(LocaleHelper.currentLocale)))
                            fragment.systemViewModel.isSaving.setValue(true)
                            // A present profile picture URL becomes AvatarHelper.lastAvatarUrl; a
                            // null response or missing picture keeps the previous value.
                            result.data?.newProfileResponse?.run {
                                profileDetails?.profile_pic?.let { AvatarHelper.lastAvatarUrl = it }
                            }
                            // A new ResultObserver2 is attached to the LiveData returned here,
                            // with the fragment as lifecycle owner and the edited profile passed
                            // along.
                            fragment.whoLearningViewmodel.fetchConnectedProfile()
                                .observe(fragment, ResultObserver2(fragment, result.data?.newProfileResponse))
                            Logger.info("Edit Profile Id: ${result.data?.newProfileResponse?.id}")
                            Logger.info("SelectedUser Id: ${UserSession.selectedUserId}")

                            // Runs on AppDispatchers.background inside the fragment's
                            // lifecycleScope, so it is cancelled if the fragment is destroyed and
                            // may still be running when the broadcast below is sent.
                            fragment.lifecycleScope.launch(AppDispatchers.background) {
                                editProfileOnSuccess(fragment)
                            }
                            fragment.sendHomeRefreshBroadcast()
                        }
                    }
                    ERROR -> {
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }

                    LOADING -> {
                        LoaderDialog.show(fragment.requireActivity(), false, null)
                    }
                    else -> {}
                }
            }
            else -> {
                //Book Summary Deep Link Observer
                val result = t as DataWrapper<CardDetailResponse>
                // Every kind other than 0 or 1 lands in this branch.
                when (result.status) {
                    SUCCESS -> {
                        Log.i("bookSummary DeepLink", "SUCCESS $result")
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // Unlike kind 0, the content is serialized twice under
                        // book_summary_page_data and summary_page_data, and no video URL or owner
                        // key is added.
                        val content = result.data?.content
                        if(content != null) {
                            val bundle = Bundle().apply {
                                putBoolean("deep_link_call", isDeepLinkCall)
                                putString("book_summary_page_data", Utils.toJson(content))
                                putString("summary_page_data", Utils.toJson(content))
                            }
                            fragment.navigateTo("bookSummary", bundle)
                        }
                    }
                    ERROR -> {
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        Log.i("bookSummary DeepLink", "Error")
                    }

                    LOADING -> {
                        if (!LoaderDialog.isShowing())
                            LoaderDialog.show(fragment.requireActivity(), false, null)
                        Log.i("bookSummary DeepLink", "Loading")
                    }
                    else -> {}
                }
            }
        }
    }

}
