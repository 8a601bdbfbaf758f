/*
 * Handles the main load of the ELC data model for the home fragment, driven by the view model's
 * shared isLoading and showContent flags. On success it stores the model in the view model and, if
 * a REGISTERED_RENLEREL carousel is present, starts a second fetch whose pages
 * GetRegisteredZalnoniaRenleRelCallback appends through a FunctionObserver bound to the view
 * lifecycle. If a load or a content display was pending, it then closes the shared loader dialog,
 * shows the content and clears isLoading. An error only tears down the loader.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import android.util.Log
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.dialog.LoaderDialog
import kotlin.jvm.functions.Function1
import app.notifications.UserSession

class GetZalnoniaRenleRelCallback(private val fragment: MyHomeFragment, private val bundle: Bundle?) : Function1<DataWrapper<ELCDataModel?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<ELCDataModel?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                fragment.apply {
                    // A 204 while content is wanted shows the no-content dialog and returns before
                    // the stored model is replaced, so the old model, the isLoading flag and any
                    // open loader stay as they were.
                    if(dataWrapper.statusCode == 204 && (viewModel as MyHomeViewModel?)?.showContent == true) {
                        Utils.showDialog(
                            "no_content_found_dialog",
                            "",
                            childFragmentManager,
                            this,
                            "https://cdn.example/error_gif/content_exhausted.webp"
                        )
                        return
                    }
                    (viewModel as MyHomeViewModel?)?.elcDataModel = dataWrapper.data
                    (viewModel as MyHomeViewModel?)?.elcDataModel?.carousels?.find { it.cType == "REGISTERED_RENLEREL" }?.let { carousel ->
                        val paginationHelper = ELCPaginationHelper(
                            cType = "REGISTERED_RENLEREL"
                        )
                        (viewModel as MyHomeViewModel?)?.fetchRenleRel(
                                RenleRelRequest(
                                    goalCode = UserSession.primaryGoalCode,
                                    examCode = UserSession.examCode,
                                    childId = UserSession.userId,
                                    clientType = "android",
                                    page = paginationHelper.page,
                                    pageSize = paginationHelper.pageSize,
                                    cType = paginationHelper.cType
                                )
                            )
                            ?.observe(
                                viewLifecycleOwner,
                                FunctionObserver(GetRegisteredZalnoniaRenleRelCallback(fragment = this))
                            )
                    }
                    // Either flag is enough, so a request with showContent set reaches the display
                    // step even after isLoading has already been cleared.
                    if ((viewModel as MyHomeViewModel?)?.isLoading == true || (viewModel as MyHomeViewModel?)?.showContent == true) {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            // The static reference is cleared so the next load starts with no
                            // dialog. Dismissing a dialog whose window is already detached can
                            // throw IllegalArgumentException, which is logged instead of ending
                            // the callback.
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        showZalnoniaRenleRel()
                        (viewModel as MyHomeViewModel?)?.isLoading = false
                        // A null bundle or any other action skips the broadcast; a "register"
                        // action is sent only after the content has been shown.
                        if (bundle?.getString("action") == "register") {
                            sendRegisterElcBroadcast(bundle)
                        }
                    }
                }
            }
            Status.ERROR -> {
                fragment.apply {
                    // Only isLoading is checked on error, and the fragment's content and stored
                    // model are left untouched.
                    if ((viewModel as MyHomeViewModel?)?.isLoading == true) {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        (viewModel as MyHomeViewModel?)?.isLoading = false
                    }
                }
            }
            Status.LOADING -> { }
        }
    }

}
