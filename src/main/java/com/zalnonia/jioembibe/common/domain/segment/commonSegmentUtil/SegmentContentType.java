/*
 * Holds the string values of a content type field as lower-case snake_case compile-time constants,
 * which are inlined into any code that reads them. No instance beyond INSTANCE can be made, and
 * INSTANCE carries no state.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

public final class SegmentContentType {

   public static final String Video = "video";
   public static final String Book = "book";
   public static final String Chapter = "chapter";
   public static final String PracticeChapter = "practice_chapter";
   public static final String Subject = "subject";
   public static final String Test = "test";
   public static final String Practice = "practice";
   public static final String LiveClass = "live_class";
   /**
    * LiveClassAdBanner and AdBanner both hold "ad_banner", so a match on one is a match on the
    * other, and they cannot both be case labels in one switch.
    */
   public static final String LiveClassAdBanner = "ad_banner";
   public static final String Assignment = "assignment";
   public static final String Question = "question";
   public static final String Topic = "topic";
   public static final String Unit = "unit";
   public static final String LearnTopic = "learn_topic";
   public static final String ParentAssignment = "parent_assignment";
   public static final String cheatsheet = "cheatsheet";
   public static final String notification = "notification";
   public static final String HeroBanner = "hero_banner";
   public static final String AdBanner = "ad_banner";

   public static final SegmentContentType INSTANCE = new SegmentContentType();

   private SegmentContentType() {}
}
