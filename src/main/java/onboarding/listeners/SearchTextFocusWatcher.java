/*
 * Copies the search field's text into the fragment's searchQuery after results are filtered. This
 * happens only when the results are not empty and inputSourceVoice holds any value; otherwise
 * searchQuery is left as it was.
 */
package onboarding.listeners;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import app.adapters.SearchResultAdapter;
import app.databinding8.GoalsExamBinding3;
import app.databinding6.AutoCompleteBinding;

public final class SearchTextFocusWatcher implements SearchResultAdapter.SearchResultListener {
    public final WL_GoalsExamFragment fragment;

    public SearchTextFocusWatcher(WL_GoalsExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultsFiltered(boolean resultsAreEmpty) {
        AutoCompleteTextView autoCompleteTextView;
        AutoCompleteBinding autoCompleteBinding;
        Editable editable = null;
        // A non-null check only, so both TRUE and FALSE pass; the two search focus listeners set
        // it to FALSE when a field gains focus.
        if (WL_GoalsExamFragment.inputSourceVoice != null) {
            if (!resultsAreEmpty) {
                GoalsExamBinding3 goalsExamBinding = fragment.getBinding();
                CharSequence charSequence;
                // Walks from the binding to the included section and then the dropdown view,
                // treating any missing link as no text.
                if (goalsExamBinding != null && (autoCompleteBinding = goalsExamBinding.includedSection) != null && (autoCompleteTextView = autoCompleteBinding.dropdownView) != null) {
                    charSequence = autoCompleteTextView.getText();
                } else {
                    charSequence = null;
                }
                // Remember the typed query only when the field is not empty.
                if (charSequence != null && charSequence.length() != 0) {
                    GoalsExamBinding3 goalsExamBinding2 = fragment.getBinding();
                    AutoCompleteBinding autoCompleteBinding2;
                    AutoCompleteTextView autoCompleteTextView2;
                    if (goalsExamBinding2 != null && (autoCompleteBinding2 = goalsExamBinding2.includedSection) != null && (autoCompleteTextView2 = autoCompleteBinding2.dropdownView) != null) {
                        // The text is read again from the same dropdown view so it can be stored.
                        editable = autoCompleteTextView2.getText();
                    }
                    // String.valueOf turns the Editable into a plain String, so later edits to the
                    // field don't change searchQuery.
                    fragment.searchQuery = String.valueOf(editable);
                }
            }
        }
    }
}
