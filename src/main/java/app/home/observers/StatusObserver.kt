/*
 * Serves two separate callers through one observer class, with the constructor choosing the
 * behaviour: the MainFragment form reacts to a notification-read result, and the TestFragment form
 * sets a test button's label from a feedback map. Each constructor stores its two arguments in the
 * untyped source and target fields and sets kind, and onChanged casts them back, so those fields
 * mean something only together with the kind set beside them.
 */
package app.home.observers

import androidx.lifecycle.Observer
import app.api.model.NotificationDeleteResponse
import logging.Logger
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import kotlin.jvm.internal.Ref

class StatusObserver : Observer<Any> {

    /**
     * lateinit, but assigned in both constructors, so they are set before any onChanged call.
     */
    private lateinit var target: Any
    private lateinit var source: Any

    private var kind: Int = 0

    /**
     * noteIds appear only in the log message.
     */
    constructor(noteIds: List<String>, fragment: MainFragment) {
        this.kind = 0
        this.source = noteIds
        this.target = fragment
    }

    /**
     * The Ref.ObjectRef is read when a value arrives, so a bundle id stored in it after
     * construction is still seen.
     */
    constructor(fragment: TestFragment, bundleIdRef: Ref.ObjectRef<String>) {
        this.kind = 1
        this.source = fragment
        this.target = bundleIdRef
    }

    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                val noteIds = source as List<String>
                val fragment = target as MainFragment
                val result = t as DataWrapper<NotificationDeleteResponse>
                when (result.status) {
                    SUCCESS -> {
                        // The unread-count broadcast is sent on SUCCESS whether or not success is
                        // true, and on ERROR as well; only the log depends on it.
                        if (result?.data?.success == true)
                           Logger.verbose("notifications successfully Read $noteIds")
                        fragment.sendUnreadCountBroadcast()
                    }
                    ERROR -> {
                        fragment.sendUnreadCountBroadcast()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val fragment = source as TestFragment
                val bundleIdRef = target as Ref.ObjectRef<String>
                val data = t as DataWrapper<*>
                // Only SUCCESS updates the button; every other status leaves it as it is.
                when (data.status) {
                    SUCCESS -> {
                        fragment.viewModel?.let {
                            data.data as HashMap<String, HashMap<*, *>?>?
                        }
                        fragment.viewModel?.let {
                            bundleIdRef.element as String?
                        }
                        // The payload is expected to map test ids to feedback maps; the cast is
                        // unchecked, so a wrong map type fails only when entries are used.
                        val result = data.data as HashMap<String, HashMap<*, *>?>?
                        val testId = bundleIdRef.element
                        // A null payload leaves the button unchanged, an empty map gives
                        // start_test, and a non-empty map looks up the current test id: no entry
                        // or an empty entry gives test_status_started, any non-empty entry gives
                        // view_feedback; e.g. {"t1": {}} with id "t1" shows the started label.
                        if (result != null) {
                            if (result.isNotEmpty()) {
                                val feedbackInfo = result[testId]
                                if (feedbackInfo.isNullOrEmpty()) { //check empty or null
                                    fragment.updateTestBtn(fragment.getString(R.string.test_status_started))

                                } else {
                                    fragment.updateTestBtn(fragment.getString(R.string.view_feedback))
                                }
                            } else {
                                fragment.updateTestBtn(fragment.getString(R.string.start_test))
                            }

                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
