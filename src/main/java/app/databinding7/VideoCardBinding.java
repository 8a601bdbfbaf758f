/*
 * Holds the four views of a card with a background image and three text lines, assigned once from
 * the views a subclass maps. The fields are final, so the references stay fixed for the life of
 * the binding. The subclass supplies the rebind logic.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of item_improvement_strategy: a behaviour card with its header, name, description and
 * background image (the views TestBehaviourAdapter fills).
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    public final SimpleDraweeView backgroundImage;
    public final TextView headerText;
    public final TextView secondText;
    public final TextView descriptionText;

    public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            SimpleDraweeView backgroundImage, TextView headerText, TextView secondText,
                            TextView descriptionText) {
        // Passes the component, root and local field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.headerText = headerText;
        this.secondText = secondText;
        this.descriptionText = descriptionText;
    }
}
