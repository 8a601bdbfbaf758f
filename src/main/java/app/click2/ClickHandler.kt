package app.click2

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.test.view.CardSincerityScoreFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test.view.TopicListFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewPaperFragment
import com.zalnonia.monetisation.ui.foundernote.FounderNoteFragment
import viewholder.ContentCardAdapter
import viewholder.LearnChapterTabletViewHolder

/**
 * The click of one control on each of these screens and cards; the constructor fixes which from
 * the type of its target.
 */
class ClickHandler private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {
    constructor(fragment: TestSummaryFragment) : this(0, fragment)
    constructor(holder: LearnChapterTabletViewHolder) : this(1, holder)
    constructor(fragment: FounderNoteFragment) : this(2, fragment)
    constructor(fragment: CardSincerityScoreFragment) : this(3, fragment)
    constructor(fragment: TopicListFragment) : this(4, fragment)
    constructor(fragment: LightViewPaperFragment) : this(5, fragment)
    constructor(holder: ContentCardAdapter) : this(6, holder)

    override fun onClick(view: View?) {
        when (kind) {
            // The test's interactive tour (coobo) opens.
            0 -> with(target as TestSummaryFragment) {
                navigateTo("coobo", Bundle().apply { putString("coobo", testName) })
            }
            // The thumbnail opens the chapter, as a tap on its card does.
            1 -> (target as LearnChapterTabletViewHolder).binding?.root?.performClick()
            // The plans open from the founder's note.
            2 -> ((target as FounderNoteFragment).activity as? LandingActivity)?.navigateToScreen("monetisation_subscription_expired", Bundle())
            3 -> (target as CardSincerityScoreFragment).activity?.onBackPressed()
            // The search card's arrow shows or hides its description.
            6 -> (target as ContentCardAdapter).binding?.expandableContent?.let { it.setExpanded(!it.isExpanded(), true) }
            4 -> NavHostFragment.findNavController(target as TopicListFragment).navigateUp()
            // The divider shows or hides the attempt filters.
            else -> (target as LightViewPaperFragment).binding?.recyclerFilter?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
