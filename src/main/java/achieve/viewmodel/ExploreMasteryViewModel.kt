package achieve.viewmodel

import android.app.Application
import app.achieve.ReadinessUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData

class ExploreMasteryViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var achieveUseCase: ReadinessUseCase
    var masteryItems = ArrayList<ExploreMasteryitemData>()
    var journeyId: String? = null
    var journeyName: String? = null
    /**
     * Title, source and media type start as fixed labels until overridden; journey fields start
     * null.
     */
    var screenTitle: String? = "Achieve Journey"
    var sourceName: String = "unknown"
    var mediaType: String? = "unknown"
}
