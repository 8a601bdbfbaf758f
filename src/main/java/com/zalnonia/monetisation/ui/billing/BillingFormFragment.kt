/*
 * Drives a billing form split into three collapsible sections (student, parent, billing), each
 * made of CustomEditText fields. setupViews does all the wiring in order. It sends a screen event,
 * obtains the view models and reads stored payment data into analytics dimensions. It then sets
 * error messages, groups the fields into lists, attaches click, focus, text and check listeners,
 * and prefills student contact fields from UserSession. The proceed button copies field text into
 * three maps, asks BillingViewModel to validate allFields and, if that passes, sends a
 * PaymentDetailsBody whose LiveData result PaymentApiCallback handles. allFields links validation
 * to onDestroyView, which detaches the listeners.
 */
package com.zalnonia.monetisation.ui.billing

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import analytics2.EventTracker
import billing.*
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.monetisation.ui.customlayout.CustomEditText
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import app.fragment.ChapterSelectionListener
import app.binding3.ProfileFormBinding
import app.notifications.UserSession
import app.viewmodel.StateViewModel
import app.databinding6.IconTextBinding
import androidx.transition.Fade as FadeTransition
import androidx.transition.TransitionManager
import app.util2.setSafeOnClickListener
import javax.inject.Inject

/**
 * Hands itself to the listener and callback classes it creates, which reach the form through its
 * binding and public members.
 */
