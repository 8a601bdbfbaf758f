/*
 * Inflates a data-binding layout with an inflater from the parent view's context and returns the
 * binding after null checks.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Intrinsics

object BindingInflater2 {
    @JvmStatic
    fun inflate(parent: ViewGroup, TAG: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean, desc: String): ViewDataBinding {
        Intrinsics.checkNotNullParameter(parent, TAG)
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, root, attachToRoot)
        // Throws with desc as the message if DataBindingUtil returned null, so callers get a
        // non-null binding.
        Intrinsics.checkNotNullExpressionValue(binding, desc)
        return binding
    }
}
