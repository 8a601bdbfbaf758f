/*
 * Holds one banner, a carousel list and a tab list together; each may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import java.util.ArrayList

data class ELCDataModel(
    var bannerInfo: LiveClassModel?,
    var carousels: ArrayList<Carousel>?,
    var tabsInfo: ArrayList<TabsInfo>?
)
