package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The binding adapter the test summary's bindings load an image from its address through; a view that shows no image is left as it is. */
public final class ImageBindAdapter {
    private ImageBindAdapter() {
    }

    public static void bindImageFromUrl(View view, String url) {
        if (view instanceof ImageView && url != null) {
            Glide.with(view).load(url).into((ImageView) view);
        }
    }
}
