/*
 * Builds one object graph for the process and hands its parts out in two ways: explicit injector
 * factories that assign named fields of known activities and fragments, and a by-type fallback,
 * injectMembers, that reflects over @Inject fields. Network parts come first: one persistence
 * manager, one HTTP client and one Retrofit built on it, then API services, data sources and use
 * cases over them, then a map of view-model providers behind a single factory. Providers wrapped
 * in DoubleCheck and properties built by lazy are shared by everything that reads them; plain
 * Providers build anew on each get. App must call inject before any activity or fragment needs
 * fields, because that call installs the activity injector and gives
 * AccessEndedFragmentSubcomponent its fallback.
 */
package app.injection

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics4.PostTimelineActivityUseCase
import app.analytics4.TimelineApi
import app.data.DataRepository
import app.data.RemoteSource
import app.di2.ApiClientFactory
import app.di2.ApiServiceFactory
import app.di2.ApiServiceFactory2
import app.di2.DataSourceFactory
import app.di2.HttpClientFactory
import app.di2.InterceptorFactory
import app.di2.ManagerFactory
import app.di2.ProvidesFactory
import app.di2.RetrofitFactory
import app.di2.RetrofitServiceFactory
import app.di2.ServiceFactory2
import app.di2.ServiceProvider
import app.di2.UseCaseFactory
import app.di2.UseCaseProvider
import app.fragment.ProviderFactory
import app.home.viewmodel.HomeViewModelFactory
import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import network.TokenAuthenticator
import app.onboarding.OnBoardingRepository
import app.onboarding.data.OnBoardingLocalStore
import app.onboarding.data.OnBoardingServiceBundle
import app.onboarding.factory.OnBoardingModule
import app.onboarding.factory.OnboardingModule
import app.provider.CdnServiceFactory
import app.provider.ServiceFactory
import app.remote.source.RemoteDataHolder
import app.viewmodel.StateViewModel
import api.audit.EmTapApi
import app.viewmodel3.OtpViewModel
import app.viewmodel3.PersistenceModelFactory
import app.viewmodel3.ProfileSyncViewModel
import app.viewmodel3.ToggleViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.OtpTokenInterceptor
import com.zalnonia.core.utils.SessionTokenProvider
import com.zalnonia.jioembibe.common.domain.dataSource.EmTapRemoteDataSource
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager_Factory
import com.zalnonia.jioembibe.elrazo.utils.connector.EmtapInAppNotificationHelper
import app.notification.InAppNotificationHandler
import app.notifications2.InAppNotificationApi
import repository.holder.RepositoryHolderOne
import repository.holder.RepositoryHolderTwo
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.OnBoardingFragment
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SplashScreenFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import content.viewmodel.ProviderFactory as ViewModelProviderFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import data.usecase.GoalsUseCase
import data.usecase.SessionUseCase
import data.usecase.WhoLearningUseCase
import javax.inject.Provider
import json.GsonModule
import okhttp3.OkHttpClient
import onboarding.OnboardingRemoteSource
import prepare.PrepareRemoteService
import prepare.PrepareRemoteSource
import repository.EmTapRepository
import retrofit2.Retrofit

/**
 * The app's object graph, written out by hand in the form Dagger generates it (no dagger-compiler
 * runs here). The providers below are the project's provider classes, each built with its module
 * and the providers it reads; those kept once for the app are wrapped as Dagger wraps them. App
 * takes its injector from [inject]. Each *InjectorFactoryProvider hands out one of the factories
 * further down, and each factory's injector sets the @Inject fields of one class: the App
 * factories those of the activities and services, the Landing factories those of the screens that
 * LandingActivity hosts, the Fragment factories those of the screens inside a hosting fragment,
 * and the Test factories those of the test screens.
 */
class AppComponent(val application: Application) {
    /**
     * Declared first because later initializers pass these fields' values during construction; a
     * field read above its own declaration would still be null at that point, so moving a line
     * upward can hand a factory null.
     */
    private val http = HttpClientFactory()
    /**
     * Wraps the constructor's application so that factories taking a Provider rather than a value
     * can read it.
     */
    private val applicationProvider = Provider<Application> { application }
    /**
     * DoubleCheck builds on the first get and returns that same instance on every later get, so
     * every consumer shares one persistence manager.
     */
    private val persistenceManagerProvider = DoubleCheck.provider(DataSourceFactory(http, applicationProvider))
    /**
     * Reads the shared provider on every access and casts it; if the factory produced another
     * type, the cast fails with ClassCastException at that first access.
     */
    val persistenceManager get() = persistenceManagerProvider.get() as PersistenceManager

