/*
 * Builds the view models of the learn, home, revision, summary and related screens, keyed by
 * class, and wires each one's data layer. A Provider makes a new view model from the application
 * and, in most entries, sets its use-case or repository properties in an apply block. Each such
 * property holds a chain of source and repository objects over a service interface that retrofit
 * creates. Both retrofit and persistenceManager are functions, so nothing is created until a
 * Provider runs, and retrofit() is called again for every service. Shared lambdas build the chains
 * that more than one view model needs.
 */
package app.learn

import android.app.Application
import androidx.lifecycle.ViewModel
import api.ScoreApiService
import app.remote.sources.ContentRepository
import app.remote.sources.ContentServiceSource
import api.ContentApiService
import app.practice.data.BookSummaryApi
import app.practice.data.PracticeCountService
import app.practice.data.PracticeRemoteSource
import app.practice.data.PracticeRepository
import app.remote.sources.ScoreRepository
import app.remote.sources.ScoreServiceSource
import app.remote.sources.UserRepository
import app.remote.sources.UserServiceSource
import app.repository.holder.ContentRepositoryHolder
import app.topicsummary.TopicSummaryService
import app.usecase.BookSummaryUseCase
import app.usecase.BookDetailUseCase
import app.usecase.LearnRepositoryHolder
import app.viewmodel2.MySchoolDetailsViewModel
import app.viewmodel7.LoadingViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.learn.topic.data.TopicSummaryRepository
import com.zalnonia.jioembibe.myschool.data.MySchoolDataSource
import com.zalnonia.jioembibe.myschool.data.MySchoolRepository
import com.zalnonia.jioembibe.myschool.data.MySchoolService
import content.viewmodel.ContentSummaryViewModel
import datasource.TopicSummaryApi
import datasource.TopicSummaryRemoteDataSource
import learn.book.BookSummaryViewModel
import learn.book.ChapterDetailsViewModel
import learn.book.VideoSummaryViewModel
import api.renlerel.ElcRepository
import api.renlerel.ElcUseCase
import api.renlerel.LiveClassApi
import app.content.WatchListApiService
import app.home.sections.PaginatedSectionViewModel
import app.network.home.ContentApi
import app.network.home.SectionApi
import app.practice.data.LearnApiService
import app.renlerel.RenleRelRepository
import app.sources.ProgressSource
import app.sources.VideoDetailSource
import app.viewmodel.PlayerViewModel
import app.viewmodel7.FlagViewModel
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.zalnonia.jioembibe.learn.data.LearnRepository
import com.zalnonia.jioembibe.learn.domain.LearnUseCase
import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel
import data.BookmarkQuestionRemoteDataSource
import data.BookmarkQuestionRepository
import datasource.HomeRemoteDataSource
import datasource.LearnRemoteDataSource
import home.HomeRemoteService
import ka.ActivityViewHolder
import ka.RevisionApi
import more.MoreItemRemoteService
import more.MoreItemRemoteSource
import more.MoreRemoteService
import more.MoreRemoteSource
import repository.SubjectRemoteDataSource
import repository.SubjectRepository
import retrofit2.Retrofit
import usecase.BookmarkQuestionUseCase
import usecase.HomeUseCase
import usecase.RevisionUseCase
import javax.inject.Provider
import app.section2.SectionViewModel as SubjectSectionViewModel

/**
 * The view models of the learn tab, the user home and its revision screens, as the app's graph makes
 * them: each with the use cases over the services that [retrofit] creates. AppComponent's
 * view model map takes them in.
 */
