/*
 * Binds a subject card layout rooted in a CardView, with a banner, chapter and title texts, tags,
 * a progress bar and an expandable description, with no includes or variables. sViewsWithIds
 * places sixteen ids in slots 1 to 16 and the root takes slot 0. The private constructor passes
 * them to the parent in its own parameter order, which differs from slot order. dirtyFlags only
 * records a pending invalidation: invalidateAll sets 0x1, and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectCardBinding5 extends app.databinding6.ExpandableInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id has one slot. For example, arrowUp goes to slot 14, desc_TV to slot 16 and
        // expandable_layout to slot 15.
        sViewsWithIds.put(R.id.bg_book, 1);
        sViewsWithIds.put(R.id.testBannerCardView, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.textChapter, 4);
        sViewsWithIds.put(R.id.textTitleCheatSheet, 5);
        sViewsWithIds.put(R.id.subject_name_holder, 6);
        sViewsWithIds.put(R.id.subject_name, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tags_HSV, 10);
        sViewsWithIds.put(R.id.tv_subject, 11);
        sViewsWithIds.put(R.id.tv_exam, 12);
        sViewsWithIds.put(R.id.tv_goal, 13);
        sViewsWithIds.put(R.id.arrowUp, 14);
        sViewsWithIds.put(R.id.expandable_layout, 15);
        sViewsWithIds.put(R.id.desc_TV, 16);
    }

    public SubjectCardBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null for includes, since none exist; 17 slots cover the root and sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SubjectCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 14, arrowUp, is passed first as an ImageView, and slot
        // 16 third as a ShowMoreTextView, so changing the layout means keeping these casts and
        // positions in line with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[16]
            , (com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets a lookup on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Leaves one invalidation pending so that the first rebind happens.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind.
            dirtyFlags = 0L;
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
            // 0x1 is the only flag bit in this binding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every input because nothing is observed.
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
