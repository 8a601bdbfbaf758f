/*
 * Maps a summary banner card into AbstractGuidedCardBinding: a CardView root, an inner card, three
 * images, a progress bar and four text labels found by ID. It binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class SummaryBannerBinding3 extends AbstractGuidedCardBinding {

    /**
     * Fills slots 1 to 9 of the 10-slot array that mapBindings returns; slot 0 is the root card.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {

        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.subject_name_holder, 1);

        VIEW_ID_MAP.put(R.id.summary_bannger_view, 2);

        VIEW_ID_MAP.put(R.id.video_lib_image_view, 3);

        VIEW_ID_MAP.put(R.id.imgOwnerIcon, 4);

        VIEW_ID_MAP.put(R.id.subject_name, 5);

        VIEW_ID_MAP.put(R.id.txt_AdDescription, 6);

        VIEW_ID_MAP.put(R.id.txt_HeroBannerCourseDetails, 7);

        VIEW_ID_MAP.put(R.id.txt_HeroLearnVideoCoins, 8);

        VIEW_ID_MAP.put(R.id.progress, 9);

    }

    public long dirtyFlags = -1L;


    public SummaryBannerBinding3(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));

    }

    private SummaryBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The second argument is null, so that superclass field stays empty for this layout.
        super(bindingComponent, root, 0

                , (CardView) bindings[0]

                , null

                , (ImageView) bindings[4]

                , (ProgressBar) bindings[9]

                , (TextView) bindings[5]

                , (CardView) bindings[1]

                , (ImageView) bindings[2]

                , (MaterialTextView) bindings[6]

                , (MaterialTextView) bindings[7]

                , (MaterialTextView) bindings[8]

                , (ImageView) bindings[3]

        );

        // Clears the layout binding tag once the views are mapped.
        this.cardContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Schedules the first pass; with no expressions it only clears the flag.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            // Clearing the flags is the entire pass.
            dirtyFlags = 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No local fields are observed, so this always returns false.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing it.
        return true;
    }
}
