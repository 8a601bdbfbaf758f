/*
 * Maps a three-option sheet layout (video quality, playback speed and cancel selection) into
 * TextTripleBinding with a ConstraintLayout root; it binds no data, so its flag cycle only tracks
 * a pending pass.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PlaybackSpeedBinding extends TextTripleBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {

        VIEW_ID_MAP.put(R.id.video_quality, 1);

        VIEW_ID_MAP.put(R.id.playback_speed, 2);

        VIEW_ID_MAP.put(R.id.cancel_selection, 3);

    }

    public long dirtyFlags = -1L;


    public PlaybackSpeedBinding(DataBindingComponent bindingComponent, View root) {

        // Allocates 4 slots: the root in 0 and the three text views from VIEW_ID_MAP in 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));

    }

    private PlaybackSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Views go in reverse slot order, cancel_selection (3) first and video_quality (1) last,
        // so the argument order follows TextTripleBinding's parameters, not the map.
        super(bindingComponent, root, 0

                , (TextView) bindings[3]

                , (TextView) bindings[2]

                , (TextView) bindings[1]

        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);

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

            dirtyFlags = 0L;

        }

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
