/*
 * Appends the current locale from `settings` to `sb` and returns all of `sb`'s text, including
 * anything appended earlier.
 */
package app.binding;

import com.zalnonia.core.utils.LocaleHelper;

public final class AttemptTextBuilder {
    public static String toStringWith(LocaleHelper.Companion settings, StringBuilder sb) {
        sb.append(settings.getCurrentLocale());
        return sb.toString();
    }
}
