/*
 * Binds a small layout of an ImageView, a TextView and a MaterialTextView inside a
 * ConstraintLayout to ContainerBinding, without any data variables. The constructor maps the three
 * ids to slots 1 to 3 and passes the root first, then slots 3, 2 and 1.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public class EarnCoinsBinding2 extends ContainerBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        sViewIdMap.put(
                R.id.tv_parent_img,
                1);
        sViewIdMap.put(
                R.id.iv_arrow,
                2);
        // Slot 3 must hold a MaterialTextView, the type it is cast to in the constructor.
        sViewIdMap.put(
                R.id.earn_Coins,
                3);
    }
    // variables
    public long mDirtyFlags = -1L;

    public EarnCoinsBinding2(@Nullable DataBindingComponent fig, @NonNull View view) {
        // Four slots: one for the root and one per mapped id.
        this(fig, view, mapBindings(fig, view, 4, null, sViewIdMap));
    }

    private EarnCoinsBinding2(DataBindingComponent fig, View view, Object[] bindings) {
        super(fig, view, 0
                ,(ConstraintLayout) bindings[0]
                ,(MaterialTextView) bindings[3]
                ,(TextView) bindings[2]
                ,(ImageView) bindings[1]
        );

        // Clears the root's mapping tag before the binding registers itself on the view.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with a single bit, and the rebind request that follows
            // clears it on the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while keeping no value.
        return true;
    }
}
