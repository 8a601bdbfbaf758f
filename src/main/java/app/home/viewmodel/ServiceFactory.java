/*
 * Acts as a javax.inject Provider whose get() builds one of five objects, chosen by the index
 * fixed at construction. Every call creates a new instance, hands the Application from
 * applicationProvider to its constructor and reads persistenceProvider once. For indices 0 and 3
 * that second value is stored in a field after construction, and the default case passes it to the
 * constructor instead. Each index must be paired with a persistenceProvider that yields the type
 * its case casts to, or get() throws ClassCastException.
 */
package app.home.viewmodel;

import android.app.Application;

import com.zalnonia.core.persitance.PersistenceManager;

import com.zalnonia.monetisation.ui.eldeza.EldeZaViewModel;
import app.home.sections.PaginatedSectionViewModel;
import app.sources.ProgressSource;
import app.usecase.BookDetailUseCase;
import app.viewmodel3.LoginFlowViewModel;
import app.viewmodel6.RepositoryHolder;
import javax.inject.Provider;
import learn.book.LearnTopicViewModel;
import usecase.MonetisationUseCase;

public final class ServiceFactory implements Provider {
   public final Provider<Application> applicationProvider;

   public final Provider persistenceProvider;
   /**
    * Selects the case in get(): 0 to 3 have their own branches, and any other value, negative ones
    * included, falls through to the default branch.
    */
   public final int index;

   public ServiceFactory(Provider<Application> applicationProvider, Provider persistenceProvider, int idx) {
      this.index = idx;
      this.applicationProvider = applicationProvider;
      this.persistenceProvider = persistenceProvider;
   }

   @Override
   public Object get() {
      switch (this.index) {
         case 0: {
            HomeViewModelFactory binding = new HomeViewModelFactory(this.applicationProvider.get());
            // Assigned after the constructor returns, so repository is still unset while the
            // constructor runs.
            binding.repository = (RepositoryHolder) this.persistenceProvider.get();
            return binding;
         }
         case 1: {
            LearnTopicViewModel learnTopicViewModel = new LearnTopicViewModel(this.applicationProvider.get());
            BookDetailUseCase bookDetailUseCase = (BookDetailUseCase) this.persistenceProvider.get();
            return learnTopicViewModel;
         }
         case 2: {
            LoginFlowViewModel loginFlowViewModel = new LoginFlowViewModel(this.applicationProvider.get());
            PersistenceManager persistenceManager = (PersistenceManager) this.persistenceProvider.get();
            return loginFlowViewModel;
         }
         case 3: {
            PaginatedSectionViewModel sectionViewModel = new PaginatedSectionViewModel(this.applicationProvider.get());
            // Like case 0, the field is set after construction rather than through the
            // constructor.
            sectionViewModel.paginationUseCase = (ProgressSource) this.persistenceProvider.get();
            return sectionViewModel;
         }
         default:
            return new EldeZaViewModel(this.applicationProvider.get(), (MonetisationUseCase) this.persistenceProvider.get());
      }
   }
}
