package resources

import android.content.res.Resources
import app.binding.StringAppender

/**
 * Helper class for getting at the resource name of an id held in the resources object.
 */

object ResourceNames {
    /**
     * Look up an Android resource id in a Resources object and return a string describing
     * the name of that resource (package:type/entry).
     *
     * @param res The Resources object that contains the resource.
     * @param resourceId The resource ID to look up.
     *
     * @return The name of the resource in the format of package:type/entry.
     *
     * @throws android.content.res.Resources.NotFoundException if a resource with that ID does not exist.
     */
    @JvmStatic
    @Throws(Resources.NotFoundException::class)
    fun getResourceName(res: Resources?, resourceId: Int): String {
        // Without Resources, the result is "#" plus the id in hex, e.g. 0x7f010001 gives
        // "#7f010001".
        if (res == null) return StringBuilder().append("#").append(
            Integer.toHexString(
                resourceId
            )
        ).toString()
        // The top byte is the package id, e.g. 0x7f010001 shr 24 = 0x7f. For 0x7f the package and
        // colon are left out, giving "@type/entry" rather than "@pkg:type/entry".
        val packageId = resourceId shr 24 and 0xff
        val packageName: String
        val packageSeparator: String
        if (packageId == 0x7f) {
            packageSeparator = ""
            packageName = ""
        } else {
            packageName = res.getResourcePackageName(resourceId)
            packageSeparator = ":"
        }
        val typeName = res.getResourceTypeName(resourceId)
        val entry = res.getResourceEntryName(resourceId)
        // Exact capacity: 1 for "@", package, separator, type, 1 for "/", entry.
        val resourceName = StringBuilder(
            +1 + packageName.length + packageSeparator.length
                    + typeName.length + 1 + entry.length
        )
        StringAppender.appendAll(resourceName, "@", packageName, packageSeparator, typeName)
        resourceName.append("/").append(entry)
        return resourceName.toString()
    }
}
