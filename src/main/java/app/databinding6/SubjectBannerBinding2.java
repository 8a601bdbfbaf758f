/*
 * Binds a banner card layout with nineteen id-bearing views, including a show-more text view, an
 * expandable layout, a horizontal scroller and two cards, and no data expressions. mapBindings
 * fills a 20-slot array with the CardView root in slot 0, the private constructor casts each of
 * slots 1 to 19 and passes them to AbstractExpandableCardBinding, and the dirty flag only records
 * pending rebinds.
 */
package app.databinding6;

import android.view.View;

public class SubjectBannerBinding2 extends AbstractExpandableCardBinding {

    /**
     * Slots run 1 to 19; the highest sets the array size of 20 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.bg_book, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.pribeNiaCardView, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.subject_name_holder, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.subject_name, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.imgBanner, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.video_lib_image_view, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.progress, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.llMain, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_AdName, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_AdDescription, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_action, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tags_HSV, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_type, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_subject, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_exam, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_goal, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.arrowUp, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.expandable_layout, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.desc_TV, 19);
    }

    public SubjectBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SubjectBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from the base constructor: arrowUp in slot 17 is passed first, desc_TV in
        // slot 19 is cast to the show-more text type and passed third, and expandable_layout in
        // slot 18 fourth. A mismatched widget type in the layout makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[19]
            , (com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The root CardView's plain tag is cleared just above; the binding is stored under the
        // dataBinding key so DataBindingUtil.getBinding(root) returns it.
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
            // True from construction until executeBindings resets the flag.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
