/*
 * Binds an ad card layout to CardItemBinding2. The public constructor maps ten slots from the view
 * tree. The private one passes them up in that class's parameter order, clears the tag of the
 * cardContainer view and registers the binding on the root. Its ids and slot numbers match
 * SubjectAdCardBinding's, but this superclass takes the views in a different order. No data is
 * bound, so the dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class SubjectAdBinding extends CardItemBinding2 {

    /**
     * Ids fill slots 1 to 9. Slot 0 is not listed and is read as the outer CardView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.subject_name_holder, 1);
        VIEWS_WITH_IDS.put(R.id.subject_name, 2);
        VIEWS_WITH_IDS.put(R.id.imgBanner, 3);
        VIEWS_WITH_IDS.put(R.id.video_lib_image_view, 4);
        VIEWS_WITH_IDS.put(R.id.progress, 5);
        VIEWS_WITH_IDS.put(R.id.llMain, 6);
        VIEWS_WITH_IDS.put(R.id.txt_AdName, 7);
        VIEWS_WITH_IDS.put(R.id.txt_AdDescription, 8);
        VIEWS_WITH_IDS.put(R.id.txt_action, 9);
    }

    public SubjectAdBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private SubjectAdBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Here the banner image (slot 3) comes before the outer card (slot 0). The three
        // MaterialTextViews go in reverse slot order: txt_action, txt_AdDescription, then
        // txt_AdName.
        super(component, root, 0, (AppCompatImageView) bindings[3], (CardView) bindings[0], (LinearLayout) bindings[6], (ProgressBar) bindings[5], (TextView) bindings[2], (CardView) bindings[1], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (ImageView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.cardContainer.setTag(null);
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
