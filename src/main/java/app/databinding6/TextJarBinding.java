/*
 * Builds the binding for a row with a focus icon, a text jar label and an image. The views come
 * from six mapped slots and are passed to HeaderBase. The binding keeps a pending-rebind flag and
 * binds no variables.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class TextJarBinding extends HeaderBase  {

    /**
     * The ids fill slots 1 to 5; for example, text_jar is slot 3. Slot 0 is the root
     * ConstraintLayout, hence the count of 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_focus, 1);
        sViewsWithIds.put(R.id.ll_text_jar, 2);
        sViewsWithIds.put(R.id.text_jar, 3);
        sViewsWithIds.put(R.id.dummy_Q, 4);
        sViewsWithIds.put(R.id.image_jar, 5);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public TextJarBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TextJarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes in the base's fourth position. The two TextViews are slots 4 and
        // 3, and the two ImageViews are slots 5 and 1, so swapping either pair would still
        // compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tag on label; the root is then tagged with this binding.
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
