/*
 * Shows a success screen by inflating the layout through data binding, reading the linked profile
 * and language code from the arguments, fetching the activity-scoped StateViewModel and loading a
 * green tick drawable into the binding's backIcon with Glide. onCreateView must run before
 * onViewCreated, because the latter uses the binding the former assigns. Trace calls bracket the
 * inflation.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.databinding8.ToolbarBackBinding
import app.fragment.ChapterSelectionListener
import app.viewmodel.StateViewModel
import javax.inject.Inject

@Instrumented
class ProfileUpdateSuccessFragment : Fragment(), ChapterSelectionListener, TraceFieldInterface {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var languageCode: String? = null
    private lateinit var viewModel: StateViewModel
    private lateinit var dialogProfileUpdateSuccessBinding: ToolbarBackBinding
    private var linkedProfile: LinkedProfile? = null
    /**
     * Delay in milliseconds handed to postDelayed in goHome; 2000L means two seconds.
     */
    private val delayMillis = 2000L

    override fun _nr_setTrace(trace: Trace?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // Paired with exitMethod below; the root is held in a local so the exit runs before the
        // return.
        TraceMachine.enterMethod(null, "ProfileUpdateSuccessFragment#onCreateView", null)
        // Passing false for attachToRoot leaves attaching the root to the fragment manager.
        dialogProfileUpdateSuccessBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_updated_sucess, container, false
        )

        val traceValue : View = dialogProfileUpdateSuccessBinding.root
        TraceMachine.exitMethod()
        return traceValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linkedProfile = arguments?.getParcelable("bundle_linked_profile")
        languageCode = arguments?.getString("languageCode")

        // The activity scope shares one StateViewModel with other fragments of the same activity
        // that use this factory; viewModelFactory must be injected before this line, or lateinit
        // access throws.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StateViewModel::class.java]
        // Any exception from the image load or goHome is printed and swallowed, so the screen
        // stays up without the tick.
        try {
            val sent = Glide.with(this)
                .load(R.drawable.ic_green_tick)
            sent.into(dialogProfileUpdateSuccessBinding.backIcon)

            goHome()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun goHome(){
        // The Handler is bound to the main looper, so the posted block runs on the UI thread once
        // delayMillis has passed.
        Handler(Looper.getMainLooper()).postDelayed({
        }, delayMillis)
    }
}
