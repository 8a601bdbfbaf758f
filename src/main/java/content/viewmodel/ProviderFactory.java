/*
 * Builds one view model chosen by the id fixed at construction. There are eleven numbered cases (0
 * to 10), and any other id builds InfoViewModel. Each branch passes the application provider's
 * value to the constructor and calls get() on all three other providers. The branches cast those
 * providers' results to different types, setting them as fields or passing them to the
 * constructor. The raw providers carry no type, so the wiring for a given id must supply exactly
 * the types that branch casts. A mismatch shows up only as ClassCastException when get() runs.
 */
package content.viewmodel;

import android.app.Application;

import data.usecase.ProfileUseCase;
import data.usecase.SessionUseCase;
import data.usecase.WhoLearningUseCase;

import app.sources.CooboSource;
import app.topicsummary.TopicSummaryService;
import app.usecase.BookDetailUseCase;
import app.usecase.BookSummaryUseCase;
import app.renlerel.RenleRelRepository;
import app.image.glide.InfoViewModel;
import app.practice.PracticeScreenViewModel;
import app.viewmodel3.LearnerProfileViewModel;
import app.viewmodel3.OrgExistsViewModel;
import app.viewmodel3.ProfileSyncViewModel;
import app.viewmodel3.SignUpFormViewModel;
import app.viewmodel3.UserExistsViewModel;
import learn.book.BookVideoViewModel;
import learn.book.ChapterDetailsViewModel;
import practice.ChapterDetailRepository;
import monetisation.FounderNoteViewModel;
import usecase.MonetisationUseCase;
import javax.inject.Provider;

import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase;
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

public final class ProviderFactory implements Provider {
  /**
   * Selects the switch branch in get(); it never changes after construction.
   */
  public final int id;

  public final Provider<Application> applicationProvider;

  /**
   * The object this supplies depends on id. For example, id 1 casts it to BookSummaryUseCase, id 8
   * to SessionUseCase and id 7 to SignUpUseCase.
   */
  public final Provider topicSummaryServiceProvider;

  /**
   * Also id-dependent: CooboSource for ids 0 and 9, RenleRelRepository for id 1,
   * PersistenceManager for ids 6, 10 and the default.
   */
  public final Provider cooboSourceProvider;

  /**
   * Despite its name, ids 6 and 10 cast this to SignUpUseCase and the default casts it to
   * WhoLearningUseCase.
   */
  public final Provider persistenceManagerProvider;

