/*
 * A javax.inject Provider that builds one of six view models, chosen by the switchId fixed at
 * construction, and fills its dependencies from three injected providers. Every get() constructs a
 * new instance and calls each provider's get() again, so any scoping is left to those providers.
 * The providers are positional: the first mostly supplies the Application, the second a use case
 * or source and the third a persistence manager, but the last two branches give them other roles.
 * Each value is cast to the type its branch expects, so a provider wired for the wrong switchId
 * fails with ClassCastException in get().
 */
package app.share;

import android.app.Application;

import achieve.viewmodel.AchieveBaseViewModel;
import app.achieve.ReadinessUseCase;
import app.application.PersistenceViewModel;
import app.feedback.model.TestHomeViewModel;
import app.analytics4.PostTimelineActivityUseCase;
import app.lazy.TestRepository;
import app.sources.ShareSource;
import app.sources.VideoDetailSource;
import app.usecase.BookSummaryUseCase;
import data.usecase.WhoLearningUseCase;
import app.playback.PlaybackListener;
import learn.book.BookSummaryViewModel;
import javax.inject.Provider;

import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel;

public final class ViewModelFactory implements Provider<Object> {
   /**
    * Values 0 to 4 pick a specific view model. Every other value, negatives included, falls to the
    * default branch that builds TestActivityViewModel.
    */
   public final int switchId;
   public final Provider applicationProvider;
   public final Provider dataSourceProvider;
   public final Provider persistenceProvider;

   /**
    * Every branch stores the same three providers, so only switchId decides what get() builds.
    */
   public ViewModelFactory(Provider applicationProvider, Provider dataSourceProvider, Provider persistenceProvider, int switchId) {
      switch(switchId) {
         case 0:
         default:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
            break;
         case 1:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
            break;
         case 2:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
            break;
         case 3:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
            break;
         case 4:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
            break;
         case 5:
            this.applicationProvider = applicationProvider;
            this.dataSourceProvider = dataSourceProvider;
            this.persistenceProvider = persistenceProvider;
      }

      this.switchId = switchId;
   }

   @Override
   public Object get() {
      int switchId = this.switchId;
      Object result;
      switch(switchId) {
         case 0: {
            // Builds DeepLinkViewModel from the Application and sets a ShareSource as its
            // shareUseCase.
            DeepLinkViewModel viewModel = new DeepLinkViewModel((Application)this.applicationProvider.get());
            viewModel.shareUseCase = (ShareSource)this.dataSourceProvider.get();
            this.persistenceProvider.get();
            result = viewModel;
            break;
         }
         case 1: {
            // Wires a BookSummaryUseCase and a PersistenceManager into BookSummaryViewModel.
            BookSummaryViewModel viewModel4 = new BookSummaryViewModel((Application)this.applicationProvider.get());
            viewModel4.bookSummaryUseCase = (BookSummaryUseCase)this.dataSourceProvider.get();
            viewModel4.persistenceManager = (PersistenceManager)this.persistenceProvider.get();
            result = viewModel4;
            break;
         }
         case 2: {
            // Sets a ReadinessUseCase as achieveUseCase.
            AchieveBaseViewModel achieveViewModel = new AchieveBaseViewModel((Application)this.applicationProvider.get());
            achieveViewModel.achieveUseCase = (ReadinessUseCase)this.dataSourceProvider.get();
            this.persistenceProvider.get();
            result = achieveViewModel;
            break;
         }
         case 3: {
            // Sets a WhoLearningUseCase as repository, plus a PersistenceManager.
            PersistenceViewModel viewModel3 = new PersistenceViewModel((Application)this.applicationProvider.get());
            viewModel3.repository = (WhoLearningUseCase)this.dataSourceProvider.get();
            viewModel3.persistenceManager = (PersistenceManager)this.persistenceProvider.get();
            result = viewModel3;
            break;
         }
         case 4: {
            TestHomeViewModel viewModel2 = new TestHomeViewModel((Application)this.applicationProvider.get());
            // Here the second provider must yield a PlaybackListener and the third a
            // VideoDetailSource, not a PersistenceManager.
            viewModel2.testUseCase = (PlaybackListener)this.dataSourceProvider.get();
            viewModel2.homeRepository = (VideoDetailSource)this.persistenceProvider.get();
            result = viewModel2;
            break;
         }
         default: {
            // Here the first provider supplies a TestRepository, not an Application, so ids 5 and
            // above need it wired that way.
            TestActivityViewModel testViewModel = new TestActivityViewModel((TestRepository)this.applicationProvider.get());
            testViewModel.timelineActivityUseCase = (PostTimelineActivityUseCase)this.dataSourceProvider.get();
            testViewModel.persistenceManager = (PersistenceManager)this.persistenceProvider.get();
            result = testViewModel;
         }
      }

      // The caller receives an Object and must cast it to the view model that matches switchId.
      return result;
   }
}
