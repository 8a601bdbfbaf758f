/*
 * A view model that passes a deep-link request body to an injected ShareSource and returns that
 * source's LiveData result unchanged.
 */
package app.share

import android.app.Application
import androidx.lifecycle.LiveData
import app.sources.ShareSource
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import javax.inject.Inject

class DeepLinkViewModel(application: Application) :
    PlayerViewModel(application) {
    @Inject
    lateinit var shareUseCase: ShareSource
    /**
     * shareUseCase must be injected before this call, or the lateinit read throws.
     */
    fun fetchDeeplink(deepLinkBody: Any): LiveData<DataWrapper<DeepLinkResponse>> {
        return shareUseCase.getDeeplink(deepLinkBody)
    }
}
