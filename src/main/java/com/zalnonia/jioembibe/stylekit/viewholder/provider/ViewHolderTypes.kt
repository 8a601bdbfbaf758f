/*
 * Lists every known content type string and builds a lookup from string to constant, which
 * `ViewHolderFactory.resolveViewType` uses. Each constant's `label` must exactly match the `type`
 * sent on content items, including case and spaces. For example, "learn_hero_banner" and
 * "LEARN_HERO_BANNER" are separate constants.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.provider

import java.util.EnumSet
import java.util.HashMap

/**
 * Labels are matched with case. "Test" and "Video" only match when capitalised, while "topic" and
 * "chapter" only match in lowercase.
 */
enum class ViewHolderTypes(val label: String) {
    SUBJECT("Subject"),
    VIDEO("Video"),
    BOOK("Book"),
    LIVE_CLASSES("live_class"),
    HOME_LIVE_CLASSES("renleRel"),
    BIG_BOOK("big_book"),
    QUESTION("questions"),
    COOBO("coobo"),
    BANNER("banner"),
    ADBANNER("Ad_banner"),
    CONTINUE_LEARNING("Continue Learning"),
    PRACTICE_HERO_BANNER("practise_hero_banner"),
    LEARN_HERO_BANNER("learn_hero_banner"),
    TEST_HERO_BANNER("test_hero_banner"),
    SYLLABUS("syllabus"),
    STORY("story"),
    PAJ_STEP("paj_step"),
    LEARN_CHAPTER("learn_chapter"),
    PRACTICE("practice"),
    BOOK_PRACTICE("Book Practice"),
    Chapter_Practice("Chapter Practice"),
    ZALNONIA_PRACTICE("Zalnonia Practice"),
    CUSTOM_PRACTICE("CustomPractice"),
    TEST("Test"),
    TOPIC("topic"),
    CHAPTER("chapter"),
    CREATE_TEST("create_test"),
    RECOMMENDATION_LEARN("recommendation_learn"),
    RECOMMENDATION_CHAPTER("recommendation_chapter"),
    SEARCH_FILTER("search_filter"),
    CYOT("CYOT"),
    DEFAULT("default"),
    VIEW_MORE("view_more"),
    POINTS_TO_REMEMBER("points_to_remember"),
    CHEATSHEET("cheatsheet"),
    LIVE_CLASS_BOOKS("LIVE_CLASS_BOOK"),
    LIVE_CLASS_COURSES("LIVE_CLASS_COURSE"),
    LEARN_HERO_BANNER2("LEARN_HERO_BANNER"),
    LIVE_CLASS_HERO_BANNER("LIVE_CLASS_HERO_BANNER"),
    BOOK_HERO_BANNER("BOOK_HERO_BANNER"),
    BIG_BOOK_HERO_BANNER("BIG_BOOK_HERO_BANNER"),
    TEST_HERO_BANNER2("TEST_HERO_BANNER"),
    ACHIEVE_AD_BANNER("ACHIEVE_AD_BANNER"),
    CYOT_AD_BANNER("CYOT_AD_BANNER"),
    LENS_AD_BANNER("LENS_AD_BANNER"),
    VLE_AD_BANNER("VLE_AD_BANNER");

    /** The label under the name the adapters read. */
    val type: String get() = label

    companion object {
        /**
         * The map is public and mutable. It is filled once when the companion is initialised, and
         * it gets one entry per constant because every label here is distinct.
         */
        val typesByName: HashMap<String, ViewHolderTypes> = HashMap()

        init {
            for (viewTypes in EnumSet.allOf(ViewHolderTypes::class.java)) {
                // If two constants ever shared a label, the later one in declaration order would
                // overwrite the earlier one.
                typesByName[viewTypes.label] = viewTypes
            }
        }
    }
}
