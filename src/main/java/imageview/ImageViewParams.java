/*
 * Mutable holder for an ImageView with its transition name, start and end alpha, and a duration in
 * milliseconds.
 */
package imageview;

import android.widget.ImageView;

public final class ImageViewParams {
    public ImageView imageView;
    public String transitionName;
    public float startAlpha;
    public float endAlpha;
    public int durationMillis;
}
