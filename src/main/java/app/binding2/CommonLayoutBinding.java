/*
 * Binds the common layout variant in which the summary row is a RelativeLayout, using the same
 * id-to-slot table as CommonLayoutAltBinding. The constructor maps twenty-four views below the
 * root and passes them to CommonLayoutBase, with null for flLptSummary. It then tags the root and
 * marks one rebind as pending. There are no variables, so executeBindings only clears mDirtyFlags,
 * and hasPendingBindings reports true until that happens.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class CommonLayoutBinding extends CommonLayoutBase  {


    /**
     * Slots run from 1 to 24 because slot 0 is reserved for the root; the size passed to
     * mapBindings must stay at 25 to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rlMainCOmmonLayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.seperatorTop, 3);
        sViewsWithIds.put(R.id.llEmbium, 4);
        sViewsWithIds.put(R.id.tvEmbium, 5);
        sViewsWithIds.put(R.id.llExpand, 6);
        sViewsWithIds.put(R.id.ivExpand, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.seperatorBottom, 9);
        sViewsWithIds.put(R.id.llLptSummary, 10);
        sViewsWithIds.put(R.id.ivTime, 11);
        // The only id here taken from another package's R class. Its view in slot 12 becomes the
        // tvTitle argument.
        sViewsWithIds.put(com.razorpay.R.id.title, 12);
        sViewsWithIds.put(R.id.tvTimespent, 13);
        sViewsWithIds.put(R.id.tvVideoCount, 14);
        sViewsWithIds.put(R.id.tvPracticeCount, 15);
        sViewsWithIds.put(R.id.tvTestCount, 16);
        sViewsWithIds.put(R.id.rlConceptSummarylayout, 17);
        sViewsWithIds.put(R.id.llConcept, 18);
        sViewsWithIds.put(R.id.tvConceptMasteryCurrent, 19);
        sViewsWithIds.put(R.id.tvConceptMasteryDelta, 20);
        sViewsWithIds.put(R.id.tvSyllabusCoverageCurrent, 21);
        sViewsWithIds.put(R.id.tvSyllabusCoverageDelta, 22);
        sViewsWithIds.put(R.id.ivIcon, 23);
        sViewsWithIds.put(R.id.rvCOmmon, 24);
    }

    /**
     * Initialised with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public CommonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 25-slot view array first, because the private constructor needs it in order
        // to call super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Argument order must follow CommonLayoutBase's parameters. For example, llLptSummary comes
     * from slot 10 as a RelativeLayout, and rvCOmmon comes from slot 24 as the RecyclerView. A
     * wrong view type at any slot throws ClassCastException. The root in bindings[0] has its tag
     * cleared after mapping.
     */
    private CommonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (ImageView) bindings[7]
                , (ImageView) bindings[23]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (ProgressBar) bindings[8]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[24]
                , (View) bindings[9]
                , (View) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library look up this binding from its root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag without writing to any view, since no variables exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, whether the value is -1 or 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is updated under the lock; requestRebind is called outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are always reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without keeping the value.
        return true;
    }
}
