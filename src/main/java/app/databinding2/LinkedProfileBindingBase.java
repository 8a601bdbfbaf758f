/*
 * Holds the views shared by the linked-profile bindings: the progress bar and the two recycler
 * views are kept as final fields, while the divider argument is accepted but not stored.
 * Subclasses supply these views from their bindings arrays and implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.PersistenceViewModel;

public abstract class LinkedProfileBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView rvLinkedProfile;

    public final RecyclerView rvMore;

    public LinkedProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    View divider, ProgressBar progressBar,
                                    RecyclerView rvLinkedProfile, RecyclerView rvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvLinkedProfile = rvLinkedProfile;
        this.rvMore = rvMore;
    }

    public abstract void setViewModel(PersistenceViewModel viewModel);

}