fun learnViewModels(
    application: Application,
    persistenceManager: () -> PersistenceManager,
    retrofit: () -> Retrofit
): Map<Class<out ViewModel>, Provider<ViewModel>> {
    // This is a lambda, not a value, so each call builds a new repository chain over a new
    // LiveClassApi service. The view models that use it never share an instance.
    val liveClasses = { RenleRelRepository(ElcUseCase(ElcRepository(retrofit().create(LiveClassApi::class.java)))) }
    // Only MyHomeViewModel uses this.
    val homeUseCase = { HomeUseCase(HomeRemoteDataSource(retrofit().create(HomeRemoteService::class.java))) }
    // PracticeRemoteSource takes two services, BookSummaryApi and PracticeCountService, both
    // created from retrofit. BookSummaryViewModel and ChapterDetailsViewModel each get their own
    // chain from this lambda.
    val bookSummary = {
        BookSummaryUseCase(PracticeRepository(PracticeRemoteSource(
            retrofit().create(BookSummaryApi::class.java), retrofit().create(PracticeCountService::class.java))))
    }
    // Wraps LearnApiService in UserServiceSource and UserRepository. Only BookVideoViewModel uses
    // it.
    val bookDetail = { BookDetailUseCase(UserRepository(UserServiceSource(retrofit().create(LearnApiService::class.java)))) }
    // The keys are the exact view model classes. With mapOf, a class listed twice keeps only its
    // last Provider, so a second entry for an existing class would replace the first one without
    // any error.
    return mapOf(
        LearnViewModel::class.java to Provider {
            // The properties below are assigned only after the constructor returns. The view
            // model's own initialisation therefore cannot use them.
            LearnViewModel(application).apply {
                // This chain and learnRepository below rest on different services: LearnApiService
                // here and ContentApi there.
                learnUseCase = LearnUseCase(LearnRepository(LearnRemoteDataSource(retrofit().create(LearnApiService::class.java))))
                cacheRepository = liveClasses()
                // CarouselViewModel's carouselUseCase uses the same VideoDetailSource chain, but
                // each Provider builds its own.
                learnRepository = VideoDetailSource(MoreRemoteSource(MoreRemoteService(retrofit().create(ContentApi::class.java))))
            }
        },
        SubjectSectionViewModel::class.java to Provider {
            SubjectSectionViewModel(application).apply {
                // SubjectService is named with its full package because it is not imported.
                subjectRepository = SubjectRepository(SubjectRemoteDataSource(retrofit().create(repository.SubjectService::class.java)))
            }
        },
        PaginatedSectionViewModel::class.java to Provider {
            PaginatedSectionViewModel(application).apply {
                // ProgressSource wraps SectionApi through MoreItemRemoteSource and
                // MoreItemRemoteService.
                paginationUseCase = ProgressSource(MoreItemRemoteSource(MoreItemRemoteService(retrofit().create(SectionApi::class.java))))
            }
        },
        PlayerViewModel::class.java to Provider { PlayerViewModel(application) },
        MyHomeViewModel::class.java to Provider {
            MyHomeViewModel(application).apply {
                // Inside apply, a bare homeUseCase would resolve to the local lambda val rather
                // than the view model's property. The this qualifier is needed to assign the
                // property.
                this.homeUseCase = homeUseCase()
                // Each liveClasses() call builds a separate chain, so elcUseCase and elcUseCaseTwo
                // hold two distinct objects.
                elcUseCase = liveClasses()
                elcUseCaseTwo = liveClasses()
            }
        },
        RevisionListViewModel::class.java to Provider {
            RevisionListViewModel(application).apply {
                // RevisionApi is wrapped in ActivityViewHolder before it reaches RevisionUseCase.
                revisionUserCase = RevisionUseCase(ActivityViewHolder(retrofit().create(RevisionApi::class.java)))
            }
        },
        VideoSummaryViewModel::class.java to Provider {
            VideoSummaryViewModel(application).apply {
                // LearnRepositoryHolder rests on the score service, ScoreApiService, not on a
                // learn API.
                videoSummaryUseCase = LearnRepositoryHolder(ScoreRepository(ScoreServiceSource(retrofit().create(ScoreApiService::class.java))))
            }
        },
        ContentSummaryViewModel::class.java to Provider {
            ContentSummaryViewModel(application).apply {
                // SummaryViewModel's summaryAnalytics builds the same TopicSummaryService chain,
                // created separately.
                summaryUseCase = TopicSummaryService(TopicSummaryRepository(TopicSummaryRemoteDataSource(retrofit().create(TopicSummaryApi::class.java))))
                // SummaryViewModel's eventTracker builds this same CooboSource chain
                // independently.
                useCase = app.sources.CooboSource(repository.CooboRepository(com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource(retrofit().create(app.network.home.CoobosApi::class.java))))
            }
        },
        learn.book.SummaryViewModel::class.java to Provider {
            learn.book.SummaryViewModel(application).apply {
                // LearnSummarySource takes LearnApiService, the same interface LearnViewModel and
                // BookVideoViewModel use, created anew here.
                summaryUseCase = com.zalnonia.jioembibe.learn.data.LearnSummaryRepository(source.LearnSummarySource(retrofit().create(LearnApiService::class.java)))
                summaryAnalytics = TopicSummaryService(TopicSummaryRepository(TopicSummaryRemoteDataSource(retrofit().create(TopicSummaryApi::class.java))))
                eventTracker = app.sources.CooboSource(repository.CooboRepository(com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource(retrofit().create(app.network.home.CoobosApi::class.java))))
            }
        },
        BookSummaryViewModel::class.java to Provider {
            BookSummaryViewModel(application).apply {
                bookSummaryUseCase = bookSummary()
                // The this qualifier is needed because the function parameter persistenceManager
                // shadows the property. Calling persistenceManager() here obtains the manager only
                // when this Provider runs.
                this.persistenceManager = persistenceManager()
            }
        },
        ChapterDetailsViewModel::class.java to Provider {
            ChapterDetailsViewModel(application).apply {
                // ChapterDetailsViewModel gets its own book summary chain from the shared lambda,
                // not BookSummaryViewModel's instance.
                bookSummaryUseCase = bookSummary()
                elcUseCase = liveClasses()
            }
        },
        learn.book.BookVideoViewModel::class.java to Provider {
            learn.book.BookVideoViewModel(application).apply {
                // The property is named learnUseCase but receives the BookDetailUseCase chain over
                // LearnApiService.
                learnUseCase = bookDetail()
            }
        },
        MySchoolDetailsViewModel::class.java to Provider {
            MySchoolDetailsViewModel(application).apply {
                // MySchoolRepository over MySchoolDataSource is assigned directly, with no
                // separate use-case layer.
                mySchoolUseCase = MySchoolRepository(MySchoolDataSource(retrofit().create(MySchoolService::class.java)))
            }
        },
        app.timeline.TimelineViewModel::class.java to Provider {
            app.timeline.TimelineViewModel(application).apply {
                // The track chain wraps TrackApi three levels deep before reaching
                // TimelineViewModel.
                trackUsecase = app.usecase.TrackRepositoryHolder(com.zalnonia.jioembibe.track.data.TrackRepository(
                    com.zalnonia.jioembibe.track.data.TrackRemoteDataSource(retrofit().create(tracking.TrackApi::class.java))))
            }
        },
        app.di.SubjectViewModel::class.java to Provider { app.di.SubjectViewModel(application) },
        app.carousel2.CarouselViewModel::class.java to Provider {
            app.carousel2.CarouselViewModel(application).apply {
                // This is the same layering as LearnViewModel's learnRepository, over ContentApi.
                carouselUseCase = VideoDetailSource(MoreRemoteSource(MoreRemoteService(retrofit().create(ContentApi::class.java))))
            }
        },
        LoadingViewModel::class.java to Provider {
            LoadingViewModel(application).apply {
                // The settingsStore property receives a content repository chain over
                // ContentApiService.
                settingsStore = ContentRepositoryHolder(ContentRepository(ContentServiceSource(retrofit().create(ContentApiService::class.java))))
            }
        },
        FlagViewModel::class.java to Provider {
            FlagViewModel(application).apply {
                // Bookmark questions go through WatchListApiService, wrapped by the remote data
                // source, the repository and BookmarkQuestionUseCase.
                bookmarkQuestionUseCase = BookmarkQuestionUseCase(
                    BookmarkQuestionRepository(BookmarkQuestionRemoteDataSource(retrofit().create(WatchListApiService::class.java)))
                )
            }
        },
    )
}
