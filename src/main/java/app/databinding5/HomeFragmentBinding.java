/*
 * Binding for a home screen layout rooted in a CustomeNestedScrollView. Ten child views are
 * located by id and passed to AbstractHomeBinding: tab texts, a view pager with arrow images, a
 * tab layout, dots, a RecyclerView and a coming-soon container. It binds no data and only tracks
 * whether a rebind is pending.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import achieve.viewmodel.ExploreMasteryViewModel;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView;

public class HomeFragmentBinding extends AbstractHomeBinding {

    /**
     * Ten ids fill slots 1 to 10. Slot 0 is the scroll view root, giving the 11 slots requested
     * below.
     */
    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.ll_tab_container, 1);
                viewIdToIndex.put(R.id.tb_achievement_journey, 2);
                viewIdToIndex.put(R.id.tb_explore_mastery, 3);
                viewIdToIndex.put(R.id.viewpager, 4);
                viewIdToIndex.put(R.id.vp_arrow_left, 5);
                viewIdToIndex.put(R.id.vp_arrow_right, 6);
                viewIdToIndex.put(R.id.tab_layout, 7);
                viewIdToIndex.put(R.id.tabDots, 8);
                viewIdToIndex.put(R.id.rvHome, 9);
                viewIdToIndex.put(R.id.coming_soon, 10);
            }

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coming-soon container in slot 10 is the first view argument. Then come slot 1, slots
        // 9 down to 7, and slots 2 to 6. This sequence must stay aligned with the superclass
        // parameters when ids change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TableLayout) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                );
        ((CustomeNestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance when asked
        // for the root's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's only dirty bit; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts the view model or null and returns without storing it; executeBindings reads no
     * variables.
     */
    @Override
    public void setViewModel (@Nullable ExploreMasteryViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
