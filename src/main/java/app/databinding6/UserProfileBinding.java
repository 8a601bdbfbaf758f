/*
 * Binds the user profile layout to BadgeBaseBinding: a logo, a not-selected indicator view, an
 * edit icon and the username text are mapped by id and handed up, and the binding tags the root
 * with itself. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class UserProfileBinding extends BadgeBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four id slots plus slot 0 for the root make the array size of 5 passed to mapBindings.
        VIEW_IDS.put(R.id.user_logo, 1);
        VIEW_IDS.put(R.id.viewNotSelected, 2);
        VIEW_IDS.put(R.id.ivEdit, 3);
        VIEW_IDS.put(R.id.username, 4);
    }

    public UserProfileBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private UserProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The edit icon (slot 3) is passed before the logo (slot 1), then the username and the
        // plain indicator View.
        super(component, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4],
                (View) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled.
        return true;
    }
}
