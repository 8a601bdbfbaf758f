/*
 * Binds the revision parent item. mapBindings fills a seven-slot array from the id table, and the
 * constructor passes six slots to ImageListBinding, clears the root's tag and registers itself on
 * the root view. The layout has no variables or observed fields, so the only state is dirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the
 * instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class ImageListBindingImpl extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgLayout, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        // The title id comes from a library's R class rather than the app's, so the layout must
        // use that same id for slot 3 to be filled.
        sViewsWithIds.put(com.razorpay.R.id.title, 3);
        sViewsWithIds.put(R.id.btnPractice, 4);
        sViewsWithIds.put(R.id.imgAdd, 5);
        sViewsWithIds.put(R.id.recyclerSubItem, 6);
    }
    public long dirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * btnPractice takes slot 4 and recyclerSubItem takes slot 6; the root in slot 0 is not kept in
     * any field.
     */
    private ImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgLayout receives slot 1 (R.id.imgLayout) and imgAdd receives slot 5 (R.id.imgAdd);
        // ivBg is slot 2 and titleText is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
