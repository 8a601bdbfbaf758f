/*
 * Carousel view model; every behaviour comes from BaseViewModel typed to Carousel.
 */
package carousel

import android.app.Application

import com.zalnonia.jioembibe.common.domain.model.Carousel

import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application)
