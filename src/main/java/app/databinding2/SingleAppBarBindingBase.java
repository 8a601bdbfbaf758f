/*
 * Base for bindings with one included app bar. The constructor takes that binding, a progress bar
 * and a recycler view, and keeps only the app bar, which subclasses register as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.EmptyStateBinding;

public abstract class SingleAppBarBindingBase extends ViewDataBinding {

    public final EmptyStateBinding appBar;

    public SingleAppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   EmptyStateBinding appBar, ProgressBar memoriseProgress, RecyclerView savedNotesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
