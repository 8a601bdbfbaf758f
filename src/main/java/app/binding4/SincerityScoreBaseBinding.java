/*
 * Typed view references for a sincerity score card: a Fresco SimpleDraweeView image, a play
 * button, the root as background view, and description and topic texts. Subclasses pass the mapped
 * views by position through the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SincerityScoreBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView sincerityImage;

    public final ImageView playButton;

    public final View backgroundView;

    public final TextView descriptionView;

    public final TextView topicView;

    /**
     * headerView sits between descriptionView and topicView in the argument list, so callers must
     * keep this order.
     */
    public SincerityScoreBaseBinding(Object _bindingComponent, View root, int localFieldCount,
                                     SimpleDraweeView sincerityImage,
                                     ImageView playButton, View backgroundView, TextView descriptionView, TextView headerView,
                                     TextView topicView) {
        super(_bindingComponent, root, localFieldCount);
        this.sincerityImage = sincerityImage;
        this.playButton = playButton;
        this.backgroundView = backgroundView;
        this.descriptionView = descriptionView;
        this.topicView = topicView;
    }
}
