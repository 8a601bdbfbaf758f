package com.zalnonia.jioembibe.common.domain.model.home

import events.EventParamsFactory

/**
 * Every section defaults to null, so callers must handle any section being absent.
 */
data class HomeResponse(
    var bannerInfo: BannerInfo? = null,
    var carousels: ArrayList<Carousel>? = null,
    var tabsInfo: ArrayList<TabsInfo>? = null,
    var content:List<EventParamsFactory>? = null,
    var syllabusCoverage: SyllabusCoverage? = null,
    var qualityOfAttempts: QualityOfAttemptsResponse? = null,
    var speedAndAccuracy: SpeedAndAccuracyResponse? = null
)
