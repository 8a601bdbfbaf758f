/*
 * Shrinks, and can optionally fade, the items of a horizontal list as they move away from its
 * center. After each horizontal scroll step it recomputes every attached child's scale, elevation
 * and alpha. Items keep their earlier look until the first scroll. A vertical manager reports no
 * horizontal scroll.
 */
package com.zalnonia.jioembibe.mobile.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends LinearLayoutManager {
    /**
     * When true, alpha steps down with the scale; when false, alpha is reset to fully opaque on
     * each scroll.
     */
    public Boolean alphaEnabled = false;

    public ScaleLayoutManager(Context context, int orientation, boolean reverseLayout, Boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.alphaEnabled = alphaEnabled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getOrientation() == RecyclerView.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

            float mid = getWidth() / 2.0f;
            float d0 = 0.0f;
            // Beyond 60% of half the width from the center, the scale stays at s1.
            float d1 = mid * 0.6f;
            float s0 = 1.0f;
            float s1 = 0.75f;

            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                float d = Math.min(d1, Math.abs(mid - childMid));

                // Linear interpolation from s0 to s1. Example: width 1000 gives mid 500 and d1
                // 300; a child centered at 650 has d 150, so its scale is 1 - 0.25 * 150 / 300 =
                // 0.875, and its alpha is 0.80.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
                // Elevation runs from 8 at the center down to 6 at the edge.
                child.setElevation(8 * scale);
                if (alphaEnabled) {
                    if (scale > 0.9f) {
                        child.setAlpha(1.0f);
                    } else if (scale > 0.82f) {
                        child.setAlpha(0.80f);
                    } else {
                        child.setAlpha(0.25f);
                    }
                } else {
                    child.setAlpha(1.0f);
                }
            }
            return scrolled;
        }
        return 0;
    }
}
