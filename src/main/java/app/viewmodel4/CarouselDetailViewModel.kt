/*
 * A BaseViewModel bound to Carousel that adds no members of its own.
 */
package app.viewmodel4

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import ui.viewholder.BaseViewModel

 class CarouselDetailViewModel(application: Application) : BaseViewModel<Carousel>(application)
