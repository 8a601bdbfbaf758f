package content

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Carousel
import ui.viewholder.BaseViewModel

/**
 * Holds the carousel that a my-school content card shows; it only fixes BaseViewModel's type.
 */
class ContentViewModel(application: Application) : BaseViewModel<Carousel>(application)
