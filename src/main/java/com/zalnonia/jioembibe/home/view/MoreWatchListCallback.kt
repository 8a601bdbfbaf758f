/*
 * On success, it tags the page session as a Normal subtype sourced from the MyWatchList section.
 * It then stores the myVideos list as JSON in the caller's bundle and navigates to the more page
 * with that bundle. Errors and loading do nothing.
 */
package com.zalnonia.jioembibe.home.view

import app.analytics4.SectionConfigHelper
import android.os.Bundle
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.home.MoreListRes
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.functions.Function1

class MoreWatchListCallback(private val bundle: Bundle, private val fragment: MyHomeFragment) : Function1<DataWrapper<MoreListRes?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<MoreListRes?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                PageSessionIdData.apply {
                    subtype = "Normal"
                    sourceReference = SectionConfigHelper.getSectionReference("MyWatchList")
                }
                // The bundle is changed in place, so the caller's bundle also keeps this key. When
                // myVideos is null, the key is stored with a null value and navigation still
                // happens.
                bundle.putString(
                    "more_page_data",
                    dataWrapper.data?.myVideos?.let {
                        Utils.toJson(
                            it
                        )
                    }
                )
                fragment.navigateTo("home_to_more_userhome", bundle)
            }
            Status.ERROR -> {
            }
            Status.LOADING -> {
            }
        }
    }

}
