/*
 * A predicate that matches resolved share targets whose application package equals the given
 * package name, so it can be used as a filter.
 */
package com.zalnonia.jioembibe.common.domain.share

import android.content.pm.ResolveInfo

class SharePackageFilter(val packageName: String) : (ResolveInfo) -> Boolean {

    override fun invoke(resolveInfo: ResolveInfo) = resolveInfo.activityInfo.applicationInfo.packageName == packageName
}
