/*
 * Binds a summary banner card with ten id-bearing views and no data expressions. mapBindings fills
 * an 11-slot array, and the root CardView in slot 0 is also handed to AbstractGuidedCardBinding as
 * its first view, followed by the guideline, images, text views and progress bar.
 */
package app.databinding6;

import android.view.View;

public class SummaryBannerBinding2 extends AbstractGuidedCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.guideline, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.subject_name_holder, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.summary_bannger_view, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.video_lib_image_view, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.imgOwnerIcon, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.subject_name, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_AdDescription, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroBannerCourseDetails, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroLearnVideoCoins, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.progress, 10);
    }

    public SummaryBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SummaryBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: imgOwnerIcon maps to slot 5 and is passed third, while
        // summary_bannger_view in slot 3 is cast to ImageView and passed seventh.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Stored under the dataBinding key after the root's plain tag is cleared just above.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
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
            // No expressions, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }
}
