/*
 * Builds one of four view models each time get() is called, chosen by the variant fixed at
 * construction. The context provider supplies the Application, and in every case the other two
 * providers are called as well. Depending on the variant, their results are either cast and
 * injected or dropped. No instance is cached, so each get() returns a new view model.
 */
package app.di;

import android.app.Application;

import achieve.viewmodel.AchieveTestViewModel;

import app.achieve.ReadinessUseCase;
import app.feedback.model.TestFeedbackViewModel;
import app.playback.PlaybackListener;
import app.sources.VideoDetailSource;

import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel;

import practice.ChapterDetailRepository;

public final class ServiceFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> contextProvider;
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider persistenceProvider;

    // selects which view model get() builds
    public final int variant ;

    public ServiceFactory(javax.inject.Provider contextProvider,
                           javax.inject.Provider analyticsProvider,
                           javax.inject.Provider persistenceProvider,
                            int variant) {

        this.variant = variant ;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.persistenceProvider = persistenceProvider;
    }

    @Override public Object get() {
        // Variants 0, 1 and 2 each pick their own view model; any other value, including
        // negatives, falls to the default.
        switch (variant){
            case 0 : {
                SubjectViewModel viewModel = new SubjectViewModel(contextProvider.get());
                analyticsProvider.get();
                persistenceProvider.get();
                return viewModel;
            }

            case 1 : {
                AchieveTestViewModel viewModel = new AchieveTestViewModel(contextProvider.get());
                // The cast throws ClassCastException if the provider returns another type, so each
                // provider must match the variant it is paired with.
                viewModel.achieveUseCase = (ReadinessUseCase) analyticsProvider.get();
                persistenceProvider.get();
                return viewModel;
            }

            case 2 : {
                PracticeViewModel model = new PracticeViewModel(contextProvider.get());
                model.practiceUseCase = (ChapterDetailRepository) analyticsProvider.get();
                // Variant 2 is the only case that uses the persistence provider's result.
                model.setSectionRepository((VideoDetailSource) persistenceProvider.get());
                return model;
            }

            default : {
                TestFeedbackViewModel viewModel = new TestFeedbackViewModel(contextProvider.get());
                viewModel.setTestUseCase((PlaybackListener) analyticsProvider.get());
                persistenceProvider.get();
                return viewModel;
            }

        }
    }
}
