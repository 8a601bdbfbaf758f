package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CheatSheetTileBinding2 extends ProgressCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    static {
        // 12 is the total slot count and must match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the include tagged "cardview" becomes slot 2 and is inflated
        // from R.layout.cardview.
        includedLayouts.setIncludes(1, new String[]{"cardview"}, new int[]{2}, new int[]{R.layout.cardview});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.header, 3);
        viewIdIndex.put(R.id.clFullTileCheatSheet, 4);
        viewIdIndex.put(R.id.thumbCheatSheet, 5);
        viewIdIndex.put(R.id.teacherImage, 6);
        viewIdIndex.put(R.id.subject_name_holder_cheat_sheet, 7);
        viewIdIndex.put(R.id.textPracticeCheatSheet, 8);
        viewIdIndex.put(R.id.textChapter, 9);
        viewIdIndex.put(R.id.textTitleCheatSheet, 10);
        viewIdIndex.put(R.id.pbcWatchedDuration, 11);
    }
    public long dirtyFlags = -1L;

    public CheatSheetTileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndex));
    }

    private CheatSheetTileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, the one onFieldChange handles as id 0.
        super(bindingComponent, root, 1, (CardItemBinding) bindings[2], (ConstraintLayout) bindings[0],
                (CardView) bindings[4], (AppCompatTextView) bindings[3], (ProgressBar) bindings[11],
                (CardView) bindings[7], (AppCompatImageView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[10], (AppCompatImageView) bindings[5]);
        // Registering the child as contained routes its rebind requests through this binding.
        if( this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        // Clears the tags mapBindings used to locate the root at slot 0 and the view at slot 1.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, since its own rebinds are routed
        // through this binding.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; 0x1 is left for child change notices, so after
            // invalidateAll and one notice the value is 0x3 until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        // Invalidates the child so its views are refreshed when executeBindings calls
        // executeBindingsOn.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return mProgressCard((CardItemBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to all properties, sets bit 0x1 and returns true to
     * request a rebind; other ids are ignored.
     */
    private boolean mProgressCard(CardItemBinding ProgressCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
