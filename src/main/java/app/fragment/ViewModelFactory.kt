/*
 * Builds ViewModels from injected providers keyed by class. An exact key match wins; otherwise the
 * first key assignable to the requested class is used. An unknown class throws
 * IllegalArgumentException, and provider failures are rethrown wrapped in RuntimeException.
 */
package app.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

/**
 * Creates viewModels using provide/inject.
 */
class ViewModelFactory(
  private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST") // safely cast, check done by map find
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator = creators[modelClass]
    if (creator == null) {
      for ((key, value) in creators) {
        // Matches a key that is a subtype of the requested class, so a request for a base class
        // gets the first registered subclass in map iteration order.
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }
    if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
    try {
      return creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
