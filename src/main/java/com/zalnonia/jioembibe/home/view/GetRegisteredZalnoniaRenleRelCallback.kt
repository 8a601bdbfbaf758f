package com.zalnonia.jioembibe.home.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import kotlin.jvm.functions.Function1

class GetRegisteredZalnoniaRenleRelCallback(private val fragment: MyHomeFragment) : Function1<DataWrapper<Carousel?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<Carousel?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                fragment.apply {
                    // User Registered Live Classes carousel
                    val carousel = dataWrapper.data
                    // A null page leaves the model untouched. Otherwise the items are appended to
                    // the REGISTERED_RENLEREL carousel held by the view model.
                    carousel?.data?.let { newList ->
                        (viewModel as MyHomeViewModel?)?.elcDataModel?.carousels?.find { it.cType == "REGISTERED_RENLEREL" }?.let { carousel ->
                            carousel.data?.addAll(
                                newList
                            )
                        }

                        // Refresh the ELC Sections Adapter with the filtered model
                        if ((viewModel as MyHomeViewModel?)?.isLoading == false || (viewModel as MyHomeViewModel?)?.showContent == true) {
                            (viewModel as MyHomeViewModel?)?.elcDataModel?.let {
                                // The adapter gets the filtered copy rather than the raw model,
                                // then redraws fully.
                                elcSectionsAdapter.data = filterLiveClassModel(it)
                                elcSectionsAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // Errors are ignored and the registered carousel stays as first loaded.
            Status.ERROR -> {
            }
            Status.LOADING -> {
                 }
        }
    }
}
