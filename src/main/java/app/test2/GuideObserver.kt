/*
 * Reacts to Resource updates for the guide screen and writes the results into
 * ZalnoniaGuideFragment's adapters and views. The history branch starts or hides the shimmer
 * loader, trims and reverses the list before giving it to chatAdapter, and takes the option
 * buttons from the last shown message. It asks for a first greeting when the error message is
 * zalnonia_guide_no_data.
 */
package app.test2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.utils.Status

// type 0 observes the top performers result, any other type the guide chat history
class GuideObserver(val fragment: ZalnoniaGuideFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // Nullable cast: a null value leaves status null, so the when falls to else and
                // nothing happens; only SUCCESS shows a toast.
                val resource = t as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        fragment.context?.apply {
                            Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This branch expects a non-null Resource, since the cast has no question mark.
                val resource = t as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {

                        fragment.hideLoader()
                        val data = (resource.data as List<ZalnoniaGuideData>).toMutableList()
                        if (data.size > 0) {
                            val firstMessage = data[0].data as ChatMessageResponse
                            // When handleEmptyOptions accepts the first entry, that entry is
                            // dropped along with every following entry up to the first one whose
                            // status is "user". Example: [A, B, C(user), D] becomes [C, D]. If no
                            // entry is "user", the list ends up empty.
                            if (fragment.zalnoniaGuideViewModel.handleEmptyOptions(firstMessage)) {
                                data.removeAt(0)

                                while (data.isNotEmpty() && data[0].status != "user") {
                                    data.removeAt(0)
                                }
                            }
                        }
                        // Reverses the trimmed copy in place and hands that same list to the
                        // adapter. So [C, D] is shown as [D, C], with C last, which is where the
                        // scroll and the options lookup below point.
                        fragment.chatAdapter.messages = (data as MutableList<ZalnoniaGuideData>).apply { this.reverse() }

                        fragment.binding?.listView?.scrollToPosition(data.size - 1)
                        // An empty list leaves no message, so the options become null.
                        val chatMessageResponse =
                            data.lastOrNull()?.data as ChatMessageResponse?
                        fragment.messageOptionAdapter.options = chatMessageResponse?.options?.toMutableList()

                    }
                    Status.ERROR -> {
                        fragment.hideLoader()
                        // Only this error message sends a FirstGreet body through the view model;
                        // any other error only hides the loader.
                        if (resource.message == "zalnonia_guide_no_data") {
                            fragment.sendMessage(
                                ZalnoniaMessageBody(null, "FirstGreet", null)
                            )
                        }
                    }
                    Status.LOADING -> {
                        fragment.binding?.shimmerView?.startShimmer()
                    }
                }
            }
        }

    }
}
