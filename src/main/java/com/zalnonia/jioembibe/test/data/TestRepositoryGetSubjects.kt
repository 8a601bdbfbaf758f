/*
 * Forwards the query map unchanged to the remote source's subject lookup.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend fun FeedbackRepository.testRepositoryGetSubjects(query: HashMap<String, Any>) =
    remoteSource.getSubjects(query)
