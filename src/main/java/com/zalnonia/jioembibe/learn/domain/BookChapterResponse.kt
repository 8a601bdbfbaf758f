/*
 * Holds Chapter lists under nine level names; any list may be null, so each needs a null check.
 */
package com.zalnonia.jioembibe.learn.domain

import com.zalnonia.jioembibe.common.domain.model.book.Chapter

/**
 * Only Chapter is a var, so it alone can be replaced after construction.
 */
data class BookChapterResponse(

    val Unit: List<Chapter>?,

    val Subject: List<Chapter>?,

    val Theme: List<Chapter>?,

    var Chapter: List<Chapter>?,

    val Topic: List<Chapter>?,

    val Section: List<Chapter>?,

    val Block: List<Chapter>?,


    val Part: List<Chapter>?,

    val Course: List<Chapter>?
)
