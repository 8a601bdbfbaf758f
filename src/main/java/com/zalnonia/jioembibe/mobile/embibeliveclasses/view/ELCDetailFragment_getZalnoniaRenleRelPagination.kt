/*
 * Merges one page of load-more results into the sections adapter. Only the status with ordinal 0
 * and a non-null item list is used. The items are appended to the first carousel whose cType
 * matches the request, and the adapter is then asked to show them through appendCarouselItems.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper

class ELCDetailFragment_getZalnoniaRenleRelPagination(
    val fragment: ELCDetailFragment,
    val paginationHelper: ELCPaginationHelper
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val wrapper = result as DataWrapper<*>
        if (wrapper.status.ordinal == 0) {
            val newItems = (wrapper.data as Carousel?)?.data
            if (newItems != null) {
                fragment.sectionsAdapter?.data?.carousels?.let { carousels ->
                    val carousel = carousels.firstOrNull { it.cType == paginationHelper.cType }
                    carousel?.data?.addAll(newItems)
                }
                val cType = paginationHelper.cType
                if (cType != null) {
                    val sectionType = paginationHelper.sectionType
                    if (sectionType != null) {
                        val adapter = paginationHelper.adapter
                        if (adapter != null) {
                            // Runs only when cType, sectionType and the helper's adapter are all
                            // non-null; sectionType is converted with toInt().
                            fragment.sectionsAdapter?.appendCarouselItems(adapter, sectionType.toInt(), cType)
                        }
                    }
                }
            }
        }
    }
}
