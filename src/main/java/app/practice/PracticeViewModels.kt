package app.practice

import android.app.Application
import androidx.lifecycle.ViewModel
import api.fiber.FiberApi
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel
import data.repository.RemoteDataSource
import data.repository.Repository
import practice.ChapterDetailRepository
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The view models of the practice screens, as the app's graph makes them (PracticeScreenViewModel
 * reads none of its use cases). AppComponent's view model map takes them in.
 */
fun practiceViewModels(application: Application, retrofit: () -> Retrofit): Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
    PracticeViewModel::class.java to Provider {
        PracticeViewModel(application).apply {
            practiceUseCase = ChapterDetailRepository(Repository(RemoteDataSource(retrofit().create(FiberApi::class.java))))
        }
    },
    PracticeScreenViewModel::class.java to Provider { PracticeScreenViewModel(application) },
)
