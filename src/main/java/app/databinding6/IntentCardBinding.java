/*
 * Looks up the views of a card layout once and forwards them to the TitleBarBase constructor,
 * binding no values. mapBindings fills ten slots, and the private constructor casts them and
 * passes them on. The binding then tags its root with itself before requesting the first rebind. A
 * lone dirty bit answers hasPendingBindings; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class IntentCardBinding extends TitleBarBase  {

    /**
     * Nine ids take slots 1 to 9. Slot 0 is the ConstraintLayout root, which is not passed to the
     * superclass.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_focused_item_glow, 1);
        viewIdIndexMap.put(R.id.cl_intent_big, 2);
        viewIdIndexMap.put(R.id.iv_intent_logo_big, 3);
        viewIdIndexMap.put(R.id.intent_title_big, 4);
        viewIdIndexMap.put(R.id.intent_desc_big, 5);
        viewIdIndexMap.put(R.id.cl_intent_small, 6);
        viewIdIndexMap.put(R.id.iv_intent_logo_small, 7);
        viewIdIndexMap.put(R.id.intent_title_small, 8);
        viewIdIndexMap.put(R.id.intent_desc_small, 9);
    }
    public long mDirtyFlags = -1L;

    public IntentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }
    private IntentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the two ConstraintLayouts in slots 2 and 6 come
        // first, and the three images in slots 1, 3 and 7 come last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false and asks for no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
