/*
 * Connects the views of a practice card layout to the fields of AbstractPracticeItemBinding and
 * nests an included image-stack binding inside it. The public constructor maps the inflated tree
 * into a 31-slot array using the include table and the id table, the private one hands each slot
 * to the superclass, then tags the root and schedules the first bind. Dirty state lives in
 * mDirtyFlags: invalidateAll sets bit 0x2, a change reported by the included binding sets bit 0x1,
 * and executeBindings clears both before running the included binding. No view properties of its
 * own are set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class PracticeCardAltBindingImpl extends AbstractPracticeItemBinding {

    /**
     * Sized 31 to match the slot count given to mapBindings; the entry below tells the mapper to
     * inflate item_track_image_stack inside slot 1 and store its binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The image stack layout is included inside view 1 as binding 2
        sIncludes.setIncludes(1, new String[]{"item_track_image_stack"}, new int[]{2},
                new int[]{R.layout.item_track_image_stack});
        // Covers slots 3 to 30 by view id; slot 0 is the root, slot 1 the view holding the include
        // and slot 2 the included binding, none of which are looked up here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPracticemain, 3);
        sViewsWithIds.put(R.id.seperatorTop, 4);
        sViewsWithIds.put(R.id.llExpand, 5);
        sViewsWithIds.put(R.id.tvSubTime, 6);
        sViewsWithIds.put(R.id.ivExpand, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.llEmbium, 9);
        sViewsWithIds.put(R.id.tvEmbium, 10);
        sViewsWithIds.put(R.id.seperatorMiddle, 11);
        sViewsWithIds.put(R.id.seperatorBottom, 12);
        sViewsWithIds.put(R.id.seperatorPractice, 13);
        sViewsWithIds.put(R.id.seperatorPracticeBottom, 14);
        sViewsWithIds.put(R.id.llLptSummary, 15);
        sViewsWithIds.put(R.id.ivPractice, 16);
        sViewsWithIds.put(R.id.ivCategory, 17);
        sViewsWithIds.put(R.id.tvCustomTitle, 18);
        sViewsWithIds.put(R.id.tvHeaderType, 19);
        sViewsWithIds.put(R.id.titleLayout, 20);
        sViewsWithIds.put(R.id.tvPracticeTitle, 21);
        sViewsWithIds.put(R.id.rlConceptSummarylayout, 22);
        sViewsWithIds.put(R.id.cvSourceRefBook, 23);
        sViewsWithIds.put(R.id.ivSourceRefBook, 24);
        sViewsWithIds.put(R.id.tvCustomSubTitleRefBook, 25);
        sViewsWithIds.put(R.id.cvSourceRefNormal, 26);
        sViewsWithIds.put(R.id.ivSourceRefNormal, 27);
        sViewsWithIds.put(R.id.tvCustomSubTitle, 28);
        sViewsWithIds.put(R.id.ivBehaviour, 29);
        sViewsWithIds.put(R.id.rvPractice, 30);
    }

    public PracticeCardAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 31-entry array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private PracticeCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, and each slot must hold the type it
        // is cast to, otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 1, (CardView) bindings[23], (CardView) bindings[26], (ImageView) bindings[29],
                (ImageView) bindings[17], (ImageView) bindings[7], (CardStackBindingBase) bindings[2],
                (ImageView) bindings[16], (ImageView) bindings[24], (ImageView) bindings[27],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[5], (CardView) bindings[15],
                (RelativeLayout) bindings[1], (ProgressBar) bindings[8], (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[3], (RecyclerView) bindings[30], (View) bindings[12],
                (View) bindings[11], (View) bindings[13], (View) bindings[14], (View) bindings[4],
                (LinearLayout) bindings[20], (TextView) bindings[28], (TextView) bindings[25],
                (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[19],
                (TextView) bindings[21], (TextView) bindings[6]);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.includedTrackImage);
        // Clears the plain tags the mapper read on llExpand and the root; the binding itself is
        // stored under a separate keyed tag.
        this.llExpand.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the runtime find this binding from the root view.
        setRootTag(root);
        // Must run after the superclass has set includedTrackImage, because invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this write from racing with invalidateAll and onChange;
        // the included binding is then executed in the same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTrackImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included binding has work; for example
        // flags 0 with a dirty child still returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTrackImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1 used for child changes;
            // the child is invalidated too so both rebind together.
            mDirtyFlags = 2;
        }
        includedTrackImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Only local field 0, the included CardStackBindingBase, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0: {
                result = onChange((CardStackBindingBase) object, fieldId);
                return result;
            }
        }
        return false;
    }

    /**
     * Field id 0 means every property changed, so bit 0x1 is ORed in, e.g. 0x2 becomes 0x3, and
     * returning true makes the runtime schedule a rebind.
     */
    private boolean onChange(CardStackBindingBase cardStackBindingBase, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
