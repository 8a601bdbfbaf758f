/*
 * Specializes the base view model for the home Carousel model and adds nothing.
 */
package app.carousel4

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application)
