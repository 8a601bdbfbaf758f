/*
 * Binds a grade change layout: a ConstraintLayout root holding an inner ConstraintLayout, an
 * ImageView and three TextViews, passed to AbstractThreeTextBinding. mapBindings fills six slots,
 * with the root at 0 and the five mapped ids at 1 to 5. Nothing is observed; invalidateAll sets
 * bit 0x1, and executeBindings only clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class GradeChangeBinding extends AbstractThreeTextBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.gradeChangeCL, 1);
        VIEW_ID_MAP.put(R.id.embiIV, 2);
        VIEW_ID_MAP.put(R.id.do_u_want_view_TV, 3);
        VIEW_ID_MAP.put(R.id.bring_back_TV, 4);
        VIEW_ID_MAP.put(R.id.upgrade_goal_TV, 5);
    }

    public GradeChangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private GradeChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: bring_back_TV (slot 4), do_u_want_view_TV (3), embiIV
        // (2), gradeChangeCL (1), then upgrade_goal_TV (5). The TextView casts accept any
        // TextView, so a mix-up among the three compiles and runs unnoticed.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2],
                (ConstraintLayout) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores no variable, whatever the id.
        return true;
    }
}
