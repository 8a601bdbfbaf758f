/*
 * Handles one page response for a carousel section. On success it appends the new items to the
 * matching carousel's data, then asks the section adapter to render them. Other statuses are
 * ignored.
 */
package com.zalnonia.jioembibe.learn.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper

class PaginationCallback(
    private val fragment: BookSummaryFragment,
    private val paginationHelper: ELCPaginationHelper
) : (DataWrapper<*>) -> Unit {
    override fun invoke(it: DataWrapper<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                val response = it.data as Carousel?
                val newItems = response?.data ?: return
                // Carousels are matched by cType. If none matches, nothing is stored, but the
                // render call below still runs.
                fragment.elcSectionsAdapter.data.carousels?.firstOrNull {
                    it.cType == paginationHelper.cType
                }?.let {
                    it.data?.addAll(newItems)
                }
                // Any missing helper field stops before the render call, so items may be stored
                // but not shown.
                val cType = paginationHelper.cType ?: return
                val sectionType = paginationHelper.sectionType?.toInt() ?: return
                val adapter = paginationHelper.adapter ?: return
                fragment.elcSectionsAdapter.appendCarouselItems(adapter, sectionType, cType)
            }
            else -> Unit
        }
    }
}
