/*
 * Cleanup callback: each call drops the listener held by the given subject content view holder.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.subject

import home.card.ContentViewHolder as SubjectContentViewHolder

class HomeSubjectItemBindCallback(private val holder: SubjectContentViewHolder) : () -> Unit {
    override fun invoke() {
        //cleanup
        holder.listener = null
    }

}