@Instrumented
class BillingFormFragment : BaseViewModelFragment<ProfileFormBinding, BillingViewModel>(),
    ChapterSelectionListener {

    /**
     * Builds both view models: the fragment-scoped BillingViewModel and the activity-scoped
     * StateViewModel. It must be injected before setupViews runs.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read from the "ORDER_ID" argument in setupViews and left null when that argument is absent.
     * After a successful validation it goes to PaymentApiCallback through a non-null assertion, so
     * the argument must be present before proceeding.
     */
    var orderId: String? = null

    /**
     * Scoped to the activity, so its isFailure flag is shared with other screens of that activity;
     * setupViews resets it to false.
     */
    lateinit var systemViewModel: StateViewModel
    /**
     * The three group lists are reassigned in setupViews; allFields is only appended to, never
     * replaced.
     */
    var studentFields = mutableListOf<CustomEditText>()
    var parentFields = mutableListOf<CustomEditText>()
    var billingFields = mutableListOf<CustomEditText>()
    /**
     * Holds student, parent, then billing fields in that order: 4 + 4 + 9 = 17 entries after
     * setupViews. Validation receives this whole list, and onDestroyView clears listeners through
     * it.
     */
    var allFields = mutableListOf<CustomEditText>()

    /**
     * Analytics dimensions built in setupViews from the stored payment data and attached to the
     * proceed-click event; null until then.
     */
    @JvmField var billingDetails: EventTracker.MonetisationCustomDimensions? = null

    override fun getScreenName(): String {
        return "Billing Details"
    }

    /**
     * Reports a screen event on every start, before the base class start runs. The error fields,
     * category and label are sent as empty strings, and the screen name comes from
     * PendingTextHolder.
     */
    override fun onStart() {
        val paramsMap = EventParams()
        paramsMap.error_code = ""
        paramsMap.error_type = ""
        paramsMap.errorResponse = ""
        paramsMap.featureCode = "Paint"
        paramsMap.screen_name = PendingTextHolder.pendingText
        paramsMap.screenCode = "MF"
        paramsMap.eventGTMCategory = ""
        paramsMap.event_label = ""

        SegmentIO.getInstance().screen(
            "",
            "MF_Billing_Details_Page_Paint_Stop",
            "",
            "Paint",
            paramsMap
        )
        super.onStart()
    }

    /**
     * Runs the whole screen setup. viewModel must be assigned here before any click can reach
     * validateFields or sendBillingDetails, because both are called through it.
     */
    override fun setupViews() {
        val paramsMap = EventParams()
        paramsMap.error_code = ""
        paramsMap.error_type = ""
        paramsMap.errorResponse = ""
        paramsMap.featureCode = "Paint"
        paramsMap.screen_name = PendingTextHolder.pendingText
        paramsMap.screenCode = "MF"
        paramsMap.eventGTMCategory = ""
        paramsMap.event_label = ""

        // Same parameter set as onStart, sent under the Start event name.
        SegmentIO.getInstance().screen(
            "",
            "MF_Billing_Details_Page_Paint_Start",
            "",
            "Paint",
            paramsMap
        )

        // Both view models come from the injected factory: fragment scope for the form's view
        // model, activity scope for the shared state one.
        viewModel = ViewModelProviders.of(this, factory).get(BillingViewModel::class.java)
        systemViewModel = ViewModelProviders.of(requireActivity(), factory).get(StateViewModel::class.java)
        systemViewModel.isFailure.value = false

        orderId = arguments?.getString("ORDER_ID")

        // Gson returns null for a null JSON string, so a missing preference leaves paymentData
        // null. Every identifier copied below then becomes null as well.
        val paymentData = Gson().fromJson(
            persistenceManager.preferences.getString(
                "key_monetisation_payment_data",
                null
            ), EventTracker.MonetisationPaymentData::class.java
        )

        // paymentStatus is always "SUCCESS" here, whatever the stored data holds; the other
        // identifiers mirror paymentData.
        billingDetails = EventTracker.MonetisationCustomDimensions().apply {
            articleName = "https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
            paymentStatus = "SUCCESS"
            planId = paymentData?.planId
            transactionId = paymentData?.transactionId
            orderId = paymentData?.orderId
            razorpayOrderId = paymentData?.razorpayOrderId
            razorpayPaymentId = paymentData?.razorpayPaymentId
        }

        // Each field gets a required-field message. Email, mobile and pin code fields also get a
        // fieldType of "email", "mobile" or "pin_code" and a specificErrorMessage from the
        // matching invalid_* resource.
        binding?.run {
            etStudentFirstName.run {
                errorMessage = getString(R.string.first_name_error)
            }
            etStudentLastName.run {
                errorMessage = getString(R.string.last_name_error)
            }
            etStudentEmailId.run {
                errorMessage = getString(R.string.email_id_error)
                fieldType = "email"
                specificErrorMessage = getString(R.string.invalid_email_error)
            }
            etStudentMobile.run {
                errorMessage = getString(R.string.mobile_error)
                fieldType = "mobile"
                specificErrorMessage = getString(R.string.invalid_mobile_error)
            }
            studentFields = mutableListOf(etStudentFirstName, etStudentLastName, etStudentEmailId, etStudentMobile)

            etParentFirstName.run {
                errorMessage = getString(R.string.first_name_error)
            }
            etParentLastName.run {
                errorMessage = getString(R.string.last_name_error)
            }
            etParentEmailId.run {
                errorMessage = getString(R.string.email_id_error)
                fieldType = "email"
                specificErrorMessage = getString(R.string.invalid_email_error)
            }
            etParentMobile.run {
                errorMessage = getString(R.string.mobile_error)
                fieldType = "mobile"
                specificErrorMessage = getString(R.string.invalid_mobile_error)
            }
            parentFields = mutableListOf(etParentFirstName, etParentLastName, etParentEmailId, etParentMobile)

            etBillingFirstName.run {
                errorMessage = getString(R.string.first_name_error)
            }
            etBillingLastName.run {
                errorMessage = getString(R.string.last_name_error)
            }
            etBillingEmailId.run {
                errorMessage = getString(R.string.email_id_error)
                fieldType = "email"
                specificErrorMessage = getString(R.string.invalid_email_error)
            }
            etBillingMobile.run {
                errorMessage = getString(R.string.mobile_error)
                fieldType = "mobile"
                specificErrorMessage = getString(R.string.invalid_mobile_error)
            }
            etBillingAddressLine1.run {
                errorMessage = getString(R.string.address_error)
            }
            etBillingCity.run {
                errorMessage = getString(R.string.city_error)
            }
            etBillingPinCode.run {
                errorMessage = getString(R.string.pincode_error)
                fieldType = "pin_code"
                specificErrorMessage = getString(R.string.invalid_pincode_error)
            }
            etBillingState.run {
                errorMessage = getString(R.string.state_error)
            }
            billingFields = mutableListOf(
                etBillingFirstName,
                etBillingLastName,
                etBillingEmailId,
                etBillingMobile,
                etBillingAddressLine1,
                etBillingAddressLine2,
                etBillingCity,
                etBillingPinCode,
                etBillingState
            )
            allFields.addAll(studentFields)
            allFields.addAll(parentFields)
            allFields.addAll(billingFields)
        }

        // The student and parent sections toggle from either their arrow icon or their mask
        // overlay; the billing section toggles only from its arrow.
        binding?.run {
            ivStudentProfileArrow.setSafeOnClickListener({
                toggleSection(studentLayout, ivStudentProfileArrow)
            })

            ivParentProfileArrow.setSafeOnClickListener({
                toggleSection(parentLayout, ivParentProfileArrow)
            })

            ivBillingProfileArrow.setSafeOnClickListener({
                toggleSection(billingLayout, ivBillingProfileArrow)
            })

            maskStudentSelect.setSafeOnClickListener({
                toggleSection(studentLayout, ivStudentProfileArrow)
            })

            maskParentSelect.setSafeOnClickListener({
                toggleSection(parentLayout, ivParentProfileArrow)
            })

            // Logs the proceed click with billingDetails first, then defers reading and validating
            // the fields.
            btnVerifyDetails.setSafeOnClickListener({

                SegmentIO.getInstance().track(
                    "",
                    "Proceed - ${getString(R.string.billing_details)}",
                    "CL",
                    "Paint",
                    EventTracker.CategoryType.CLICK,
                    null,
                    null,
                    null,
                    billingDetails,
                    EventName.PROCEED_BILLING_DETAILS.artifactName,
                    EventTracker.events[EventName.PROCEED_BILLING_DETAILS]
                )

                // The Handler uses the looper of the thread running the click listener. The field
                // text is read 100 ms after the click, not at once.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({

                    // The student and parent maps store each field's getText result as a string,
                    // keyed by MonetisationModuleConstants.
                    val studentInformation = HashMap<String, String>().apply {
                        put(
                            MonetisationModuleConstants.STUDENT_FIRST_NAME,
                            etStudentFirstName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.STUDENT_LAST_NAME,
                            etStudentLastName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.STUDENT_EMAIL_ID,
                            etStudentEmailId.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.STUDENT_MOBILE_NUMBER,
                            etStudentMobile.getText().toString()
                        )
                    }

                    val parentInformation = HashMap<String, String>().apply {
                        put(
                            MonetisationModuleConstants.PARENT_FIRST_NAME,
                            etParentFirstName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.PARENT_LAST_NAME,
                            etParentLastName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.PARENT_EMAIL_ID,
                            etParentEmailId.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.PARENT_MOBILE_NUMBER,
                            etParentMobile.getText().toString()
                        )
                    }

                    val billingInformation = HashMap<String, String>().apply {
                        put(
                            MonetisationModuleConstants.BILLING_FIRST_NAME,
                            etBillingFirstName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_LAST_NAME,
                            etBillingLastName.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_EMAIL_ID,
                            etBillingEmailId.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_MOBILE_NUMBER,
                            etBillingMobile.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_ADDRESS_LINE_1,
                            etBillingAddressLine1.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_ADDRESS_LINE_2,
                            etBillingAddressLine2.getText().toString()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_CITY,
                            etBillingCity.getText().toString()
                        )
                        // State and pin code are read from the inner EditText of each field's
                        // binding. orEmpty turns a missing binding or missing text into "", so the
                        // map never holds null.
                        put(
                            MonetisationModuleConstants.BILLING_STATE,
                            etBillingState.binding?.editText?.text?.toString().orEmpty()
                        )
                        put(
                            MonetisationModuleConstants.BILLING_PINCODE,
                            etBillingPinCode.binding?.editText?.text?.toString().orEmpty()
                        )
                    }

                    // Only an exact true proceeds; a null viewModel or a false result ends the
                    // click with nothing sent. The checked states of both radio buttons are passed
                    // along with the fields.
                    if (viewModel?.validateFields(
                            allFields,
                            radioOption1.isChecked,
                            radioOption2.isChecked
                        ) == true
                    ) {
                        // The payment identifiers and signature stay null at this step. metadata
                        // is copied from the PAGE_OPEN event entry and is null if that entry is
                        // missing.
                        val proceedData = PaymentDetailsBody(
                            razorpayOrderId = null,
                            razorpayPaymentId = null,
                            billingDetails = billingInformation,
                            studentDetails = studentInformation,
                            parentDetails = parentInformation,
                            razorpaySignature = null,
                            metadata = EventTracker.events[EventName.PAGE_OPEN]?.metadata
                        )

                        // Observed with viewLifecycleOwner, so the callback stops once the view is
                        // destroyed. PaymentApiCallback handles the loader, navigation and error
                        // toast.
                        viewModel?.sendBillingDetails(orderId, proceedData)
                            ?.observe(viewLifecycleOwner, PaymentApiCallback(this@BillingFormFragment, orderId!!))
                    }
                }, 100)

            })
        }

        binding?.run {

            // Focus listeners go on the student and billing fields; the student mobile listener
            // also receives the binding.
            etStudentFirstName.setFocusChangeListener(StudentFirstNameListener(this@BillingFormFragment))
            etStudentLastName.setFocusChangeListener(StudentLastNameListener(this@BillingFormFragment))
            etStudentEmailId.setFocusChangeListener(StudentEmailListener(this@BillingFormFragment))
            etStudentMobile.setFocusChangeListener(
                StudentMobileListener(
                    this@BillingFormFragment,
                        this
                )
            )

            etBillingFirstName.setFocusChangeListener(BillingFirstNameListener(this@BillingFormFragment))
            etBillingLastName.setFocusChangeListener(BillingLastNameListener(this@BillingFormFragment))
            etBillingEmailId.setFocusChangeListener(BillingEmailListener(this@BillingFormFragment))
            etBillingMobile.setFocusChangeListener(BillingMobileListener(this@BillingFormFragment))
            etBillingAddressLine1.setFocusChangeListener(BillingAddressLine1Listener(this@BillingFormFragment))
            etBillingAddressLine2.setFocusChangeListener(BillingAddressLine2Listener(this@BillingFormFragment))
            etBillingPinCode.setFocusChangeListener(BillingPinCodeListener(this@BillingFormFragment))
            etBillingState.setFocusChangeListener(BillingStateListener(this@BillingFormFragment))
            etBillingCity.setFocusChangeListener(BillingCityListener(this@BillingFormFragment))
        }

        binding?.run {

            // Text listeners cover the student and parent name, email and mobile fields, and each
            // is given the binding.
            etStudentMobile.setTextChangeListener(StudentMobileTextChangeListener(this))
            etStudentEmailId.setTextChangeListener(StudentEmailTextChangeListener(this))
            etParentMobile.setTextChangeListener(ParentMobileTextChangeListener(this))
            etParentEmailId.setTextChangeListener(ParentEmailTextChangeListener(this))
            etStudentFirstName.setTextChangeListener(StudentFirstNameTextChangeListener(this))
            etStudentLastName.setTextChangeListener(StudentLastNameTextChangeListener(this))
            etParentFirstName.setTextChangeListener(ParentFirstNameTextChangeListener(this))
            etParentLastName.setTextChangeListener(ParentLastNameTextChangeListener(this))
        }

        // Registered with the fragment as lifecycle owner, so a back press is consumed and ignored
        // while the fragment is started. The callback is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, NoOpBackPressCallback())

        // Prefills only values that are non-empty and not the literal string "null". A mobile
        // number from secondaryKey or an email from primaryKey also locks that field with
        // disableInput.
        binding?.run {
            val userSession = UserSession
            if (userSession.firstName.isNotEmpty() && userSession.firstName != "null") {
                etStudentFirstName.setText(userSession.firstName)
            }
            if (!UserSession.SessionKeys.secondaryKey.isNullOrEmpty() && UserSession.SessionKeys.secondaryKey != "null") {
                UserSession.SessionKeys.secondaryKey?.let { etStudentMobile.setText(it) }
                etStudentMobile.disableInput()
            }
            if (!UserSession.SessionKeys.primaryKey.isNullOrEmpty() && UserSession.SessionKeys.primaryKey != "null") {
                UserSession.SessionKeys.primaryKey?.let { etStudentEmailId.setText(it) }
                etStudentEmailId.disableInput()
            }
            // rememberCheckBox is nullable in the binding, so no listener is set when it is
            // absent.
            rememberCheckBox?.setOnCheckedChangeListener(TermsCheckedListener(this@BillingFormFragment))
        }

        binding?.run {
            // Each radio button gets its own listener; their checked states also feed
            // validateFields.
            radioOption2.setOnCheckedChangeListener(RadioOption2CheckedListener(this))
            radioOption1.setOnCheckedChangeListener(PrivacyCheckedListener(this))
        }

        binding?.run {
            // The watcher goes on the inner EditText instead of through setTextChangeListener, so
            // clearing textListener in onDestroyView does not touch it.
            etBillingPinCode.binding?.editText?.run {
                addTextChangedListener(BillingPinCodeTextWatcher(this@BillingFormFragment))
            }
        }
    }

    /**
     * Starts a 200 ms fade on the layout before its visibility flips, which is what makes the
     * change animate. Example: a GONE section fades in, becomes VISIBLE and shows the up chevron.
     * An INVISIBLE section counts as not GONE for the fade and not VISIBLE for the flip, so it
     * also becomes VISIBLE.
     */
    fun toggleSection(layout: ConstraintLayout, arrowIcon: ImageView) {
        // Mode 1 while the section is about to appear, mode 2 while it hides
        (if (layout.visibility == View.GONE) FadeTransition(1) else FadeTransition(2))
            .apply { duration = 200 }
            .run { TransitionManager.beginDelayedTransition(layout, this) }
        layout.visibility = if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        arrowIcon.setImageResource(if (layout.visibility == View.VISIBLE) R.drawable.chevron_arrow_up else R.drawable.chevron_arrow_down)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_form
    }

    /**
     * Does nothing when connected. When disconnected it shows a short toast with an inflated
     * icon-and-text view, built with the context from AppGlobals.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        when (isConnected) {
            true -> {
            }
            false -> {
                val toastMsg = getString(R.string.please_connect_to_internet)
                val view = IconTextBinding.inflate(layoutInflater).also {
                    it.labelText.text = toastMsg
                }.root

                with(Toast(AppGlobals.context)) {
                    duration = Toast.LENGTH_SHORT
                    setView(view)
                    show()
                }
            }
        }
    }

    /**
     * Detaches the focus and text listeners from every field before the base class tears down the
     * view, so the fields stop calling back into this fragment.
     */
    override fun onDestroyView() {
        allFields.forEach {
            it.focusListener = null
        }
        allFields.forEach {
            it.textListener = null
        }
        super.onDestroyView()
    }

    /**
     * Enabled from construction and does nothing, so any back press it receives is swallowed.
     */
    class NoOpBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Index of the pin code lookup result that PinCodeDetailsCallback reads.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
