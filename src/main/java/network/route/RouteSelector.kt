/*
 * Decides which proxies a connection to an address may use and keeps a list of failed routes.
 * Construction immediately resolves the proxy list: an explicit proxy wins, otherwise the
 * address's proxy selector is asked, with a direct connection as the fallback. hasNext is true
 * while untried proxies remain or failed routes are recorded. RouteIterator walks a fixed list of
 * routes once, by index.
 */
package network.route

import identitymap.ContentEventParamsFactory
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException
import okhttp3.HttpUrl
import okhttp3.b_2
import http.Address
import http.EventListener
import http.Route
import util.ListUtils

class RouteSelector(
  private val address: Address,
  private val routeDatabase: ContentEventParamsFactory,
  private val call: b_2,
  private val eventListener: EventListener,
) {
  /* State for negotiating the next proxy to use. */
  private var proxies = emptyList<Proxy>()
  /**
   * Position of the next proxy to try; it is set back to 0 whenever the list is recomputed.
   */
  private var nextProxyIndex: Int = 0

  private var inetSocketAddresses = emptyList<InetSocketAddress>()

  /* State for negotiating failed routes */
  private val failedRoutes: MutableList<Route> = mutableListOf()

  init {
    // Proxy selection runs during construction, so the listener gets proxySelectStart and
    // proxySelectEnd before the constructor returns.
    resetNextProxy(address.url, address.proxy)
  }

  operator fun hasNext(): Boolean {
    return hasNextProxy() || failedRoutes.isNotEmpty()
  }



  private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
    eventListener.proxySelectStart(call, url)
    proxies = when {
      proxy != null -> listOf(proxy)
      else -> {
        val uri = url.toUri()
        // Without a host the selector is not asked, and the only entry is a direct connection.
        if (uri.host == null) {
          ListUtils.immutableOrEmpty(Proxy.NO_PROXY)
        } else {
          val proxiesOrNull = address.proxySelector.select(uri)
          when {
            // A null or empty selector result is treated as a direct connection.
            proxiesOrNull.isNullOrEmpty() -> ListUtils.immutableOrEmpty(Proxy.NO_PROXY)
            else -> ListUtils.toImmutableList(proxiesOrNull)
          }
        }
      }
    }
    nextProxyIndex = 0
    eventListener.proxySelectEnd(call, url, proxies)
  }

  private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

  class RouteIterator internal constructor(private val routes: List<Route>) {
    /** Returns true if there's another route to attempt. */
     operator fun hasNext(): Boolean = nextRouteIndex < routes.size

    /** Returns the next route to attempt. */
    @Throws(NoSuchElementException::class)
    fun next(): Route {
      if (!hasNext()) throw NoSuchElementException()
      // Post-increment returns the current route and then advances, e.g. a 2-route list yields
      // index 0, then 1, then throws.
      return routes[nextRouteIndex++]
    }

    private var nextRouteIndex = 0
  }
}
