/*
 * Abstract data-binding holder for a screen built from a toolbar include, an app-bar include, an
 * image, a slow-scrolling list and a content-layout include inside a ConstraintLayout. A concrete
 * subclass finds these views and passes them to the constructor. The constructor stores them in
 * final public fields, which callers read directly once the layout is inflated.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public abstract class ContentBinding extends ViewDataBinding {
    public final AbstractSingleTextBinding toolbar;
    public final ConstraintLayout container;
    public final IconTextBinding2 appBar;
    public final ImageView imageView;
    public final SlowScrollRecyclerView recyclerView;
    public final SignUpSuccessBindingBase contentLayout;

    public ContentBinding(Object bindingComponent, View rootView, int varId
            , AbstractSingleTextBinding toolbar
            , ConstraintLayout container
            , IconTextBinding2 appBar
            , AppCompatImageView appBarIcon
            , ImageView imageView
            , SlowScrollRecyclerView recyclerView
            , SignUpSuccessBindingBase contentLayout) {
        // varId is passed to ViewDataBinding unchanged.
        super(bindingComponent, rootView, varId);
        this.toolbar = toolbar;
        this.container = container;
        this.appBar = appBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    /** The Embi welcome card, by the name the "let's go" animation reads it. */
    public SignUpSuccessBindingBase getEmbiLayout() {
        // Returns the same object as the public contentLayout field, so both names reach one
        // binding.
        return contentLayout;
    }
}
