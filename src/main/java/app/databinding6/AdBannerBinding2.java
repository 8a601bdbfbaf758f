/*
 * Binds a card layout whose root LinearLayout holds an included cardview layout and fifteen
 * id-mapped views, and hands them to AbstractLibraryCardBinding. The public constructor runs
 * mapBindings to fill a 17-slot array. The private constructor casts each slot and makes the
 * included binding a child of this one. dirtyFlags records what needs a rebind: invalidateAll sets
 * bit 0x2, a change in the included binding sets bit 0x1, and executeBindings clears both and then
 * rebinds the included layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class AdBannerBinding2 extends AbstractLibraryCardBinding {

    public static final  ViewDataBinding.IncludedLayouts includedLayouts;

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        includedLayouts = new  ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, holds one include tagged cardview whose binding goes into bindings[1]
        // and is built from R.layout.cardview, which is why the id map below starts at index 2.
        includedLayouts.setIncludes(0, new String[] {"cardview"}, new int[] {1}, new int[] {R.layout.cardview});
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.adBannerCardView, 2);
        VIEW_ID_MAP.put(R.id.subject_name_holder, 3);
        VIEW_ID_MAP.put(R.id.subject_name, 4);
        VIEW_ID_MAP.put(R.id.imgOwnerIcon, 5);
        VIEW_ID_MAP.put(R.id.imgBanner, 6);
        VIEW_ID_MAP.put(R.id.video_lib_image_view, 7);
        VIEW_ID_MAP.put(R.id.progress, 8);
        VIEW_ID_MAP.put(R.id.llMain, 9);
        VIEW_ID_MAP.put(R.id.txt_AdName, 10);
        VIEW_ID_MAP.put(R.id.txt_AdDescription, 11);
        VIEW_ID_MAP.put(R.id.txt_action, 12);
        VIEW_ID_MAP.put(R.id.guideline, 13);
        VIEW_ID_MAP.put(R.id.txt_topic_description, 14);
        VIEW_ID_MAP.put(R.id.txt_HeroBannerCourseDetails, 15);
        VIEW_ID_MAP.put(R.id.txt_HeroLearnVideoCoins, 16);
    }

    public AdBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root (0), the included binding (1) and fifteen mapped ids (2 to
        // 16); an id the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, VIEW_ID_MAP));
    }

    private AdBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. localFieldCount 1 reserves local field 0 for the included card binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (CardView) bindings[2], (Guideline) bindings[13],
                (AppCompatImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[9],
                (LinearLayout) bindings[0], (ProgressBar) bindings[8], (CardItemBinding) bindings[1],
                (TextView) bindings[4], (CardView) bindings[3], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[16], (MaterialTextView) bindings[14], (ImageView) bindings[7]);
        ((LinearLayout)bindings[0]).setTag(null);
        // Registers this binding as the container of headingSection, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding(headingSection);
        // Stores this binding as the root's binding tag after the plain tag was cleared above, so
        // the root view can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the included binding is asked outside it,
            // and either one having pending work makes the result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadingSection((CardItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after invalidateAll dirtyFlags is 0x2, and a change here ORs in 0x1 to give 0x3;
     * returning true tells ViewDataBinding the change was handled, while any other fieldId leaves
     * the flags alone and returns false.
     */
    private boolean onChangeHeadingSection(CardItemBinding HeadingSection, int fieldId) {
        // 0 is BR._all: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the next pass finds work in it too.
        headingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during the run sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headingSection);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headingSection
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
}
