/*
 * Binds a sincerity-score card made of a card view, an image in a SimpleDraweeView, a play icon,
 * and header, topic and description texts. Seven slots are mapped. The root itself (slot 0) is
 * passed into the superclass as a field, and the tag is cleared through itemCard instead of by
 * casting bindings[0].
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SincerityScoreBinding2 extends CardItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivSincerityScoreImg, 1);
        viewIds.put(R.id.cardView, 2);
        viewIds.put(R.id.tv_header, 3);
        viewIds.put(R.id.tv_topic, 4);
        viewIds.put(R.id.tv_description, 5);
        viewIds.put(R.id.ivSincerityScorePlay, 6);
    }

    public long mDirtyFlags = -1L;

    public SincerityScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private SincerityScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes in as the fourth argument, so the binding keeps a direct reference to its
        // top-level ConstraintLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the layout's binding tag, which is needed only while mapBindings locates views.
        this.itemCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
