package app.test.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment;

import java.util.ArrayList;

/**
 * Copies the value at the spinner position into the fragment's durationMinutes.
 */
public final class SelectConfigurationsListener implements AdapterView.OnItemSelectedListener {

    public final SelectConfigurationsFragment fragment;

    public final ArrayList<Integer> values;

    public SelectConfigurationsListener(SelectConfigurationsFragment selectConfigurationsFragment, ArrayList<Integer> arrayList) {
        this.fragment = selectConfigurationsFragment;
        this.values = arrayList;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Integer num;
        SelectConfigurationsFragment selectConfigurationsFragment = this.fragment;
        ArrayList<Integer> arrayList = this.values;
        // A null list gives no value, so the fallback below applies.
        if (arrayList != null) {
            num = arrayList.get(position);
        } else {
            num = null;
        }
        // Falls back to 15 when no value is available for the position
        if (num == null) {
            num = 15;
        }
        selectConfigurationsFragment.setDurationMinutes(num.intValue());
    }

    /**
     * Leaves the previous durationMinutes in place when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
