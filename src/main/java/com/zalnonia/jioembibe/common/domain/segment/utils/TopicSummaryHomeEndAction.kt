/*
 * A single shared object that sends the "TPSum_Paint_End" screen event. Unlike the factory-based
 * actions, it starts from a new EventParams and sets fixed Paint codes with empty error fields. It
 * adds the topic-summary page session id only when one exists, and sends the event with an empty
 * category and label.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Topic Summary -> "TPSum_Paint_End"
 */
object TopicSummaryHomeEndAction : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		val eventParams = EventParams()

		eventParams.error_code = ""
		eventParams.error_type = ""
		eventParams.error_message = ""
		eventParams.featureCode = "TPSum_Paint"
		eventParams.screen_name = "Learn Topic Summary "
		eventParams.screenCode = "TPSum"

		// When the id is null or empty, page_session_id keeps the value EventParams gives it by
		// default.
		if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
			eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
		}

		SegmentIO.instance.screen("", "TPSum_Paint_End", "", "Paint", eventParams)
	}
}