  public ProviderFactory(Provider applicationProvider, Provider topicSummaryServiceProvider, Provider cooboSourceProvider, Provider persistenceManagerProvider, int id) {
    this.id = id;
    this.applicationProvider = applicationProvider;
    this.topicSummaryServiceProvider = topicSummaryServiceProvider;
    this.cooboSourceProvider = cooboSourceProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new instance; nothing is cached between calls.
    switch (this.id) {
      case 0: {
        ContentSummaryViewModel factory = new ContentSummaryViewModel(this.applicationProvider.get());
        factory.summaryUseCase = (TopicSummaryService)this.topicSummaryServiceProvider.get();
        factory.setUseCase((CooboSource)this.cooboSourceProvider.get());
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return factory;
      }
      case 1: {
        // BookSummaryUseCase comes from the topic-summary slot and RenleRelRepository from the
        // coobo slot.
        ChapterDetailsViewModel viewModel = new ChapterDetailsViewModel(this.applicationProvider.get());
        viewModel.bookSummaryUseCase = (BookSummaryUseCase)this.topicSummaryServiceProvider.get();
        viewModel.elcUseCase = (RenleRelRepository)this.cooboSourceProvider.get();
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 2: {
        BookVideoViewModel viewModel = new BookVideoViewModel(this.applicationProvider.get());
        TopicSummaryService topicSummaryService = (TopicSummaryService)this.topicSummaryServiceProvider.get();
        viewModel.learnUseCase = (BookDetailUseCase)this.cooboSourceProvider.get();
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 3: {
        // Only this case and ids 10 and default pass use cases through the constructor; the others
        // assign fields after construction.
        LearnerProfileViewModel viewModel = new LearnerProfileViewModel(this.applicationProvider.get(), (WhoLearningUseCase)this.topicSummaryServiceProvider.get(), (SignUpUseCase)this.cooboSourceProvider.get());
        viewModel.persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 4: {
        SignUpFormViewModel viewModel = new SignUpFormViewModel(this.applicationProvider.get());
        WhoLearningUseCase whoLearningUseCase = (WhoLearningUseCase)this.topicSummaryServiceProvider.get();
        viewModel.signUpUseCase = (SignUpUseCase)this.cooboSourceProvider.get();
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 5: {
        OrgExistsViewModel viewModel = new OrgExistsViewModel(this.applicationProvider.get());
        ProfileUseCase profileUseCase = (ProfileUseCase)this.topicSummaryServiceProvider.get();
        viewModel.signUpUseCase = (SignUpUseCase)this.cooboSourceProvider.get();
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 6: {
        // The slots are shifted here: cooboSourceProvider yields the PersistenceManager and
        // persistenceManagerProvider yields the SignUpUseCase.
        ProfileViewModel viewModel = new ProfileViewModel(this.applicationProvider.get());
        viewModel.whoLearningUseCase = (WhoLearningUseCase)this.topicSummaryServiceProvider.get();
        viewModel.persistenceManager = (PersistenceManager)this.cooboSourceProvider.get();
        viewModel.signUpUseCase = (SignUpUseCase)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 7: {
        UserExistsViewModel viewModel = new UserExistsViewModel(this.applicationProvider.get());
        // SignUpUseCase comes from the first slot here, while the ProfileUseCase taken from the
        // coobo slot is only fetched, not stored.
        viewModel.signUpUseCase = (SignUpUseCase)this.topicSummaryServiceProvider.get();
        ProfileUseCase profileUseCase = (ProfileUseCase)this.cooboSourceProvider.get();
        viewModel.persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 8: {
        ProfileSyncViewModel viewModel = new ProfileSyncViewModel(this.applicationProvider.get());
        viewModel.versionUseCase = (SessionUseCase)this.topicSummaryServiceProvider.get();
        viewModel.signUpUseCase = (SignUpUseCase)this.cooboSourceProvider.get();
        viewModel.persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 9: {
        PracticeScreenViewModel viewModel = new PracticeScreenViewModel(this.applicationProvider.get());
        viewModel.chapterDetailRepository = (ChapterDetailRepository)this.topicSummaryServiceProvider.get();
        viewModel.cooboSource = (CooboSource)this.cooboSourceProvider.get();
        PersistenceManager persistenceManager = (PersistenceManager)this.persistenceManagerProvider.get();
        return viewModel;
      }
      case 10: {
        // Same shift as id 6: persistence comes from the coobo slot and SignUpUseCase from the
        // persistence slot.
        FounderNoteViewModel viewModel = new FounderNoteViewModel(this.applicationProvider.get(), (MonetisationUseCase)this.topicSummaryServiceProvider.get());
        viewModel.persistenceManager = (PersistenceManager)this.cooboSourceProvider.get();
        viewModel.signUpUseCase = (SignUpUseCase)this.persistenceManagerProvider.get();
        return viewModel;
      }
      default: {
        // Reached for any id outside 0 to 10, including negatives. The persistence slot is passed
        // to setTracker as a WhoLearningUseCase.
        InfoViewModel viewModel = new InfoViewModel(this.applicationProvider.get(), (MonetisationUseCase)this.topicSummaryServiceProvider.get());
        viewModel.persistenceManager = (PersistenceManager)this.cooboSourceProvider.get();
        viewModel.setTracker((WhoLearningUseCase)this.persistenceManagerProvider.get());
        return viewModel;
      }
    }
  }
}
