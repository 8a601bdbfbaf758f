/*
 * Declares a view model for Carousel items that adds nothing to BaseViewModel.
 */
package app.di

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application) {}
