package appcontext

/**
 * The application's Context for the home observers, which create the shared instance on first use;
 * AppContextHolder does the work.
 */
class ContextProvider : AppContextHolder() {
    companion object {
        var instance: ContextProvider? = null
    }
}
