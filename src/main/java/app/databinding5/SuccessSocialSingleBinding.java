/*
 * Binding for a two-item success layout without card views. Each item's relative layout, graph
 * image, city text and description are mapped by id and passed to BaseSuccessSocialBinding. The id
 * table has no card ids, so null is passed for both card fields and code using this binding must
 * not rely on them. Binding passes only toggle a dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SuccessSocialSingleBinding extends BaseSuccessSocialBinding {

    /**
     * Eight ids, four per item, fill slots 1 to 8. The root takes slot 0, giving nine slots.
     */
    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.rl_item_success_social_1, 1);
                viewIdToIndex.put(R.id.iv_success_graph1, 2);
                viewIdToIndex.put(R.id.tv_user_from_city1, 3);
                viewIdToIndex.put(R.id.tv_desc_success1, 4);
                viewIdToIndex.put(R.id.rl_item_success_social_2, 5);
                viewIdToIndex.put(R.id.iv_success_graph2, 6);
                viewIdToIndex.put(R.id.tv_user_from_city2, 7);
                viewIdToIndex.put(R.id.tv_desc_success2, 8);
            }

    public SuccessSocialSingleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }
    private SuccessSocialSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill the card parameters. After them, slots run 2, 6, 1, 5, 4, 8, 3, 7 to
        // match graphs, layouts, descriptions and cities.
        super(bindingComponent, root, 0
                , null
                , null
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer ran after super returned and set every bit; this narrows
                // the flag to one bit before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as pending.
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
