/*
 * Base for data-binding screens that inflate their layout once and keep the binding for the
 * fragment's whole life. onCreateView checks the screen name, stores it in PendingTextHolder, and
 * inflates the layout from getLayoutId only on first use. onViewCreated then fills
 * fragmentArguments and persistenceManager before calling the subclass's setupViews. The other
 * members help the screen hide the keyboard, ask Google Identity for a phone number hint, send
 * local broadcasts, and pass bar, navigation, progress and toast requests to the host.
 */
package com.zalnonia.core.view

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseFragment
import handler.EventHandler
import app.binding.PhoneHintFailureListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.PendingTextHolder
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import logging.Logger
import progressdialog.ProgressDialogHelper
import app.viewmodel.PlayerViewModel

abstract class BaseViewModelFragment<B : ViewDataBinding?, VM : PlayerViewModel?> : BaseFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Kept from the first onCreateView until onDestroy, not cleared in onDestroyView, so a
     * recreated view reuses the same inflated root.
     */
    @JvmField var binding:B? = null
    @JvmField var viewModel:VM? = null
    // Java callers read these both as fields and through getters
    fun getBinding(): B? = binding
    fun getViewModel(): VM? = viewModel
    var fragmentArguments:Bundle? = null
    /**
     * Created in onViewCreated; reading it earlier, e.g. in onCreateView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var persistenceManager:PersistenceManager

    // Screens name themselves either as a property or as a function; each form falls back on the other.
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") open val screenName: String? get() = getScreenName()
    /**
     * A subclass must override screenName or getScreenName; with neither, the two call each other
     * until the stack overflows. A null screenName becomes "", which onCreateView rejects.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("screenNameOf") open fun getScreenName(): String = screenName ?: ""

    // Screens give the layout either as a property or as a function; each form falls back on the other.
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("layoutIdValue") open val layoutId: Int get() = getLayoutId()
    /**
     * The same rule as for the screen name applies: override layoutId or getLayoutId, or the pair
     * recurses without end.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("layoutIdOf") open fun getLayoutId(): Int = layoutId

    abstract fun setupViews()

    /**
     * Applies a locale configuration to this screen's resources, so later getString calls use its
     * language.
     */
    fun applyConfiguration(configuration: Configuration) {
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    open fun hideKeyboard2() {
        val activity:Activity? = activity
        if (activity != null) {
            val inputMethodManager: InputMethodManager? =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a new View stands in; it is not attached to a window, so its
            // window token is null.
            var view:View? = activity.getCurrentFocus()
            if (view == null) {
                view = View(activity)
            }
            inputMethodManager?.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * Null until onCreateView has inflated the binding.
     */
    override fun bindView(inflater:LayoutInflater, viewGroup:ViewGroup?):View? {
        Logger.trace("bindView")
        return binding?.root
    }

    override fun onCreateView(
        inflater:LayoutInflater,
        viewGroup:ViewGroup?,
        bundle:Bundle?
    ):View? {
        Logger.trace("onCreateView")
        // Inflates only when no binding exists; on later calls the kept root is returned again.
        // The name check and the PendingTextHolder update run on every call.
        if (binding == null) {
            val screenName:String = getScreenName()
            // An empty name, including the "" that getScreenName gives for a null screenName,
            // fails view creation with IllegalArgumentException.
            if (screenName.isEmpty()) throw IllegalArgumentException("getScreenName() method must not return empty")
            PendingTextHolder.pendingText = screenName
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false)
        } else {
            val screenName:String = getScreenName()
            if (screenName.isEmpty()) throw IllegalArgumentException("getScreenName() method must not return empty")
            PendingTextHolder.pendingText = screenName
        }
        return binding?.root
    }

    override fun onDestroy() {
        Logger.trace("onDestroy")
        // Cleared only when the fragment itself is destroyed, which ends the reuse of the binding
        // across views.
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger.trace("onDestroyView")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Logger.trace("onResume")
    }

    override fun onViewCreated(view:View, bundle:Bundle?) {
        super.onViewCreated(view, bundle)
        Logger.trace("onViewCreated")
        // Both are assigned before setupViews, so subclasses can read them there.
        fragmentArguments = getArguments()
        persistenceManager = PersistenceManager(requireContext())
        setupViews()
    }


    /**
     * Does nothing while detached. On success the picker starts with request code 20, so its
     * result arrives in the host activity's onActivityResult; failures go to
     * PhoneHintFailureListener.
     */
    fun requestPhoneNumberHint() {
        val context:Context? = context
        if (context != null) {
            Identity
                .getSignInClient(context)
                .getPhoneNumberHintIntent(
                    GetPhoneNumberHintIntentRequest.builder()
                        .build()
                ).addOnSuccessListener { intent:PendingIntent ->
                    val activity:Activity?
                    try {
                        activity = getActivity()
                        if (activity != null) ActivityCompat.startIntentSenderForResult(
                            activity,
                            intent.getIntentSender(),
                            20,
                            null,
                            0,
                            0,
                            0,
                            Bundle()
                        )
                    } catch (e:Exception) {
                        // Errors while starting the picker, such as a cancelled PendingIntent, are
                        // only printed.
                        e.printStackTrace()
                    }
                }.addOnFailureListener(PhoneHintFailureListener.INSTANCE)
        }
    }

    fun sendDeepLinkBroadcast(bundle:Bundle):Boolean {
        val intent:Intent = Intent("broadcast_notification_deep_link_call")
        intent.putExtras(bundle)
        val activity:Activity? = activity
        // Returns true only when some registered receiver matched the intent, and false when the
        // fragment has no activity.
        return if (activity != null) LocalBroadcastManager.getInstance(activity).sendBroadcast(intent) else false
    }

    fun sendRegisterElcBroadcast(bundle:Bundle) {
        val intent:Intent = Intent("broadcast_register_elc")
        intent.putExtras(bundle)
        val activity:Activity? = activity
        // Like the other senders, this one does nothing while the fragment has no activity.
        if (activity != null) LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    fun sendUnreadCountBroadcast() {
        val intent:Intent = Intent("broadcast_notifications_unread_count")
        val activity:Activity? = activity
        if (activity != null) LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    fun sendHomeRefreshBroadcast() {
        val intent:Intent = Intent("broadcast_home_refresh")
        intent.putExtra("is_goal_exam_updated", true)
        val activity:Activity? = activity
        if (activity != null) LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /** Shows or hides the host's bottom bar around this screen. */
    fun setBottomBarVisible(visible: Boolean) {
        (activity as? EventHandler)?.onBottomBarVisibilityChanged(visible)
    }

    /** Opens another screen by its name, through the activity that hosts the screens (the landing activity). */
    fun navigateToScreen(screenName: String, bundle: Bundle) {
        (activity as? EventHandler)?.navigateToScreen(screenName, bundle)
    }

    /** Shows or hides the host's header bar above this screen. */
    fun setToolbarVisible(visible: Boolean) {
        (activity as? EventHandler)?.handleBottomBarHeader(visible)
    }

    /** A full-screen page hides the host's bottom bar, and shows it again when it leaves full screen. */
    fun setFullScreen(fullScreen: Boolean) = setBottomBarVisible(!fullScreen)

    /** Shows the app's loader dialog over this screen, or closes it. */
    open fun showProgress(show: Boolean) {
        // Closing goes through ProgressDialogHelper.dialog, so it does nothing when no dialog
        // exists.
        if (show) ProgressDialogHelper.show(context) else ProgressDialogHelper.dialog?.dismiss()
    }

    /** A short toast with the message over this screen. */
    open fun showToast(message: String?) {
        // No toast is shown while the fragment is detached and context is null.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
