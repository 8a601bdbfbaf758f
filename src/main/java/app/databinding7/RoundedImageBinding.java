/*
 * Abstract binding type that keeps its plain ImageView argument as the public image field and
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    public final android.widget.ImageView image;

    public RoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImage, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
