/*
 * Pairs an enabled flag with an int limit; DEFAULT is disabled with limit 0.
 */
package app.drawable;

import kotlin.jvm.JvmField;

public final class LoadOptions {
    @JvmField
    public static final LoadOptions DEFAULT = new LoadOptions(false, 0);

    public final boolean enabled;
    public final int limit;

    public LoadOptions(boolean enabled, int limit) {
        this.enabled = enabled;
        this.limit = limit;
    }
}
