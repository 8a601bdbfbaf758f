/*
 * Maps a 23-slot view tree onto the player-controls fields of its parent binding and tracks one
 * included layout. The constructor fills the slot array with mapBindings, hands the cast views to
 * the parent, adopts the included binding as contained, tags the root and marks everything dirty.
 * mDirtyFlags is the shared state. invalidateAll and onFieldChange set its bits. executeBindings
 * clears them and then runs the included binding. hasPendingBindings reads them together with the
 * included binding's own state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import app.databinding6.MilestoneCardBinding;

public class DownloadPlayerControlsBinding extends PlayerControlsBinding {

    /**
     * Declares that slot 1 holds an included layout whose binding lands in slot 2. The 23 is the
     * slot count and matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"custom_progress_bar"}, new int[]{2}, new int[]{R.layout.custom_progress_bar});
        // Maps each view id to its slot, 3 to 22. Slot 0 is the root and slots 1 and 2 belong to
        // the include, so no id uses them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvVideoTitle, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.tv_player_current_time, 7);
        sViewsWithIds.put(R.id.tv_player_end_time, 8);
        sViewsWithIds.put(R.id.iv_backward, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_pause, 11);
        sViewsWithIds.put(R.id.iv_forward, 12);
        sViewsWithIds.put(R.id.consSpeed, 13);
        sViewsWithIds.put(R.id.tvVideoSpeed, 14);
        sViewsWithIds.put(R.id.speed_text, 15);
        sViewsWithIds.put(R.id.videoSettings, 16);
        sViewsWithIds.put(R.id.fl_download_container, 17);
        sViewsWithIds.put(R.id.tv_download_state, 18);
        sViewsWithIds.put(R.id.circular_download_progress, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.iv_bookmark, 21);
        sViewsWithIds.put(R.id.iv_like, 22);
    }

    /**
     * Bit 0 means the included binding changed and bit 1 means a full rebind. The -1 start is
     * replaced by invalidateAll at the end of the constructor, because field initializers run
     * after the parent constructor returns.
     */
    public long mDirtyFlags = -1L;

    public DownloadPlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DownloadPlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.zalnonia.jioembibe.videoplayer.controller.Rewind) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (com.zalnonia.jioembibe.videoplayer.controller.Forward) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.FrameLayout) bindings[1]
                , (MilestoneCardBinding) bindings[2]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
        );
        rootLayout.setTag(null);
        bottomBar.setTag(null);

        // the included binding points back to this one as its container
        ViewDataBinding binding = playbackControls;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding on the root view under R.id.dataBinding lets it be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the included binding runs, so a change it reports during that
        // run sets bit 0 again and stays pending for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(playbackControls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, and pending work in the included binding still
        // counts as pending. Needs playbackControls to be non-null, since it is dereferenced
        // without a check.
        if (playbackControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and replaces any bit 0. The included binding is invalidated too, so
            // a full rebind also redoes it.
            mDirtyFlags = 2;
        }
        playbackControls.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. For example, onFieldChange(0,
        // binding, 0) ORs in 1, turns flags 0 into 1 and returns true. onFieldChange(0, binding,
        // 5) leaves the flags alone and returns false.
        if (localFieldId == 0) {
            // The object is cast before fieldId is checked, so for local field 0 it must be a
            // MilestoneCardBinding or null.
            MilestoneCardBinding changedBinding = (MilestoneCardBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is reported as accepted and the value is
        // dropped.
        return true;
    }
}
