/*
 * Supplies data sources, repositories, a Gson converter factory or a Retrofit-created
 * AssignmentApi through the Provider interface. An integer variant fixed by the constructor
 * chooses which one. It maps module types to the same numbers as ApiServiceFactory, so one module
 * type yields different objects depending on which of the two classes wraps it. get() reads a
 * single value from dependencyProvider, casts it and wraps it, building its result from that value
 * alone.
 */
package app.di2

import app.feedback2.FeedbackRepository
import app.feedback2.FeedbackServiceWrapper
import app.injection.CustomToastBinding
import app.network.api.AssignmentApi
import app.network.service.SearchApi
import app.onboarding.factory.ApiModule
import app.provider.LearnerModule
import app.remote.source.RemoteDataHolder
import app.remote.source.VideoRemoteSource
import app.remote.sources.UserRepository
import app.remote.sources.UserServiceSource
import com.google.gson.Gson
import learn.DataModule
import retrofit2.converter.gson.GsonConverterFactory
import data.BookmarkQuestionRepository
import data.BookmarkQuestionRemoteDataSource
import com.zalnonia.jioembibe.mobile.data.SearchRemoteDataSource
import retrofit2.Retrofit
import video.AppModule
import feedback.FeedbackModule

/**
 * Only the private constructor stores the variant, so every instance holds a code from 0 to 6.
 */
class ServiceFactory private constructor(
  private val variant: Int,
  private val module: Any,
  private val dependencyProvider: javax.inject.Provider<*>
) : javax.inject.Provider<Any> {
  constructor(module: HttpClientFactory, dependencyProvider: javax.inject.Provider<*>) :
      this(0, module, dependencyProvider)
  constructor(module: LearnerModule, dependencyProvider: javax.inject.Provider<*>):
      this(1, module, dependencyProvider)
  constructor(module: DataModule, dependencyProvider: javax.inject.Provider<*>) :
      this(2, module, dependencyProvider)
  constructor(module: CustomToastBinding, dependencyProvider: javax.inject.Provider<*>):
      this(3, module, dependencyProvider)
  constructor(module: ApiModule, dependencyProvider: javax.inject.Provider<*>):
      this(4, module, dependencyProvider)

  constructor(module: FeedbackModule, dependencyProvider: javax.inject.Provider<*>) :
      this(5, module, dependencyProvider)

  constructor(module: AppModule, dependencyProvider: javax.inject.Provider<*>) :
      this(6, module, dependencyProvider)








  override fun get(): Any {
    return when (variant) {
      0 -> {
        // The Gson comes from the dependency, unlike InterceptorFactory, which creates its own.
        GsonConverterFactory.create(dependencyProvider.get() as Gson)
      }
      1 -> {
        BookmarkQuestionRepository(dependencyProvider.get() as BookmarkQuestionRemoteDataSource)
      }
      2 -> {
        UserRepository(dependencyProvider.get() as UserServiceSource)
      }
      3 -> {
        SearchRemoteDataSource(dependencyProvider.get()as SearchApi)
      }
      // Retrofit.create returns an implementation of the interface, built from that Retrofit's
      // base URL and converters.
      4 -> {
        (dependencyProvider.get() as Retrofit).create(AssignmentApi::class.java)
      }
      5 -> {
        FeedbackRepository(dependencyProvider.get() as FeedbackServiceWrapper)
      }
      else -> {
        // This branch is reached by variant 6, which only the AppModule constructor sets.
        RemoteDataHolder(dependencyProvider.get() as VideoRemoteSource)
      }
    }
  }

}
