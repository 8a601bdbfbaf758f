/*
 * A view model for Carousel items that adds nothing to BaseViewModel.
 */
package app.viewmodel2

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Carousel
import ui.viewholder.BaseViewModel

class CarouselViewModel(application: Application) : BaseViewModel<Carousel>(application) {
}
