/*
 * Binds a journey-completed screen laid out as a root LinearLayout with two included layouts, a
 * video view and a sincerity-score card, plus 23 views found by ID. It has no variables or
 * expressions of its own: executeBindings only clears its flags and forwards the pass to the two
 * included bindings. Each of the three observed local fields sets one dirty bit and requests a
 * rebind, and invalidateAll and hasPendingBindings also cover both included bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class JourneyCompletedBinding extends CourseActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {

        // Reserves 28 slots: 0 the root, 1 and 2 the ConstraintLayouts hosting the includes, 3 and
        // 4 the included bindings, 5 to 27 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);

        // Inside the view in slot 1, the include tagged video_view is bound as a nested binding in
        // slot 3.
        sIncludes.setIncludes(1

                , new String[]{"video_view"}

                , new int[]{3}

                , new int[]{R.layout.video_view});

        // Likewise the card_sincerity_score include inside slot 2 fills slot 4.
        sIncludes.setIncludes(2

                , new String[]{"card_sincerity_score"}

                , new int[]{4}

                , new int[]{R.layout.card_sincerity_score});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.img_credits, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.tv_journey_completed, 11);
        sViewsWithIds.put(R.id.tv_high_alert, 12);
        sViewsWithIds.put(R.id.clguideline, 13);
        sViewsWithIds.put(R.id.subject_name_holder, 14);
        sViewsWithIds.put(R.id.subject_name, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.ivSincerityScoreImg, 17);
        sViewsWithIds.put(R.id.tv_header, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.ivSincerityScorePlay, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.cl_part_1, 22);
        sViewsWithIds.put(R.id.clguideline1, 23);
        sViewsWithIds.put(R.id.imgEmbiBg, 24);
        sViewsWithIds.put(R.id.imgEmbi, 25);
        sViewsWithIds.put(R.id.tvPart, 26);
        sViewsWithIds.put(R.id.tvButtonSeeJourney, 27);

    }

    /**
     * Bits 0x1, 0x2 and 0x4 record changes from local fields 0, 1 and 2, and 0x8 a full
     * invalidation; all bits are set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public JourneyCompletedBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));

    }

    private JourneyCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Three local fields are declared, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3

                , (AppCompatButton) bindings[10]

                , (AppCompatButton) bindings[21]

                , (ProfileCardBinding) bindings[4]

                , (ConstraintLayout) bindings[1]

                , (ConstraintLayout) bindings[22]

                , (ConstraintLayout) bindings[2]

                , (Guideline) bindings[13]

                , (Guideline) bindings[23]

                , null

                , (Guideline) bindings[5]

                , (AppCompatImageView) bindings[6]

                , (ImageView) bindings[25]

                , (ImageView) bindings[24]

                , (VideoViewBinding) bindings[3]

                , (ImageView) bindings[17]

                , (AppCompatImageView) bindings[20]

                , (ConstraintLayout) bindings[16]

                , null

                , (TextView) bindings[15]

                , (CardView) bindings[14]

                , (TextView) bindings[7]

                , (TextView) bindings[8]

                , (TextView) bindings[9]

                , (View) bindings[27]

                , (TextView) bindings[19]

                , (TextView) bindings[18]

                , (TextView) bindings[12]

                , (TextView) bindings[11]

                , (TextView) bindings[26]

        );

        // Registers each included binding as contained in this one, so its rebinds are driven from
        // this binding's pass; the null checks skip registration when an include is absent.
        if(headerInclude != null) {

            setContainedBinding(headerInclude);

        }

        // Clears the layout tags on the two include hosts and on the root once mapping is done.
        this.topLayout.setTag(null);

        this.bottomLayout.setTag(null);

        if(toolbarInclude != null) {

            setContainedBinding(toolbarInclude);

        }

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Overwrites any pending bits with 0x8, then invalidates both included bindings so the
            // whole tree is rebound.
            this.dirtyFlags = 0x8L;

        }

        this.toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in either included binding also counts, so the parent gets rebound and can
        // forward it.
        if(this.toolbarInclude.hasPendingBindings()) {

            return true;

        }

        if(headerInclude.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

        // executeBindingsOn runs an included binding only if it has pending work; the flags just
        // cleared are not consulted.
        executeBindingsOn(toolbarInclude);

        executeBindingsOn(headerInclude);

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 : {

                // Local field 0 is handled as a ProfileCardBinding, 1 as a VideoViewBinding and 2
                // as a MilestoneCardBinding; any other id returns false.
                return onChangeHeaderInclude((ProfileCardBinding) object, fieldId);

            }

            case 1 : {

                return onChangeToolbarInclude((VideoViewBinding) object, fieldId);

            }

            case 2 : {

                return onChangeCardSincerityScore((MilestoneCardBinding) object, fieldId);

            }

        }

        return false;

    }

    private boolean onChangeHeaderInclude(ProfileCardBinding HeaderInclude, int fieldId) {

        // Only field id 0, the data binding all-properties id, marks this binding dirty; returning
        // true makes the library request a rebind.
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    dirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeToolbarInclude(VideoViewBinding ToolbarInclude, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    dirtyFlags |= 0x2L;

                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeCardSincerityScore(MilestoneCardBinding CardSincerityScore, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    dirtyFlags |= 0x4L;

                }

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }
}
