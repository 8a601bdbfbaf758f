/*
 * Binds a picture-and-heading layout with no variables. The constructor maps a root
 * ConstraintLayout, two ImageViews and two TextViews into five slots, hands them to
 * ImageTextPairBinding and schedules a first pass. dirtyFlags, guarded by this object's monitor,
 * is the only state: invalidateAll sets it, executeBindings clears it without touching any view,
 * and hasPendingBindings reports it.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class PictureHeadingBinding extends ImageTextPairBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_pic, 1);
        viewIndexMap.put(R.id.tv_heading, 2);
        viewIndexMap.put(R.id.iv_underline, 3);
        viewIndexMap.put(R.id.tv_description, 4);
    }

    public PictureHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private PictureHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The parent's argument order differs from slot order: picture (1), underline (3),
        // description (4), then heading (2).
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With a local field count of 0 nothing is observed, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
