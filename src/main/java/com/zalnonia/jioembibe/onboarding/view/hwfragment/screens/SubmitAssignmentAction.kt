/*
 * Checks whether the device has a usable network and then either opens the assignment submit
 * dialog or shows a custom toast. With a network, it builds an AssignmentSubmitRequest from the
 * assignment ids and the answer held in answerRef, and it hands the request with the view model to
 * an AssignmentActionListener for the dialog. Without a network, it inflates a layout holding the
 * please-connect text and shows it as a toast.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding6.IconTextBinding
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import ralranor.events.AssignmentActionListener
import logging.Logger
import kotlin.jvm.internal.Ref

internal class SubmitAssignmentAction(
    private val context: Context,
    private val fragment: RalraNorFragment?,
    private val viewModel: RalraNorViewModel,
    private val assignments: HwAssignments?,
    private val answerRef: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        val sdkInt = Build.VERSION.SDK_INT
        var startNetworkAccess: Boolean
        // From API 23 the check reads the capabilities of the active network, and older releases
        // fall back to activeNetworkInfo.
        if (sdkInt >= 23) {
            val systemService = context.getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            try {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // The device counts as connected when the active network has cellular (0), Wi-Fi
                // (1) or Ethernet (3) transport, and null capabilities, as when no network is
                // active, mean false.
                startNetworkAccess = if (networkCapabilities != null) {
                    if (!networkCapabilities.hasTransport(0)) {
                        if (!networkCapabilities.hasTransport(1)) {
                            networkCapabilities.hasTransport(3)
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                // Any exception from the lookup is logged and treated as offline, so the user sees
                // the toast instead of the dialog.
                Logger.d(e)
                startNetworkAccess = false
            }
        } else {
            val systemService =
                context.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = systemService.activeNetworkInfo
            startNetworkAccess =
                activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
        if (startNetworkAccess) {
            // answerRef.element is read when the action runs, so the request carries the answer as
            // it stands then, and a null assignments gives empty strings for both ids.
            val request = AssignmentSubmitRequest(
                assignments?.schoolAssignmentId ?: "",
                answerRef.element,
                assignments?.classId ?: ""
            )
            // If the fragment, its activity or the fragment manager is null, nothing is shown and
            // the request is dropped.
            fragment?.activity?.supportFragmentManager?.let { supportFragmentManager ->
                Utils.showDialog(
                    "submit_assignment_dialog_fragment",
                    supportFragmentManager,
                    AssignmentActionListener(viewModel, request)
                )
            }
        } else {
            val layoutInflater = LayoutInflater.from(context)
            val string =
                context.getString(com.zalnonia.homework.R.string.please_connect_to_internet)
            val v = IconTextBinding.DEFAULT_VALUE
            val bindingComponent = DataBindingUtil.getDefaultComponent()
            val inflate = DataBindingUtil.inflate<IconTextBinding>(
                layoutInflater,
                com.zalnonia.homework.R.layout.layout_custom_toast,
                null,
                false,
                null
            ) as IconTextBinding
            inflate.labelText.text = string
            val applicationContext = AppGlobals.context
            Toast(
                applicationContext
            ).apply {
                // A duration of 0 is Toast.LENGTH_SHORT, and the inflated custom view takes the
                // place of the default toast layout.
                duration = 0
                view = inflate.root
            }.show()
        }
    }
}
