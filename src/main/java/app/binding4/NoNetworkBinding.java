/*
 * Binds a no-network layout. A five-slot array holds the root ConstraintLayout at slot 0 and four
 * views found by id, and these go to AbstractNoNetworkBinding. No variables or expressions exist,
 * so the flag methods only note that a pass was requested. invalidateAll sets 0x1 and schedules a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports true until then.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class NoNetworkBinding extends AbstractNoNetworkBinding {



    /**
     * Slots 1 to 4 are found by view id, and the root fills slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS ;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btn_sure, 1);
        VIEWS_WITH_IDS.put(R.id.tv_msg, 2);
        VIEWS_WITH_IDS.put(R.id.tv_msg2, 3);
        VIEWS_WITH_IDS.put(R.id.sdv_no_network, 4);
    }

    /**
     * Becomes 0x1 in the constructor, through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public NoNetworkBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the highest mapped slot is 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private NoNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. The button from slot 1 comes first, the root from
        // slot 0 second, the image from slot 4 third, then the two messages from slots 2 and 3.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // rootLayout is the slot-0 view, stored by the superclass constructor just above. Its tag
        // is cleared once the array is built.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
       invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    this.dirtyFlags = 0;
            }
        }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.dirtyFlags !=0) {
                    return true;
                }
            }
            return false;
        }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public  void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }

   @Override
   public  boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // The observed-field count is 0, so no change is ever recorded.
            return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
