/*
 * Binds a layout of a focus image, a text container, two text views and an image, found by id
 * under a ConstraintLayout root at slot 0. There are no variables. The constructor maps 6 slots,
 * passes views in the parent's order, clears the root's tag, tags the root with this binding and
 * invalidates. executeBindings only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.BookChapterBaseBinding;

import com.zalnonia.homework.R;

public class TextJarBindingImpl extends BookChapterBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_focus, 1);
        sViewsWithIds.put(R.id.ll_text_jar, 2);
        sViewsWithIds.put(R.id.text_jar, 3);
        sViewsWithIds.put(R.id.dummy_Q, 4);
        sViewsWithIds.put(R.id.image_jar, 5);
    }
    /**
     * All bits set, so the binding reports pending until the first executeBindings; the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TextJarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at slot 0 plus ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TextJarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: bindings[4] goes first and
        // bindings[3] last. Reordering these casts would store the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
