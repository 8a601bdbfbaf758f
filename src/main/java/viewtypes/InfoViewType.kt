package viewtypes

import com.zalnonia.monetisation.ui.melsabex.adapter.InfoViewHolderTypes

/**
 * The view type number of a plan-page section label, the same numbers MelsaBexItemAdapter gives
 * its rows; -1 for an unknown label.
 */
fun getInfoViewType(sectionType: String): Int = when (InfoViewHolderTypes.LABEL_MAP[sectionType]) {
    InfoViewHolderTypes.PlanCard -> 1
    InfoViewHolderTypes.OfferingCard -> 2
    InfoViewHolderTypes.AwardCard -> 3
    InfoViewHolderTypes.AdvertisementCard -> 4
    InfoViewHolderTypes.ReviewCard -> 5
    InfoViewHolderTypes.AdVideoCard -> 6
    InfoViewHolderTypes.AwardCertCard -> 7
    InfoViewHolderTypes.AppsCard -> 8
    InfoViewHolderTypes.ScreenHeader -> 9
    InfoViewHolderTypes.FeaturedCard -> 10
    InfoViewHolderTypes.ExpiredScreenHeader -> 11
    null -> -1
}
