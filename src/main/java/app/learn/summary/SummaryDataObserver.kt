/*
 * Reacts to two LiveData streams on the learn-summary screen. For action 0, it turns a non-empty
 * list of sections into a topics-in-this-chapter tag and section, reports the status to the
 * fragment, and replaces topicsData. For other actions, it reads a sincerity payload shaped as a
 * map of string maps, takes the entry under the last key, and fills the sincerity card's texts,
 * animated image and optional coobo image, which opens a gif dialog. Status ordinal 1 instead
 * dismisses and clears the shared LoaderDialog and hides the loading view.
 */
package app.learn.summary

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.learn.view.AnimatedImageListener
import com.zalnonia.jioembibe.learn.view.ClickActionsGifDialogFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.google.gson.internal.LinkedTreeMap
import app.databinding6.ProfileCardBinding

/**
 * One observer class for two streams: action 0 expects DataWrapper<List<Section>>, any other value
 * DataWrapper<SincerietyRes>. The inner types are not checked at the cast, so a wrong pairing
 * fails only where the data is first used.
 */
class SummaryDataObserver(val fragment: LearnSummaryFragment, val action: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (action) {
            0 -> {
                // A null value or another type throws here, and no try surrounds this cast.
                val data: DataWrapper<List<Section>> = it as DataWrapper<List<Section>>
                // A null or empty list skips everything, including postDataStatus and the
                // topicsData reset.
                if (data.data.isNullOrEmpty().not()) {
                    // When the fragment is detached, context is null, so neither the tag nor the
                    // status is posted, but topicsData is still replaced.
                    fragment.context?.let { context ->
                        context.getString(R.string.topics_in_this_chapter)?.let { mFragmentBundleTitle ->
                            if (data.status === DataWrapper.Status.SUCCESS) {
                                // The tag is added only on SUCCESS and is not cleared here, so
                                // each successful emission appends another tag.
                                fragment.summaryTags.add(SummaryTag(fragment.getString(R.string.topics_in_this_chapter), 2))
                                data.data?.let { topic ->
                                    fragment.createSection(topic.toList(), mFragmentBundleTitle, ArrayList())
                                }
                            }
                            // This runs for every status, so a non-success state that carries data
                            // also reaches the fragment, with the same title and an empty list.
                            fragment.postDataStatus(data.status, data, mFragmentBundleTitle, ArrayList())
                        }
                    }
                    // A new MutableLiveData is assigned, so anything still holding the old
                    // instance no longer sees values set on the new one.
                    fragment.topicsData = MutableLiveData()
                }
            }
            else -> {
                val wrapper: DataWrapper<SincerietyRes> = it as DataWrapper<SincerietyRes>
                // Dispatches on the status's position in its enum. Only ordinals 0 and 1 are
                // handled, and any other status is ignored.
                when(wrapper.status.ordinal) {
                    0 -> try {
                        // A null payload only hides the loading view; the path that fills the card
                        // does not hide it.
                        if (wrapper.data?.data != null) {
                            // Only the outer LinkedTreeMap type is checked here. A different outer
                            // type throws and is caught below.
                            val sincerityData = wrapper.data?.data as LinkedTreeMap<String, LinkedTreeMap<String, String>>
                            var myDynamicKey  = ""

                            val logicSet = sincerityData.keys
                            val logicSetIterator = logicSet.iterator()

                            // Walks every key and keeps the last one. LinkedTreeMap keeps
                            // insertion order, so keys ["a", "b"] select "b". An empty map makes
                            // every lookup below return null.
                            while (logicSetIterator.hasNext()) {
                                val jsonField = logicSetIterator.next()
                                myDynamicKey = jsonField
                            }

                            // The card is made visible before its fields are filled, so a missing
                            // description or text sets the view's text to null.
                            fragment.binding?.sincerityScore?.root?.visibility = View.VISIBLE
                            fragment.binding?.sincerityScore?.topperInspirationDescription?.text = sincerityData[myDynamicKey]?.get("description")

                            fragment.binding?.sincerityScore?.motivationalText?.text = sincerityData[myDynamicKey]?.get("text")

                            // A missing gif leaves the image controller as it is.
                            val motivationalGifUrl = sincerityData[myDynamicKey]?.get("gif")

                            if (motivationalGifUrl != null) {
                                // The fragment's shared controller builder is reconfigured on each
                                // emission, with autoplay on and an AnimatedImageListener, before
                                // a controller is built for the image view.
                                val controllerBuilder = fragment.controllerBuilder
                                controllerBuilder.setAutoPlayAnimations(true)
                                controllerBuilder.setUri(Uri.parse(motivationalGifUrl))
                                controllerBuilder.setControllerListener(AnimatedImageListener())
                                fragment.binding?.sincerityScore?.topperInspirationalImage?.controller = controllerBuilder.build()
                            }

                            if (sincerityData[myDynamicKey]?.get("coobo") != null) {

                                // The URL is stored on the fragment, and the click handler reads
                                // it at tap time, so a later emission's URL is the one used.
                                fragment.cooboImageUrl = sincerityData[myDynamicKey]?.get("coobo").toString()

                                // An empty coobo string changes no visibility and sets no
                                // listener.
                                if (fragment.cooboImageUrl.isNotEmpty()) {
                                    fragment.binding?.sincerityScore?.cooboImage?.visibility = View.VISIBLE

                                    // The dialog's arguments come from the same entry: title,
                                    // description as the subtitle, and button_title under
                                    // lock_period, with sincerity_path set to true.
                                    fragment.binding?.sincerityScore?.cooboImage?.setOnClickListener{
                                        val clickActionsGifDialogFragment = ClickActionsGifDialogFragment()
                                        val cooboBundle = Bundle()
                                        cooboBundle.putString("coobo_image_url", fragment.cooboImageUrl)
                                        cooboBundle.putBoolean("sincerity_path",true)
                                        cooboBundle.putString("gif_title",sincerityData[myDynamicKey]?.get("title"))
                                        cooboBundle.putString("gif_subtitle",sincerityData[myDynamicKey]?.get("description"))
                                        cooboBundle.putString("lock_period",sincerityData[myDynamicKey]?.get("button_title"))
                                        clickActionsGifDialogFragment.arguments = cooboBundle
                                        clickActionsGifDialogFragment.show(fragment.parentFragmentManager,"DialogFragment")
                                    }
                                }
                            }
                        } else
                            fragment.hideLoadingView()
                    }catch (e : Exception) {
                        // Any failure while filling the card is only logged.
                        Log.e("Exception",e.localizedMessage)
                    }
                    1 -> {
                        try {
                            // The shared static dialog is dismissed only if it is showing, and it
                            // is then cleared in every case. An IllegalArgumentException from
                            // dismissing is logged.
                            if(LoaderDialog.dialog!=null) {
                                if(LoaderDialog.dialog!!.isShowing)
                                    LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        }catch (e : IllegalArgumentException) {
                            Log.e("Exception",e.localizedMessage)
                        }

                        // This runs even when dismissing the dialog failed.
                        fragment.hideLoadingView()
                    }
                }
            }
        }
    }
}

// The sincerity card's description, text, gif and coobo views, as its binding names them.
private val ProfileCardBinding.topperInspirationDescription get() = subtitleView
private val ProfileCardBinding.motivationalText get() = titleView
private val ProfileCardBinding.topperInspirationalImage get() = draweeView
private val ProfileCardBinding.cooboImage get() = imageView
