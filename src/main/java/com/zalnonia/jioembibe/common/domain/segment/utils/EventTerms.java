/*
 * Groups fixed analytics strings into nested final classes: categories, sign-in and sign-up terms
 * with their screen and feature names, event names, user-home terms and content types. Each nested
 * class has a private constructor and one public static INSTANCE, so that single object is the
 * only instance and gives no access beyond the static strings. Several values repeat across
 * groups, for example "Sign_In" in SignIn_Up and EventName, and "Student_Timeline" in Category,
 * UserHome and UserHome.FeatureName. These are compile-time constants, so the Java compiler copies
 * them into calling classes, and changing one here needs those callers rebuilt.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

public final class EventTerms {

    public static final class Category{
        public static final String StudentTimeLine = "Student_Timeline";
        public static final String TopicAccordion = "Topic_Accordion";
        public static final String ChapterAccordion = "Chapter_Accordion";
        public static final String Accordion = "Accordion";
        public static final String ApplyFilters = "Apply_Filter";
        public static final String ChapterAccordionQuestion = "Chapter_Accordion_Question";
        /**
         * The strings above are compile-time constants, so creating INSTANCE here does not depend
         * on their declaration order.
         */
        public static final Category INSTANCE = new Category();

        private Category() {}
    }

    public static final class SignIn_Up{
        /**
         * INSTANCE is declared before the strings, but the strings are compile-time constants and
         * are set before static initialisation runs, so none of them reads as null.
         */
        public static final SignIn_Up INSTANCE = new SignIn_Up();
        public static final String signIn = "Sign_In";
        public static final String signUp = "Sign_Up";
        public static final String selectExam = "Select_Exam";
        public static final String selectGoal = "Select_Goal";

        private SignIn_Up() {}

        /**
         * These four values are identical to those in FeatureName below and in
         * UserHome.FeatureName. A change to one copy leaves the others unchanged.
         */
        public static final class ScreeName {
            public static final ScreeName INSTANCE = new ScreeName();
            public static final String signUpUserDetails = "SignUp - User Details";
            public static final String signUpAccountVerification = "SignUp - Account Verification";
            public static final String signUpExamSelection = "SignUp - Exam Selection";
            public static final String signUpGoalSelection = "SignUp - Goal Selection";

            private ScreeName() {}
        }

        public static final class FeatureName {
            public static final FeatureName INSTANCE = new FeatureName();
            public static final String signUpUserDetails = "SignUp - User Details";
            public static final String signUpAccountVerification = "SignUp - Account Verification";
            public static final String signUpExamSelection = "SignUp - Exam Selection";
            public static final String signUpGoalSelection = "SignUp - Goal Selection";

            private FeatureName() {}
        }}

    public static final class EventName{
        public static final EventName INSTANCE = new EventName();
        public static final String SignIn = "Sign_In";
        public static final String SignUp = "Sign_Up";
        public static final String SelectExam = "Select_Exam";
        public static final String SelectGoal = "Select_Goal";

        private EventName() {}
    }

    static public final class UserHome{
        public static final UserHome INSTANCE = new UserHome();
        public final static String revisionList = "Revision Lists";
        public final static String userHome = "User Home";
        /**
         * This has the same value as Category.StudentTimeLine and
         * UserHome.FeatureName.StudentTimelineFeatureName.
         */
        public final static String studentTimeLine = "Student_Timeline";

        private UserHome() {}

        public static final class ScreenName{
            public static final ScreenName INSTANCE = new ScreenName();
            public static final String StudentTimelineScreenName = "User Home - Student Timeline";
            public static final String RevisionListScreenName = "User Home - Revision Lists";

            private ScreenName() {}
        }
        public static final class FeatureName{
            public static final FeatureName INSTANCE = new FeatureName();
            public static final String StudentTimelineFeatureName = "Student_Timeline";
            public static final String RevisionListFeatureName = "Revision Lists";
            /**
             * The sign-up names are repeated here, so code that reaches them through UserHome gets
             * the same text as SignIn_Up.FeatureName.
             */
            public static final String signUpUserDetails = "SignUp - User Details";
            public static final String signUpAccountVerification = "SignUp - Account Verification";
            public static final String signUpExamSelection = "SignUp - Exam Selection";
            public static final String signUpGoalSelection = "SignUp - Goal Selection";

            private FeatureName() {}
        }
    }


    /**
     * These values are lower case, unlike most other terms in this class.
     */
    public static final class ContentType{
        public static final String Video = "video";
        public static final String Question = "question";
        public static final String Chapter = "chapter";
        public static final String Topic = "topic";
        public static final ContentType INSTANCE = new ContentType();

        private ContentType() {}
    }


}
