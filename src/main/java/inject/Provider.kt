package inject

/** The DI factories' name for javax.inject.Provider. */
typealias Provider<T> = javax.inject.Provider<T>
