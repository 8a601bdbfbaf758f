/*
 * Handles the add-profile result on the goals-and-exam screen. Loading shows the progress bar and
 * error hides it. Success hides it and stores the user id, a logged-in flag and the login id. It
 * then builds a SigninResponse from the returned user and profile details, saves its JSON under
 * sign_in_data, and fetches the current profile to continue.
 */
package onboarding.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.auth.SigninResponse
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList
import kotlin.jvm.internal.Ref

@Instrumented
class SignInObserver(val fragment: WL_GoalsExamFragment) : Observer<DataWrapper<Any?>> {
    override fun onChanged(t: DataWrapper<Any?>) {
        when (t.status) {
            Status.SUCCESS -> {
                val data = t.data as NewAddProfileResponse?
                val userId = data?.data?.userDetails?.id

                // userId is nullable and converted with toString, so a missing id is stored as the
                // text "null".
                fragment.persistenceManager.saveUserId(userId.toString())
                fragment.binding?.progressBar?.visibility = View.GONE
                fragment.persistenceManager.putBoolean2("logged_in", true)
                (t.data as NewAddProfileResponse?)?.data?.id?.let {
                    fragment.persistenceManager.putString2(
                        "login_id", it.toString()
                    )
                }
                (t.data as NewAddProfileResponse?)?.let {
                    // Only email, mobile, first and last name, primary exam and goal, profile
                    // picture and the id are filled from the response; every other field is an
                    // empty string, false, null or an empty list.
                    val signInResponse = SigninResponse(
                        "",
                        "",
                        it.data.userDetails.email,
                        "",
                        "",
                        it.data.profileDetails?.first_name,
                        "",
                        "",
                        false,
                        null,
                        it.data.profileDetails?.last_name,
                        "",
                        ArrayList<LinkedProfile>(),
                        "",
                        it.data.userDetails.mobile,
                        it.data.profileDetails?.primary_exam,
                        it.data.profileDetails?.primary_goal,
                        null,
                        "",
                        it.data.profileDetails?.profile_pic,
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        null,
                        "",
                        "",
                        it.data.id.toString(),
                        "",
                        null,
                        ""
                    )
                    val signInBundle = Gson().toJson(signInResponse).toString()
                    val resultNewUser = Bundle()
                    resultNewUser.putString("sign_in_data", signInBundle)
                    // The JSON is stored before goToNextScreen runs, so it is already saved when
                    // the current-profile fetch starts.
                    fragment.persistenceManager.putString2("sign_in_data", signInBundle)
                    goToNextScreen()
                }
            }
            Status.LOADING -> {
                fragment.binding?.progressBar?.visibility = View.VISIBLE
            }
            // Error only hides the progress bar; no message is shown and nothing is stored here.
            Status.ERROR -> {
                fragment.binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
     * Each call gives CurrentProfileObserver a fresh flag.
     */
    private fun goToNextScreen() {
        val isVoiceBotEnabled = Ref.BooleanRef()

        fragment.whoLearningViewmodel.fetchCurrentProfile().observe(
            fragment.viewLifecycleOwner,
            CurrentProfileObserver(fragment, isVoiceBotEnabled)
        )
    }
}
