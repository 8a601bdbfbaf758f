/*
 * Copies module and entity details onto a caller-supplied analytics parameter object by assigning
 * its properties, so the passed instance is changed and nothing is returned.
 */
package app.analytics3

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ModuleEvents {

    fun populate(
        pp: EventParams,
        ppName: String,
        pageName: String,
        pageNameName: String,
        moduleId: String,
        moduleIdName: String,
        moduleName: String?,
        moduleCategory: String?,
        ep: EventParams,
        epName: String,
        assetId: String,
        assetIdName: String,
        assetName: String,
        assetNameName: String,
        assetCategory: String,
        assetCategoryName: String?,
        cardType: String,
        cardTypeName: String,
        entityGroupId: String?,
        entityGroupIdName: String?,
        entityId: String?,
    ) {
        // Values land under different names: moduleCategory goes to examCategory, entityGroupId to
        // feature_name, entityGroupIdName to content_type and entityId to content_subtype. Null
        // arguments are handed straight to the setters.
        pp.moduleName = moduleName
        pp.examCategory = moduleCategory
        pp.feature_name = entityGroupId
        pp.content_type = entityGroupIdName
        pp.content_subtype = entityId
    }

}
