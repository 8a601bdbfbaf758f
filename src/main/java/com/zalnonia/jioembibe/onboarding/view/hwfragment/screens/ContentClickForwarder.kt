/*
 * Wraps a (Content, String) callback as a Function2 object, and each invocation passes both
 * arguments unchanged to onItemClick.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.common.domain.model.Content

internal class ContentClickForwarder(private val onItemClick: (Content, String) -> Unit) :
    Function2<Content, String, Unit> {
    override fun invoke(content: Content, type: String) {
        onItemClick(content, type)
    }
}
