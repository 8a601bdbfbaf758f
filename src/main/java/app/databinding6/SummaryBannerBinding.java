/*
 * Binds the summary banner layout to BaseCardBinding. One mapBindings pass fills 11 slots: 10 from
 * sViewIdMap plus slot 0, which is cast to a CardView. The private constructor casts the slots
 * into the base argument order, clears the card's tag, registers on the root and invalidates.
 * mDirtyFlags, under this object's lock, is the only state the binding methods share.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SummaryBannerBinding extends BaseCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 10 with no gaps, matching the count of 11 below. A new view needs
        // the next slot, a bigger count and a cast in the constructor.
        sViewIdMap.put(R.id.guideline, 1);
        sViewIdMap.put(R.id.subject_name_holder, 2);
        sViewIdMap.put(R.id.summary_bannger_view, 3);
        sViewIdMap.put(R.id.subject_name, 4);
        sViewIdMap.put(R.id.txt_title, 5);
        sViewIdMap.put(R.id.txt_AdDescription, 6);
        sViewIdMap.put(R.id.tag1, 7);
        sViewIdMap.put(R.id.tag2, 8);
        sViewIdMap.put(R.id.txt_HeroBannerCourseDetails, 9);
        sViewIdMap.put(R.id.progress, 10);
    }

    public SummaryBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private SummaryBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base, not the slots. For example, the progress bar from slot
        // 10 comes third, right after the guideline from slot 1, and the text views at slots 7 and
        // 8 come seventh and eighth.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                );
        this.cardView.setTag(null);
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
        // Reports success for any variable id and keeps nothing.
        return true;
    }
}
