/*
 * Records a landing-screen click on signing in with a password by passing the caller's prepared
 * event params, unchanged, to the shared SegmentIO instance.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * As a Function1 over AsyncContext, an instance fits wherever an Anko async block of that receiver
 * type is expected.
 */
internal class SegmentUtilsTrackSignInUsingPasswordClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        SegmentIO.instance.track("Landing Screen", "LS_Sign_in_Password_Click", "link", "Click", eventParams)
    }
}
