/*
 * Base binding that receives an image, a progress bar and two text views. It keeps the image, the
 * progress bar and the title as public final fields for subclasses and callers.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    /**
     * All three fields are marked nullable, so check each one before use.
     */
    @Nullable
    public final ImageView image;
    @Nullable
    public final ProgressBar progressBar;
    @Nullable
    public final TextView title;

    public ProgressImageBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        ImageView image,
        ProgressBar progressBar,
        TextView title,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.image = image;
        this.progressBar = progressBar;
        this.title = title;
    }

}
