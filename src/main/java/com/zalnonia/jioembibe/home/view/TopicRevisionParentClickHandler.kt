/*
 * Records a tap on a parent accordion by making its name the fragment's pageTitle and tracking the
 * accordion click with an empty second argument.
 */
package com.zalnonia.jioembibe.home.view

import app.observers2.RevisionListFragment2
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.TopicRevisionParentModel

class TopicRevisionParentClickHandler(val fragment: RevisionListFragment2) : (Any) -> Unit {
  override fun invoke(item: Any) {
    item as TopicRevisionParentModel
    // Later child clicks read pageTitle as their accordion name, so they report this parent.
    fragment.pageTitle = item.name
    UserHomeRevisionListSegment().trackTopicAccordionClick(fragment.pageTitle, "")
  }
}
