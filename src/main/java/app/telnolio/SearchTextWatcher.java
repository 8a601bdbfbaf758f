/*
 * Reacts to edits in the fragment's search box. After each change it records the text on the
 * fragment and filters the exam search adapter with it. It then shows or hides views depending on
 * whether any text is present, and reports whether the search input came from the keyboard.
 */
package app.telnolio;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Filter;

import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils;
import com.zalnonia.jioembibe.onboarding.ExamSearchAdapter;
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment;

public final class SearchTextWatcher implements TextWatcher {

    public final NewTelnoLioFragment fragment;

    public SearchTextWatcher(NewTelnoLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.sourceName = String.valueOf(editable);
        // The adapter and its filter are each checked for null, so filtering is skipped until both
        // exist.
        ExamSearchAdapter adapter = fragment.examSearchAdapter;
        if (adapter != null) {
            Filter filter = adapter.getFilter();
            if (filter != null) {
                filter.filter(String.valueOf(editable));
            }
        }
        // For example, typing "ne" filters on "ne" and passes true, while clearing the box passes
        // false.
        fragment.updateViewVisibility(editable != null && editable.toString().length() > 0);

        // This tests the stored copy, so an empty box reports an empty input source.
        if (TextUtils.isEmpty(fragment.sourceName)) {
            EditProfileEventsUtils.INSTANCE.setSearchInputKeyboard("");
        } else {
            EditProfileEventsUtils.INSTANCE.setSearchInputKeyboard("keyboard");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
