/*
 * Base for the award card layout binding. It keeps the one mapped image view as a public final
 * field.
 */
package app.binding3;

import android.view.View;

public abstract class AwardBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView awardImage;

    public AwardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView awardImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Receives the ivAward view from slot 1 of the subclass's mapped array.
        this.awardImage = awardImage;
    }
}
