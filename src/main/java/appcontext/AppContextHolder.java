package appcontext;

import android.content.Context;

/**
 * Hands the running application's Context to code that has none of its own (view holders,
 * observers, adapters). The one instance is shared; getContext() asks the process for its
 * application each time, so the holder never keeps a stale Context.
 */
public class AppContextHolder {
    public static AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return ensureInstance();
    }

    public static void setInstance(AppContextHolder holder) {
        instance = holder;
    }

    public static AppContextHolder ensureInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public static AppContextHolder get() {
        return ensureInstance();
    }

    public Context getContext() {
        try {
            // ActivityThread holds the process's Application once it has been created.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
