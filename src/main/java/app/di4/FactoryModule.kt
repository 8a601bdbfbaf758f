package app.di4

import app.network.home.ContentApi
import app.network.home.HomeSectionApi
import app.sources.BookmarkSource
import app.sources.VideoDetailSource
import more.MoreBannerRemoteService
import more.MoreBannerRemoteSource
import more.MoreRemoteService
import more.MoreRemoteSource
import retrofit2.Retrofit

/**
 * The module of the "more" screens' sources: each method builds one link of the chain from the
 * web service to the source that the screens read (ServiceFactory, PaginationSourceFactory,
 * RemoteSourceFactory and RepositoryFactory call them).
 */
class FactoryModule {
    fun provideWebService(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    fun provideWebService2(retrofit: Retrofit): HomeSectionApi =
        retrofit.create(HomeSectionApi::class.java)

    fun provideMoreService(api: ContentApi) = MoreRemoteService(api)

    fun provideBannerService(api: HomeSectionApi) = MoreBannerRemoteService(api)

    fun provideRemoteSource(service: MoreRemoteService) = MoreRemoteSource(service)

    fun provideRemoteSource(service: MoreBannerRemoteService) = MoreBannerRemoteSource(service)

    fun provideRepository(source: MoreRemoteSource) = VideoDetailSource(source)

    fun provideRepository(source: MoreBannerRemoteSource) = BookmarkSource(source)
}
