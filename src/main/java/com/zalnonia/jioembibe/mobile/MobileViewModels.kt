/*
 * Builds the map of view model classes to providers that the app's view model map takes in. Each
 * entry is a Provider whose lambda runs only when get() is called, so a new view model and a new
 * service chain are made on every request, and retrofit() and persistenceManager() are called at
 * that time, not when the map is built. Most view models are created with the application and then
 * have their use cases set in apply, before the Provider returns them.
 */
package com.zalnonia.jioembibe.mobile

import achieve.viewmodel.AchieveSetupViewModel
import achieve.viewmodel.AchieveStateViewModel
import achieve.viewmodel.AchieveViewModel
import achieve.viewmodel.ChatViewModel
import achieve.viewmodel.ExploreMasteryViewModel
import android.app.Application
import androidx.lifecycle.ViewModel
import api.renlerel.ElcRepository
import api.renlerel.ElcUseCase
import api.renlerel.LiveClassApi
import app.achieve.ReadinessUseCase
import app.network.service.AchieveApi
import app.network.service.SearchApi
import app.renlerel.RenleRelRepository
import app.topicsummary.TopicSummaryService
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager_Factory
import com.zalnonia.jioembibe.learn.topic.data.TopicSummaryRepository
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel_Factory
import com.zalnonia.jioembibe.mobile.data.SearchRemoteDataSource
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel
import api.fiber.FiberApi
import data.repository.RemoteDataSource
import datasource.TopicSummaryApi
import datasource.TopicSummaryRemoteDataSource
import data.repository.Repository
import practice.ChapterDetailRepository
import liveclass.viewmodel.LiveClassViewModel
import remote2.GoalRemoteService
import remote2.GoalRemoteSource
import retrofit2.Retrofit
import search.SearchRepository
import javax.inject.Provider

/**
 * The view models of the main shell's screens (Achieve, the chat bot, live classes, search, practice), as the app's graph
 * makes them: each with the use cases over the services that [retrofit] creates. AppComponent's
 * view model map takes them in.
 */
fun mobileViewModels(
    application: Application,
    persistenceManager: () -> PersistenceManager,
    retrofit: () -> Retrofit
): Map<Class<out ViewModel>, Provider<ViewModel>> {
    // A function, not a shared value: each of the five Achieve-side providers calls it and gets
    // its own ReadinessUseCase, over a new AchieveApi service.
    val readiness = { ReadinessUseCase(GoalRemoteSource(GoalRemoteService(retrofit().create(AchieveApi::class.java)))) }
    // The keys are distinct classes; a repeated key in mapOf would keep only the last provider.
    return mapOf(
        ExploreMasteryViewModel::class.java to Provider { ExploreMasteryViewModel(application).apply { achieveUseCase = readiness() } },
        AchieveViewModel::class.java to Provider { AchieveViewModel(application).apply { achieveUseCase = readiness() } },
        AchieveStateViewModel::class.java to Provider { AchieveStateViewModel(application).apply { achieveUseCase = readiness() } },
        AchieveSetupViewModel::class.java to Provider { AchieveSetupViewModel(application).apply { achieveUseCase = readiness() } },
        AchieveDiagnosticViewModel::class.java to Provider { AchieveDiagnosticViewModel_Factory({ application }, { persistenceManager() }, { readiness() }).get() },
        LiveClassViewModel::class.java to Provider {
            // LiveClassViewModel takes its repository through the constructor, as a chain of four
            // wrappers around LiveClassApi.
            LiveClassViewModel(application, RenleRelRepository(ElcUseCase(ElcRepository(retrofit().create(LiveClassApi::class.java)))))
        },
        SearchViewModel::class.java to Provider {
            // Three services are created from retrofit() here, one for each field that calls the
            // network.
            SearchViewModel(application).apply {
                searchRepository = SearchRepository(SearchRemoteDataSource(retrofit().create(SearchApi::class.java)))
                localStore = TopicSummaryService(TopicSummaryRepository(TopicSummaryRemoteDataSource(retrofit().create(TopicSummaryApi::class.java))))
                // The same FiberApi chain as PracticeViewModel's practiceUseCase, but a separate
                // instance.
                sessionHelper = ChapterDetailRepository(Repository(RemoteDataSource(retrofit().create(FiberApi::class.java))))
                this.persistenceManager = persistenceManager()
            }
        },
        ChatViewModel::class.java to Provider {
            ChatViewModel(application).apply {
                this.persistenceManager = persistenceManager()
                // The generated factory takes a provider lambda, so persistenceManager() is called
                // again whenever it is asked for.
                goalsExamDataManager = GoalsExamDataManager_Factory { persistenceManager() }.get()
            }
        },
        PracticeViewModel::class.java to Provider {
            PracticeViewModel(application).apply {
                // A new FiberApi chain for each PracticeViewModel the provider makes.
                practiceUseCase = ChapterDetailRepository(Repository(RemoteDataSource(retrofit().create(FiberApi::class.java))))
            }
        },
    )
}
