/*
 * Binds a layout with six named views directly onto ViewDataBinding, with no base class in
 * between. mapBindings fills a seven-slot array with the root at slot 0, and the private
 * constructor copies slots 1 to 6 into final fields before tagging the root and queuing a rebind.
 * It carries no variables, so setVariable, onFieldChange and executeBindings do nothing beyond
 * their fixed return values and clearing the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the fragment_zalnonia_info layout (layout/fragment_zalnonia_info_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class TrialBinding extends ViewDataBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.reviewTitleText, 2);
        sViewsWithIds.put(R.id.reviewSubtitleText, 3);
        sViewsWithIds.put(R.id.reviewFooterText, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.planList, 6);
    }

    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView reviewTitleText;
    public final android.widget.TextView reviewSubtitleText;
    public final android.widget.TextView reviewFooterText;
    public final android.view.View dividerView;
    public final androidx.recyclerview.widget.RecyclerView planList;


    public long mDirtyFlags = -1L;

    public TrialBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root's slot plus the six ids, the highest being planList at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.reviewTitleText = (android.widget.TextView) bindings[2];
        this.reviewSubtitleText = (android.widget.TextView) bindings[3];
        this.reviewFooterText = (android.widget.TextView) bindings[4];
        this.dividerView = (android.view.View) bindings[5];
        this.planList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll;
     * the initial -1 and the 1 that invalidateAll sets both count as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
