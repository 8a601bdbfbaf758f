package bundles

import android.os.Bundle

/**
 * Builds the Bundles that screens hand to navigation and callbacks: one entry per key/value pair
 * (androidx bundleOf), or an empty Bundle when no pair is given. The callers use several names
 * for the same thing.
 */
object BundleUtils {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun bundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun newBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun getBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun emptyBundle(): Bundle = Bundle()
    @JvmStatic fun errorBundle(): Bundle = Bundle()
    @JvmStatic fun createArguments(): Bundle = Bundle()
}
