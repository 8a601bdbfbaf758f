/*
 * Binds a 28-slot screen layout whose root includes a second layout, and forwards binding work to
 * that included binding. The public constructor maps the view tree. The private one hands the
 * typed slots to the superclass, registers the include as contained, tags the root and calls
 * invalidateAll. mDirtyFlags is set to 2 by invalidateAll and gains 0x1 when the include reports a
 * change through onFieldChange. executeBindings clears it and then runs the include's bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ParticipationAnalysisBinding extends TopicDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes one layout, and its binding is stored in slot 1, which the
        // private constructor casts and passes on.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
            0, new String[] {"layout_server_down"}, new int[] {1}, new int[] { R.layout.layout_server_down});
        // Slots 2 to 27 come from view ids; with the root and the include they make up the 28
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_back_arrow, 4);
        sViewsWithIds.put(R.id.iv_score_bg, 5);
        sViewsWithIds.put(R.id.tvProgressTitle, 6);
        sViewsWithIds.put(R.id.tvParticipation, 7);
        sViewsWithIds.put(R.id.viewParticipationAnalysis, 8);
        sViewsWithIds.put(R.id.tvParticipationAnalysis, 9);
        sViewsWithIds.put(R.id.viewAxis, 10);
        sViewsWithIds.put(R.id.progressAttentive, 11);
        sViewsWithIds.put(R.id.progressAttempted, 12);
        sViewsWithIds.put(R.id.tvProgressAttempted, 13);
        sViewsWithIds.put(R.id.tvProgressAttentive, 14);
        sViewsWithIds.put(R.id.tvAttentiveBar, 15);
        sViewsWithIds.put(R.id.tvAttempted, 16);
        sViewsWithIds.put(R.id.tvClassAttentiveness, 17);
        sViewsWithIds.put(R.id.tvQuestionsAttempted, 18);
        sViewsWithIds.put(R.id.ivAnalysisBg, 19);
        sViewsWithIds.put(R.id.tvQuestionAnalysis, 20);
        sViewsWithIds.put(R.id.tvQuestionsCorrect, 21);
        sViewsWithIds.put(R.id.tvQuestionsInCorrect, 22);
        sViewsWithIds.put(R.id.tvQuestionsUnAttempted, 23);
        sViewsWithIds.put(R.id.ivAccuracy, 24);
        sViewsWithIds.put(R.id.tvAccuracyPercent, 25);
        sViewsWithIds.put(R.id.tvAccuracy, 26);
        sViewsWithIds.put(R.id.webView, 27);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ParticipationAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ParticipationAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (DraweeCardBinding) bindings[1],
            (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[11],
            (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[16], (TextView) bindings[15],
            (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[13],
            (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[18],
            (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[3],
            (View) bindings[10], (View) bindings[8], (WebView) bindings[27]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the included binding as contained by this one, so its rebinds are driven from
        // here.
        this.setContainedBinding(this.includedToolbarBinding);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing before the include runs means a change it reports during that run sets
                // a new bit, and another pass follows.
                this.mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Own flags are checked first; when they are clear, pending work in the include still
        // counts.
        return this.includedToolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 forces a full rebind; the include is invalidated too so both views refresh
                // together.
                mDirtyFlags = 2;
        }
        this.includedToolbarBinding.invalidateAll();
        // rebind only if necessary
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @Nullable Object variable, int variableId) {
        switch (localFieldId) {
            // Field 0 is the included binding, the one field counted by the 1 passed to the
            // superclass.
            case 0: {
                return this.onChangeIncludedToolbarBinding((DraweeCardBinding) variable, variableId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedToolbarBinding(DraweeCardBinding variable, int variableId) {
        switch (variableId) {
            // Property id 0 from the include marks this binding dirty with bit 0x1 and returns
            // true; other ids return false, so no rebind is requested for them.
            case 0:
            {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
