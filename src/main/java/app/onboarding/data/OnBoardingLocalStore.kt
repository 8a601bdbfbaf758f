package app.onboarding.data

import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB_
import com.newrelic.agent.android.instrumentation.Instrumented
import io.objectbox.Box

@Instrumented
class OnBoardingLocalStore(val remoteSource: OnBoardingServiceBundle) {

    /**
     * Stays null if the store was unavailable at construction. This class never reopens it.
     */
    var pageResponseBox: Box<ApiResponseOB>? = null

    init {
        // The box is only opened when the store has been set up and is still open
        if (AppGlobals.isBoxStoreInitialized() && !AppGlobals.boxStore.isClosed) {
            pageResponseBox =
                AppGlobals.boxStore.boxFor(ApiResponseOB::class.java)
        }
    }

    /**
     * Returns the first cached "page_who_is_learning" response. Returns null if there is none or
     * the box is unopened.
     */
    fun findWhoIsLearning(): ApiResponseOB? {
        var builder = pageResponseBox?.query()
        builder?.equal(ApiResponseOB_.page, "page_who_is_learning")
        return builder
            ?.build()?.findFirst()
    }


}
