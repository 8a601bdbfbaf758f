/*
 * Binds a banner card layout to the fields declared by ContainerTitleBinding. The public
 * constructor maps the view tree into four slots. The private one passes them up, clears the outer
 * card's tag and registers the binding on the root. No variables or observable fields are bound:
 * invalidateAll sets the dirty flag, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class ContainerBannerBinding extends ContainerTitleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(R.id.imgBanner, 2);
        // This id comes from another package's R class, not from the app's own.
        VIEWS_WITH_IDS.put(com.razorpay.R.id.title, 3);
    }

    public ContainerBannerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private ContainerBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, absent from VIEWS_WITH_IDS, is passed as the CardView, so the cardView field
        // cleared below refers to that outer card.
        super(component, root, 0, (CardView) bindings[0], (FrameLayout) bindings[1], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
