/*
 * Binds the timeline practice item on top of AbstractPracticeItemBinding's typed fields, including
 * a nested track image stack binding and a RecyclerView. mapBindings fills 31 slots: the root in
 * 0, the include's parent in 1, the nested binding in 2 and tagged views in 3 to 30, passed to the
 * parent in its positional order. The nested binding is the single observed local field. Its
 * changes and invalidateAll set separate dirty flag values, which executeBindings clears before
 * rebinding it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class PracticeItemBinding extends AbstractPracticeItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        // The include under slot 1 is bound into slot 2, which becomes includedTrackImage.
        INCLUDES.setIncludes(1, new String[]{"item_track_image_stack"}, new int[]{2}, new int[]{R.layout.item_track_image_stack});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlPracticemain, 3);
        VIEW_IDS.put(R.id.seperatorTop, 4);
        VIEW_IDS.put(R.id.llExpand, 5);
        VIEW_IDS.put(R.id.tvSubTime, 6);
        VIEW_IDS.put(R.id.ivExpand, 7);
        VIEW_IDS.put(R.id.progress, 8);
        VIEW_IDS.put(R.id.llEmbium, 9);
        VIEW_IDS.put(R.id.tvEmbium, 10);
        VIEW_IDS.put(R.id.seperatorMiddle, 11);
        VIEW_IDS.put(R.id.seperatorBottom, 12);
        VIEW_IDS.put(R.id.seperatorPractice, 13);
        VIEW_IDS.put(R.id.seperatorPracticeBottom, 14);
        VIEW_IDS.put(R.id.llLptSummary, 15);
        VIEW_IDS.put(R.id.ivPractice, 16);
        VIEW_IDS.put(R.id.ivCategory, 17);
        VIEW_IDS.put(R.id.tvCustomTitle, 18);
        VIEW_IDS.put(R.id.tvHeaderType, 19);
        VIEW_IDS.put(R.id.titleLayout, 20);
        VIEW_IDS.put(R.id.tvPracticeTitle, 21);
        VIEW_IDS.put(R.id.rlConceptSummarylayout, 22);
        VIEW_IDS.put(R.id.cvSourceRefBook, 23);
        VIEW_IDS.put(R.id.ivSourceRefBook, 24);
        VIEW_IDS.put(R.id.tvCustomSubTitleRefBook, 25);
        VIEW_IDS.put(R.id.cvSourceRefNormal, 26);
        VIEW_IDS.put(R.id.ivSourceRefNormal, 27);
        VIEW_IDS.put(R.id.tvCustomSubTitle, 28);
        VIEW_IDS.put(R.id.ivBehaviour, 29);
        // rvPractice holds the last slot, 30, which is why 31 slots are requested below and
        // INCLUDES is sized 31.
        VIEW_IDS.put(R.id.rvPractice, 30);
    }

    public PracticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views once and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }

    private PracticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: cvSourceRefBook (23) fills cardSourceRef, cvSourceRefNormal (26) fills
        // cardSourceRefNormal and rlPracticemain (3) goes to the rlPracticemain argument.
        // Reordering VIEW_IDS or these arguments without the other puts same-typed views in the
        // wrong fields.
        super(bindingComponent, root, 1, (CardView) bindings[23], (CardView) bindings[26], (ImageView) bindings[29], (ImageView) bindings[17], (ImageView) bindings[7], (CardStackBindingBase) bindings[2], (ImageView) bindings[16], (ImageView) bindings[24], (ImageView) bindings[27], (LinearLayout) bindings[9], (RelativeLayout) bindings[5], (CardView) bindings[15], (RelativeLayout) bindings[1], (ProgressBar) bindings[8], (RelativeLayout) bindings[22], (RelativeLayout) bindings[3], (RecyclerView) bindings[30], (View) bindings[12], (View) bindings[11], (View) bindings[13], (View) bindings[14], (View) bindings[4], (LinearLayout) bindings[20], (TextView) bindings[28], (TextView) bindings[25], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        if (this.includedTrackImage != null) {
            setContainedBinding(this.includedTrackImage);
        }
        // llExpand was stored by the parent from slot 5, so its tag can be cleared through the
        // field.
        this.llExpand.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls invalidateAll on includedTrackImage, which the parent
        // constructor has set by now.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Marks this binding clean before running the nested binding's pending pass.
        executeBindingsOn(includedTrackImage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTrackImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 records a full invalidation; the nested binding is invalidated with it so
            // both refresh on the one requested rebind.
            this.mDirtyFlags = 2;
        }
        this.includedTrackImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTrackImage((CardStackBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedTrackImage(CardStackBindingBase includedTrackImage, int fieldId) {
        // Only field id 0, the library's id for all properties, counts: it ORs in flag value 1, so
        // a change after invalidateAll leaves 3 until executeBindings resets it to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Hides the parent's static inflate so callers through this class get a PracticeItemBinding
     * reference for the same layout and default component.
     */
    public static PracticeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_practice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