    /**
     * Kept once for the app, so every Retrofit built on it shares its interceptors and
     * authenticator. The inner lambdas only run when the client is built; at that point the
     * interceptor and authenticator read persistenceManager, which forces the persistence manager
     * to be created first. typed lets each Provider<*> pass where the factory expects a specific
     * generic type.
     */
    private val okHttpClient = DoubleCheck.provider(
        ApiClientFactory(
            http, typed(Provider { OkHttpClient() }),
            typed(Provider { OtpTokenInterceptor(persistenceManager) }),
            typed(ServiceFactory2(http, persistenceManagerProvider)),
            typed(Provider { TokenAuthenticator(application, persistenceManager) }),
            typed(ManagerFactory(http, applicationProvider, persistenceManagerProvider)),
            typed(ProvidesFactory(http)), typed(InterceptorFactory(http)),
            typed(ApiServiceFactory(http, applicationProvider)), 0
        )
    )
    /**
     * One Retrofit over the shared client; every service created below with retrofit.get() goes
     * through it, including those built inside the lazy properties and the view-model providers.
     */
    private val retrofit = DoubleCheck.provider(RetrofitFactory(http, okHttpClient, InterceptorFactory(GsonModule())))
    /**
     * Each API interface is built once from the shared Retrofit; consumers cast the result to
     * GeneralApi, AccountApi or OtpAuthApi when they read it.
     */
    private val generalApi = DoubleCheck.provider(RetrofitServiceFactory(OnboardingModule(), retrofit))
    private val accountApi = DoubleCheck.provider(ApiServiceFactory(app.onboarding.factory.ApiModule(), retrofit))
    private val otpAuthApi = DoubleCheck.provider(ServiceFactory2(OnboardingModule(), retrofit))

    /**
     * Not wrapped in DoubleCheck, so every get creates a new source, although all of them sit on
     * the same three API singletons.
     */
    private val onboardingRemoteSource = Provider {
        OnboardingRemoteSource(generalApi.get() as GeneralApi, accountApi.get() as AccountApi, otpAuthApi.get() as OtpAuthApi)
    }
    /**
     * Consumers cast this provider's result to LoginUseCase.
     */
    private val login = UseCaseFactory(OnboardingModule(), ApiServiceFactory2(OnboardingModule(), onboardingRemoteSource))
    /**
     * Like the onboarding source, this builds a new repository over the same API singletons on
     * each get.
     */
    private val onBoardingRepository = Provider {
        OnBoardingRepository(generalApi.get() as GeneralApi, accountApi.get() as AccountApi, otpAuthApi.get() as OtpAuthApi)
    }
    /**
     * No DoubleCheck wraps this provider here; consumers cast its result to SignUpUseCase.
     */
    private val signUp = UseCaseProvider(OnBoardingModule(), ServiceProvider(OnBoardingModule(), onBoardingRepository))
    /**
     * Each get builds a new ServiceFactory over generalApi and casts its product to
     * PrepareRemoteService.
     */
    private val prepareRemoteSource = Provider {
        PrepareRemoteSource(ServiceFactory(OnboardingModule(), generalApi).get() as PrepareRemoteService)
    }
    /**
     * Consumers cast its result to GoalsUseCase.
     */
    private val goals = ProviderFactory(prepareRemoteSource, 8)
    /**
     * Each get builds a new use case, local store and service bundle, so two view models never
     * share a WhoLearningUseCase; they do share the API singletons underneath. Because the
     * Provider is typed, get needs no cast.
     */
    private val whoLearning = Provider {
        WhoLearningUseCase(
            OnBoardingLocalStore(
                OnBoardingServiceBundle(generalApi.get() as GeneralApi, accountApi.get() as AccountApi, otpAuthApi.get() as OtpAuthApi)
            )
        )
    }
    /**
     * Each get builds a new session use case, repository and ProviderFactory, and casts that
     * factory's product to RemoteSource.
     */
    private val session = Provider { SessionUseCase(DataRepository(ProviderFactory(generalApi, 7).get() as RemoteSource)) }
    /**
     * Reads the shared persistence manager. It is not wrapped in DoubleCheck here, and every
     * consumer below calls get itself.
     */
    private val goalsExamData = GoalsExamDataManager_Factory(typed(persistenceManagerProvider))

