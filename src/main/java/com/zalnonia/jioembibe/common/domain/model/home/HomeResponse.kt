/*
 * Bundles banner, carousel, tab, content and performance sections into one mutable holder; each
 * field defaults to null, so any section may be absent.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.Content

data class HomeResponse(
    var bannerInfo: BannerInfo? = null,
    var carousels: ArrayList<Carousel>? = null,
    var tabsInfo: ArrayList<TabsInfo>? = null,
    var content:List<Content>? = null,
    var syllabusCoverage: SyllabusCoverage? = null,
    var qualityOfAttempts: QualityOfAttemptsResponse? = null,
    var speedAndAccuracy: SpeedAndAccuracyResponse? = null
)
