package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAchieveResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.ScoreListInfo_;

import nq.b_2;
import nq.c_2;

/**
 * Describes every stored entity (ids, uids, property types and flags) as a binary model
 * and registers the entity infos with the store builder.
 */
public class MyObjectBox {
    private static void buildEntityContent(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("Content");
        entityBuilder.e(14, 3156070958490618030L);
        // The f pair repeats the pair given to "questions" below, (43, 9132033893736149688L). That
        // is the highest first number among this entity's properties. Every entity here keeps f
        // equal to its highest property pair, so a property added above 43 means changing this
        // line to match.
        entityBuilder.f(43, 9132033893736149688L);
        // d(1) is called only for the entities whose first property is "id" or "objId":
        // PracticeSession, TestQuestion, QuestionItem, feedback, Test, SectionET, TestEvent and
        // Content. The entities keyed by "feedBackId" never call it.
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        // Content's first property is "objId", with flag value 1. Every other entity gives its
        // first property 129. "child_id" has the same fourth argument 6 here but flag value 4.
        propertyBuilder = entityBuilder.g("objId", null, null, 6);
        propertyBuilder.b(1, 4698211216787258711L);
        propertyBuilder.a();
        propertyBuilder.g = 1;
        propertyBuilder = entityBuilder.g("type", null, null, 9);
        propertyBuilder.b(2, 7509182822244800455L);
        propertyBuilder = entityBuilder.g("learning_map", null, null, 9);
        propertyBuilder.b(3, 7326945977931916719L);
        propertyBuilder = entityBuilder.g("child_id", null, null, 6);
        propertyBuilder.b(4, 6357293328640420799L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("sub_type", null, null, 9);
        propertyBuilder.b(5, 8164330552502999873L);
        propertyBuilder = entityBuilder.g("id", null, null, 9);
        propertyBuilder.b(6, 4604995713645081602L);
        propertyBuilder = entityBuilder.g("category", null, null, 9);
        propertyBuilder.b(7, 5882355030388926812L);
        propertyBuilder = entityBuilder.g("content_id", null, null, 9);
        propertyBuilder.b(8, 4890587848503048250L);
        propertyBuilder = entityBuilder.g("category_thumb", null, null, 9);
        propertyBuilder.b(9, 2997496479555797705L);
        propertyBuilder = entityBuilder.g("description", null, null, 9);
        propertyBuilder.b(10, 301027482911762102L);
        propertyBuilder = entityBuilder.g("views", null, null, 5);
        propertyBuilder.b(11, 4167434020673557073L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("url", null, null, 9);
        propertyBuilder.b(12, 6971914949698493324L);
        propertyBuilder = entityBuilder.g("title", null, null, 9);
        propertyBuilder.b(13, 2348089196250264305L);
        propertyBuilder = entityBuilder.g("currency", null, null, 5);
        propertyBuilder.b(14, 7591870309514071350L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("length", null, null, 5);
        propertyBuilder.b(15, 2239245671909321138L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("bg_thumb", null, null, 9);
        propertyBuilder.b(16, 185338777628932905L);
        propertyBuilder = entityBuilder.g("likes", null, null, 5);
        propertyBuilder.b(17, 3682302587613419597L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("watched_duration", null, null, 5);
        propertyBuilder.b(18, 3901029451152361931L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("thumb", null, null, 9);
        propertyBuilder.b(19, 3710923373298507070L);
        propertyBuilder = entityBuilder.g("authors", null, null, 9);
        propertyBuilder.b(20, 7787844643736194666L);
        propertyBuilder = entityBuilder.g("section_name", null, null, 9);
        propertyBuilder.b(21, 1357028705230865547L);
        propertyBuilder = entityBuilder.g("teaser_url", null, null, 9);
        propertyBuilder.b(22, 6142090066478906417L);
        propertyBuilder = entityBuilder.g("concept_count", null, null, 5);
        propertyBuilder.b(23, 1690332171937890131L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("rating", null, null, 9);
        propertyBuilder.b(24, 6556304433892829869L);
        propertyBuilder = entityBuilder.g("owner_info", null, null, 9);
        propertyBuilder.b(25, 5671584616812727376L);
        propertyBuilder = entityBuilder.g("learnmap_id", null, null, 9);
        propertyBuilder.b(26, 1906316191279909982L);
        propertyBuilder = entityBuilder.g("learning_map_code", null, null, 9);
        propertyBuilder.b(27, 7716913285707211514L);
        propertyBuilder = entityBuilder.g("subject", null, null, 9);
        propertyBuilder.b(28, 3759543273510435545L);
        propertyBuilder = entityBuilder.g("banner_data", null, null, 9);
        propertyBuilder.b(29, 5530097627582939005L);
        propertyBuilder = entityBuilder.g("isBookmarked", null, null, 1);
        propertyBuilder.b(30, 6686960571674387801L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("isLiked", null, null, 1);
        propertyBuilder.b(31, 6041909567717399874L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("annotation_attributes", null, null, 9);
        propertyBuilder.b(32, 1936627081743376842L);
        propertyBuilder = entityBuilder.g("schedule", null, null, 9);
        propertyBuilder.b(33, 8674206936079707443L);
        propertyBuilder = entityBuilder.g("timeBound", null, null, 1);
        propertyBuilder.b(34, 9037138295018260696L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("isTimeBoundFlag", null, null, 1);
        propertyBuilder.b(35, 6327522610368463131L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("isPasswordProtectedFlag", null, null, 1);
        propertyBuilder.b(36, 6501614933831845345L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("passwordProtected", null, null, 1);
        propertyBuilder.b(37, 2803463678205126981L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("sequence", null, null, 8);
        propertyBuilder.b(38, 8103237572509249128L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("bundle_id", null, null, 9);
        propertyBuilder.b(39, 20650684554271473L);
        propertyBuilder = entityBuilder.g("xpath", null, null, 9);
        propertyBuilder.b(40, 7826887895137359850L);
        propertyBuilder = entityBuilder.g("total_marks", null, null, 5);
        propertyBuilder.b(41, 3735800765548762285L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("duration", null, null, 5);
        propertyBuilder.b(42, 8420289472431208492L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("questions", null, null, 9);
        propertyBuilder.b(43, 9132033893736149688L);
        entityBuilder.c();
    }

    /**
     * This entity is keyed by "feedBackId" with flag value 129 and, like the other "feedBackId"
     * entities, has no d(1) call.
     */
    private static void buildEntityFeedbackAchieveResponse(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackAchieveResponse");
        entityBuilder.e(3, 6888416007209564506L);
        // The f pair matches "test_code" (6), the last property declared.
        entityBuilder.f(6, 258188921903407773L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 6294580821062197156L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("achieve", null, null, 9);
        propertyBuilder.b(2, 6659359579310456343L);
        propertyBuilder = entityBuilder.g("frontStrongWeak", null, null, 9);
        propertyBuilder.b(3, 5451893862942996195L);
        propertyBuilder = entityBuilder.g("improveStrategy", null, null, 9);
        propertyBuilder.b(4, 5911615771647981856L);
        propertyBuilder = entityBuilder.g("revisions", null, null, 9);
        propertyBuilder.b(5, 1219526933161371271L);
        propertyBuilder = entityBuilder.g("test_code", null, null, 9);
        propertyBuilder.b(6, 258188921903407773L);
        entityBuilder.c();
    }

    private static void buildEntityFeedbackAttemptsResponse(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackAttemptsResponse");
        entityBuilder.e(4, 8428585357343319335L);
        // The f pair matches "overtimeUnattemptedTimeInMin" (33). The property numbers are 1 to
        // 12, 19 to 21, 32 and 33, and "firstLookAccuracy" (32) is written before "unattempted"
        // (19).
        entityBuilder.f(33, 5154003020408829519L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 9030897535282280341L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("actionReplay", null, null, 9);
        propertyBuilder.b(2, 214271483381143821L);
        propertyBuilder = entityBuilder.g("attempts", null, null, 9);
        propertyBuilder.b(3, 8342136469930220575L);
        propertyBuilder = entityBuilder.g("scoreListInfo", null, null, 9);
        propertyBuilder.b(4, 6966373152338628515L);
        // "startedAtInMilliSec" shares fourth argument 6 with "feedBackId" but gets flag value 2,
        // not the 129 that the first property of most entities gets.
        propertyBuilder = entityBuilder.g("startedAtInMilliSec", null, null, 6);
        propertyBuilder.b(5, 2859473162077050449L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("testCode", null, null, 9);
        propertyBuilder.b(6, 6130726164023911228L);
        propertyBuilder = entityBuilder.g("answeredMinutes", null, null, 8);
        propertyBuilder.b(7, 4103199848876948463L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("minutesUsedPerQuestion", null, null, 8);
        propertyBuilder.b(8, 7989931795301575229L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("nonAttemptTimeInMin", null, null, 8);
        propertyBuilder.b(9, 4275327507891335417L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("otcMinutes", null, null, 8);
        propertyBuilder.b(10, 571183273303725064L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("otiMinutes", null, null, 8);
        propertyBuilder.b(11, 1435746185095217651L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("paperLookTimeInMinutes", null, null, 8);
        propertyBuilder.b(12, 584000593127440800L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("firstLookAccuracy", null, null, 8);
        propertyBuilder.b(32, 5254525669852725344L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("unattempted", null, null, 5);
        propertyBuilder.b(19, 4162935669797848408L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("incorrectAttempts", null, null, 5);
        propertyBuilder.b(20, 6269547421409317773L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("correctAttempts", null, null, 5);
        propertyBuilder.b(21, 8800592880470240935L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("overtimeUnattemptedTimeInMin", null, null, 8);
        propertyBuilder.b(33, 5154003020408829519L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        entityBuilder.c();
    }

    private static void buildEntityFeedbackModel(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        // The entity is registered under the name "feedback", not "FeedbackModel". builder() still
        // adds FeedbackModel_.__INSTANCE for it.
        entityBuilder = modelBuilder.new a_2("feedback");
        entityBuilder.e(5, 6599906332010549144L);
        // The f pair matches "test_revision_list_response" (8), the last property declared.
        entityBuilder.f(8, 1490546655606580396L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 3690049137952242894L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        // Every property after "id" in this entity gets a second name, written between a() and
        // b(). The pairing is not always a plain case change: "test_revision_list_response" goes
        // with "testFeedbackRevListResponse".
        propertyBuilder = entityBuilder.g("child_id", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("childId");
        propertyBuilder.b(2, 8679655571635976132L);
        propertyBuilder = entityBuilder.g("test_code", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testCode");
        propertyBuilder.b(3, 8510904788454798673L);
        propertyBuilder = entityBuilder.g("test_attempt_response", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testAttemptResponse");
        propertyBuilder.b(4, 3218560347833107451L);
        propertyBuilder = entityBuilder.g("test_skills_response", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testSkillsResponse");
        propertyBuilder.b(5, 2932369504064549524L);
        propertyBuilder = entityBuilder.g("test_questions_response", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testQuestionsResponse");
        propertyBuilder.b(6, 3778985124359283561L);
        propertyBuilder = entityBuilder.g("test_achieve_response", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testAchieveResponse");
        propertyBuilder.b(7, 6373807245008796376L);
        propertyBuilder = entityBuilder.g("test_revision_list_response", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("testFeedbackRevListResponse");
        propertyBuilder.b(8, 1490546655606580396L);
        entityBuilder.c();
    }

    private static void buildEntityFeedbackQuestionResponse(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackQuestionResponse");
        entityBuilder.e(6, 8748026292155239021L);
        // The f pair matches "question" (2), the last property declared.
        entityBuilder.f(2, 5574696024453374961L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 6119270504464653076L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("question", null, null, 9);
        propertyBuilder.b(2, 5574696024453374961L);
        entityBuilder.c();
    }

    private static void buildEntityFeedbackRevListResponse(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackRevListResponse");
        entityBuilder.e(7, 8495013209359458293L);
        // The f pair matches "overall" (3), the last property declared.
        entityBuilder.f(3, 3493502030514106582L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 6903300664023317467L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("normal", null, null, 9);
        propertyBuilder.b(2, 3261749937779854731L);
        propertyBuilder = entityBuilder.g("overall", null, null, 9);
        propertyBuilder.b(3, 3493502030514106582L);
        entityBuilder.c();
    }

    private static void buildEntityFeedbackSectionSummary(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackSectionSummary");
        entityBuilder.e(8, 4284371869002048449L);
        // The f pair matches "wastedCount" (11), the last property declared.
        entityBuilder.f(11, 7850752962258290917L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 4051900991138090849L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("incorrectCount", null, null, 5);
        propertyBuilder.b(2, 2253578947910283933L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("marksScored", null, null, 8);
        propertyBuilder.b(3, 3714735930996693427L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("name", null, null, 9);
        propertyBuilder.b(4, 4822750876905747452L);
        propertyBuilder = entityBuilder.g("otcCount", null, null, 5);
        propertyBuilder.b(5, 6514965985774655498L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("otiCount", null, null, 5);
        propertyBuilder.b(6, 5348215134512323288L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("perfectCount", null, null, 5);
        propertyBuilder.b(7, 6318864094301456828L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        // "timeSpent" takes fourth argument 9 and no flag here, while TestQuestion's "timeSpent"
        // takes 8 with flag 2. Do not copy a property block between entities by name alone.
        propertyBuilder = entityBuilder.g("timeSpent", null, null, 9);
        propertyBuilder.b(8, 4635855853600029540L);
        propertyBuilder = entityBuilder.g("tooFastCorrectCount", null, null, 5);
        propertyBuilder.b(9, 5661162683862202016L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("totalMarks", null, null, 8);
        propertyBuilder.b(10, 6634413291755565330L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("wastedCount", null, null, 5);
        propertyBuilder.b(11, 7850752962258290917L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        entityBuilder.c();
    }

    private static void buildEntityFeedbackTopSkillResponse(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("FeedbackTopSkillResponse");
        entityBuilder.e(9, 3999048703241667353L);
        // The f pair matches "topSkillData" (7), the last property declared.
        entityBuilder.f(7, 6989970433017062939L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 5447649242242484426L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("answered", null, null, 5);
        propertyBuilder.b(2, 3197824747509037177L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("correctAnswer", null, null, 5);
        propertyBuilder.b(3, 4393873381707178412L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        // "questions" takes fourth argument 5 here, but 9 in Content and SectionET.
        propertyBuilder = entityBuilder.g("questions", null, null, 5);
        propertyBuilder.b(4, 7218791783910670319L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("skillset", null, null, 9);
        propertyBuilder.b(5, 5529682324222594517L);
        propertyBuilder = entityBuilder.g("topSkill", null, null, 9);
        propertyBuilder.b(6, 7468976359948909923L);
        propertyBuilder = entityBuilder.g("topSkillData", null, null, 9);
        propertyBuilder.b(7, 6989970433017062939L);
        entityBuilder.c();
    }

    private static void buildEntityPracticeSession(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("PracticeSession");
        entityBuilder.e(1, 863613362661638882L);
        // The f pair matches "sessionId" (3), the last property declared.
        entityBuilder.f(3, 8893694154528076911L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 4088221924709601801L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("xpath", null, null, 9);
        propertyBuilder.b(2, 3718057917017940333L);
        propertyBuilder = entityBuilder.g("sessionId", null, null, 9);
        propertyBuilder.b(3, 8893694154528076911L);
        entityBuilder.c();
    }

    private static void buildEntityQuestionItem(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("QuestionItem");
        // QuestionItem's pair (18, 3829530235475330068L) is the highest entity pair in the model,
        // so getModel copies it into c and d.
        entityBuilder.e(18, 3829530235475330068L);
        // The f pair matches "answers" (4), the last property declared.
        entityBuilder.f(4, 4128064483691522681L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 2238348834124550106L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("body", null, null, 9);
        propertyBuilder.b(2, 5644485404947210261L);
        propertyBuilder = entityBuilder.g("passageBody", null, null, 9);
        propertyBuilder.b(3, 1535312211399232572L);
        propertyBuilder = entityBuilder.g("answers", null, null, 9);
        propertyBuilder.b(4, 4128064483691522681L);
        entityBuilder.c();
    }

    private static void buildEntityScoreListInfo(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("ScoreListInfo");
        entityBuilder.e(10, 952218194745076791L);
        // The f pair matches "tqs" (9), the last property declared.
        entityBuilder.f(9, 8825778174167931704L);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("feedBackId", null, null, 6);
        propertyBuilder.b(1, 6677686497817201123L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("avgScore", null, null, 8);
        propertyBuilder.b(2, 1521390921145310106L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("cutOffScore", null, null, 5);
        propertyBuilder.b(3, 366184025124257749L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("goodScore", null, null, 8);
        propertyBuilder.b(4, 9092555241476231878L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("grade", null, null, 9);
        propertyBuilder.b(5, 7137052034474917130L);
        propertyBuilder = entityBuilder.g("maxScore", null, null, 8);
        propertyBuilder.b(6, 6892366300383604527L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("myScore", null, null, 8);
        propertyBuilder.b(7, 2880359740671715978L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("sectionSummaryList", null, null, 9);
        propertyBuilder.b(8, 788637738265279847L);
        propertyBuilder = entityBuilder.g("tqs", null, null, 9);
        propertyBuilder.b(9, 8825778174167931704L);
        entityBuilder.c();
    }

    private static void buildEntitySectionET(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("SectionET");
        entityBuilder.e(12, 7243551459244109286L);
        // The f pair matches "questions" (22), which is declared in the middle of the list. The
        // property numbers here run 1, 2, 3, 4, 11, 10, 22, 6, 12, so line order says nothing
        // about numbering.
        entityBuilder.f(22, 4303697039565939914L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 9187942465084845908L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("code", null, null, 9);
        propertyBuilder.b(2, 6917570395720156865L);
        propertyBuilder = entityBuilder.g("name", null, null, 9);
        propertyBuilder.b(3, 7362878142754768523L);
        propertyBuilder = entityBuilder.g("sequence", null, null, 5);
        propertyBuilder.b(4, 7418014445521004014L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("section_time", null, null, 8);
        // This is the only property in SectionET that gets both a second name and a flag value. It
        // calls a() before the name and again before the flag, and b comes in between.
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("sectionTime");
        propertyBuilder.b(11, 5383227323352422913L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        // "isSelected" and "isLocked" share fourth argument 1 but take different flag values, 4
        // and 2.
        propertyBuilder = entityBuilder.g("isSelected", null, null, 1);
        propertyBuilder.b(10, 5264652305471807468L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("questions", null, null, 9);
        propertyBuilder.b(22, 4303697039565939914L);
        propertyBuilder = entityBuilder.g("compulsaryQuestionList", null, null, 9);
        propertyBuilder.b(6, 4905247174411511785L);
        propertyBuilder = entityBuilder.g("isLocked", null, null, 1);
        propertyBuilder.b(12, 3758992685461529229L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        entityBuilder.c();
    }

    private static void buildEntityTest(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("Test");
        entityBuilder.e(11, 7572340652493178206L);
        // The f pair matches "objSections" (29), not the last line. The numbers used are 1 to 18,
        // 20 to 22 and 29.
        entityBuilder.f(29, 4677455647421263427L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 7093198755812679569L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("test_code", null, null, 9);
        propertyBuilder.b(2, 7683164785533065907L);
        propertyBuilder = entityBuilder.g("sent", null, null, 1);
        propertyBuilder.b(3, 6350112560311435017L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("path", null, null, 9);
        // Several properties in Test carry a second name that is not a case change of the first:
        // "path" with "xpaths", "name" with "title", and "duration" with "minutesCount". Renaming
        // either string changes what this model records for the property.
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("xpaths");
        propertyBuilder.b(4, 7977554871111364873L);
        propertyBuilder = entityBuilder.g("sequence", null, null, 9);
        propertyBuilder.b(5, 8040695741985411752L);
        propertyBuilder = entityBuilder.g("status", null, null, 9);
        propertyBuilder.b(6, 2733958098948062469L);
        propertyBuilder = entityBuilder.g("statusText", null, null, 9);
        propertyBuilder.b(7, 6959900403184320022L);
        propertyBuilder = entityBuilder.g("url", null, null, 9);
        propertyBuilder.b(8, 1998583458379369583L);
        propertyBuilder = entityBuilder.g("name", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("title");
        propertyBuilder.b(9, 259028194814338782L);
        propertyBuilder = entityBuilder.g("questionCount", null, null, 9);
        propertyBuilder.b(10, 1988155711327392882L);
        // "duration" takes fourth argument 9 here, while "test_duration" below takes 6 and
        // Content's "duration" takes 5. Same-named properties do not share that argument across
        // entities.
        propertyBuilder = entityBuilder.g("duration", null, null, 9);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("minutesCount");
        propertyBuilder.b(11, 583906259366972350L);
        propertyBuilder = entityBuilder.g("goal_code", null, null, 9);
        propertyBuilder.b(12, 1591880167703956969L);
        propertyBuilder = entityBuilder.g("exam_code", null, null, 9);
        propertyBuilder.b(13, 7829936883455304910L);
        propertyBuilder = entityBuilder.g("session_id", null, null, 9);
        propertyBuilder.b(14, 4960779989363306234L);
        propertyBuilder = entityBuilder.g("instructions", null, null, 9);
        propertyBuilder.b(15, 2674563387148194272L);
        propertyBuilder = entityBuilder.g("test_status", null, null, 5);
        propertyBuilder.b(16, 8141980336194122741L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("starts_at", null, null, 6);
        propertyBuilder.b(17, 908036619872362972L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("test_duration", null, null, 6);
        propertyBuilder.b(18, 3976987957456244045L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("objSections", null, null, 9);
        propertyBuilder.b(29, 4677455647421263427L);
        propertyBuilder = entityBuilder.g("eventList", null, null, 9);
        propertyBuilder.b(20, 5686253454966755218L);
        propertyBuilder = entityBuilder.g("testMetaInfo", null, null, 9);
        propertyBuilder.b(21, 1115333374349105172L);
        propertyBuilder = entityBuilder.g("testMetaInfoV2", null, null, 9);
        propertyBuilder.b(22, 1101377031752781991L);
        entityBuilder.c();
    }

    private static void buildEntityTestEvent(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("TestEvent");
        entityBuilder.e(13, 4592716736018867837L);
        // The f pair matches the "backLinkTestId" relation (10), the last property declared.
        entityBuilder.f(10, 2560008520289318384L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 1787093924876034909L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("sent", null, null, 1);
        propertyBuilder.b(2, 8317162914193175952L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("eventInfo", null, null, 9);
        propertyBuilder.b(3, 3195405850841511718L);
        propertyBuilder = entityBuilder.g("section", null, null, 9);
        propertyBuilder.b(4, 7853270929264360557L);
        propertyBuilder = entityBuilder.g("t", null, null, 9);
        propertyBuilder.b(5, 8308573676831193231L);
        propertyBuilder = entityBuilder.g("questionCode", null, null, 9);
        propertyBuilder.b(6, 7149854492830236470L);
        // "eorder" carries the second name "eOrder". It gets a() before the name and again before
        // the flag value, as with "section_time" in SectionET.
        propertyBuilder = entityBuilder.g("eorder", null, null, 5);
        propertyBuilder.a();
        propertyBuilder.e = propertyBuilder.this$0.a.createString("eOrder");
        propertyBuilder.b(7, 1504421908262179089L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("sequence", null, null, 5);
        propertyBuilder.b(8, 154248434945194927L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("eventType", null, null, 9);
        propertyBuilder.b(9, 4220618246280824809L);
        // to-one relation back to the owning Test
        propertyBuilder = entityBuilder.g("backLinkTestId", "Test", "backLinkTest", 11);
        propertyBuilder.b(10, 2560008520289318384L);
        propertyBuilder.a();
        // a() is called again before the j/k pair is written. Every direct field write in this
        // file follows its own a() call, so keep that pairing when adding flags or names.
        propertyBuilder.g = 1548;
        propertyBuilder.a();
        propertyBuilder.j = 3;
        propertyBuilder.k = 1279597440916191136L;
        entityBuilder.c();
    }

    private static void buildEntityTestQuestion(c_2 modelBuilder) {
        c_2.a_2 entityBuilder;
        entityBuilder = modelBuilder.new a_2("TestQuestion");
        entityBuilder.e(2, 6959958778413672202L);
        // The f pair matches "timeSpent" (140), not the last-written "markingScheme" (138). The
        // numbers run 1 to 15, then 18, then 110 to 124, then 127 to 140, and do not follow line
        // order: "mainCategory" (18) sits between 6 and 7, and 139 and 140 sit between 124 and
        // 127. Each first number appears only once in this entity.
        entityBuilder.f(140, 5509174253521654917L);
        entityBuilder.d(1);
        c_2.b_2 propertyBuilder;
        propertyBuilder = entityBuilder.g("id", null, null, 6);
        propertyBuilder.b(1, 112853064472338772L);
        propertyBuilder.a();
        propertyBuilder.g = 129;
        propertyBuilder = entityBuilder.g("code", null, null, 9);
        propertyBuilder.b(2, 8068250848178382190L);
        propertyBuilder = entityBuilder.g("version", null, null, 5);
        propertyBuilder.b(3, 6941058626542701835L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("language", null, null, 9);
        propertyBuilder.b(4, 7285375054264716771L);
        propertyBuilder = entityBuilder.g("body", null, null, 9);
        propertyBuilder.b(5, 6311054967420381101L);
        propertyBuilder = entityBuilder.g("answers", null, null, 9);
        propertyBuilder.b(6, 2579733717930654503L);
        propertyBuilder = entityBuilder.g("mainCategory", null, null, 9);
        propertyBuilder.b(18, 7067509754020863968L);
        propertyBuilder = entityBuilder.g("category", null, null, 9);
        propertyBuilder.b(7, 588700089240348248L);
        propertyBuilder = entityBuilder.g("difficultyLevel", null, null, 5);
        propertyBuilder.b(8, 9017822675998127398L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("idealTime", null, null, 5);
        propertyBuilder.b(9, 5162100762454455527L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("sequence", null, null, 5);
        propertyBuilder.b(10, 8429769191836295583L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("difficultyBand", null, null, 9);
        propertyBuilder.b(11, 3610405218426108639L);
        propertyBuilder = entityBuilder.g("status", null, null, 9);
        propertyBuilder.b(12, 552071038346869534L);
        propertyBuilder = entityBuilder.g("attemptType", null, null, 9);
        propertyBuilder.b(13, 509523545954021279L);
        propertyBuilder = entityBuilder.g("section", null, null, 9);
        propertyBuilder.b(110, 6686983158822918660L);
        propertyBuilder = entityBuilder.g("passage_body", null, null, 9);
        propertyBuilder.b(14, 3897584299609062188L);
        propertyBuilder = entityBuilder.g("isAttemptAllowed", null, null, 1);
        propertyBuilder.b(15, 278943991588327920L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("QuestionInEng", null, null, 9);
        propertyBuilder.b(111, 3776711525275394344L);
        propertyBuilder = entityBuilder.g("QuestionInHindi", null, null, 9);
        propertyBuilder.b(112, 7896763748678972247L);
        propertyBuilder = entityBuilder.g("QuestionInDefault", null, null, 9);
        propertyBuilder.b(113, 7670537369856793149L);
        propertyBuilder = entityBuilder.g("answerSelectedOption", null, null, 9);
        propertyBuilder.b(114, 5123514297901038485L);
        propertyBuilder = entityBuilder.g("attemptTypeBadge", null, null, 9);
        propertyBuilder.b(115, 8922010604510686477L);
        propertyBuilder = entityBuilder.g("correctAnswerCsv", null, null, 9);
        propertyBuilder.b(116, 8676228758623319785L);
        propertyBuilder = entityBuilder.g("correctAnswer", null, null, 9);
        propertyBuilder.b(117, 1453639203815247346L);
        propertyBuilder = entityBuilder.g("tags", null, null, 9);
        propertyBuilder.b(118, 6194211193134135773L);
        propertyBuilder = entityBuilder.g("explanation", null, null, 9);
        propertyBuilder.b(119, 8379144403745410278L);
        propertyBuilder = entityBuilder.g("marks_obtained", null, null, 8);
        propertyBuilder.b(120, 3004395063293141667L);
        propertyBuilder.a();
        propertyBuilder.g = 4;
        propertyBuilder = entityBuilder.g("first_looked_at", null, null, 8);
        propertyBuilder.b(121, 108666989396536201L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("t_first_look", null, null, 8);
        propertyBuilder.b(122, 7759699269768825159L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("t_last_save", null, null, 8);
        propertyBuilder.b(123, 2102068306070898775L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("t_started_at", null, null, 8);
        propertyBuilder.b(124, 8630221772606877315L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("timelinessType", null, null, 5);
        propertyBuilder.b(139, 513340131269416186L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("timeSpent", null, null, 8);
        propertyBuilder.b(140, 5509174253521654917L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("attempted_at", null, null, 8);
        propertyBuilder.b(127, 8603161907706943335L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("test_started_at", null, null, 8);
        propertyBuilder.b(128, 5448466266286837742L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("practiced_before", null, null, 1);
        propertyBuilder.b(129, 679734151737433670L);
        propertyBuilder.a();
        propertyBuilder.g = 2;
        propertyBuilder = entityBuilder.g("practice_badge", null, null, 9);
        propertyBuilder.b(130, 1079258877212810903L);
        propertyBuilder = entityBuilder.g("primary_concept", null, null, 9);
        propertyBuilder.b(131, 2202801838593563612L);
        propertyBuilder = entityBuilder.g("secondary_concept", null, null, 9);
        propertyBuilder.b(132, 8176952630788241833L);
        propertyBuilder = entityBuilder.g("primaryConceptCode", null, null, 9);
        propertyBuilder.b(133, 1857809880244691858L);
        propertyBuilder = entityBuilder.g("secondaryConceptCode", null, null, 9);
        propertyBuilder.b(134, 6742389343754559403L);
        propertyBuilder = entityBuilder.g("question_id", null, null, 9);
        propertyBuilder.b(135, 6811486180989576334L);
        propertyBuilder = entityBuilder.g("question_code", null, null, 9);
        propertyBuilder.b(136, 3724802609591037233L);
        propertyBuilder = entityBuilder.g("attempt_type", null, null, 9);
        propertyBuilder.b(137, 174859549012010465L);
        propertyBuilder = entityBuilder.g("markingScheme", null, null, 9);
        propertyBuilder.b(138, 4864346004240957144L);
        entityBuilder.c();
    }

    /**
     * Creates the builder from freshly built model bytes, since getModel makes a new model builder
     * on every call. It then adds one __INSTANCE per entity, fifteen in all, in getModel's build
     * order.
     */
    public static b_2 builder() {
        b_2 model = new b_2(MyObjectBox.getModel());
        PracticeSession_ practiceSession_ = PracticeSession_.__INSTANCE;
        model.f.add(practiceSession_);
        TestQuestion_ testQuestion_ = TestQuestion_.__INSTANCE;
        model.f.add(testQuestion_);
        QuestionItem_ questionItem_ = QuestionItem_.__INSTANCE;
        model.f.add(questionItem_);
        FeedbackAchieveResponse_ feedbackAchieveResponse_ = FeedbackAchieveResponse_.__INSTANCE;
        model.f.add(feedbackAchieveResponse_);
        FeedbackAttemptsResponse_ feedbackAttemptsResponse_ = FeedbackAttemptsResponse_.__INSTANCE;
        model.f.add(feedbackAttemptsResponse_);
        FeedbackModel_ feedbackModel_ = FeedbackModel_.__INSTANCE;
        model.f.add(feedbackModel_);
        FeedbackQuestionResponse_ feedbackQuestionResponse_ = FeedbackQuestionResponse_.__INSTANCE;
        model.f.add(feedbackQuestionResponse_);
        FeedbackRevListResponse_ feedbackRevListResponse_ = FeedbackRevListResponse_.__INSTANCE;
        model.f.add(feedbackRevListResponse_);
        FeedbackSectionSummary_ feedbackSectionSummary_ = FeedbackSectionSummary_.__INSTANCE;
        model.f.add(feedbackSectionSummary_);
        FeedbackTopSkillResponse_ feedbackTopSkillResponse_ = FeedbackTopSkillResponse_.__INSTANCE;
        model.f.add(feedbackTopSkillResponse_);
        ScoreListInfo_ scoreListInfo_ = ScoreListInfo_.__INSTANCE;
        model.f.add(scoreListInfo_);
        Test_ test_ = Test_.__INSTANCE;
        model.f.add(test_);
        SectionET_ sectionET_ = SectionET_.__INSTANCE;
        model.f.add(sectionET_);
        TestEvent_ testEvent_ = TestEvent_.__INSTANCE;
        model.f.add(testEvent_);
        Content_ content_ = Content_.__INSTANCE;
        model.f.add(content_);
        return model;
    }

    /**
     * Builds the model bytes for all fifteen entities on each call. The entity methods run in the
     * same order that builder() adds the matching __INSTANCE objects; keep the two lists in step
     * when an entity is added or removed.
     */
    private static byte[] getModel() {
        c_2 modelBuilder = new c_2();
        // The c/d pair repeats the pair QuestionItem passes to e, (18, 3829530235475330068L). That
        // is the highest first number among the fifteen e calls, which use 1 to 14 and then 18.
        // Keep c and d equal to whichever entity holds the highest such pair.
        modelBuilder.c = 18;
        modelBuilder.d = 3829530235475330068L;
        modelBuilder.e = 9;
        modelBuilder.f = 5905957216239548096L;
        modelBuilder.g = 0;
        modelBuilder.h = 0L;
        MyObjectBox.buildEntityPracticeSession(modelBuilder);
        MyObjectBox.buildEntityTestQuestion(modelBuilder);
        MyObjectBox.buildEntityQuestionItem(modelBuilder);
        MyObjectBox.buildEntityFeedbackAchieveResponse(modelBuilder);
        MyObjectBox.buildEntityFeedbackAttemptsResponse(modelBuilder);
        MyObjectBox.buildEntityFeedbackModel(modelBuilder);
        MyObjectBox.buildEntityFeedbackQuestionResponse(modelBuilder);
        MyObjectBox.buildEntityFeedbackRevListResponse(modelBuilder);
        MyObjectBox.buildEntityFeedbackSectionSummary(modelBuilder);
        MyObjectBox.buildEntityFeedbackTopSkillResponse(modelBuilder);
        MyObjectBox.buildEntityScoreListInfo(modelBuilder);
        MyObjectBox.buildEntityTest(modelBuilder);
        MyObjectBox.buildEntitySectionET(modelBuilder);
        MyObjectBox.buildEntityTestEvent(modelBuilder);
        MyObjectBox.buildEntityContent(modelBuilder);
        return modelBuilder.a();
    }
}
