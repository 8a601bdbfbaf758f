/*
 * Observes section data for a BookSummaryFragment, and kind chooses the behaviour. Kind 0 flattens
 * nested sections into one list for showSections and opens or dismisses the progress dialog. Any
 * other kind reacts to a request outcome: on success it swaps the primary and secondary buttons
 * and sets a global push flag, and on error it shows a snackbar.
 */
package app.learn.summary

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment

class BookSummarySectionObserver(private val kind: Int,
                                 private val fragment: BookSummaryFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(kind){
        0 -> {
            val it = data as DataWrapper<*>
            when (it.status) {
                DataWrapper.Status.SUCCESS -> {
                    fragment.dismissProgressDialog()
                    // Null or empty data still calls showSections, passing an empty list.
                    if ((it.data as Collection<*>?).isNullOrEmpty()) {
                        fragment.showSections(ArrayList())
                    } else {
                        // Each subsection of each parent becomes one row, and only the first row
                        // carries the parent's section_name. A parent "A" with three subsections
                        // yields sectionName "A", "", "", and each row copies the parent's isFlat.
                        // Parents with null sections add no rows.
                        val sections: ArrayList<Section> =
                            ArrayList()
                        (it.data as List<Section>?)?.forEach { it ->
                            it.sections?.forEachIndexed { index, section ->
                                sections.add(
                                    Section(
                                        content = section.content,
                                        sectionName = if (index == 0) it.section_name else "",
                                        section_name = section.subSectionName,
                                        isFlat = it.isFlat
                                    )
                                )
                            }
                        }
                        fragment.showSections(sections)
                    }
                }
                DataWrapper.Status.ERROR -> {
                    fragment.dismissProgressDialog()
                    // Errors are shown as an empty section list, the same as empty data.
                    fragment.showSections(ArrayList())
                }
                DataWrapper.Status.LOADING -> {
                    // Unlike the chapter observer, this shows the dialog on every loading update,
                    // with no check for cached data.
                    fragment.showInitialDialog()
                }
            }
        }
        else->{
            val it = data as DataWrapper<*>
            when (it.status) {
                DataWrapper.Status.SUCCESS -> {
                    fragment.binding?.apply {
                        with(this){
                            secondaryButton?.visibility = View.GONE
                            primaryButton?.visibility = View.VISIBLE
                        }
                    }
                    // This sets a global flag in AppConstants, only on success, and nothing here
                    // clears it.
                    AppConstants.isPushEnabled=true

                }
                DataWrapper.Status.LOADING -> {

                }
                DataWrapper.Status.ERROR -> {
                    // This needs an attached activity, and without one the error produces no
                    // message.
                    fragment.activity?.let {
                        LocaleHelper.showSnackbarMessage(it,fragment.getString(R.string.something_went_wrong),-1)
                    }
                }
            }
        }
        }
    }
}
