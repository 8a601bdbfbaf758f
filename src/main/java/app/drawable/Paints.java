/*
 * Holds a shared Paint created with flags 3; NONE is always null.
 */
package app.drawable;

import android.graphics.Paint;

public final class Paints {
    public static final Paint DEFAULT_PAINT = new Paint(3);
    public static final Paints NONE = null;
}
