/*
 * Keeps two views of an image-with-caption layout. The constructor, after base class setup, stores
 * the resourceImage argument as imageView and the caption argument as textView, matched by
 * argument position.
 */
package app.databinding6;

import androidx.annotation.NonNull;

public abstract class AbstractImageTextBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final android.widget.ImageView imageView;
	@NonNull
	public final android.widget.TextView textView;
	
	public AbstractImageTextBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , com.google.android.material.textview.MaterialTextView TitleText, com.google.android.material.textview.MaterialTextView footerText
        , android.widget.ImageView resourceImage, android.widget.TextView caption, android.widget.TextView captionText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = resourceImage;
        this.textView = caption;
    }
}
