package app.achieve

import remote2.ExamRemoteSource

/**
 * Only holds an ExamRemoteSource; it has no behaviour of its own.
 */
class ReadinessRepositoryHolder
constructor(
    val repository: ExamRemoteSource
)
