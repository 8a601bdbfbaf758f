package app.home.ui

import androidx.fragment.app.Fragment
import com.zalnonia.jioembibe.mobile.model.FutureSuccessRes

/** A title made of a string resource, a separator and the result's exam name ("Your potential performance in JEE"). */
object ExamTextBuilder {
    fun build(fragment: Fragment, res: Int, builder: StringBuilder, separator: Char, data: FutureSuccessRes): String =
        builder.append(fragment.getString(res)).append(separator).append(data.exam.orEmpty()).toString()
}
