package app.eldeza.ui

import android.app.Application
import usecase.MonetisationUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan

class PlanSelectionViewModel(
    application: Application,
    var useCase: MonetisationUseCase,
) : PlayerViewModel(application) {

    /**
     * The selected plan; null until a caller assigns one.
     */
    var plan: ZalnoniaPlan? = null
}
