/*
 * Binding for a layout with two success items under a LinearLayout root. Each item is a card
 * holding a relative layout with a graph image, a city text and a description. Ten ids map to
 * slots 1 to 10, five per item, and the constructor passes them to BaseSuccessSocialBinding in its
 * kind-by-kind order. No variables are bound, so the rest only manages a pending flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SuccessSocialPairBinding extends BaseSuccessSocialBinding {

    /**
     * Item 1 uses slots 1 to 5 and item 2 uses slots 6 to 10, each in card, layout, graph, city,
     * description order. With slot 0 for the root, 11 slots are requested.
     */
    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.cv_item_success_social_1, 1);
                viewIdToIndex.put(R.id.rl_item_success_social_1, 2);
                viewIdToIndex.put(R.id.iv_success_graph1, 3);
                viewIdToIndex.put(R.id.tv_user_from_city1, 4);
                viewIdToIndex.put(R.id.tv_desc_success1, 5);
                viewIdToIndex.put(R.id.cv_item_success_social_2, 6);
                viewIdToIndex.put(R.id.rl_item_success_social_2, 7);
                viewIdToIndex.put(R.id.iv_success_graph2, 8);
                viewIdToIndex.put(R.id.tv_user_from_city2, 9);
                viewIdToIndex.put(R.id.tv_desc_success2, 10);
            }

    public SuccessSocialPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }
    private SuccessSocialPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants cards first, so slots 1 and 6 come first. Then come graphs 3 and 8,
        // layouts 2 and 7, descriptions 5 and 10, and cities 4 and 9.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bit 0x1 is the only one this class sets; executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
