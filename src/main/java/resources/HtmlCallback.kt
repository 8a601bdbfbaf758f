/*
 * Stores a WebView JavaScript result, cast to String, in the collector's map under the entry's
 * key.
 */
package resources

import android.webkit.ValueCallback

class HtmlCallback<T>(private val holder: HtmlCollector, private val keys: HtmlCollector.Entry) : ValueCallback<T> {
    override fun onReceiveValue(html: T) {
        holder.htmlByKey.put(keys.key, html as String)
    }

}
