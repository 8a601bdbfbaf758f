package indexing

/**
 * Base of the classes that hold Uris by position; [start] is the position of the first one.
 */
abstract class UriArrayBase<T>(val start: Int)
