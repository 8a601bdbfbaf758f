/*
 * Binds the achieve_diagnostic_card layout, whose views come from one mapBindings pass and whose
 * five included layouts it drives as child bindings. The constructor maps 30 slots, casts them
 * into the superclass's fields, registers every non-null include as a contained binding, then
 * calls invalidateAll. After that, the dirtyFlags bit mask ties the methods together.
 * onFieldChange sets one bit per include, hasPendingBindings reads the mask and then each child,
 * and executeBindings clears the mask and runs the children in a fixed order: three pills, header,
 * footer.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AchieveJourneyCardBinding extends HomeworkCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;
    static {
        // Sized to the 30 binding slots so that any slot index can carry include data.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // For slot 0 (the root), the two bottom-card layouts land in slots 7 and 8. Slots 1, 2 and
        // 3 each host one achieve_item_mark include, landing in slots 4, 5 and 6.
        sIncludes.setIncludes(0, new String[]{"achieve_diagnostic_bottom_card1", "achieve_diagnostic_bottom_card2"}, new int[]{7, 8}, new int[]{R.layout.achieve_diagnostic_bottom_card1, R.layout.achieve_diagnostic_bottom_card2});
        sIncludes.setIncludes(1, new String[]{"achieve_item_mark"}, new int[]{4}, new int[]{R.layout.achieve_item_mark});
        sIncludes.setIncludes(2, new String[]{"achieve_item_mark"}, new int[]{5}, new int[]{R.layout.achieve_item_mark});
        sIncludes.setIncludes(3, new String[]{"achieve_item_mark"}, new int[]{6}, new int[]{R.layout.achieve_item_mark});
        // Places each plain view id at a slot from 9 to 29. Those come after the root (0), the
        // three include hosts (1–3) and the five includes (4–8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvWholeCard, 9);
        sViewsWithIds.put(R.id.flWhole, 10);
        sViewsWithIds.put(R.id.cvBgCard2, 11);
        sViewsWithIds.put(R.id.ivAchieveStack, 12);
        sViewsWithIds.put(R.id.cvBgCard1, 13);
        sViewsWithIds.put(R.id.cvWhole, 14);
        sViewsWithIds.put(R.id.bgCard, 15);
        sViewsWithIds.put(R.id.tvheader, 16);
        sViewsWithIds.put(R.id.tvJourneyStatus, 17);
        sViewsWithIds.put(R.id.llBtn, 18);
        sViewsWithIds.put(R.id.tvReCreateJourney, 19);
        sViewsWithIds.put(R.id.tvButton, 20);
        sViewsWithIds.put(R.id.ivExpandCollapse, 21);
        sViewsWithIds.put(R.id.p_Bar, 22);
        sViewsWithIds.put(R.id.cv_locked_foreground, 23);
        sViewsWithIds.put(R.id.iv_bg, 24);
        sViewsWithIds.put(R.id.ic_lock, 25);
        sViewsWithIds.put(R.id.tv_unlocks_after, 26);
        sViewsWithIds.put(R.id.tv_unlocks_text, 27);
        sViewsWithIds.put(R.id.tvExtendJourneyText, 28);
        sViewsWithIds.put(R.id.tvExtendJourneyBtn, 29);
    }

    public AchieveJourneyCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 30 slots, with index 0 being the
        // root; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AchieveJourneyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per include, matching the five cases in
        // onFieldChange. Slots 4–6 are the achieve_item_mark includes cast to GradeBaseBinding,
        // and slots 7 and 8 are the bottom cards. A cast that does not match the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 5
            , (BookTopicViewModel) bindings[7]
            , (ThumbnailCardBinding) bindings[8]
            , (GradeBaseBinding) bindings[4]
            , (GradeBaseBinding) bindings[5]
            , (GradeBaseBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            );
        // make this binding the container of each included layout
        if (includeHeader != null) {
            // A contained child hands its rebind requests to this binding instead of scheduling
            // its own; the null checks skip any include the layout did not produce.
            setContainedBinding(includeHeader);
        }
        if (includeFooter != null) {
            setContainedBinding(includeFooter);
        }
        if (statPillOne != null) {
            setContainedBinding(statPillOne);
        }
        if (statPillTwo != null) {
            setContainedBinding(statPillTwo);
        }
        if (statPillThree != null) {
            setContainedBinding(statPillThree);
        }
        // Clears the binding tags that mapBindings used on the three container views and on the
        // root RelativeLayout in slot 0.
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.actionsLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial dirty bit, invalidates every child and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // Each id maps to bit 1 << id: for example, id 3 (third mark) sets 0x8. An id outside 0–4
        // returns false, so no rebind is requested.
        switch(localFieldId) {
            case 0 :
                return onChangeFirstMark((GradeBaseBinding) variable, bindingComponent);
            case 1 :
                return onChangeThumbnailCard((ThumbnailCardBinding) variable, bindingComponent);
            case 2 :
                return onChangeSecondMark((GradeBaseBinding) variable, bindingComponent);
            case 3 :
                return onChangeThirdMark((GradeBaseBinding) variable, bindingComponent);
            case 4 :
                return onChangeDiagnosticCard((BookTopicViewModel) variable, bindingComponent);
        }
        return false;
    }
    // only a change of the whole included binding (field id 0) marks it dirty
    private boolean onChangeFirstMark(GradeBaseBinding variable, int bindingComponent) {
        // Returning true tells the caller the change needs a rebind. The lock keeps this OR from
        // interleaving with executeBindings clearing the mask on another thread.
        if (bindingComponent == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailCard(ThumbnailCardBinding variable, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondMark(GradeBaseBinding variable, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdMark(GradeBaseBinding variable, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is the highest of the five per-include bits; invalidateAll uses 0x20, just above it.
     */
    private boolean onChangeDiagnosticCard(BookTopicViewModel variable, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask answers at once: after a third-mark change the mask is 0x8, and true
            // returns without asking any child. The lock covers only this read; each child then
            // answers from its own state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statPillOne.hasPendingBindings()) {
            return true;
        }
        if (statPillTwo.hasPendingBindings()) {
            return true;
        }
        if (statPillThree.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any per-include bits are replaced by 0x20, which
            // hasPendingBindings still counts as pending.
            dirtyFlags = 0x20L;
        }
        // Every child is invalidated before requestRebind, so each child is already marked pending
        // when the rebind runs.
        statPillOne.invalidateAll();
        statPillTwo.invalidateAll();
        statPillThree.invalidateAll();
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means a change raised while the children execute sets a fresh bit
            // that stays pending for the next pass. The only work after that is running each
            // child's bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(statPillOne);
        executeBindingsOn(statPillTwo);
        executeBindingsOn(statPillThree);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData bound inside the includes follows this
        // card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statPillOne.setLifecycleOwner(lifecycleOwner);
        statPillTwo.setLifecycleOwner(lifecycleOwner);
        statPillThree.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing and always reports the variable as
        // handled.
        return true;
    }

    public static AchieveJourneyCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates achieve_diagnostic_card through the data binding runtime and returns it typed
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_diagnostic_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
