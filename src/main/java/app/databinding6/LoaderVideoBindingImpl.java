/*
 * Maps three slots from the root, passes the loader video and the label to LoaderVideoBinding,
 * tags the root and marks itself dirty once. Its rebind only resets the dirty flag, and it accepts
 * every variable id without effect.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

/**
 * Binding of loader_video (the video loader dialog): it looks up the loader video and its label,
 * with no bound variables.
 */
public class LoaderVideoBindingImpl extends LoaderVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the loader video and the label fill slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_view, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public long mDirtyFlags = -1L;

    public LoaderVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must be one more than the highest index in sViewsWithIds; adding an id at
        // index 3 without raising the count would overrun the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoaderVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to LoaderVideoView. If the layout lacks loader_view, that slot stays
        // null and so does the field.
        super(bindingComponent, root, 0, (LoaderVideoView) bindings[1], (TextView) bindings[2]);
        // The tag lets the root view be traced back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
