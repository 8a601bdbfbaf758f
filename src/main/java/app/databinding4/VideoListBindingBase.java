/*
 * Holds the video-list layout's views and the included server-down child binding as public final
 * fields. The binding component, root and local field count are passed up to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.EmptyStateBinding;

public abstract class VideoListBindingBase extends ViewDataBinding {

    public final ConstraintLayout placeholderLayout;
    /**
     * The included layout's binding. Subclasses forward their passes, pending checks and
     * invalidations to it.
     */
    public final EmptyStateBinding serverDownBinding;
    public final SimpleDraweeView avatarImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView videoList;
    public final MaterialTextView placeholderText;

    /**
     * Arguments must arrive in this order. placeholderLayout and rootLayout are both
     * ConstraintLayout, so a subclass that swaps them would still compile.
     */
    public VideoListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout placeholderLayout, EmptyStateBinding serverDownBinding, SimpleDraweeView avatarImage, ImageView embiImage, ConstraintLayout rootLayout, RecyclerView videoList, MaterialTextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderLayout = placeholderLayout;
        this.serverDownBinding = serverDownBinding;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.videoList = videoList;
        this.placeholderText = placeholderText;
    }

}
