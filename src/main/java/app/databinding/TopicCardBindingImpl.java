/*
 * Concrete binding for a topic card layout, built on TopicCardBinding's second constructor.
 * mapBindings fills an 18-slot array: slots 0–2 are tagged layout views, 3–4 are the cardview and
 * layout_cheat_sheet includes, and 5–17 are views found by id. The constructor links both includes
 * as contained bindings, clears layout tags, tags the root with itself and invalidates.
 * mDirtyFlags, guarded by synchronized(this), records which include changed, and executeBindings
 * clears it and runs both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.CardItemBinding;
import app.databinding6.ProgressCardBinding2;

public class TopicCardBindingImpl extends TopicCardBinding {
    /**
     * Slot 1 parents the cardview include at slot 3, and slot 2 parents the layout_cheat_sheet
     * include at slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"cardview"}, new int[]{3}, new int[]{R.layout.cardview});
        sIncludes.setIncludes(2, new String[]{"layout_cheat_sheet"}, new int[]{4}, new int[]{R.layout.layout_cheat_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.book_tab, 5);
        sViewsWithIds.put(R.id.ll_topic_title, 6);
        sViewsWithIds.put(R.id.view_line_topic, 7);
        sViewsWithIds.put(R.id.book_topic_title, 8);
        sViewsWithIds.put(R.id.svTopic, 9);
        sViewsWithIds.put(R.id.book_topic_recycler_view, 10);
        sViewsWithIds.put(R.id.clFullTile, 11);
        sViewsWithIds.put(R.id.thumbPracticeForChapterIV, 12);
        sViewsWithIds.put(R.id.subject_name_holder, 13);
        sViewsWithIds.put(R.id.textPractice, 14);
        sViewsWithIds.put(R.id.textTitle, 15);
        sViewsWithIds.put(R.id.question_books_tag_TV, 16);
        sViewsWithIds.put(R.id.pbWatchedDuration, 17);
    }

    public TopicCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds), bindingComponent, root);
    }

    private TopicCardBindingImpl(Object[] bindings, androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 3 becomes cheatSheet, slot 4 tabLayout, slot 2 root and slot 7 rootView. The 2 is
        // the observed local field count, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (CardView) bindings[5], (RecyclerView) bindings[10], (CardItemBinding) bindings[3], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[2], (ProgressCardBinding2) bindings[4], (CardView) bindings[11], (RelativeLayout) bindings[6], (ProgressBar) bindings[17], (TextView) bindings[16], (CardView) bindings[13], (ScrollView) bindings[9], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[12], (View) bindings[7]);
        this.mDirtyFlags = -1;
        // The cast matches what the second constructor stored. The include is linked only when
        // mapBindings produced it.
        CardItemBinding cardItemBinding = (CardItemBinding) this.cheatSheet;
        if (cardItemBinding != null) {
            setContainedBinding(cardItemBinding);
        }
        // this.root is the field (slot 2), while the unqualified root below is the constructor
        // parameter, which shadows the field.
        this.root.setTag((Object) null);
        ProgressCardBinding2 progressCardBinding2 = (ProgressCardBinding2) this.tabLayout;
        if (progressCardBinding2 != null) {
            setContainedBinding(progressCardBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // Tags the inflated root parameter, not the slot-2 layout, so DataBindingUtil.getBinding
        // on the root returns this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Has no views of its own to set. It clears the mask and then runs both includes' pending
     * work, whatever bits were set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing before the includes run means a change they report during the pass sets a new
        // bit for a later pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ((CardItemBinding) this.cheatSheet).executePendingBindings();
        ((ProgressCardBinding2) this.tabLayout).executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((CardItemBinding) this.cheatSheet).hasPendingBindings()) {
            return true;
        }
        return ((ProgressCardBinding2) this.tabLayout).hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a bit neither onChange handler sets (they use 1 and 2). Any non-zero mask makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 4;
        }
        ((CardItemBinding) this.cheatSheet).invalidateAll();
        ((ProgressCardBinding2) this.tabLayout).invalidateAll();
        // Both includes are already dirty, so the scheduled pass has work for each.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries a ProgressCardBinding2, the type stored in tabLayout, and field 1
        // a CardItemBinding, the type stored in cheatSheet. Other ids return false.
        if (localFieldId == 0) {
            return onChangeCheatSheet((ProgressCardBinding2) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeCardBook((CardItemBinding) object, fieldId);
    }

    private boolean onChangeCheatSheet(ProgressCardBinding2 binding, int fieldId) {
        // Only fieldId 0 (BR._all, a whole-object change) sets bit 0x1 and returns true to request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardBook(CardItemBinding binding, int fieldId) {
        // Same rule as above, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as set and stores nothing, so callers never get a false from
        // this binding.
        return true;
    }
}
