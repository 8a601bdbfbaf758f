/*
 * Abstract holder for an image-and-text item layout that exposes an ImageView and three TextViews
 * as final fields, each set once by the constructor; inflate creates the concrete binding from
 * R.layout.item_cwa.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding{

	public final ImageView imageView;

	public final TextView headingText;

	public final TextView descriptionText;

	public final TextView subtitleText;

	public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   ConstraintLayout container, ImageView imageView, ImageView underlineImage, TextView headingText,
							   TextView descriptionText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.headingText = headingText;
		this.descriptionText = descriptionText;
		this.subtitleText = subtitleText;
	}

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default binding component, so the
     * returned object is the binding class tied to item_cwa; attachToRoot has the usual
     * LayoutInflater meaning.
     */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_cwa, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
