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
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerBinding2 extends AbstractLibraryCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 means the include sits directly inside the root view; its "cardview" tag maps to
        // slot 1, inflated from R.layout.cardview.
        includedLayouts.setIncludes(0, new String[]{"cardview"}, new int[]{1}, new int[]{R.layout.cardview});
        // Ids fill slots 2 to 16, after the root at 0 and the include at 1, for 17 slots in all.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.adBannerCardView, 2);
        viewIdIndex.put(R.id.subject_name_holder, 3);
        viewIdIndex.put(R.id.subject_name, 4);
        viewIdIndex.put(R.id.imgBanner, 5);
        viewIdIndex.put(R.id.video_lib_image_view, 6);
        viewIdIndex.put(R.id.imgOwnerIcon, 7);
        viewIdIndex.put(R.id.progress, 8);
        viewIdIndex.put(R.id.llMain, 9);
        viewIdIndex.put(R.id.txt_AdName, 10);
        viewIdIndex.put(R.id.txt_AdDescription, 11);
        viewIdIndex.put(R.id.txt_action, 12);
        viewIdIndex.put(R.id.guideline, 13);
        viewIdIndex.put(R.id.txt_topic_description, 14);
        viewIdIndex.put(R.id.txt_HeroBannerCourseDetails, 15);
        viewIdIndex.put(R.id.txt_HeroLearnVideoCoins, 16);
    }
    public long dirtyFlags = -1L;

    public HeroBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This 17 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdIndex));
    }

    private HeroBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardItemBinding from slot 1 becomes headingSection, and the root LinearLayout at
        // bindings[0] becomes contentLayout.
        super(bindingComponent, root, 1, (CardView) bindings[2], (Guideline) bindings[13],
                (AppCompatImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[9],
                (LinearLayout) bindings[0], (ProgressBar) bindings[8], (CardItemBinding) bindings[1],
                (TextView) bindings[4], (CardView) bindings[3], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[16], (MaterialTextView) bindings[14], (ImageView) bindings[6]);
        this.contentLayout.setTag(null);
        // Containment is set only when the include was found, so the child's rebind requests go
        // through this binding.
        if( this.headingSection != null) {
            setContainedBinding(this.headingSection);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Brings the card's views up to date in the same pass as this binding.
        executeBindingsOn(headingSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; bit 0x1 is reserved for change notices from
            // headingSection, so after invalidateAll and one notice the value is 0x3.
            dirtyFlags = 0x2L;
        }
        headingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included card binding; any other id is ignored and returns
                // false.
                return headingSection((CardItemBinding) variable, fieldId);
        }
        return false;
    }
    private boolean headingSection(CardItemBinding headingSection, int fieldId) {
        // Only fieldId 0, the id for a change to all properties, sets the bit and returns true so
        // a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
