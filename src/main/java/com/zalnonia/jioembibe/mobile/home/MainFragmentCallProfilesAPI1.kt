/*
 * Handles the connected-profiles API result, which arrives as an untyped value, is cast to
 * DataWrapper and is branched on by status ordinal. On success it first stores the response's
 * trial period in AppConstants.retryCount. It then takes one of two paths. Without
 * checkSkipPassword, it hands the response to the learning view model with callbacks that save the
 * resolved exam and linked profile or refresh profiles. With checkSkipPassword, it may show the
 * skip-password bottom sheet, which replaces any sheet and listener already held on the fragment
 * and sets a global flag that it was shown. Other statuses are ignored.
 */
package com.zalnonia.jioembibe.mobile.home

import app.achieve.ui.AddAccountDetailsBottomSheet
import bundles.BundleUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import app.home.observers.SignUpSkipPasswordHandler

class MainFragmentCallProfilesAPI1(
  private val checkSkipPassword: Boolean,
  private val fragment: MainFragment,
) : (Any?) -> Unit {

  override fun invoke(result: Any?): Unit {
    // A null or non-DataWrapper result throws here rather than being ignored.
    val obj = result as DataWrapper<*>
          // status ordinal 0 carries the connected profiles, ordinal 1 sends the user back to onboarding
          when (obj.status.ordinal) {
            1 -> {
              fragment.systemViewModel.navigationEvents.setValue(Pair("on_board", BundleUtils.emptyBundle()))
            }
            0 -> {
              run{
                // A missing response or trial period stores 0, overwriting any earlier retry
                // count.
                val count : Int = (obj.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod ?: 0
                AppConstants.retryCount=count
              }
              val objj = obj.data as ConnectedProfileResponse?
              if (!checkSkipPassword) {
                fragment.whoLearningViewmodel.handleConnectedProfileResponseIfUserLoggedIn(
                  objj,
                  { exam: TelnoLioDataV2, linkedProfile: LinkedProfile ->
                    fragment.goalsExamViewmodel.saveTelnoLio(
                      fragment.examRepository.getExamByExamCodeV2(exam.code),
                      linkedProfile,
                    )
                  },
                  { fragment.refreshProfiles() },
                )
              } else {
                val profileData = objj?.connectedProfileResponse
                if (profileData != null && profileData.skipPassword == true) {
                  // the sheet only appears once the counter passes the allowed skip count (5 if none is sent)
                  if (fragment.versionViewModel.getSkipPasswordCount() > (profileData.skipPasswordCount ?: 5)) {
                    // These are copied into locals so the null checks below can smart-cast;
                    // skipPassword is already true here.
                    val skipPasswordToken = profileData.skipPasswordToken
                    val skipPasswordCount = profileData.skipPasswordCount
                    val skipPassword = profileData.skipPassword
                    if (skipPasswordToken != null && skipPasswordCount != null && skipPassword != null) {
                      AppConstants.isSkipPasswordShown = true
                      fragment.skipPasswordListener = SignUpSkipPasswordHandler(fragment, skipPasswordToken)
                      // Any sheet from an earlier response is dismissed so only the new one stays
                      // on screen.
                      fragment.skipPasswordBottomSheet?.dismiss()
                      val bottomSheet = AddAccountDetailsBottomSheet(
                        skipPassword,
                        skipPasswordToken,
                        skipPasswordCount,
                        fragment.versionViewModel.getSkipPasswordCount(),
                      )
                      fragment.skipPasswordBottomSheet = bottomSheet
                      bottomSheet.listener = fragment.skipPasswordListener
                      bottomSheet.show(
                        fragment.parentFragmentManager,
                        AddAccountDetailsBottomSheet::class.java.canonicalName,
                      )
                    }
                  }
                }
              }
            }
            else -> {}
          }
  }
}
