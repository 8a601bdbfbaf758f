/*
 * Four required strings whose snake_case property names match their keys.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class OwnerInfo(
    val copy_logo: String,
    val copyright: String,
    val key: String,
    val teaser_key: String
)
