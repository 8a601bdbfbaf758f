/*
 * Binds the timeline learn card, which includes the track image stack layout. The constructor maps
 * 25 slots from the root, passes them to ExpandedCardBinding, registers the stack binding as
 * contained and invalidates both. From then on this binding and the stack move together.
 * invalidateAll and hasPendingBindings reach into the stack, a whole-object change of the stack
 * sets a dirty bit, and executeBindings clears this binding before running the stack's pending
 * bindings.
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

public class ExpandedCardBindingImpl extends ExpandedCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray VIEW_INDEXES;
    static {
        // The view in slot 1 holds an item_track_image_stack layout, and that layout's binding
        // goes into slot 2 of the 25-slot array.
        INCLUDES.setIncludes(1, new String[] {"item_track_image_stack"},
                new int[] {2}, new int[] {R.layout.item_track_image_stack});
        // Slots 3 to 24 are found by id. Slot 0 is the root and slots 1 and 2 come from the
        // include, which accounts for all 25 slots.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.seperatorTop, 3);
        VIEW_INDEXES.put(R.id.llExpand, 4);
        VIEW_INDEXES.put(R.id.tvSubTime, 5);
        VIEW_INDEXES.put(R.id.llEmbium, 6);
        VIEW_INDEXES.put(R.id.tvEmbium, 7);
        VIEW_INDEXES.put(R.id.seperatorMiddle, 8);
        VIEW_INDEXES.put(R.id.seperatorBottom, 9);
        VIEW_INDEXES.put(R.id.llLptSummary, 10);
        VIEW_INDEXES.put(R.id.ivVideo, 11);
        VIEW_INDEXES.put(R.id.tvCustomTitle, 12);
        VIEW_INDEXES.put(R.id.ivCategory, 13);
        VIEW_INDEXES.put(R.id.titleLayout, 14);
        VIEW_INDEXES.put(R.id.progress, 15);
        VIEW_INDEXES.put(R.id.tvlearntitle, 16);
        VIEW_INDEXES.put(R.id.rlConceptSummarylayout, 17);
        VIEW_INDEXES.put(R.id.cvSourceRef, 18);
        VIEW_INDEXES.put(R.id.ivSourceRef, 19);
        VIEW_INDEXES.put(R.id.tvCustomSubTitle, 20);
        VIEW_INDEXES.put(R.id.cvSourceRefBook, 21);
        VIEW_INDEXES.put(R.id.ivSourceRefBook, 22);
        VIEW_INDEXES.put(R.id.tvCustomSubTitleRefBook, 23);
        VIEW_INDEXES.put(R.id.ivBehaviour, 24);
    }

    /**
     * Bit 0x1 marks a change of the included stack and bit 0x2 a full invalidation. The starting
     * value of -1 means pending.
     */
    public long mDirtyFlags = -1L;

    public ExpandedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_INDEXES));
    }

    private ExpandedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // numLocal is 1, giving one observed slot, local field 0, which onFieldChange maps to the
        // stack binding.
        super(bindingComponent, root, 1
                , (CardView) bindings[18]
                , (CardView) bindings[21]
                , (ImageView) bindings[24]
                , (ImageView) bindings[13]
                , (CardStackBindingBase) bindings[2]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (CardView) bindings[10]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[15]
                , (RelativeLayout) bindings[17]
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[3]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
        );
        // Must come after super, which assigns trackImageStack. Linking the stack makes its rebind
        // requests go through this binding.
        setContainedBinding(this.trackImageStack);
        this.imageStackContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The stack is invalidated too, so a full refresh of the card also refreshes the included
        // layout.
        trackImageStack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stack counts as pending here, because executeBindings runs it.
        if (trackImageStack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrackImageStack((CardStackBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrackImageStack(CardStackBindingBase TrackImageStack, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full invalidation that is already pending: 2 becomes 3, not 1.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so ViewDataBinding schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a stack change made during this call sets a new bit and
        // is not lost.
        executeBindingsOn(trackImageStack);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variableId as handled and stores nothing.
        return true;
    }
}
