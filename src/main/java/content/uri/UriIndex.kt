package content.uri

import android.net.Uri
import indexing.UriArrayBase

/**
 * UriIndex builds content Uris from path segments and maps each Uri to its position.
 */
class UriIndex(source: String?, keys: Array<String?>) :
    UriArrayBase<Uri?>(0) {
    private val uris: Array<Uri?>
    private val indexByUri: MutableMap<Uri?, Int?>

    init {
        uris = arrayOfNulls(keys.size)
        for (i in uris.indices) {
            uris[i] = Uri.Builder()
                .scheme("content")
                .encodedAuthority(source)
                .appendPath(keys[i])
                .build()
        }

        indexByUri = HashMap()

        // Duplicate keys build equal Uris, so the map keeps the last index for them.
        for (i in keys.indices) {
            indexByUri[uris[i]] = i
        }
    }

}
