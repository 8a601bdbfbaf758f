/*
 * Lists the section kinds, each with a label equal to its name. The companion init fills LABEL_MAP
 * once, so a label string such as "PlanCard" maps to its constant, and an unknown label returns
 * null.
 */
package com.zalnonia.monetisation.ui.melsabex.adapter

enum class InfoViewHolderTypes(val label: String) {
    ScreenHeader("ScreenHeader"),
    PlanCard("PlanCard"),
    OfferingCard("OfferingCard"),
    AwardCard("AwardCard"),
    AdvertisementCard("AdvertisementCard"),
    ReviewCard("ReviewCard"),
    AdVideoCard("AdVideoCard"),
    AppsCard("AppsCard"),
    FeaturedCard("FeaturedCard"),
    AwardCertCard("AwardCertCard"),
    ExpiredScreenHeader("ExpiredScreenHeader");

    companion object {
        val LABEL_MAP = HashMap<String, InfoViewHolderTypes>()
        init {
            InfoViewHolderTypes.values().forEach { infoType ->
                val labelText = infoType.label
                LABEL_MAP[labelText] = infoType
            }
        }
    }
}
