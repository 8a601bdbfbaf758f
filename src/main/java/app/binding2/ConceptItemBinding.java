/*
 * Binds a concept timeline item with the same 25-slot map and included track image stack as
 * ConceptItemAltBinding. The nested binding is registered as contained and observed as local field
 * 0. Changes to it and calls to invalidateAll both leave dirty flags, which executeBindings clears
 * before running the nested pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ConceptItemBinding extends ExpandedCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // The include whose parent sits in slot 1 is bound into slot 2, which the constructor
        // passes as the nested CardStackBindingBase.
        INCLUDES.setIncludes(1, new String[]{"item_track_image_stack"}, new int[]{2}, new int[]{R.layout.item_track_image_stack});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.seperatorTop, 3);
        VIEW_IDS.put(R.id.llExpand, 4);
        VIEW_IDS.put(R.id.tvSubTime, 5);
        VIEW_IDS.put(R.id.llEmbium, 6);
        VIEW_IDS.put(R.id.tvEmbium, 7);
        VIEW_IDS.put(R.id.seperatorMiddle, 8);
        VIEW_IDS.put(R.id.seperatorBottom, 9);
        VIEW_IDS.put(R.id.llLptSummary, 10);
        VIEW_IDS.put(R.id.ivVideo, 11);
        VIEW_IDS.put(R.id.tvCustomTitle, 12);
        VIEW_IDS.put(R.id.ivCategory, 13);
        VIEW_IDS.put(R.id.titleLayout, 14);
        VIEW_IDS.put(R.id.progress, 15);
        VIEW_IDS.put(R.id.tvlearntitle, 16);
        VIEW_IDS.put(R.id.rlConceptSummarylayout, 17);
        VIEW_IDS.put(R.id.cvSourceRef, 18);
        VIEW_IDS.put(R.id.ivSourceRef, 19);
        VIEW_IDS.put(R.id.tvCustomSubTitle, 20);
        VIEW_IDS.put(R.id.cvSourceRefBook, 21);
        VIEW_IDS.put(R.id.ivSourceRefBook, 22);
        VIEW_IDS.put(R.id.tvCustomSubTitleRefBook, 23);
        VIEW_IDS.put(R.id.ivBehaviour, 24);
    }

    public ConceptItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views once and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private ConceptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace for the sources: cvSourceRef (18) is passed first and cvSourceRefBook (21)
        // second, and their images ivSourceRef (19) and ivSourceRefBook (22) follow the nested
        // binding from slot 2; keep these indexes in step with VIEW_IDS.
        super(bindingComponent, root, 1, (CardView) bindings[18], (CardView) bindings[21], (ImageView) bindings[24], (ImageView) bindings[13], (CardStackBindingBase) bindings[2], (ImageView) bindings[19], (ImageView) bindings[22], (ImageView) bindings[11], (LinearLayout) bindings[6], (RelativeLayout) bindings[4], (CardView) bindings[10], (RelativeLayout) bindings[1], (ProgressBar) bindings[15], (RelativeLayout) bindings[17], (View) bindings[9], (View) bindings[8], (View) bindings[3], (LinearLayout) bindings[14], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[16]);
        this.mDirtyFlags = -1;
        if (this.trackImageStack != null) {
            setContainedBinding(this.trackImageStack);
        }
        ((android.widget.RelativeLayout) bindings[4]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the nested binding is already stored and registered before it is
        // invalidated.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The nested binding runs its own pending pass after this binding is marked clean.
        executeBindingsOn(trackImageStack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still counts as pending while the nested binding has work.
        if (this.trackImageStack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with 2 and also invalidates the nested binding before
            // scheduling one rebind.
            this.mDirtyFlags = 2;
        }
        this.trackImageStack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTrackImage((CardStackBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedTrackImage(CardStackBindingBase trackImageStack, int fieldId) {
        // A change with field id 0, the library's id for all properties, sets flag value 1 and
        // asks for a rebind by returning true; other field ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
