/*
 * Binds the wide-screen item_future_success layout to four views that the base class holds, with
 * no data expressions. The public constructor maps the view tree once into five slots, and the
 * private one hands four of them to the base class in the base class's parameter order. Afterwards
 * the flags only track whether a rebind is due. executeBindings clears them without touching any
 * view.
 */
package bindings;

import app.databinding4.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

/** The layout-sw720dp/item_future_success_0 variant of the item_future_success layout, bound as the layout's other variant SubjectProgressBindingImpl binds it. */
public class FutureSuccessItemSw720dpBinding extends LoadingBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers do not follow the super call's argument order: the ProgressBar is slot 1
        // but goes second, and the like/dislike ImageView is slot 4 but goes first.
        sViewsWithIds.put(R.id.progress_bar_purple, 1);
        sViewsWithIds.put(R.id.tv_subject_percentage, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.iv_like_dislike, 4);
    }
    /**
     * Field initialisers run after the super call, so this all-ones value is in place only until
     * the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public FutureSuccessItemSw720dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FutureSuccessItemSw720dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout under that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions, clearing the flags is all a rebind does.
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
                // Any nonzero value makes hasPendingBindings true until the scheduled
                // executeBindings runs.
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
        // Accepts every variable id, returning true without storing the value.
        return true;
    }
}
