/*
 * Binds a test header with a back icon, a test name, a tab strip and an instruction pager, with no
 * data bound. The public constructor maps six slots. The private one passes the typed views to
 * TabbedInstructionsBinding, clears the root's binding tag, stores this binding on the root and
 * requests a rebind. executeBindings clears mDirtyFlags and binds nothing, so the pending state
 * ends after one pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;

public class TestHeaderBinding extends TabbedInstructionsBinding  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layout, 1);
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.testName, 3);
        viewIndexes.put(R.id.tabLayout, 4);
        viewIndexes.put(R.id.vp_instruction, 5);
    }
    
    public long mDirtyFlags = -1L;
    
    public TestHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five listed views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private TestHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the back icon from slot
        // 2, the inner layout from slot 1, the tabs from slot 4, the name from slot 3 and the
        // pager from slot 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come after the tags are set so the scheduled pass runs against a fully built
        // binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }
}
