/*
 * Binds a restore screen: a video loader, a progress overlay with its text, title and description
 * views, and restore and skip texts, all found by id under a root ConstraintLayout. It has no
 * includes and no bound expressions, so the binding pass only resets dirtyFlags. The class mainly
 * hands the 11 looked-up views to the superclass and accepts a view model through setVariable.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

import app.viewmodel3.OtpViewModel;

public class RestoreBinding extends VideoLoaderBindingBase {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.space, 1);
        VIEW_ID_MAP.put(R.id.llRestoreLayout, 2);
        VIEW_ID_MAP.put(R.id.tv_restore_title, 3);
        VIEW_ID_MAP.put(R.id.tv_restore_description, 4);
        VIEW_ID_MAP.put(R.id.tv_restore, 5);
        VIEW_ID_MAP.put(R.id.tv_skip, 6);
        VIEW_ID_MAP.put(R.id.progressVideo, 7);
        VIEW_ID_MAP.put(R.id.exo_player, 8);
        VIEW_ID_MAP.put(R.id.progress_bar_text, 9);
        VIEW_ID_MAP.put(R.id.tv_gen, 10);
    }

    public RestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: the root at 0 and the ids at 1 to 10. The null means there are no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private RestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 0 means no local fields are observed. Two view parameters are passed null, so those
        // superclass fields stay null here.
        super(bindingComponent, root, 0, (LoaderVideoView) components[8], null, (View) components[2], (TextView) components[9], (RelativeLayout) components[7], (Space) components[1], null, (TextView) components[10], (TextView) components[5], (AppCompatTextView) components[4], (AppCompatTextView) components[3], (TextView) components[6]);
        ((ConstraintLayout) components[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing else to bind; clearing the flags ends the pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(OtpViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
