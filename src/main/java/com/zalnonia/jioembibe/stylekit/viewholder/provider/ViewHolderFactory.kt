/*
 * Turns a `Section` into an integer view type and an integer view type into a holder, for a
 * RecyclerView adapter. `resolveViewType` looks at only the first content item's type string,
 * looks it up in `ViewHolderTypes.typesByName`, and maps the constant to a number.
 * `createViewHolder` then switches on that number. The two `when` blocks must agree: a number
 * returned by the first with no branch in the second ends up as an empty `SimpleViewHolder`.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.provider

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import achieve.viewholder.SimpleViewHolder
import achieve.viewholder.ViewMoreViewHolder
import app.databinding6.SingleTextBinding3
import app.section3.SectionViewHolder
import app.herobanner.HeroBannerViewHolder
import app.section.card.SectionCard
import cards.SectionCardView
import sectionview.SearchSectionAdapter
import config.FeatureFlags
import adbanner.AdBannerCardViewHolder
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.home.stylekit.viewholder.topic.TopicSearchCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet.CheatSheetCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.book.BookCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.chapter.ChapterCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.filter.SearchFilterCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.pribenia.PribeNiaCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.renlerel.RenleRelCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.recommendation.RecommChapterCardViewholder
import com.zalnonia.jioembibe.stylekit.viewholder.recommendation.RecommendationLearnCardViewholder
import com.zalnonia.jioembibe.stylekit.viewholder.test.TestCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.video.TocTabletVideosCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder

object ViewHolderFactory {
    /**
     * Returns -1 for a null section, for an unknown type string, for `DEFAULT`, and for constants
     * with no branch. For example, a first item of type "Video" looks up `VIDEO` and returns 1.
     */
    fun resolveViewType(section: Section?): Int {
        if (section == null) return -1
        // A null or empty content list gives a null key. No null key is ever stored in the map, so
        // the lookup yields null and the method returns -1.
        val type = section.content?.getOrNull(0)?.type
        val viewHolderTypes: ViewHolderTypes? =
            ViewHolderTypes.typesByName[type]
        val contentSectionType = section.contentSectionType
        when (viewHolderTypes) {
            ViewHolderTypes.SUBJECT -> return 0
            ViewHolderTypes.VIDEO -> return 1
            ViewHolderTypes.BOOK -> return 2
            // Live classes are split by section type. "HEROBANNER" gives 23, which becomes
            // `SectionCardView`; any other value, including null, gives 21, which becomes
            // `RenleRelCardViewHolder`.
            ViewHolderTypes.LIVE_CLASSES -> return if (contentSectionType == "HEROBANNER") 23 else 21
            ViewHolderTypes.BIG_BOOK -> return 19
            ViewHolderTypes.QUESTION -> return 20
            ViewHolderTypes.COOBO -> return 3
            ViewHolderTypes.BANNER -> return 4
            ViewHolderTypes.ADBANNER -> return 14
            ViewHolderTypes.LEARN_HERO_BANNER, ViewHolderTypes.PRACTICE_HERO_BANNER, ViewHolderTypes.TEST_HERO_BANNER -> return 5
            ViewHolderTypes.SYLLABUS -> return 6
            ViewHolderTypes.STORY -> return 7
            ViewHolderTypes.PAJ_STEP -> return 8
            ViewHolderTypes.LEARN_CHAPTER -> return 9
            ViewHolderTypes.PRACTICE -> return 10
            // The four practice variants share 13 with `CHAPTER`, so all of them render as
            // `ChapterCardViewHolder`.
            ViewHolderTypes.BOOK_PRACTICE -> return 13
            ViewHolderTypes.Chapter_Practice -> return 13
            ViewHolderTypes.ZALNONIA_PRACTICE -> return 13
            ViewHolderTypes.CUSTOM_PRACTICE -> return 13
            ViewHolderTypes.TEST -> return 11
            ViewHolderTypes.TOPIC -> return 12
            ViewHolderTypes.CHAPTER -> return 13
            ViewHolderTypes.CREATE_TEST -> return 11
            ViewHolderTypes.RECOMMENDATION_LEARN -> return 16
            ViewHolderTypes.RECOMMENDATION_CHAPTER -> return 17
            ViewHolderTypes.SEARCH_FILTER -> return 18
            ViewHolderTypes.DEFAULT -> return -1
            ViewHolderTypes.VIEW_MORE -> return 15
            // `POINTS_TO_REMEMBER` and `LIVE_CLASS_BOOKS` both map to 24, so they get the same
            // holder.
            ViewHolderTypes.POINTS_TO_REMEMBER -> return 24
            ViewHolderTypes.CHEATSHEET -> return 22
            ViewHolderTypes.LIVE_CLASS_BOOKS -> return 24
            ViewHolderTypes.LIVE_CLASS_COURSES -> return 25
            ViewHolderTypes.LEARN_HERO_BANNER2, ViewHolderTypes.LIVE_CLASS_HERO_BANNER, ViewHolderTypes.BOOK_HERO_BANNER, ViewHolderTypes.BIG_BOOK_HERO_BANNER, ViewHolderTypes.TEST_HERO_BANNER2, ViewHolderTypes.ACHIEVE_AD_BANNER, ViewHolderTypes.CYOT_AD_BANNER, ViewHolderTypes.LENS_AD_BANNER, ViewHolderTypes.VLE_AD_BANNER -> return 5
            else -> {
            }
        }
        return -1
    }

    /**
     * `context` feeds the inflater and the placeholder `View`. The inflater is used only for view
     * type 15. Returned numbers 4, 6, 7, 8 and 10 have no branch here and fall through to the
     * empty holder at the end.
     */
    fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            0 -> return SectionViewHolder(parent)
            // The flag is read each time a holder is created, so a change takes effect only for
            // holders built after it.
            1 -> return if (FeatureFlags.tocTabletVideosEnabled) {
                TocTabletVideosCardViewHolder(parent)
            } else {
                VideoCardViewHolder(parent)
            }
            2 -> return BookCardViewHolder(parent)
            3 -> return SectionCard(parent)
            5 -> return HeroBannerViewHolder(parent) //Achieve Wall banner, lens, cyot

            9 //"Learn Chapter"
            -> return PribeNiaCardViewHolder(parent)
            11 -> return TestCardViewHolder(parent)
            12 -> return TopicSearchCardViewHolder(parent)
            14 -> return AdBannerCardViewHolder(parent)
            13 -> return ChapterCardViewHolder(parent)
            21 -> return RenleRelCardViewHolder(parent)
            16 -> return RecommendationLearnCardViewholder(parent)
            17 -> return RecommChapterCardViewholder(parent)
            18 -> return SearchFilterCardViewHolder(parent)
            19 -> return BookCardViewHolder(parent)
            20 -> return SearchSectionAdapter(parent)
            22 -> return CheatSheetCardViewHolder(parent)
            23 -> return SectionCardView(parent) //RenleRel
            24 -> return BookCardViewHolder(parent)
            // Kotlin takes the first matching branch, so 24 always builds `BookCardViewHolder` on
            // the line above.
            24 -> return TestCardViewHolder(parent)
            25 -> return BookCardViewHolder(parent)
            15 -> {
                // This logs at error level every time a view-more holder is created.
                Log.e(ViewHolderFactory::class.java.getSimpleName(), "view more resolved")
                val binding: SingleTextBinding3 = SingleTextBinding3.inflate(
                    layoutInflater,
                    parent, false
                )
                return ViewMoreViewHolder(binding)
            }
            -1 -> return SimpleViewHolder(View(context))
        }
        return SimpleViewHolder(View(context))
    }
}
