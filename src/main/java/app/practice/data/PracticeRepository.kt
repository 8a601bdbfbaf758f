package app.practice.data

/**
 * Keeps the PracticeRemoteSource it is given private to this class.
 */
class PracticeRepository(
    private val remoteSource: PracticeRemoteSource
)
