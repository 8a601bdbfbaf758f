/*
 * Groups error codes into transient, login-recoverable and other maps, where each code maps to an
 * optional set of subcodes, and carries optional messages. getInstance lazily creates one shared
 * default classification. parseSubcodeMap turns a JSON "items" array into the same
 * code-to-subcodes form.
 */
package app.social.share

import org.json.JSONObject

internal class RequestErrorClassification(
	val otherErrors: Map<Int, Set<Int>>?,
	val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val defaultRecoveryMessage: String?,
    val recoveryMessage: String?,
    val defaultMessage: String?
) {
    companion object {
        /**
         * Synchronized on the companion so that two first calls cannot both create an instance;
         * Java callers see this method as getOrCreateInstance.
         */
        @Synchronized
        @JvmName("getOrCreateInstance")
        fun getInstance(): RequestErrorClassification {
            if (instance == null) {
                instance = createDefaultClassification()
            }
            return instance as RequestErrorClassification
        }

        /**
         * The default lists five transient and three login-recoverable codes, all with null
         * subcode sets, and leaves the other map and all three messages null.
         */
        fun createDefaultClassification(): RequestErrorClassification {
            val transientErrors = hashMapOf(
                        2 to null,
                        4 to null,
                        9 to null,
                        17 to null,
                        341 to null)
            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(
                    102 to null,
                    190 to null,
                    412 to null)
            val otherErrors = null
            return RequestErrorClassification(otherErrors, transientErrors, loginRecoverableErrors, null, null, null)
        }

        /**
         * Returns null when "items" is missing or empty. For example,
         * {"items":[{"code":190,"subcodes":[0,460]}]} gives {190=[460]}.
         */
        fun parseSubcodeMap(json: JSONObject): Map<Int, Set<Int>?>? {
            val items = json.optJSONArray("items")
            if (items == null || items.length() == 0) {
                return null
            }
            val result = HashMap<Int, Set<Int>?>()
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i)
                if (item != null) {
                    val code = item.optInt("code")
                    // A missing or non-numeric "code" reads as 0 through optInt, so such items are
                    // skipped, as are items that are not objects.
                    if (code != 0) {
                        val subcodes = item.optJSONArray("subcodes")
                        val subcodeSet: HashSet<Int>?
                        if (subcodes == null || subcodes.length() <= 0) {
                            subcodeSet = null
                        } else {
                            subcodeSet = HashSet()
                            for (j in 0 until subcodes.length()) {
                                val subcode = subcodes.optInt(j)
                                // Zero subcodes are dropped the same way, so "subcodes":[0,0]
                                // yields an empty set rather than null.
                                if (subcode != 0) {
                                    subcodeSet.add(subcode)
                                }
                            }
                        }
                        // A repeated code overwrites the earlier entry, so only the last item's
                        // subcodes are kept.
                        result[code] = subcodeSet
                    }
                }
            }
            return result
        }

        var instance: RequestErrorClassification? = null
    }
}
