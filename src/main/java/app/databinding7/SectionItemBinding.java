/*
 * Binds an expandable section card: an image inside a card, a title with a mask image, an
 * attempted-versus-total questions block, add and arrow icons, and a nested sub-item list. Eleven
 * slots are mapped and passed to the superclass. The class stores no data and only tracks a dirty
 * mask for the rebind cycle.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class SectionItemBinding extends CardListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imgLayoutCV, 1);
        viewIds.put(R.id.imgLayout, 2);
        viewIds.put(R.id.title_mask, 3);
        // The title id is read from the com.razorpay R class rather than the app's R, so the
        // lookup uses whatever value that class holds.
        viewIds.put(com.razorpay.R.id.title, 4);
        viewIds.put(R.id.container_attempt, 5);
        viewIds.put(R.id.tv_questions_attempted, 6);
        viewIds.put(R.id.tv_total_questions, 7);
        viewIds.put(R.id.imgAdd, 8);
        viewIds.put(R.id.imgArrow, 9);
        viewIds.put(R.id.recyclerSubItem, 10);
    }

    public long mDirtyFlags = -1L;

    public SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private SectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order starts with the attempt container at 5, then the add and arrow icons at
        // 8 and 9. The card at 1 comes after the image at 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Because the first rebind is scheduled here, hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
