/*
 * Finds the views of an ad card once and hands them to the PracticeItemBinding constructor; it
 * writes no values into them. The public constructor fills a slot array with mapBindings, and the
 * private one casts each slot to its view type. The binding then tags its root with itself and
 * marks itself dirty. One dirty bit records a pending rebind: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AdBinding extends PracticeItemBinding  {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the nine
     * ids take slots 1 to 9.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.subject_name_holder, 1);
        viewIdIndexMap.put(R.id.subject_name, 2);
        viewIdIndexMap.put(R.id.imgBanner, 3);
        viewIdIndexMap.put(R.id.video_lib_image_view, 4);
        viewIdIndexMap.put(R.id.progress, 5);
        viewIdIndexMap.put(R.id.llMain, 6);
        viewIdIndexMap.put(R.id.txt_AdName, 7);
        viewIdIndexMap.put(R.id.txt_AdDescription, 8);
        viewIdIndexMap.put(R.id.txt_action, 9);
    }
    public long mDirtyFlags = -1L;

    public AdBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, 9, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }
    private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the root card in slot 0
        // goes first and the banner image in slot 3 goes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
                );
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer, so the -1 start value is replaced by 0x1 before
        // the constructor returns.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
