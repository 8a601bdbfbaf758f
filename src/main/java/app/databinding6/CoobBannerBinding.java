/*
 * Binds a layout that holds a banner image, a title, subject and description text, a button, a
 * summary list, a progress bar and a web view inside a frame. The public constructor maps the tree
 * into thirteen slots. The private one passes them to ContentDetailBinding3 in that class's
 * parameter order, then clears the anchor view's tag and registers the binding on the root.
 * Nothing is bound to data, so the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public class CoobBannerBinding extends ContentDetailBinding3 {

    /**
     * View ids fill slots 1 to 12. Slot 0 is not listed and is read as the outer ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.frameLayout2, 1);
        VIEWS_WITH_IDS.put(R.id.imgBanner, 2);
        VIEWS_WITH_IDS.put(R.id.summaryView, 3);
        VIEWS_WITH_IDS.put(R.id.coobo_title, 4);
        VIEWS_WITH_IDS.put(R.id.txt_BookHeader_Subject, 5);
        VIEWS_WITH_IDS.put(R.id.txt_bookHeader_description, 6);
        VIEWS_WITH_IDS.put(R.id.btn_coobo, 7);
        VIEWS_WITH_IDS.put(R.id.rvLearnSummary, 8);
        VIEWS_WITH_IDS.put(R.id.progressBar, 9);
        VIEWS_WITH_IDS.put(R.id.flParent, 10);
        VIEWS_WITH_IDS.put(R.id.webview, 11);
        VIEWS_WITH_IDS.put(R.id.closeCoobo, 12);
    }

    public CoobBannerBinding(DataBindingComponent component, View root) {
        // Thirteen slots cover indices 0 through 12.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private CoobBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, the button at slot 7 is the first
        // view argument, and the web view at slot 11 is the last.
        super(component, root, 0, (AppCompatButton) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[12], (TextView) bindings[4], (FrameLayout) bindings[10], (FrameLayout) bindings[1], (AppCompatImageView) bindings[2], (ProgressBar) bindings[9], (RecyclerView) bindings[8], (LinearLayout) bindings[3], (ShowMoreTextView) bindings[6], (MaterialTextView) bindings[5], (LocaleSafeWebView) bindings[11]);
        // -1 sets every bit, so the binding reads as pending until executeBindings runs;
        // invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.anchor.setTag((Object) null);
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
            // Any nonzero value marks the binding as pending; in this class only zero versus
            // nonzero is ever tested.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
