package app.ui.carousel

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel

/**
 * ViewModel for the home page carousels
 */
class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application)
