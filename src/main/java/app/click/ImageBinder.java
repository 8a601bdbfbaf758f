package app.click;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinder {
    /**
     * Set image for the ImageView.
     *
     * @param imageView,   view that shows the image
     * @param drawableRes, drawable resource id to be applied
     * @param view,        view whose resources supply the drawable
     */
    public static void setImageFromResource(final View view, final int drawableRes, final ImageView imageView) {
        // The drawable is resolved through view's resources, not imageView's. An unknown id throws
        // NotFoundException.
        imageView.setImageDrawable(view.getResources().getDrawable(drawableRes));
    }
}
