/*
 * Handles a tap on a child topic row in the revision list. It casts the item to
 * TopicRevisionChildModel and reports the topic click through UserHomeRevisionListSegment. It then
 * packs the topic's fields and the accordion name into a Bundle and asks the fragment to open
 * "revision_to_topic_detail". The session source reference is filled in only while it still holds
 * its default.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import app.observers2.RevisionListFragment2
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import com.zalnonia.jioembibe.home.model.TopicRevisionParentModel
import java.util.ArrayList
import app.analytics4.SectionConfigHelper

class TopicRevisionChildClickHandler(
    val fragment: RevisionListFragment2,
    val list: ArrayList<TopicRevisionParentModel>
) : (Any) -> Unit {
  override fun invoke(item: Any) {

    // Any other item type throws ClassCastException here, before anything is tracked.
    item as TopicRevisionChildModel
    UserHomeRevisionListSegment().trackTopicClick(
        fragment.pageTitle,
        item.topic_code ,
        item.name,
        item.learnpath_name
    )
    val bundle = Bundle().apply {
      putString("accordion_name", fragment.pageTitle)
      putString("topic_title", item.name)
      putString("topic_code", item.topic_code)
      putString("topic_description", item.description ?: "")
      putString("format_id", item.format_reference)
      putString("learnpath_name", item.learnpath_name)
      // The type comes from the parent at the selected position, or index 0 when parentAdapter is null.
      // The list must hold that index.
      putString("type", list[fragment.parentAdapter?.selectedPosition ?: 0].name)
      putInt("topic_position", fragment.parentAdapter?.selectedPosition ?: 0)
    }
    // A source reference that is already set is kept, and only the default is replaced with the
    // RevisionList section reference.
    if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
      PageSessionIdData.sourceReference =
          SectionConfigHelper.getSectionReference("RevisionList")
    }

    fragment.navigateTo("revision_to_topic_detail", bundle)

  }
}
