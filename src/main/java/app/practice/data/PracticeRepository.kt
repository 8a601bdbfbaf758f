package app.practice.data

/**
 * Keeps the PracticeRemoteSource it is given; the book summary reaches its services through it.
 */
class PracticeRepository(
    val remoteSource: PracticeRemoteSource
)
