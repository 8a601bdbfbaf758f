package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section

/**
 * Builds one lazy list entry per content item, rendered by the section's type.
 */
internal fun itemAssignmentRow(
    contents: List<Content>,
    section: Section,
    onItemClick: (Content, String) -> Unit
): LazyListScope.() -> Unit = {
    items(contents.size) { index ->
        contents.getOrNull(index)?.let { carousel ->
            val subjectCode = carousel.subject.orEmpty()
            // A missing subject is passed as an empty code rather than null.
            val color = getSubjectFontColor(subjectCode)

            // Any type other than "video" or "test" renders as practice and reports "practice" to
            // onItemClick.
            when (section.contentSectionType) {
                "video" -> {
                    renderAssignmentVideo(
                        color,
                        carousel,
                        onItemClick = { onItemClick(it, "video") })
                }

                "test" -> {
                    renderAssignmentTest(
                        color,
                        carousel,
                        onItemClick = { onItemClick(it, "test") })
                }

                else -> {
                    renderAssignmentPractice(
                        color,
                        carousel,
                        onItemClick = { onItemClick(it, "practice") })
                }
            }
        }
    }
}
