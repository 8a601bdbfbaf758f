/*
 * Wraps a subject card layout. The root card and eleven views found by id are mapped into twelve
 * slots, the eleven views go to the parent binding, and the root card's tag is cleared. There are
 * no variables or expressions, so executeBindings only clears the dirty flags set by the
 * constructor's invalidateAll, and hasPendingBindings is true only before the first pass.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class SubjectItemBinding3 extends ProgressCardBinding3 {

    /**
     * Slots 1 to 11 are indexes into mapBindings' result; each must be below the count of 12
     * passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subject_name_holder, 1);
        sViewsWithIds.put(R.id.subject_name, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.customPracticeTitleTextview, 4);
        sViewsWithIds.put(R.id.numberOfQuestionsTextView, 5);
        sViewsWithIds.put(R.id.video_lib_image_view, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.llMain, 8);
        sViewsWithIds.put(R.id.txt_AdName, 9);
        sViewsWithIds.put(R.id.txt_AdDescription, 10);
        sViewsWithIds.put(R.id.txt_action, 11);
    }

    public long mDirtyFlags = -1L;

    public SubjectItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root card at 0 and the id-mapped views at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SubjectItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 comes second and
        // slot 11 comes ninth. Changing a slot above means updating the matching index here, and a
        // view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[0],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[8],
                (TextView) bindings[5],
                (ProgressBar) bindings[7],
                (TextView) bindings[2],
                (CardView) bindings[1],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[9],
                (ImageView) bindings[6]);
        // Only the root card's tag is cleared here.
        this.cardView.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
