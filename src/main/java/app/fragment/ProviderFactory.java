/*
 * Implements a javax.inject Provider that builds one of eleven object kinds chosen by providerId.
 * For ids 0 to 9 the first constructor stores an upstream Provider, and each get() call asks that
 * Provider for a dependency and wraps it in a new instance, so nothing is cached. The second
 * constructor sets id 10 and stores an HttpClientFactory, which get() checks for null before
 * building an AuthInterceptor.
 */
package app.fragment;

import android.app.Application;

import app.di2.HttpClientFactory;
import app.viewmodel6.RepositoryHolder;
import app.datasource2.DataSourceHolder;
import app.viewmodel.PlayerViewModel;
import app.renlerel.RenleRelRepository;
import api.renlerel.ElcUseCase;
import app.achieve.ReadinessRepositoryHolder;
import search.SearchRepository;
import app.data.RemoteSource;
import app.network.api.GeneralApi;
import data.usecase.GoalsUseCase;
import prepare.PrepareRemoteSource;
import service.ServiceHolder;
import paymentapi.MonetisationService;
import events.ContentEventParamsFactory;
import com.zalnonia.core.utils.AuthInterceptor;

import java.util.Map;
import java.util.Objects;

import core.NavDestination;
import core.RemainingTimeCalculator;
import core.ReportRepository;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final int providerId;
    public final Object delegate;

    /**
     * Both switch branches store viewModelsMap as the delegate, so any id is accepted here; get()
     * then expects an id from 0 to 9 with this constructor.
     */
    public ProviderFactory(Provider viewModelsMap, int providerId) {
        this.providerId = providerId;
        switch (providerId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                this.delegate = viewModelsMap;
                break;
            default:
                this.delegate = viewModelsMap;
                break;
        }
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                // Each case casts the upstream value to the type its constructor expects; a
                // mismatch between providerId and the stored Provider surfaces as a
                // ClassCastException here.
                Map viewModelsMap = (Map) ((Provider) delegate).get();
                return new ViewModelFactory(viewModelsMap);
            case 1:
                DataSourceHolder dataSourceHolder = (DataSourceHolder) ((Provider) delegate).get();
                return new RepositoryHolder(dataSourceHolder);
            case 2:
                NavDestination destination = (NavDestination) ((Provider) delegate).get();
                return new RemainingTimeCalculator(destination);
            case 3:
                ReportRepository reportRepository = (ReportRepository) ((Provider) delegate).get();
                return new ContentEventParamsFactory(reportRepository);
            case 4:
                Application application = (Application) ((Provider) delegate).get();
                return new PlayerViewModel(application);
            case 5:
                ElcUseCase elcUseCase = (ElcUseCase) ((Provider) delegate).get();
                return new RenleRelRepository(elcUseCase);
            case 6:
                SearchRepository searchRepository = (SearchRepository) ((Provider) delegate).get();
                return new ReadinessRepositoryHolder(searchRepository);
            case 7:
                GeneralApi dataSource = (GeneralApi) ((Provider) delegate).get();
                return new RemoteSource(dataSource);
            case 8:
                PrepareRemoteSource prepareRemoteSource = (PrepareRemoteSource) ((Provider) delegate).get();
                return new GoalsUseCase(prepareRemoteSource);
            case 9:
                MonetisationService infoApiService = (MonetisationService) ((Provider) delegate).get();
                return new ServiceHolder(infoApiService);
            default:
                // Reached for id 10 and any id outside 0 to 9; the delegate itself, not a
                // Provider's value, is cast, and it is used only for the null check before the
                // interceptor is given a fixed key string.
                HttpClientFactory httpClientFactory = (HttpClientFactory) delegate;
                Objects.requireNonNull(httpClientFactory);
                return new AuthInterceptor("YOUR_API_KEY");
        }
    }

    public ProviderFactory(HttpClientFactory httpClientFactory) {
        this.providerId = 10;
        this.delegate = httpClientFactory;
    }

}
