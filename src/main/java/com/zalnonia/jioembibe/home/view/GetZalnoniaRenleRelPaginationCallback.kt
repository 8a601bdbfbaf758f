/*
 * Appends one fetched page of items to a single carousel already held by the home adapter and asks
 * the adapter to show them. The helper names the carousel by cType, its row by sectionType and the
 * nested adapter to update. The items are added to the data first, so if any helper field is
 * missing, the data still grows but no adapter update happens. Errors and loading are ignored.
 */
package com.zalnonia.jioembibe.home.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import kotlin.jvm.functions.Function1

class GetZalnoniaRenleRelPaginationCallback(
    private val fragment: MyHomeFragment,
    private val helper: ELCPaginationHelper
) : Function1<DataWrapper<Carousel?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<Carousel?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                fragment.apply {
                    val carousel = dataWrapper.data
                    // A null page or item list changes nothing, and a matching carousel whose own
                    // list is null gets no items.
                    carousel?.data?.let { newList ->
                                elcSectionsAdapter.data.carousels?.find { it.cType == helper.cType }?.let { carousel ->
                                    carousel.data?.addAll(
                                        newList
                                    )
                                }
                                // sectionType must be decimal text: for example, "3" gives row
                                // position 3, while any non-numeric text makes toInt throw.
                                helper.cType?.let { type ->
                                    helper?.sectionType?.toInt()?.let { position ->
                                        helper.adapter?.let { adapter ->
                                            elcSectionsAdapter.appendCarouselItems(
                                                adapter,
                                                position,
                                                type
                                            )
                                        }
                                    }
                                }
                            }

                }
            }
            Status.ERROR -> {
            }
            Status.LOADING -> {
            }
        }
    }
}
