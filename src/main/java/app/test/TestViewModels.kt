package app.test

import android.app.Application
import androidx.lifecycle.ViewModel
import app.feedback.model.TestFeedbackViewModel
import app.feedback.model.TestHomeViewModel
import app.feedback.model.TestPaperViewModel
import app.feedback.model.VideoViewModel
import app.feedback2.FeedbackRepository
import app.feedback2.FeedbackServiceWrapper
import app.network.test.TestApi
import app.playback.PlaybackListener
import app.lazy.TestRepository
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import home.HomeViewModel
import test.api.XPathWebService
import playerviewmodel.SystemViewModel
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The view models of the test tab, create your own test, the test summary and the test feedback, as
 * the app's graph makes them: each with the test use case over the service that [retrofit] creates.
 * AppComponent's view model map takes them in.
 */
fun testViewModels(application: Application, persistenceManager: () -> PersistenceManager, retrofit: () -> Retrofit): Map<Class<out ViewModel>, Provider<ViewModel>> {
    val testUseCase = { PlaybackListener(FeedbackRepository(FeedbackServiceWrapper(retrofit().create(TestApi::class.java)))) }
    return mapOf(
        HomeViewModel::class.java to Provider { HomeViewModel(application) },
        SystemViewModel::class.java to Provider { SystemViewModel() },
        TestHomeViewModel::class.java to Provider { TestHomeViewModel(application).apply { this.testUseCase = testUseCase() } },
        TestPaperViewModel::class.java to Provider { TestPaperViewModel(application).apply { this.testUseCase = testUseCase() } },
        VideoViewModel::class.java to Provider { VideoViewModel(application).apply { this.testUseCase = testUseCase() } },
        TestFeedbackViewModel::class.java to Provider { TestFeedbackViewModel(application).apply { this.testUseCase = testUseCase() } },
        TestActivityViewModel::class.java to Provider {
            TestActivityViewModel(TestRepository(retrofit().create(test.api.TestApi::class.java), retrofit().create(XPathWebService::class.java)))
                .apply { this.persistenceManager = persistenceManager() }
        },
    )
}