    /**
     * A second instance kept once for the app, built on the same shared client as retrofit; only
     * the video sources below read it.
     */
    private val vimeoRetrofit = DoubleCheck.provider(UseCaseProvider(http, okHttpClient))
    /**
     * Reads services from vimeoRetrofit rather than retrofit.
     */
    private val videoRemoteSource = RetrofitFactory(
        app.di.AppModule(), ApiServiceFactory(video.AppModule(), vimeoRetrofit),
        CdnServiceFactory(app.module.AppModule(), vimeoRetrofit)
    )
    /**
     * The members map registers this one provider under both RemoteDataHolder and
     * vimeo.VimeoRepository, so fields of either type resolve to it.
     */
    private val remoteDataHolder = app.di2.ServiceFactory(video.AppModule(), videoRemoteSource)
    /**
     * Built on the main retrofit, not on vimeoRetrofit.
     */
    private val playerRepository = app.viewmodel.ServiceProvider(
        app.module.AppModule(),
        ServiceFactory2(app.di.AppModule(), ServiceFactory(app.module.AppModule(), retrofit))
    )
    /**
     * TimelineApi is created inside a Provider, so the create call runs whenever the inner
     * provider is read, always from the shared Retrofit.
     */
    private val timelineUseCase = UseCaseProvider(
        SigningInButtonBinding(),
        UseCaseFactory(
            SigningInButtonBinding(),
            ApiServiceFactory2(SigningInButtonBinding(), Provider { (retrofit.get() as Retrofit).create(TimelineApi::class.java) })
        )
    )

    /**
     * Built on the first read, under the lock of Kotlin's default lazy, and then shared by the
     * player, recommendation and landing activities and by the members map.
     */
    private val emTapHelper by lazy {
        EmTapHelperClass(EmTapRepository(EmTapRemoteDataSource((retrofit.get() as Retrofit).create(EmTapApi::class.java))))
    }

    /**
     * Shared by every monetisation view model below; the first of those view models to be made
     * triggers its construction.
     */
    private val monetisationUseCase by lazy {
        usecase.MonetisationUseCase(app.datasource.holder.Repository(
            service.ServiceHolder((retrofit.get() as Retrofit).create(paymentapi.MonetisationService::class.java))))
    }

    /** The homework screens' use case over the assignment service. */
    private val homework by lazy {
        // One instance for HwMainViewModel and RalraNorViewModel alike.
        data.usecase.SettingsUseCase(app.homework.HomeWorkRepository(com.zalnonia.jioembibe.onboarding.homework.HomeWorkRemoteDataSource(
            (retrofit.get() as Retrofit).create(app.network.api.AssignmentApi::class.java))))
    }

