/*
 * Binds a resume popup layout to the fields of BookChapterBaseBinding from another package. The
 * layout has a top area, an icon, a message text, a close view and a resume button. The
 * constructor finds the views through ID_MAP and passes them in the superclass's parameter order.
 * Nothing is bound afterwards, and the dirtyFlags methods only track a requested rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BookChapterBaseBinding;

import com.zalnonia.homework.R;

public class ResumePopupBinding extends BookChapterBaseBinding {

    /**
     * Maps the five view ids to slots 1 to 5; slot 0 is the root ConstraintLayout, giving
     * mapBindings 6 slots.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.popup_top, 1);
        ID_MAP.put(R.id.iv_icon, 2);
        ID_MAP.put(R.id.tv_1, 3);
        ID_MAP.put(R.id.btn_close, 4);
        ID_MAP.put(R.id.btn_resume, 5);
    }

    public ResumePopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ID_MAP));
    }

    private ResumePopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_close is cast to TextView and btn_resume to Button. These casts must match the view
        // types in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit so the first frame finds a pending rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success without being stored.
        return true;
    }
}
