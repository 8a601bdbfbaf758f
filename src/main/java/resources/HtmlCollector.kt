package resources

/**
 * Collects the HTML that web views hand back, by the key of the page it came from.
 */
class HtmlCollector {
    val htmlByKey: MutableMap<String, String> = HashMap()

    class Entry(val key: String)
}
