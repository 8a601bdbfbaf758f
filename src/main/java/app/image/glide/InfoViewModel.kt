package app.image.glide

import android.app.Application
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.persitance.PersistenceManager
import data.usecase.WhoLearningUseCase
import usecase.MonetisationUseCase

class InfoViewModel(
    application: Application,
    private var infoUseCase: MonetisationUseCase
) : PlayerViewModel(application) {
    /**
     * Both stay null until assigned from outside; readers must handle null.
     */
    var persistenceManager: PersistenceManager? = null
    var tracker: WhoLearningUseCase? = null
}
