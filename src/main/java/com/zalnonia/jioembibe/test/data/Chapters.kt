/*
 * Fetches chapters by passing a query map straight to the remote source.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend inline fun FeedbackRepository.getChapters(
    queryMap: HashMap<String, @JvmSuppressWildcards Any?>
) = remoteSource.getChapters(queryMap)
