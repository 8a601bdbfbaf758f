package app.injection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragment.ViewModelFactory
import app.home.viewmodel.HomeViewModelFactory
import app.viewmodel.StateViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.viewmodel3.ToggleViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.SessionTokenProvider
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager_Factory
import com.zalnonia.jioembibe.elrazo.utils.connector.EmtapInAppNotificationHelper
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.onboarding.OnBoardingFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SplashScreenFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.test_migrated.application.App
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The app's object graph, written out by hand in the form Dagger generates it (no dagger-compiler
 * runs here). App takes its injector from [inject]. Each *InjectorFactoryProvider hands out one of
 * the factories below, and each factory's injector sets the @Inject fields of one class: the App
 * factories those of the activities and services, the Landing factories those of the screens that
 * LandingActivity hosts, the Fragment factories those of the screens inside a hosting fragment,
 * and the Test factories those of the test screens.
 */
class AppComponent(val application: Application) {
    val persistenceManager by lazy { PersistenceManager(application) }
    private val goalsExamDataManager = GoalsExamDataManager_Factory(Provider { persistenceManager })
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        HomeViewModelFactory::class.java to Provider { HomeViewModelFactory(application) },
        StateViewModel::class.java to Provider { StateViewModel(application) },
        WhoLearningViewmodel::class.java to Provider { WhoLearningViewmodel(application) },
        GoalsExamViewmodel::class.java to Provider { GoalsExamViewmodel(application) },
        ProfileSyncViewModel::class.java to Provider { ProfileSyncViewModel(application) },
        ToggleViewModel::class.java to Provider { ToggleViewModel(application) },
        HomeWorkOnboardViewModel::class.java to Provider { HomeWorkOnboardViewModel(application) },
    )
    val viewModelFactory: ViewModelProvider.Factory by lazy { ViewModelFactory(viewModels) }

    fun inject(app: App) {
        app.androidInjector = dispatching(
            mapOf(LandingActivity::class.java to FirstAppInjectorFactoryProvider(this))
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatching(factories: Map<Class<*>, Provider<*>>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            factories as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()
        )

    /** The factory of the injectors that set the fields of each instance by [inject]. */
    abstract inner class Injects<T>(private val inject: (T) -> Unit) : AndroidInjector.Factory<T> {
        override fun create(instance: T) = AndroidInjector<T> { inject(it) }
    }

    inner class FirstAppInjectorFactory(unused: Any?) :
        Injects<LandingActivity>({ LandingActivitySubcomponent().inject(it) })

    inner class LandingActivitySubcomponent : AndroidInjector<LandingActivity> {
        override fun inject(activity: LandingActivity) {
            activity.dispatchingAndroidInjector = dispatching(
                mapOf(
                    OnBoardingFragment::class.java to FirstLandingInjectorFactoryProvider(this),
                    SplashScreenFragment::class.java to SecondLandingInjectorFactoryProvider(this),
                    HomeWorkOnboardFragment::class.java to ThirdLandingInjectorFactoryProvider(this),
                    LauncherFragment::class.java to FourthLandingInjectorFactoryProvider(this),
                )
            )
            activity.persistenceManager = persistenceManager
            activity.ssoUtil = SessionTokenProvider(application)
            activity.viewModelFactory = viewModelFactory
            activity.goalsExamDataManager = goalsExamDataManager.get()
            activity.emtapInAppNotificationHelper = EmtapInAppNotificationHelper()
        }

        inner class FirstLandingInjectorFactory(unused: Any?) : Injects<OnBoardingFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class SecondLandingInjectorFactory(unused: Any?) : Injects<SplashScreenFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class ThirdLandingInjectorFactory(unused: Any?) : Injects<HomeWorkOnboardFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })

        inner class FourthLandingInjectorFactory(unused: Any?) : Injects<LauncherFragment>({
            it.viewModelFactory = viewModelFactory
            it.persistenceManager = persistenceManager
        })
    }
}
