/*
 * Observes summary data, with mode choosing the handling. Mode 0 forwards a non-empty topic list
 * to the fragment's handleSummaryResponse and then swaps in a fresh summaryLiveData. Any other
 * mode branches on the response status ordinal. Ordinal 0 reads a nested string map from a
 * SincerietyRes, takes the entry under its last key, and fills the sincerity card. It can load a
 * gif through the fragment's shared imageRequest and show a play button wired to ClickHandler.
 * Ordinal 1 only hides the empty view.
 */
package app.practice.summary

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util2.setSafeOnClickListener
import app.cardholder.ClickHandler
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.practice.view.AnimatedImageListener
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

class SummaryDataObserver(
    private val fragment: PracticeSummaryFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as DataWrapper<*>
                // A null or empty list returns early, so handleSummaryResponse is not called and
                // summaryLiveData is not replaced.
                val hasData = !(event.data as List<*>?).isNullOrEmpty()
                if (hasData.not()) return
                fragment.handleSummaryResponse(
                    event.status,
                    event,
                    fragment.context?.getString(R.string.topics_for_practice) ?: ""
                )
                fragment.summaryLiveData = MutableLiveData<Any>()
            }
            else -> {
                val event = value as DataWrapper<*>
                // The branch depends on the enum's position, not its name, so reordering
                // DataWrapper.Status entries changes which branch runs. Ordinals other than 0 and
                // 1 do nothing.
                when (event.status.ordinal) {
                    0 -> {
                        try {
                            val data = event.data as SincerietyRes?
                            if (data?.data == null) {
                                // A missing response or missing inner data hides the empty view
                                // and stops before the card is touched.
                                fragment.hideEmptyView()
                                return
                            }
                            // The data must be a map from a key to a map of string fields such as
                            // description, text, gif and coobo. A type mismatch throws inside the
                            // try and is only logged.
                            @Suppress("UNCHECKED_CAST")
                            val sincerityData =
                                (event.data as SincerietyRes?)?.data as LinkedTreeMap<String, LinkedTreeMap<String, String>>
                            // The last key of the map is the one that is shown
                            val key = Ref.ObjectRef<String>()
                            // The key is kept in a Ref.ObjectRef so the same holder can be passed
                            // to ClickHandler below.
                            key.element = ""
                            // LinkedTreeMap keeps insertion order, so with keys a, b, c the loop
                            // leaves c in the holder.
                            sincerityData.keys.forEach {
                                key.element = it
                            }
                            // The card is shown before its fields are filled. A missing
                            // description or text field leaves that view's text null.
                            fragment.binding?.sincerityBinding?.root?.visibility = View.VISIBLE
                            fragment.binding?.sincerityBinding?.descriptionView?.text =
                                sincerityData[key.element]?.get("description")
                            val topic = sincerityData[key.element]?.get("text")
                            fragment.binding?.sincerityBinding?.topicView?.text = topic
                            val gifURL = sincerityData[key.element]?.get("gif")
                            // The shared request builder is set to autoplay the gif's URI with an
                            // AnimatedImageListener, then built into the controller for the
                            // sincerity image.
                            if (gifURL != null) {
                                fragment.imageRequest.apply {
                                    autoPlayAnimations = true
                                    setUri(Uri.parse(gifURL));  fragment.imageRequest.controllerListener =  AnimatedImageListener()}
                                fragment.binding?.sincerityBinding?.sincerityImage
                                    ?.controller = fragment.imageRequest.build()
                            }

                            // The coobo value is stored on the fragment. The play button is shown
                            // and wired only when that value is non-empty; otherwise its
                            // visibility is left unchanged.
                            if (sincerityData[key.element]?.get("coobo") != null) {
                                fragment.cooboUrl = "${sincerityData[key.element]?.get("coobo")}"
                                if (fragment.cooboUrl.isNotEmpty()) {
                                    fragment.binding?.sincerityBinding?.playButton?.visibility =
                                        View.VISIBLE
                                    fragment.binding?.sincerityBinding?.playButton?.setSafeOnClickListener(
                                        ClickHandler(fragment, sincerityData as LinkedTreeMap<String, Any?>, key)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // An exception anywhere above abandons the rest of the card update,
                            // and views already set keep their new values.
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    1 -> {
                        fragment.hideEmptyView()
                    }
                }
            }
        }
    }
}
