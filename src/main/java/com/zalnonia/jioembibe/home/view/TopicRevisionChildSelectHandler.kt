/*
 * Handles selecting a child topic. It logs a learn-topic click, marks the session subtype "Normal"
 * and fills in the source reference if it is still the default. An expired subscription then goes
 * to the monetisation screen. Otherwise more topics are requested for the item's format and
 * learnpath, and the results go to the fragment through an ObserverDispatcher.
 */
package com.zalnonia.jioembibe.home.view

import androidx.lifecycle.ObserverDispatcher
import app.observers2.RevisionListFragment2
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import bundles.BundleUtils
import app.analytics4.SectionConfigHelper

class TopicRevisionChildSelectHandler(val fragment: RevisionListFragment2) : (Any) -> Unit {
  override fun invoke(item: Any) {
    // Any other item type throws ClassCastException before tracking or session changes.
    item as TopicRevisionChildModel
    UserHomeRevisionListSegment().trackLearnTopicClick(
        fragment.pageTitle,
        item.topic_code ,
        item.name,
        item.learnpath_name
    )
    // The subtype is set before the subscription check, so it is "Normal" on both branches.
    PageSessionIdData.subtype = "Normal"
    if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
      PageSessionIdData.sourceReference =
          SectionConfigHelper.getSectionReference("RevisionList")
    }
    // With the subscription expired, the user goes to the subscription screen with HOME_TAB set, and
    // no topics are requested.
    if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
      fragment.navigateTo(
          "monetisation_subscription_expired",
          BundleUtils.createBundle("HOME_TAB" to true)
      )
    } else {
      val formatId = item.format_reference
      val learnpathName = item.learnpath_name
      val revisionListRequest = RevisionListRequest()
      revisionListRequest.format_id = formatId
      revisionListRequest.learnpath_name = learnpathName
      // A null viewModel means no request is made. The observer is bound to the view lifecycle, so
      // it stops once the fragment's view is destroyed.
      fragment.viewModel?.getMoreTopics(revisionListRequest)
          ?.observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment))
    }

  }


}