    /**
     * Built during construction, but each Provider runs only when the factory asks for its class,
     * and it returns a new view model each time. The maps are joined with plus, so when a key
     * appears in more than one map the later map's value wins. The three module functions get
     * lambdas, so the persistence manager and Retrofit are built only when one of their view
     * models first needs them.
     */
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        OtpViewModel::class.java to Provider {
            // Fields are assigned inside apply, after the constructor has run, so only code that
            // runs after construction can read them.
            OtpViewModel(application).apply {
                // Each of these casts throws ClassCastException if the provider produced another
                // type.
                signUpUseCase = signUp.get() as SignUpUseCase
                signInUseCase = login.get() as LoginUseCase
                whoLearningUseCase = whoLearning.get()
                // Inside apply, a bare persistenceManager would name the view model's own
                // property; the label reaches the component's shared instance.
                persistenceManager = this@AppComponent.persistenceManager
                goalsUseCase = goals.get() as GoalsUseCase
            }
        },
        app.viewmodel3.LearnerProfileViewModel::class.java to Provider {
            // Unlike its neighbours, this view model takes its use cases through the constructor
            // and only the persistence manager afterwards.
            app.viewmodel3.LearnerProfileViewModel(application, whoLearning.get(), signUp.get() as SignUpUseCase).apply {
                persistenceManager = this@AppComponent.persistenceManager
            }
        },
        app.viewmodel3.OrgExistsViewModel::class.java to Provider {
            // Only the sign-up use case is set here.
            app.viewmodel3.OrgExistsViewModel(application).apply { signUpUseCase = signUp.get() as SignUpUseCase }
        },
        app.viewmodel3.SignUpFormViewModel::class.java to Provider {
            app.viewmodel3.SignUpFormViewModel(application).apply { signUpUseCase = signUp.get() as SignUpUseCase }
        },
        app.viewmodel3.UserExistsViewModel::class.java to Provider {
            app.viewmodel3.UserExistsViewModel(application).apply {
                signUpUseCase = signUp.get() as SignUpUseCase
                persistenceManager = this@AppComponent.persistenceManager
            }
        },
        app.viewmodel3.ProfileSetupViewModel::class.java to Provider {
            app.viewmodel3.ProfileSetupViewModel(application).apply {
                signUpUseCase = signUp.get() as SignUpUseCase
                persistenceManager = this@AppComponent.persistenceManager
            }
        },
        app.viewmodel3.SignInViewModel::class.java to Provider {
            app.viewmodel3.SignInViewModel(application).apply {
                signInUseCase = login.get() as LoginUseCase
                signUpUseCase = signUp.get() as SignUpUseCase
                persistenceManager = this@AppComponent.persistenceManager
                // Each view model calls get itself, so whether it shares a GoalsExamDataManager
                // depends on the factory rather than on this map.
                goalsExamDataManager = goalsExamData.get()
                whoLearningUseCase = whoLearning.get()
                goalsUseCase = goals.get() as GoalsUseCase
            }
        },
        app.viewmodel3.LoginFlowViewModel::class.java to Provider { app.viewmodel3.LoginFlowViewModel(application) },
        app.viewmodel3.OnboardingStepViewModel::class.java to Provider { app.viewmodel3.OnboardingStepViewModel(application) },
        viewmodel.AccountInfoUpdateViewModel::class.java to Provider {
            viewmodel.AccountInfoUpdateViewModel(application).apply {
                signUpUseCase = signUp.get() as SignUpUseCase
                persistenceManager = this@AppComponent.persistenceManager
            }
        },
        HomeViewModelFactory::class.java to Provider { HomeViewModelFactory(application) },
        StateViewModel::class.java to Provider { StateViewModel(application) },
        WhoLearningViewmodel::class.java to Provider {
            WhoLearningViewmodel(application).apply {
                // Gets its own new WhoLearningUseCase, because that provider is not scoped.
                whoLearningUseCase = whoLearning.get()
                persistenceManager = this@AppComponent.persistenceManager
                goalsUseCase = goals.get() as GoalsUseCase
                goalsExamDataManager = goalsExamData.get()
            }
        },
        GoalsExamViewmodel::class.java to Provider {
            GoalsExamViewmodel(application).apply {
                goalsUseCase = goals.get() as GoalsUseCase
                signUpUseCase = signUp.get() as SignUpUseCase
                persistenceManager = this@AppComponent.persistenceManager
                whoLearningUseCase = whoLearning.get()
                goalsExamDataManager = goalsExamData.get()
            }
        },
        ProfileSyncViewModel::class.java to typed(
            ViewModelProviderFactory(applicationProvider, session, signUp, persistenceManagerProvider, 8)
        ),
        ToggleViewModel::class.java to typed(PersistenceModelFactory(applicationProvider, persistenceManagerProvider, 0)),
        ProfileViewModel::class.java to typed(
            ViewModelProviderFactory(applicationProvider, whoLearning, persistenceManagerProvider, signUp, 6)
        ),
        app.application.PersistenceViewModel::class.java to typed(app.share.ViewModelFactory(applicationProvider, whoLearning, persistenceManagerProvider, 3)),
        HomeWorkOnboardViewModel::class.java to Provider {
            HomeWorkOnboardViewModel(application).apply {
                signUpUseCase = signUp.get() as SignUpUseCase
                signInUseCase = login.get() as LoginUseCase
                persistenceManager = this@AppComponent.persistenceManager
            }
        },
        app.di3.VideoPlayerViewModel::class.java to Provider {
            // The label is needed because the view model has a field with the same name; the cast
            // expects PlayerRepository.
            app.di3.VideoPlayerViewModel(application).apply { playerRepository = this@AppComponent.playerRepository.get() as PlayerRepository }
        },
        com.zalnonia.monetisation.ui.melsabex.viewmodel.MelsaBexScreenViewModel::class.java to Provider {
            // The first monetisation view model to be made builds the lazy use case that the rest
            // then share.
            com.zalnonia.monetisation.ui.melsabex.viewmodel.MelsaBexScreenViewModel(application, monetisationUseCase)
        },
        com.zalnonia.monetisation.ui.melsabex.viewmodel.MonetisationInfoViewModel::class.java to Provider {
            com.zalnonia.monetisation.ui.melsabex.viewmodel.MonetisationInfoViewModel(application, monetisationUseCase)
        },
        com.zalnonia.monetisation.ui.eldeza.EldeZaViewModel::class.java to Provider {
            com.zalnonia.monetisation.ui.eldeza.EldeZaViewModel(application, monetisationUseCase)
        },
        com.zalnonia.monetisation.ui.billing.BillingFormViewModel::class.java to Provider {
            com.zalnonia.monetisation.ui.billing.BillingFormViewModel(application, monetisationUseCase)
        },
        app.eldeza.ui.PlanSelectionViewModel::class.java to Provider { app.eldeza.ui.PlanSelectionViewModel(application, monetisationUseCase) },
        monetisation.FounderNoteViewModel::class.java to Provider {
            // Two fields set in one apply, separated by a semicolon; the sign-up use case comes
            // from the same provider the onboarding view models read.
            monetisation.FounderNoteViewModel(application, monetisationUseCase).apply { persistenceManager = this@AppComponent.persistenceManager; signUpUseCase = signUp.get() as SignUpUseCase }
        },
        app.image.glide.InfoViewModel::class.java to Provider {
            // The view model's tracker field receives the WhoLearningUseCase.
            app.image.glide.InfoViewModel(application, monetisationUseCase).apply { tracker = whoLearning.get(); persistenceManager = this@AppComponent.persistenceManager }
        },
        app.share.DeepLinkViewModel::class.java to Provider {
            // Each DeepLinkViewModel gets its own share chain and a newly created DeepLinkApi
            // service, all on the shared Retrofit.
            app.share.DeepLinkViewModel(application).apply {
                shareUseCase = app.sources.ShareSource(app.share.repository.ShareRepository(
                    share.ShareRemoteSource((retrofit.get() as Retrofit).create(app.network.home.DeepLinkApi::class.java))))
            }
        },
        app.practice.PracticeSetupViewModel::class.java to Provider { app.practice.PracticeSetupViewModel(application).apply { practiceUseCase = practice.ChapterDetailRepository(data.repository.Repository(data.repository.RemoteDataSource((retrofit.get() as Retrofit).create(api.fiber.FiberApi::class.java)))) } },
    ) + mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel::class.java to Provider {
            // Receives the lazy homework use case, so it shares that instance with
            // RalraNorViewModel.
            com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel(application).apply {
                homeWorkUseCase = homework
                persistenceManager = this@AppComponent.persistenceManager
                whoLearningUseCase = whoLearning.get()
                goalsExamDataManager = goalsExamData.get()
            }
        },
        com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel::class.java to Provider {
            // homeUseCase is assigned the same homework instance that HwMainViewModel gets.
            com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel(application).apply { homeUseCase = homework }
        },
        app.viewmodel.NotificationViewModel::class.java to Provider {
            // The notification chain and its InAppNotificationApi service are built afresh for
            // each view model.
            app.viewmodel.NotificationViewModel(application).apply {
                useCase = app.viewmodel6.RepositoryHolder(app.datasource2.DataSourceHolder(app.notifications.NotificationRepository(
                    (retrofit.get() as Retrofit).create(InAppNotificationApi::class.java))))
            }
        },
    ) + app.learn.learnViewModels(application, { persistenceManager }, { retrofit.get() as Retrofit }) +
        com.zalnonia.jioembibe.mobile.mobileViewModels(application, { persistenceManager }, { retrofit.get() as Retrofit }) +
        app.test.testViewModels(application, { persistenceManager }, { retrofit.get() as Retrofit })
    /**
     * Built on first read and then reused; its Provider always hands back the same map, so all
     * screens share one factory whatever view model they request.
     */
    val viewModelFactory by lazy { ProviderFactory(Provider { viewModels }, 0).get() as ViewModelProvider.Factory }

    /** The graph's members by type, for [injectMembers]. */
    private val members: Map<Class<*>, () -> Any> by lazy {
        // Keys are matched exactly against a field's declared type, so a field typed as a subtype
        // or supertype of a key is left unset. Lambdas that read a provider or a lazy property
        // share one instance; those that call a constructor, such as TestLauncher, DialogManager,
        // the adapter and the repositories, give every injected field a new object.
        // ViewModelProvider.Factory and app.fragment.ViewModelFactory both resolve to the single
        // viewModelFactory.
        mapOf(
            ViewModelProvider.Factory::class.java to { viewModelFactory },
            app.fragment.ViewModelFactory::class.java to { viewModelFactory },
            Retrofit::class.java to { retrofit.get() as Retrofit },
            PersistenceManager::class.java to { persistenceManager },
            com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager::class.java to { goalsExamData.get() },
            RemoteDataHolder::class.java to { remoteDataHolder.get() },
            vimeo.VimeoRepository::class.java to { remoteDataHolder.get() },
            PlayerRepository::class.java to { playerRepository.get() },
            PostTimelineActivityUseCase::class.java to { timelineUseCase.get() },
            EmTapHelperClass::class.java to { emTapHelper },
            com.zalnonia.jioembibe.test_migrated.utils.TestLauncher::class.java to { com.zalnonia.jioembibe.test_migrated.utils.TestLauncher().apply { progressBar = app.observers.LoaderDialog() } },
            dialog.DialogManager::class.java to { dialog.DialogManager() },
            com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter::class.java to { com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter() },
            DispatchingAndroidInjector::class.java to { dispatching(emptyMap()) },
            app.sources.CooboSource::class.java to {
                // A new source, repository and CoobosApi service for every field injected.
                app.sources.CooboSource(repository.CooboRepository(com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource(
                    (retrofit.get() as Retrofit).create(app.network.home.CoobosApi::class.java))))
            },
            com.zalnonia.jioembibe.stylekit.data.CarouselRepository::class.java to {
                // A new repository and ContentApi service for every field injected.
                com.zalnonia.jioembibe.stylekit.data.CarouselRepository(more.MoreRemoteService((retrofit.get() as Retrofit).create(app.network.home.ContentApi::class.java)))
            },
            data.WatchListRepository::class.java to {
                // A new repository and WatchListApiService for every field injected.
                data.WatchListRepository(data.WatchListRemoteDataSource((retrofit.get() as Retrofit).create(app.content.WatchListApiService::class.java)))
            },
        )
    }

    /**
     * Sets the @Inject fields of a screen that no factory of the graph names (the screens that the
     * main shell and its tabs host), each from the member of the graph of the field's type.
     */
    fun injectMembers(instance: Any) {
        // Starts at the runtime class and climbs, so @Inject fields declared in a base class such
        // as a shared base fragment get set too.
        var type: Class<*>? = instance.javaClass
        // Stops below Object, whose superclass is null anyway; the null check also ends the walk
        // there.
        while (type != null && type != Any::class.java) {
            // declaredFields lists one class's own fields, private ones included but inherited
            // ones excluded, which is why the loop climbs to superclasses.
            for (field in type.declaredFields) {
                // Example: a field declared as PersistenceManager finds the entry that returns the
                // shared persistenceManager; a field declared as a PersistenceManager subclass
                // finds nothing.
                val member = members[field.type]
                // A field is left as it was unless it has a mapped type and carries
                // javax.inject.Inject, which is retained at run time and so visible to reflection.
                if (member == null || !field.isAnnotationPresent(javax.inject.Inject::class.java)) continue
                // Needed because Kotlin's lateinit backing fields and other private fields can't
                // be written by reflection without it.
                field.isAccessible = true
                // The lambda runs once per field, so two fields of a constructing type, like
                // DialogManager, receive two different objects.
                field.set(instance, member())
            }
            // Moves to the parent class, so a field declared in both a subclass and its base is
            // set at each level.
            type = type.superclass
        }
    }

    /**
     * Must run before the first activity or fragment is injected: it installs App's
     * androidInjector and AccessEndedFragmentSubcomponent's fallback.
     */
    fun inject(app: App) {
        // A reference bound to this component, so fragments injected by type read this graph's
        // members.
        AccessEndedFragmentSubcomponent.members = ::injectMembers
        // DispatchingAndroidInjector looks up the exact class of each instance, so a subclass of a
        // listed activity finds no factory; for an unlisted activity, inject throws
        // IllegalArgumentException. The listed extra activities each get a Provider that builds a
        // new anonymous Injects, anonymous because Injects is abstract, whose injector runs
        // injectMembers.
        app.androidInjector = dispatching(
            mapOf(
                LandingActivity::class.java to LandingActivityInjectorFactoryProvider(this),
                PracticeActivity::class.java to PracticeActivityInjectorFactoryProvider(this),
                VideoPlayerActivity::class.java to VideoPlayerActivityInjectorFactoryProvider(this),
                RecommendationActivity::class.java to RecommendationActivityInjectorFactoryProvider(this),
                LiveClassWebViewActivity::class.java to LiveClassWebViewActivityInjectorFactoryProvider(this),
                UserFeedbackActivity::class.java to UserFeedbackActivityInjectorFactoryProvider(this),
            ) + listOf(
                // The activities no factory names get their @Inject fields by type, as the shell's screens do.
                com.zalnonia.jioembibe.stylekit.view.CooboActivity::class.java,
                com.zalnonia.monetisation.ui.eldeza.CheckoutActivity::class.java,
                com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity::class.java,
                com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity::class.java,
                com.zalnonia.jioembibe.test.view.activity.FeedbackScatterActivity::class.java,
            ).associateWith { Provider { object : Injects<Any>(::injectMembers) {} } }
        )
    }

    /**
     * A generic cast that is unchecked at run time because of erasure; a wrong type only surfaces
     * as ClassCastException when a consumer first uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(provider: Provider<*>) = provider as Provider<T>

    /**
     * The first map is keyed by class and the second, by class name, is passed empty. Called with
     * an empty map, it gives an injector that knows no class, so maybeInject returns false for
     * every fragment and AccessEndedFragmentSubcomponent then falls back to injectMembers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatching(factories: Map<Class<*>, Provider<*>>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            factories as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()
        )

    /** The factory of the injectors that set the fields of each instance by [inject]. */
    abstract inner class Injects<T>(private val inject: (T) -> Unit) : AndroidInjector.Factory<T> {
        // Each create returns a new injector, a lambda converted to AndroidInjector, which hands
        // whatever instance it is given to the function passed in.
        override fun create(instance: T) = AndroidInjector<T> { inject(it) }
    }

    /**
     * Each LandingActivity gets a new subcomponent and so its own fragment injector map; the
     * constructor argument is not read.
     */
    inner class LandingActivityInjectorFactory(unused: Any?) :
        Injects<LandingActivity>({ LandingActivitySubcomponent().inject(it) })

    /**
     * Inside these lambdas no apply receiver shadows the names, so a bare persistenceManager or
     * viewModelFactory already refers to the component's shared instance.
     */
    inner class PracticeActivityInjectorFactory(unused: Any?) : Injects<PracticeActivity>({
        it.viewModelFactory = viewModelFactory
        // The same holder that the members map hands out for RemoteDataHolder and VimeoRepository
        // fields.
        it.vimeoRepository = remoteDataHolder.get() as RemoteDataHolder
        it.playerRepository = playerRepository.get() as PlayerRepository
        // An injector that knows no fragment, so fragments inside this activity are injected by
        // type through the fallback.
        it.dispatchingAndroidInjector = dispatching(emptyMap())
        it.timelineActivityUseCase = timelineUseCase.get() as PostTimelineActivityUseCase
        it.persistenceManager = persistenceManager
    })

    /**
     * Receives the same factory as the other activities, but under the field name
     * viewModelFactoryTab.
     */
    inner class VideoPlayerActivityInjectorFactory(unused: Any?) : Injects<VideoPlayerActivity>({
        it.viewModelFactoryTab = viewModelFactory
        it.dispatchingAndroidInjector = dispatching(emptyMap())
        it.vimeoRepository = remoteDataHolder.get() as RemoteDataHolder
        it.timelineActivityUseCase = timelineUseCase.get() as PostTimelineActivityUseCase
        it.playerRepository = playerRepository.get() as PlayerRepository
        it.persistenceManager = persistenceManager
        // The same lazy helper instance that LandingActivity and RecommendationActivity receive.
        it.emTapHelperClass = emTapHelper
    })

    /**
     * Sets no persistence manager, unlike the practice and player activities.
     */
    inner class RecommendationActivityInjectorFactory(unused: Any?) : Injects<RecommendationActivity>({
        it.dispatchingAndroidInjector = dispatching(emptyMap())
        it.playerRepository = playerRepository.get() as PlayerRepository
        it.vimeoRepository = remoteDataHolder.get() as RemoteDataHolder
        it.viewModelFactory = viewModelFactory
        it.emTapHelperClass = emTapHelper
    })

    /**
     * Only three fields are set; anything else the activity declares is not filled by this
     * factory.
     */
    inner class LiveClassWebViewActivityInjectorFactory(unused: Any?) : Injects<LiveClassWebViewActivity>({
        it.persistenceManager = persistenceManager
        it.dispatchingAndroidInjector = dispatching(emptyMap())
        it.viewModelFactory = viewModelFactory
    })

    /**
     * Both injectors that this activity receives are empty, so any fragment it hosts is injected
     * by type.
     */
    inner class UserFeedbackActivityInjectorFactory(unused: Any?) : Injects<UserFeedbackActivity>({
        it.dispatchingAndroidInjector = dispatching(emptyMap())
        @Suppress("UNCHECKED_CAST")
        it.supportFragmentInjector = dispatching(emptyMap()) as DispatchingAndroidInjector<Fragment>
        it.viewModelFactory = viewModelFactory
    })

    /** The factories that no screen is bound to yet: their injectors set the @Inject fields by type. */
    inner class SeventhAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class EighthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class NinthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class TenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class EleventhAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class TwelfthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class ThirteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class FourteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class FifteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class SixteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class SeventeenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class EighteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class NineteenthAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    inner class TwentiethAppInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)

    /**
     * Inject fills the activity's fields in a fixed order, starting with the fragment injector,
     * and every field except the helpers it builds here comes from the component's shared parts.
     */
    inner class LandingActivitySubcomponent : AndroidInjector<LandingActivity> {
        override fun inject(activity: LandingActivity) {
            // Only these five fragment classes have explicit factories; any other fragment
            // attached under LandingActivity finds none, and AccessEndedFragmentSubcomponent then
            // sets its fields by type.
            activity.dispatchingAndroidInjector = dispatching(
                mapOf(
                    OnBoardingFragment::class.java to OnBoardingFragmentInjectorFactoryProvider(this),
                    SplashScreenFragment::class.java to SplashScreenFragmentInjectorFactoryProvider(this),
                    HomeWorkOnboardFragment::class.java to HomeWorkOnboardFragmentInjectorFactoryProvider(this),
                    LauncherFragment::class.java to LauncherFragmentInjectorFactoryProvider(this),
                    MainFragment::class.java to MainFragmentInjectorFactoryProvider(this),
                )
            )
            activity.persistenceManager = persistenceManager
            // A new provider for each activity, which receives the shared persistence manager
            // after construction.
            activity.ssoUtil = SessionTokenProvider(application).also { it.persistenceManager = persistenceManager }
            activity.viewModelFactory = viewModelFactory
            activity.goalsExamDataManager = goalsExamData.get()
            // The helper is new for each activity, while its two holders share the one source
            // built just below.
            activity.emtapInAppNotificationHelper = EmtapInAppNotificationHelper().also {
                // Both holders reach the in-app message service through one source.
                val source = remote.RemoteSource(InAppNotificationHandler((retrofit.get() as Retrofit).create(InAppNotificationApi::class.java)))
                it.readNotification = RepositoryHolderOne(source)
                it.unreadNotification = RepositoryHolderTwo(source)
            }
            // The same lazy helper instance that the player and recommendation activities receive.
            activity.emTapHelperClass = emTapHelper
        }

        // Each onboarding fragment gets the shared view-model factory and persistence manager and
        // nothing else.
        inner class OnBoardingFragmentInjectorFactory(unused: Any?) : Injects<OnBoardingFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class SplashScreenFragmentInjectorFactory(unused: Any?) : Injects<SplashScreenFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class HomeWorkOnboardFragmentInjectorFactory(unused: Any?) : Injects<HomeWorkOnboardFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class LauncherFragmentInjectorFactory(unused: Any?) : Injects<LauncherFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class MainFragmentInjectorFactory(unused: Any?) : Injects<MainFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
            // The MainFragment's examRepository field is filled from the GoalsExamDataManager
            // provider.
            it.examRepository = goalsExamData.get()
        })

        // These factories, through the Thirty-sixth, inject by type like the fallback.
        inner class SixthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SeventhLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class EighthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class NinthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class EleventhLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwelfthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FourteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FifteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SixteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SeventeenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class EighteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class NineteenthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentiethLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyFirstLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentySecondLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyThirdLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyFourthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyFifthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentySixthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentySeventhLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyEighthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TwentyNinthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtiethLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtyFirstLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtySecondLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtyThirdLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtyFourthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtyFifthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirtySixthLandingInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    }

    /** The subcomponent of a screen that hosts fragments; its factories set their @Inject fields by type. */
    inner class FragmentSubcomponent {
        /**
         * Each factory here injects by type; none sets fields by name.
         */
        inner class FirstFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SecondFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirdFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FourthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FifthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SixthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SeventhFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class EighthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class NinthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TenthFragmentInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    }

    /** The subcomponent of a test activity; its factories set its screens' @Inject fields by type. */
    inner class TestActivityComponent {
        /**
         * As with the fragment factories above, these inject by type.
         */
        inner class FirstTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SecondTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class ThirdTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FourthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class FifthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SixthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class SeventhTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class EighthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class NinthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
        inner class TenthTestInjectorFactory(unused: Any?) : Injects<Any>(::injectMembers)
    }
}
