/*
 * Supplies a new ErrorInterceptor when built with an HttpClientFactory, or a Gson converter
 * factory around a fresh default Gson when built with a GsonModule; each get() creates a new
 * object.
 */
package app.di2

import com.google.gson.Gson
import json.GsonModule
import retrofit2.converter.gson.GsonConverterFactory
import network.ErrorInterceptor

class InterceptorFactory private constructor(
  private val variant: Int,
  private val module: Any
) : javax.inject.Provider<Any> {
  constructor(module: HttpClientFactory) : this(0, module)
  constructor(module: GsonModule) : this(1, module)

  override fun get(): Any {
    return when (variant) {
      0 -> {ErrorInterceptor()}
      else -> {GsonConverterFactory.create(Gson())}
    }
  }
}
