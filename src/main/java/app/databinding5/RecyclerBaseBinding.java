/*
 * Abstract base binding for a screen built around a RecyclerView list, with a title, a banner
 * image, two buttons and two included layouts. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding and keeps the views as public final fields for
 * subclasses and callers.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.SummaryItemBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * Holds the ConstraintLayout passed as rootLayout, which is separate from the View root handed
     * to the superclass.
     */
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * header and comingSoon are bindings of included layouts, so their own views are reached
     * through them.
     */
    public final SummaryItemBinding header;
    public final ImageView banner;
    public final SphereBaseBinding comingSoon;
    public final RecyclerView list;
    public final TextView title;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , ImageView bg
        , SummaryItemBinding header
        , ImageView banner
        , SphereBaseBinding comingSoon
        , RecyclerView list
        , TextView progressBarContainer
        , TextView subtitle
        , TextView title
    ) {
        // The super call must come first; the fields are assigned only after ViewDataBinding is
        // set up.
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.header = header;
        this.banner = banner;
        this.comingSoon = comingSoon;
        this.list = list;
        this.title = title;
    }
}
