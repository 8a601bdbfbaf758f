/*
 * Declares a view model for Carousel data that adds no members of its own to BaseViewModel.
 */
package app.carousel

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) :
    BaseViewModel<Carousel>(application)
