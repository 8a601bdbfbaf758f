/*
 * A one-argument callback that casts its argument to Boolean, ignores the value, and runs the
 * subject adapter's unbindCallback if it is set.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.subject

import app.section3.SectionViewHolder

class SubjectCardObserver(private val holder: SectionViewHolder) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as Boolean
        holder.subjectAdapter.unbindCallback?.invoke()
    }
}
