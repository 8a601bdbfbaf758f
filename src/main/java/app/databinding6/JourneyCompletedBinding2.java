/*
 * Binds a large screen layout with three included bindings and many views found by id, and keeps
 * the includes in step with it. mapBindings fills 30 slots, and the private constructor casts each
 * slot to its view or binding type. It passes them to the parent in that constructor's parameter
 * order, which is not slot order. dirtyFlags is read and written under this object's lock and
 * holds one bit per include plus a full-rebind bit. Change callbacks and invalidateAll set bits
 * and request a rebind; executeBindings clears them and runs the footer, header and toolbar
 * bindings in that order.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class JourneyCompletedBinding2 extends app.databinding6.CourseActionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: slot 0 is the root FrameLayout, slots 1 and 2 are layouts that host
        // includes, slots 3 to 5 hold the included bindings, and slots 6 to 29 come from
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Each call gives the hosting slot, the include's layout name, its target slot and its
        // layout id. The root hosts custom_progress_bar in slot 3, slot 1 hosts video_view in slot
        // 4, and slot 2 hosts card_sincerity_score in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_bar"}, new int[] {3}, new int[] {R.layout.custom_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"video_view"}, new int[] {4}, new int[] {R.layout.video_view});
        sIncludes.setIncludes(2, 
            new String[] {"card_sincerity_score"}, new int[] {5}, new int[] {R.layout.card_sincerity_score});
        sViewsWithIds = new SparseIntArray();
        // Every id gets its own slot. For example, btn_continue goes to slot 11 and btnNext to
        // slot 22, and these two are the first views passed to the parent.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.img_credits, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
        sViewsWithIds.put(R.id.tv_journey_completed, 12);
        sViewsWithIds.put(R.id.tv_high_alert, 13);
        sViewsWithIds.put(R.id.clguideline, 14);
        sViewsWithIds.put(R.id.subject_name_holder, 15);
        sViewsWithIds.put(R.id.subject_name, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.ivSincerityScoreImg, 18);
        sViewsWithIds.put(R.id.tv_header, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.ivSincerityScorePlay, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
        sViewsWithIds.put(R.id.cl_part_1, 23);
        sViewsWithIds.put(R.id.clguideline1, 24);
        sViewsWithIds.put(R.id.clguideline11, 25);
        sViewsWithIds.put(R.id.imgEmbiBg, 26);
        sViewsWithIds.put(R.id.imgEmbi, 27);
        sViewsWithIds.put(R.id.tvPart, 28);
        sViewsWithIds.put(R.id.tvButtonSeeJourney, 29);
    }

    public JourneyCompletedBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root, filling the 30-entry array from both tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private JourneyCompletedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include. Slot 5, the
        // card_sincerity_score binding, is cast to ProfileCardBinding, which onFieldChange treats
        // as local field 0.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (app.databinding6.ProfileCardBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (app.databinding6.VideoViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (app.databinding6.MilestoneCardBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            );
        // Each include is registered as contained in this binding only after the null check.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        // topLayout and bottomLayout lose the marker tags that were used while the layout was
        // mapped.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        // Storing the binding under R.id.dataBinding lets a lookup on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after all three includes are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the includes execute, so a change during their run sets a fresh
                // bit.
                dirtyFlags = 0L;
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are only asked when no bit of this binding is set. The check stops at the
        // first include that reports pending work.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the include bits 0x1, 0x2 and 0x4. It is assigned outright, so a
            // pending 0x5 becomes 0x8.
            dirtyFlags = 0x8L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        // Asks for a rebind instead of running executeBindings on the spot.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is toolbarInclude, 1 is headerInclude and 2 is footerInclude; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((app.databinding6.ProfileCardBinding) variable, fieldId);
            case 1 :
                return onChangeHeaderInclude((app.databinding6.VideoViewBinding) variable, fieldId);
            case 2 :
                return onChangeFooterInclude((app.databinding6.MilestoneCardBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(app.databinding6.ProfileCardBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the include changed as a whole. Right after invalidateAll, a toolbar
            // change gives 0x8 | 0x1 = 0x9.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.databinding6.VideoViewBinding HeaderInclude, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // The header's bit is 0x2; if the toolbar has also changed, the flags read
                        // 0x3.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterInclude(app.databinding6.MilestoneCardBinding FooterInclude, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // The footer's bit is 0x4; other field ids leave the flags alone and
                        // return false.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): footerInclude
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
