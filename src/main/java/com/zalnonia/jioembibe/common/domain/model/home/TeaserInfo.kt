/*
 * Pairs a teaser key with URLs that can change after creation.
 */
package com.zalnonia.jioembibe.common.domain.model.home

data class TeaserInfo(val key: String?, var url: String?, var cdnUrl: String?)
