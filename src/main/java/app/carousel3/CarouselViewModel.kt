/*
 * A view model that adds nothing to BaseViewModel beyond typing it to Carousel.
 */
package app.carousel3

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application)
