/*
 * Adds one lazy-list row per Content. Each row is colored by its subject and drawn as a video,
 * test or practice card, depending on the section's type. A tap is reported through onItemClick
 * together with that type as a string.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section

internal fun itemAssignmentRow(
    contents: List<Content>,
    section: Section,
    onItemClick: (Content, String) -> Unit
): LazyListScope.() -> Unit = {
    items(contents.size) { index ->
        contents.getOrNull(index)?.let { carousel ->
            val subjectCode = carousel.subject.orEmpty()
            // A null subject becomes an empty code before the color lookup. The lookup reads
            // LocalContext, so this only works inside composable item content such as this items
            // block.
            val color = Color(Utils.getSubjectColor(LocalContext.current, subjectCode))

            // Matching is exact, and any other value, including null, falls to practice. For
            // example, "quiz" renders AssignmentPractice and reports "practice".
            when (section.contentSectionType) {
                "video" -> {
                    AssignmentVideos(
                        color,
                        carousel,
                        videoContent = { onItemClick(it, "video") })
                }

                "test" -> {
                    AssignmentTest(
                        color,
                        carousel,
                        testContent = { onItemClick(it, "test") })
                }

                else -> {
                    AssignmentPractice(
                        color,
                        carousel,
                        practiceContent = { onItemClick(it, "practice") })
                }
            }
        }
    }
}
