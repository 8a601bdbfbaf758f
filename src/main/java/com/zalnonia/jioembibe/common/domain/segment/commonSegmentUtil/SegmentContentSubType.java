/*
 * Holds the string values of a content sub-type field as public static final constants, all in
 * lower-case snake_case apart from the spaced "behaviour video". Each String field is a
 * compile-time constant, so code that reads it gets the literal inlined when compiled and must be
 * recompiled if a value changes. The private constructor means INSTANCE is the only object, and it
 * holds no state of its own.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

public final class SegmentContentSubType {

   public static final String BehaviourVideo = "behaviour video";
   public static final String SchoolAssignment = "school_assignment";
   public static final String EmbibeliveclassAssignment="zalnonia_live_class_assignment";
   public static final String SchoolLiveClass = "school_live_class";
   public static final String ZalnoniaLiveClass = "zalnonia_live_class";
   public static final String UserHomeHeroBanner = "user_home_hero_banner";

   public static final String BigBook = "big_book";
   public static final String BookPractice = "book_practice";
   public static final String BigBookPractice  ="big_book_practice";
   /**
    * LearnTopic, PracticeChapter and Book carry the same text as the like-named SegmentContentType
    * fields, so a bare value does not show which of the two classes it was taken from.
    */
   public static final String LearnTopic = "learn_topic";
   public static final String PribeNia = "learn_chapter";
   public static final String PracticeChapter = "practice_chapter";

   public static final String Book = "book";

   public static final String LearnHeroBanner = "learn_hero_banner";
   public static final String PracticeHeroBanner = "practice_hero_banner";
   public static final String TestHeroBanner = "test_hero_banner";

   public static final String LearnAdBanner = "learn_ad_banner";
   public static final String PracticeAdBanner = "practice_ad_banner";
   public static final String TestAdBanner = "test_ad_banner";

   public static final String AchieveAdBanner = "achieve_ad_banner";
   /**
    * This value has no "zalnonia" prefix, unlike the ZalnoniaLiveClass sub-type above it.
    */
   public static final String ZalnoniaLiveClassBanner = "live_class_banner";

   public static final SegmentContentSubType INSTANCE = new SegmentContentSubType();

   private SegmentContentSubType() {}
}
