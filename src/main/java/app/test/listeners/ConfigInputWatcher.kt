/*
 * Cleans the text typed into the fragment's search field as it changes, and sets the secondary
 * action button to grey_500 or black depending on whether anything but whitespace remains. Only
 * onTextChanged does work; the before and after callbacks are empty.
 */
package app.test.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment

class ConfigInputWatcher(
        val fragment: SelectConfigurationsFragment
) :
        TextWatcher {

    override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
    ) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val firstCharactorText = charSequence.toString()
        // A leading space is removed by writing back the trimmed text and putting the cursor at
        // its end. Each later check still reads the original text, so a later setText replaces
        // this one.
        if (firstCharactorText.startsWith(" ")) {
            val trimmedText = firstCharactorText.trimStart()
            fragment.binding?.searchField?.setText(trimmedText.toString())
            fragment.binding?.searchField?.text?.length?.let { fragment.binding?.searchField?.setSelection(it) }
        }

        // Remove Special Characters
        var textInput = Regex("[^a-zA-Z0-9 ]").replace(firstCharactorText, "")
        // Anything other than letters, digits and spaces is dropped, so "ab#1" becomes "ab1". The
        // field is rewritten only when something was removed.
        if (firstCharactorText != textInput) {
            fragment.binding?.searchField?.setText(textInput)
            fragment.binding?.searchField?.text?.length?.let { fragment.binding?.searchField?.setSelection(it) }
        }

        // Remove Space More than 1
        if (firstCharactorText.endsWith("  ")) {
            // Non-overlapping pairs of spaces are collapsed, so "a  " becomes "a " and "a   "
            // becomes "a  ".
            textInput =
                    firstCharactorText.replace("  ", " ")
            fragment.binding?.searchField?.setText(textInput)
            fragment.binding?.searchField?.text?.length?.let { fragment.binding?.searchField?.setSelection(it) }
        }

        // The colour follows the raw text after trimming, so "   " counts as empty and gets
        // grey_500.
        if (charSequence.toString().trim().isEmpty()) {
            fragment.binding?.actionButtonSecondary?.setTextColor(fragment.resources.getColor(R.color.grey_500))
        } else {
            fragment.binding?.actionButtonSecondary?.setTextColor(fragment.resources.getColor(R.color.black))
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
