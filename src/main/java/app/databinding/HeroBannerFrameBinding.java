/*
 * Binds a hero-banner layout whose root is a FrameLayout and which has no variables or
 * expressions. Twelve ids plus the root are mapped into a 13-slot array, the views go to the
 * superclass and one bind is scheduled. Binding only clears the flag, field changes are ignored
 * and setVariable reports success for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerFrameBinding extends HeroBannerBinding {

    /**
     * The root takes slot 0 and is found apart from this table; ids fill slots 1 to 12.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.shimmer_view, 1);
        VIEW_IDS.put(R.id.heroBannerCardView, 2);
        VIEW_IDS.put(R.id.imgBanner, 3);
        VIEW_IDS.put(R.id.ivSummaryHeroBannerPlay, 4);
        VIEW_IDS.put(R.id.llMain, 5);
        VIEW_IDS.put(R.id.txt_HeroBannerName, 6);
        VIEW_IDS.put(R.id.ivHeroBannerImportant, 7);
        VIEW_IDS.put(R.id.txt_HeroBannerSubject, 8);
        VIEW_IDS.put(R.id.txt_HeroBannerCourseDetails, 9);
        VIEW_IDS.put(R.id.txt_HeroBannerCoins, 10);
        VIEW_IDS.put(R.id.recycler_tags, 11);
        VIEW_IDS.put(R.id.txt_heroBannerDescription, 12);
    }

    public HeroBannerFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes means the layout nests no other binding, so only the id table
        // is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private HeroBannerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, no object is ever registered for observation, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , null
            , (CardView) bindings[2]
            , null
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageButton) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[11]
            , null
            , null
            , (View) bindings[1]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (ShowMoreTextView) bindings[12]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Setting 0x1 makes hasPendingBindings report true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes data from a variable, so resetting the flag is the whole bind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Every id is reported as set although nothing is stored, so any variable can be passed
     * without error or effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
