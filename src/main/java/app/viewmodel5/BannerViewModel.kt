/*
 * Specializes BaseViewModel to BannerInfo for banner data and adds no members of its own.
 */
package app.viewmodel5

import android.app.Application
import ui.viewholder.BaseViewModel
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo

class BannerViewModel constructor(application: Application) : BaseViewModel<BannerInfo>(application) {
}
