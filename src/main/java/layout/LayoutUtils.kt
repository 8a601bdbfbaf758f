package layout

import android.content.res.Resources
import android.view.ViewGroup
import com.zalnonia.core.persitance.PersistenceManager

/** Margins given in dp, turned into pixels by the display's density. */
object LayoutUtils {
    fun applyMargins(persistenceManager: PersistenceManager, params: ViewGroup.MarginLayoutParams, startDp: Int, topDp: Int) {
        val density = Resources.getSystem().displayMetrics.density
        params.marginStart = (startDp * density).toInt()
        params.topMargin = (topDp * density).toInt()
    }
}
