package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Reads the same ids at the same indices as AppHeaderBindingImpl. Each layout therefore needs an
 * ImageView at ivAppIcon and a TextView at tvAppName.
 */
public class AppHeaderAltBindingImpl extends AppHeaderBinding   {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppIcon, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
    }
    public long dirtyFlags = -1L;

    public AppHeaderAltBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The count 3 covers indices 0 to 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AppHeaderAltBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // A view of another type at either id throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        // The flags are set under the lock, and p() is called only after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
