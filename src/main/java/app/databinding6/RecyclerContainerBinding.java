/*
 * Holds a screen's views for data binding: a root ConstraintLayout, a nested toolbar binding, a
 * nested DraweeCardBinding item layout, a RecyclerView, and title and empty-state texts.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {


    public final ConstraintLayout root;


    public final ContentCardBinding3 toolbar;


    public final DraweeCardBinding itemLayout;


    public final RecyclerView recyclerView;


    public final TextView titleText;


    public final TextView emptyText;



    /**
     * rootView is what the superclass tracks; the separate root parameter is what the public root
     * field holds.
     */
    public RecyclerContainerBinding(Object bindingComponent, View rootView, int localFieldCount

            , ConstraintLayout root

            , ContentCardBinding3 toolbar

            , DraweeCardBinding itemLayout

            , RecyclerView recyclerView

            , TextView titleText

            , TextView emptyText

    ) {

        super(bindingComponent, rootView, localFieldCount);

        this.root = root;

        this.toolbar = toolbar;

        this.itemLayout = itemLayout;

        this.recyclerView = recyclerView;

        this.titleText = titleText;

        this.emptyText = emptyText;

    }

}
