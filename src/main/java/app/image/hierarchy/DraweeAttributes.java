/*
 * Reads values from a styled attribute array. A missing drawable reference becomes null, and
 * integer enum codes map to scale-type singletons.
 */
package app.image.hierarchy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import drawables.ScalingUtils;

public class DraweeAttributes {
    public static Drawable getDrawable2(Context context, TypedArray typedArray, int index) {
        // A resource id of 0 means the attribute is unset or is not a reference, so the method
        // returns null instead of looking anything up.
        int resourceId = typedArray.getResourceId(index, 0);
        return resourceId == 0 ? null : context.getResources().getDrawable(resourceId);
    }

    public static ScalingUtils.ScaleType getScaleType(TypedArray typedArray, int index) {
        // The default -2 matches no case, so an absent attribute throws. The value -1 explicitly
        // selects no scale type (null), and 0 to 8 map in order; for example, 6 gives CenterCrop.
        switch (typedArray.getInt(index, -2)) {
            case -1:
                return null;
            case 0:
                return ScalingUtils.FitXY.INSTANCE;
            case 1:
                return ScalingUtils.FitStart.INSTANCE;
            case 2:
                return ScalingUtils.FitCenter.INSTANCE;
            case 3:
                return ScalingUtils.FitEnd.INSTANCE;
            case 4:
                return ScalingUtils.Center.INSTANCE;
            case 5:
                return ScalingUtils.CenterInside.INSTANCE;
            case 6:
                return ScalingUtils.CenterCrop.INSTANCE;
            case 7:
                return ScalingUtils.FocusCrop.INSTANCE;
            case 8:
                return ScalingUtils.FitBottomStart.INSTANCE;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }
}
