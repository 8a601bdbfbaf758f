/*
 * Computes the factor to resize a source to a target: FILL takes the larger axis ratio, FIT the
 * smaller; for example 100x50 into 200x200 gives ratios 2.0 and 4.0, so FILL returns 4.0 and FIT
 * 2.0.
 */
package app.drawable;

import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;

public final class ImageScale {
    @JvmStatic
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthScale = (double) dstWidth / srcWidth;
        double heightScale = (double) dstHeight / srcHeight;

        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
