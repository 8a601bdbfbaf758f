/*
 * Binds a layout whose ConstraintLayout root hosts two included bindings, an app bar and a search
 * header, plus six views found by id, into TelnoLioBaseBinding. Both includes are registered as
 * contained and observed as local fields 0 and 1, with dirty bits 0x1 and 0x2. They are
 * invalidated, checked and flushed along with this binding, app bar first, then search header. No
 * variables are bound.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.IconLabelBinding2;
import app.databinding6.SearchBarBase;

public class TelnoLioBindingImpl extends app.databinding8.TelnoLioBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The root at slot 0 hosts both includes; the app bar binding goes to slot 1 and the
        // search header to slot 2, which leaves the ids slots 3 to 8.
        INCLUDES.setIncludes(
            0, // index
            new String[] {"telnolio_custom_app_bar", "exam_search_header_layout"},
            new int[] {1, 2},
            new int[] {R.layout.telnolio_custom_app_bar, R.layout.exam_search_header_layout});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view, 3);
        VIEWS_WITH_IDS.put(R.id.progressBar, 4);
        VIEWS_WITH_IDS.put(R.id.header, 5);
        VIEWS_WITH_IDS.put(R.id.sv_goal_and_exam, 6);
        VIEWS_WITH_IDS.put(R.id.rvTelnoLio, 7);
        VIEWS_WITH_IDS.put(R.id.rvExamSearch, 8);
    }

    public TelnoLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, two included bindings and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private TelnoLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (IconLabelBinding2) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (SearchBarBase) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[3]
        );
        // register this binding as the container of the included layouts
        if (this.appBar != null) {
            // Once registered, each included binding forwards its rebind requests to this binding.
            setContainedBinding(this.appBar);
        }
        // Clears the root's layout tag that mapBindings read.
        this.rootLayout.setTag(null);
        if (this.searchHeader != null) {
            setContainedBinding(this.searchHeader);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two field bits, 0x1 for the app bar and 0x2 for the search
                // header, and marks a full refresh.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so they refresh with this binding.
        appBar.invalidateAll();
        searchHeader.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the app bar and 1 the search header; for example, a search header change
        // with fieldId 0 sets 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return appBar((IconLabelBinding2) object, fieldId);
            case 1 :
                return searchHeader((SearchBarBase) object, fieldId);
        }
        return false;
    }
    private boolean searchHeader(SearchBarBase searchHeader, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        // Other property ids are ignored and return false, so no rebind is requested.
        return false;
    }
    private boolean appBar(IconLabelBinding2 appBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before each include's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(searchHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
