/*
 * Binding for a test result layout with no variables or expressions. The constructor maps five
 * view slots, hands them to AbstractButtonBinding, clears the root tag and calls invalidateAll.
 * Each later executeBindings pass only clears the dirty bit.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class TestResultBinding extends AbstractButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.tv_coin_count, 2);
        sViewsWithIds.put(R.id.btn_take_another_tets, 3);
        sViewsWithIds.put(R.id.tv_embium_earned, 4);
    }

    public TestResultBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, found by tag, and slots 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TestResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, since nothing here is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextViewCustomFont) bindings[2]
                , (TextViewCustomFont) bindings[4]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
