/*
 * Builds the ObjectBox schema for fifteen stored entities and hands it to a store builder.
 * getModel creates one ModelBuilder and sets the last entity, index and relation ids. It then
 * calls one buildEntity method per entity. Each of those opens an entity, declares its properties
 * with a name, a type code, an id with its uid and optional flags, and closes it with entityDone.
 * The resulting byte array goes into a new BoxStoreBuilder in builder, which registers the
 * matching EntityInfo singletons in the same order. The only shared state is that ModelBuilder, so
 * the buildEntity calls must run one after another, never interleaved.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAchieveResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse_;
import com.zalnonia.jioembibe.test_migrated.model.feedback.ScoreListInfo_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Describes every stored entity (ids, uids, property types and flags) as a binary model
 * and registers the entity infos with the store builder.
 */
public class MyObjectBox {
    /**
     * Describes the Content entity: 43 properties whose ids run from 1 to 43 in declaration order
     * with no gaps. Most are strings (type 9), with ints (5), longs (6), doubles (8) and booleans
     * (1) mixed in.
     */
    private static void buildEntityContent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("Content");
        // Entity id 14 is paired with a long uid. The store recognises an entity by this pair, so
        // both numbers must stay fixed for data already written under them to be found again.
        entityBuilder.id(14, 3156070958490618030L);
        // Must name the highest property id in use and its exact uid: here id 43, the questions
        // property declared last in this method.
        entityBuilder.lastPropertyId(43, 9132033893736149688L);
        // Entity flag 1 marks the class to be created through its no-argument constructor when
        // objects are read back. The feedback response entities further down do not set it.
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Type 6 is a 64-bit long; this property becomes the entity's id.
        propertyBuilder = entityBuilder.property("objId", null, null, 6);
        propertyBuilder.id(1, 4698211216787258711L);
        // Flag 1 alone marks the id without the self-assignable bit (128) that every other
        // entity's id carries. New Content objects therefore get their id from the store rather
        // than keeping a non-zero id the caller set.
        propertyBuilder.flags(1);
        propertyBuilder = entityBuilder.property("type", null, null, 9);
        propertyBuilder.id(2, 7509182822244800455L);
        propertyBuilder = entityBuilder.property("learning_map", null, null, 9);
        propertyBuilder.id(3, 7326945977931916719L);
        // child_id is a long here but a string in the feedback entity, so the same name carries
        // different types per entity.
        propertyBuilder = entityBuilder.property("child_id", null, null, 6);
        propertyBuilder.id(4, 6357293328640420799L);
        // Flag 4 marks a non-null value and is used for primitive fields such as this long. A
        // stored row always carries a number, 0 when the field was never set.
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("sub_type", null, null, 9);
        propertyBuilder.id(5, 8164330552502999873L);
        propertyBuilder = entityBuilder.property("id", null, null, 9);
        propertyBuilder.id(6, 4604995713645081602L);
        propertyBuilder = entityBuilder.property("category", null, null, 9);
        propertyBuilder.id(7, 5882355030388926812L);
        propertyBuilder = entityBuilder.property("content_id", null, null, 9);
        propertyBuilder.id(8, 4890587848503048250L);
        propertyBuilder = entityBuilder.property("category_thumb", null, null, 9);
        propertyBuilder.id(9, 2997496479555797705L);
        propertyBuilder = entityBuilder.property("description", null, null, 9);
        propertyBuilder.id(10, 301027482911762102L);
        // Type 5 is a 32-bit int, non-null through flag 4, like the other counters in this entity.
        propertyBuilder = entityBuilder.property("views", null, null, 5);
        propertyBuilder.id(11, 4167434020673557073L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("url", null, null, 9);
        propertyBuilder.id(12, 6971914949698493324L);
        propertyBuilder = entityBuilder.property("title", null, null, 9);
        propertyBuilder.id(13, 2348089196250264305L);
        propertyBuilder = entityBuilder.property("currency", null, null, 5);
        propertyBuilder.id(14, 7591870309514071350L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("length", null, null, 5);
        propertyBuilder.id(15, 2239245671909321138L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("bg_thumb", null, null, 9);
        propertyBuilder.id(16, 185338777628932905L);
        propertyBuilder = entityBuilder.property("likes", null, null, 5);
        propertyBuilder.id(17, 3682302587613419597L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("watched_duration", null, null, 5);
        propertyBuilder.id(18, 3901029451152361931L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("thumb", null, null, 9);
        propertyBuilder.id(19, 3710923373298507070L);
        propertyBuilder = entityBuilder.property("authors", null, null, 9);
        propertyBuilder.id(20, 7787844643736194666L);
        propertyBuilder = entityBuilder.property("section_name", null, null, 9);
        propertyBuilder.id(21, 1357028705230865547L);
        propertyBuilder = entityBuilder.property("teaser_url", null, null, 9);
        propertyBuilder.id(22, 6142090066478906417L);
        propertyBuilder = entityBuilder.property("concept_count", null, null, 5);
        propertyBuilder.id(23, 1690332171937890131L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("rating", null, null, 9);
        propertyBuilder.id(24, 6556304433892829869L);
        propertyBuilder = entityBuilder.property("owner_info", null, null, 9);
        propertyBuilder.id(25, 5671584616812727376L);
        propertyBuilder = entityBuilder.property("learnmap_id", null, null, 9);
        propertyBuilder.id(26, 1906316191279909982L);
        propertyBuilder = entityBuilder.property("learning_map_code", null, null, 9);
        propertyBuilder.id(27, 7716913285707211514L);
        propertyBuilder = entityBuilder.property("subject", null, null, 9);
        propertyBuilder.id(28, 3759543273510435545L);
        propertyBuilder = entityBuilder.property("banner_data", null, null, 9);
        propertyBuilder.id(29, 5530097627582939005L);
        // Type 1 is a boolean. With flag 4 it is non-null, so an unset value reads back as false,
        // never null.
        propertyBuilder = entityBuilder.property("isBookmarked", null, null, 1);
        propertyBuilder.id(30, 6686960571674387801L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("isLiked", null, null, 1);
        propertyBuilder.id(31, 6041909567717399874L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("annotation_attributes", null, null, 9);
        propertyBuilder.id(32, 1936627081743376842L);
        propertyBuilder = entityBuilder.property("schedule", null, null, 9);
        propertyBuilder.id(33, 8674206936079707443L);
        propertyBuilder = entityBuilder.property("timeBound", null, null, 1);
        propertyBuilder.id(34, 9037138295018260696L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("isTimeBoundFlag", null, null, 1);
        propertyBuilder.id(35, 6327522610368463131L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("isPasswordProtectedFlag", null, null, 1);
        propertyBuilder.id(36, 6501614933831845345L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("passwordProtected", null, null, 1);
        propertyBuilder.id(37, 2803463678205126981L);
        propertyBuilder.flags(4);
        // Type 8 is a double, non-null here. Test stores its sequence as a string, and SectionET
        // and TestEvent store theirs as ints, so code that reads sequence must go by the entity.
        propertyBuilder = entityBuilder.property("sequence", null, null, 8);
        propertyBuilder.id(38, 8103237572509249128L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("bundle_id", null, null, 9);
        propertyBuilder.id(39, 20650684554271473L);
        propertyBuilder = entityBuilder.property("xpath", null, null, 9);
        propertyBuilder.id(40, 7826887895137359850L);
        propertyBuilder = entityBuilder.property("total_marks", null, null, 5);
        propertyBuilder.id(41, 3735800765548762285L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("duration", null, null, 5);
        propertyBuilder.id(42, 8420289472431208492L);
        propertyBuilder.flags(4);
        // Last property declared. Its id and uid repeat the pair given to lastPropertyId above,
        // which is how the model records the highest id in use.
        propertyBuilder = entityBuilder.property("questions", null, null, 9);
        propertyBuilder.id(43, 9132033893736149688L);
        // entityDone closes Content. Every buildEntity method ends this way, so the next entity
        // call starts on a fresh entity in the shared ModelBuilder.
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackAchieveResponse: a long id and five strings, with ids 1 to 6 in
     * declaration order and lastPropertyId pointing at test_code.
     */
    private static void buildEntityFeedbackAchieveResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackAchieveResponse");
        // Entity id 3 and its uid. No entity flags are set, unlike the entities that call
        // flags(1), so this class is not marked for no-argument construction.
        entityBuilder.id(3, 6888416007209564506L);
        entityBuilder.lastPropertyId(6, 258188921903407773L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 6294580821062197156L);
        // 129 is 128 + 1: the id flag plus the self-assignable bit. A put keeps a non-zero id
        // chosen by the caller instead of requiring the store to assign one.
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("achieve", null, null, 9);
        propertyBuilder.id(2, 6659359579310456343L);
        propertyBuilder = entityBuilder.property("frontStrongWeak", null, null, 9);
        propertyBuilder.id(3, 5451893862942996195L);
        propertyBuilder = entityBuilder.property("improveStrategy", null, null, 9);
        propertyBuilder.id(4, 5911615771647981856L);
        propertyBuilder = entityBuilder.property("revisions", null, null, 9);
        propertyBuilder.id(5, 1219526933161371271L);
        propertyBuilder = entityBuilder.property("test_code", null, null, 9);
        propertyBuilder.id(6, 258188921903407773L);
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackAttemptsResponse: seventeen properties, mostly nullable doubles and ints,
     * with ids that are neither contiguous nor in declaration order.
     */
    private static void buildEntityFeedbackAttemptsResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackAttemptsResponse");
        entityBuilder.id(4, 8428585357343319335L);
        // lastPropertyId is 33 although only seventeen properties are declared. Ids 13 to 18 and
        // 22 to 31 belong to none of them, and the highest in use, 33, is
        // overtimeUnattemptedTimeInMin at the end.
        entityBuilder.lastPropertyId(33, 5154003020408829519L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Self-assignable long id, flags 129, as in every feedback response entity in this model.
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 9030897535282280341L);
        propertyBuilder.flags(129);
        // actionReplay, attempts and scoreListInfo are plain strings. ScoreListInfo is also
        // declared as its own entity, but no relation ties it to this property.
        propertyBuilder = entityBuilder.property("actionReplay", null, null, 9);
        propertyBuilder.id(2, 214271483381143821L);
        propertyBuilder = entityBuilder.property("attempts", null, null, 9);
        propertyBuilder.id(3, 8342136469930220575L);
        propertyBuilder = entityBuilder.property("scoreListInfo", null, null, 9);
        propertyBuilder.id(4, 6966373152338628515L);
        propertyBuilder = entityBuilder.property("startedAtInMilliSec", null, null, 6);
        propertyBuilder.id(5, 2859473162077050449L);
        // Flag 2 marks a non-primitive field, such as a boxed Long, whose value may be null.
        // Compare flag 4 on the primitive fields of Content.
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("testCode", null, null, 9);
        propertyBuilder.id(6, 6130726164023911228L);
        // Doubles from here down to paperLookTimeInMinutes, each nullable through flag 2.
        propertyBuilder = entityBuilder.property("answeredMinutes", null, null, 8);
        propertyBuilder.id(7, 4103199848876948463L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("minutesUsedPerQuestion", null, null, 8);
        propertyBuilder.id(8, 7989931795301575229L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("nonAttemptTimeInMin", null, null, 8);
        propertyBuilder.id(9, 4275327507891335417L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("otcMinutes", null, null, 8);
        propertyBuilder.id(10, 571183273303725064L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("otiMinutes", null, null, 8);
        propertyBuilder.id(11, 1435746185095217651L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("paperLookTimeInMinutes", null, null, 8);
        propertyBuilder.id(12, 584000593127440800L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("firstLookAccuracy", null, null, 8);
        // Declared after id 12 but numbered 32. Ids need not rise through the method, because each
        // property is matched by its id and uid, not by its position.
        propertyBuilder.id(32, 5254525669852725344L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("unattempted", null, null, 5);
        // Ids 19, 20 and 21 come after 32 in the listing; all three are nullable ints.
        propertyBuilder.id(19, 4162935669797848408L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("incorrectAttempts", null, null, 5);
        propertyBuilder.id(20, 6269547421409317773L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("correctAttempts", null, null, 5);
        propertyBuilder.id(21, 8800592880470240935L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("overtimeUnattemptedTimeInMin", null, null, 8);
        // Highest id in use, the same pair passed to lastPropertyId(33, …) above. A property added
        // later would have to take an id above 33, with lastPropertyId moved to it.
        propertyBuilder.id(33, 5154003020408829519L);
        propertyBuilder.flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Describes the entity stored under the name feedback, registered in builder through
     * FeedbackModel_. It holds a long id and seven strings, six of them carrying a second name.
     */
    private static void buildEntityFeedbackModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        // The stored entity name is the lower-case feedback, not the name of the class that
        // registers it.
        entityBuilder = modelBuilder.entity("feedback");
        entityBuilder.id(5, 6599906332010549144L);
        entityBuilder.lastPropertyId(8, 1490546655606580396L);
        // Flag 1 again marks the class for no-argument construction, as with Content and Test.
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Id property named id, self-assignable through 129 like the feedBackId properties of the
        // response entities.
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 3690049137952242894L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("child_id", null, null, 9);
        // secondaryName attaches a second name to the same property, so child_id and childId both
        // refer to property id 2. The same pattern repeats for test_code and the five response
        // properties below.
        propertyBuilder.secondaryName("childId");
        propertyBuilder.id(2, 8679655571635976132L);
        propertyBuilder = entityBuilder.property("test_code", null, null, 9);
        propertyBuilder.secondaryName("testCode");
        propertyBuilder.id(3, 8510904788454798673L);
        // Each response is held as a string property in this row. No relation to the separately
        // declared response entities is set up here.
        propertyBuilder = entityBuilder.property("test_attempt_response", null, null, 9);
        propertyBuilder.secondaryName("testAttemptResponse");
        propertyBuilder.id(4, 3218560347833107451L);
        propertyBuilder = entityBuilder.property("test_skills_response", null, null, 9);
        propertyBuilder.secondaryName("testSkillsResponse");
        propertyBuilder.id(5, 2932369504064549524L);
        propertyBuilder = entityBuilder.property("test_questions_response", null, null, 9);
        propertyBuilder.secondaryName("testQuestionsResponse");
        propertyBuilder.id(6, 3778985124359283561L);
        propertyBuilder = entityBuilder.property("test_achieve_response", null, null, 9);
        propertyBuilder.secondaryName("testAchieveResponse");
        propertyBuilder.id(7, 6373807245008796376L);
        propertyBuilder = entityBuilder.property("test_revision_list_response", null, null, 9);
        // Unlike the other pairs, this second name does not follow from the first by removing
        // underscores; each pair is independent.
        propertyBuilder.secondaryName("testFeedbackRevListResponse");
        propertyBuilder.id(8, 1490546655606580396L);
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackQuestionResponse: only a self-assigned long id and one string, so
     * lastPropertyId is 2, the question property.
     */
    private static void buildEntityFeedbackQuestionResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackQuestionResponse");
        entityBuilder.id(6, 8748026292155239021L);
        // Points at property 2 with the same uid given to question below.
        entityBuilder.lastPropertyId(2, 5574696024453374961L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 6119270504464653076L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("question", null, null, 9);
        propertyBuilder.id(2, 5574696024453374961L);
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackRevListResponse: a self-assigned id and two strings, normal and overall,
     * with ids 1 to 3.
     */
    private static void buildEntityFeedbackRevListResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackRevListResponse");
        // Entity id 7 follows 6 for FeedbackQuestionResponse. Entity ids are unique across the
        // model, with 18 the highest, as lastEntityId records in getModel.
        entityBuilder.id(7, 8495013209359458293L);
        entityBuilder.lastPropertyId(3, 3493502030514106582L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 6903300664023317467L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("normal", null, null, 9);
        propertyBuilder.id(2, 3261749937779854731L);
        propertyBuilder = entityBuilder.property("overall", null, null, 9);
        propertyBuilder.id(3, 3493502030514106582L);
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackSectionSummary with ids 1 to 11 in order. Counts are nullable ints (type
     * 5, flag 2), marks are nullable doubles (type 8), and name and timeSpent are strings.
     */
    private static void buildEntityFeedbackSectionSummary(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackSectionSummary");
        entityBuilder.id(8, 4284371869002048449L);
        entityBuilder.lastPropertyId(11, 7850752962258290917L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 4051900991138090849L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("incorrectCount", null, null, 5);
        propertyBuilder.id(2, 2253578947910283933L);
        propertyBuilder.flags(2);
        // marksScored and totalMarks are doubles, while every count property here is an int.
        propertyBuilder = entityBuilder.property("marksScored", null, null, 8);
        propertyBuilder.id(3, 3714735930996693427L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("name", null, null, 9);
        propertyBuilder.id(4, 4822750876905747452L);
        propertyBuilder = entityBuilder.property("otcCount", null, null, 5);
        propertyBuilder.id(5, 6514965985774655498L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("otiCount", null, null, 5);
        propertyBuilder.id(6, 5348215134512323288L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("perfectCount", null, null, 5);
        propertyBuilder.id(7, 6318864094301456828L);
        propertyBuilder.flags(2);
        // timeSpent is a string here but a nullable double in TestQuestion; the type code is set
        // per entity.
        propertyBuilder = entityBuilder.property("timeSpent", null, null, 9);
        propertyBuilder.id(8, 4635855853600029540L);
        propertyBuilder = entityBuilder.property("tooFastCorrectCount", null, null, 5);
        propertyBuilder.id(9, 5661162683862202016L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("totalMarks", null, null, 8);
        propertyBuilder.id(10, 6634413291755565330L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("wastedCount", null, null, 5);
        propertyBuilder.id(11, 7850752962258290917L);
        propertyBuilder.flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Describes FeedbackTopSkillResponse: three nullable int counts and three strings after the
     * self-assigned id, with ids 1 to 7 in order.
     */
    private static void buildEntityFeedbackTopSkillResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("FeedbackTopSkillResponse");
        entityBuilder.id(9, 3999048703241667353L);
        entityBuilder.lastPropertyId(7, 6989970433017062939L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 5447649242242484426L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("answered", null, null, 5);
        propertyBuilder.id(2, 3197824747509037177L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("correctAnswer", null, null, 5);
        propertyBuilder.id(3, 4393873381707178412L);
        propertyBuilder.flags(2);
        // questions is an int count here, unlike the string questions properties of Content and
        // SectionET.
        propertyBuilder = entityBuilder.property("questions", null, null, 5);
        propertyBuilder.id(4, 7218791783910670319L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("skillset", null, null, 9);
        propertyBuilder.id(5, 5529682324222594517L);
        propertyBuilder = entityBuilder.property("topSkill", null, null, 9);
        propertyBuilder.id(6, 7468976359948909923L);
        propertyBuilder = entityBuilder.property("topSkillData", null, null, 9);
        propertyBuilder.id(7, 6989970433017062939L);
        entityBuilder.entityDone();
    }

    /**
     * Describes PracticeSession, entity id 1, the lowest in the model. It has three properties: a
     * self-assigned long id and two strings, xpath and sessionId.
     */
    private static void buildEntityPracticeSession(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("PracticeSession");
        entityBuilder.id(1, 863613362661638882L);
        entityBuilder.lastPropertyId(3, 8893694154528076911L);
        // Flag 1: no-argument construction, as for every non-feedback entity in this model.
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 4088221924709601801L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("xpath", null, null, 9);
        propertyBuilder.id(2, 3718057917017940333L);
        propertyBuilder = entityBuilder.property("sessionId", null, null, 9);
        propertyBuilder.id(3, 8893694154528076911L);
        entityBuilder.entityDone();
    }

    /**
     * Describes QuestionItem: a self-assigned id followed by three strings, body, passageBody and
     * answers.
     */
    private static void buildEntityQuestionItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("QuestionItem");
        // Entity id 18, with the same uid passed to lastEntityId in getModel, making this the
        // highest entity id. Ids 15 to 17 belong to no entity here.
        entityBuilder.id(18, 3829530235475330068L);
        entityBuilder.lastPropertyId(4, 4128064483691522681L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 2238348834124550106L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("body", null, null, 9);
        propertyBuilder.id(2, 5644485404947210261L);
        propertyBuilder = entityBuilder.property("passageBody", null, null, 9);
        propertyBuilder.id(3, 1535312211399232572L);
        propertyBuilder = entityBuilder.property("answers", null, null, 9);
        propertyBuilder.id(4, 4128064483691522681L);
        entityBuilder.entityDone();
    }

    /**
     * Describes ScoreListInfo with ids 1 to 9 in order; lastPropertyId names tqs, the last one
     * declared.
     */
    private static void buildEntityScoreListInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("ScoreListInfo");
        entityBuilder.id(10, 952218194745076791L);
        entityBuilder.lastPropertyId(9, 8825778174167931704L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("feedBackId", null, null, 6);
        propertyBuilder.id(1, 6677686497817201123L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("avgScore", null, null, 8);
        propertyBuilder.id(2, 1521390921145310106L);
        propertyBuilder.flags(2);
        // cutOffScore is the only int score here; avgScore, goodScore, maxScore and myScore are
        // nullable doubles.
        propertyBuilder = entityBuilder.property("cutOffScore", null, null, 5);
        propertyBuilder.id(3, 366184025124257749L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("goodScore", null, null, 8);
        propertyBuilder.id(4, 9092555241476231878L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("grade", null, null, 9);
        propertyBuilder.id(5, 7137052034474917130L);
        propertyBuilder = entityBuilder.property("maxScore", null, null, 8);
        propertyBuilder.id(6, 6892366300383604527L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("myScore", null, null, 8);
        propertyBuilder.id(7, 2880359740671715978L);
        propertyBuilder.flags(2);
        // sectionSummaryList is a plain string. FeedbackSectionSummary is a separate entity, and
        // no relation links it to this property.
        propertyBuilder = entityBuilder.property("sectionSummaryList", null, null, 9);
        propertyBuilder.id(8, 788637738265279847L);
        propertyBuilder = entityBuilder.property("tqs", null, null, 9);
        propertyBuilder.id(9, 8825778174167931704L);
        entityBuilder.entityDone();
    }

    /**
     * Describes SectionET: nine properties whose ids are scattered between 1 and 22.
     */
    private static void buildEntitySectionET(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("SectionET");
        entityBuilder.id(12, 7243551459244109286L);
        // lastPropertyId 22 names questions, declared seventh. Ids 5, 7 to 9 and 13 to 21 are used
        // by no property here.
        entityBuilder.lastPropertyId(22, 4303697039565939914L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 9187942465084845908L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("code", null, null, 9);
        propertyBuilder.id(2, 6917570395720156865L);
        propertyBuilder = entityBuilder.property("name", null, null, 9);
        propertyBuilder.id(3, 7362878142754768523L);
        propertyBuilder = entityBuilder.property("sequence", null, null, 5);
        propertyBuilder.id(4, 7418014445521004014L);
        propertyBuilder.flags(2);
        // Stored as section_time with the second name sectionTime; a nullable double.
        propertyBuilder = entityBuilder.property("section_time", null, null, 8);
        propertyBuilder.secondaryName("sectionTime");
        propertyBuilder.id(11, 5383227323352422913L);
        propertyBuilder.flags(2);
        // isSelected is a non-null boolean (flag 4), while isLocked below is nullable (flag 2) and
        // may read back as null.
        propertyBuilder = entityBuilder.property("isSelected", null, null, 1);
        propertyBuilder.id(10, 5264652305471807468L);
        propertyBuilder.flags(4);
        // Id 22, the highest, declared ahead of compulsaryQuestionList at id 6; the position in
        // the listing does not matter.
        propertyBuilder = entityBuilder.property("questions", null, null, 9);
        propertyBuilder.id(22, 4303697039565939914L);
        propertyBuilder = entityBuilder.property("compulsaryQuestionList", null, null, 9);
        propertyBuilder.id(6, 4905247174411511785L);
        propertyBuilder = entityBuilder.property("isLocked", null, null, 1);
        propertyBuilder.id(12, 3758992685461529229L);
        propertyBuilder.flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Describes Test: a self-assigned id and twenty more properties, mostly strings, including
     * three with a second name.
     */
    private static void buildEntityTest(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("Test");
        entityBuilder.id(11, 7572340652493178206L);
        // lastPropertyId 29 is objSections, declared between ids 18 and 20. No property uses id 19
        // or ids 23 to 28.
        entityBuilder.lastPropertyId(29, 4677455647421263427L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 7093198755812679569L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("test_code", null, null, 9);
        propertyBuilder.id(2, 7683164785533065907L);
        // sent is a nullable boolean (flag 2), the same as the sent property of TestEvent.
        propertyBuilder = entityBuilder.property("sent", null, null, 1);
        propertyBuilder.id(3, 6350112560311435017L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("path", null, null, 9);
        // Stored as path with the second name xpaths; name/title and duration/minutesCount below
        // follow the same pattern.
        propertyBuilder.secondaryName("xpaths");
        propertyBuilder.id(4, 7977554871111364873L);
        propertyBuilder = entityBuilder.property("sequence", null, null, 9);
        propertyBuilder.id(5, 8040695741985411752L);
        propertyBuilder = entityBuilder.property("status", null, null, 9);
        propertyBuilder.id(6, 2733958098948062469L);
        propertyBuilder = entityBuilder.property("statusText", null, null, 9);
        propertyBuilder.id(7, 6959900403184320022L);
        propertyBuilder = entityBuilder.property("url", null, null, 9);
        propertyBuilder.id(8, 1998583458379369583L);
        propertyBuilder = entityBuilder.property("name", null, null, 9);
        propertyBuilder.secondaryName("title");
        propertyBuilder.id(9, 259028194814338782L);
        // questionCount and duration are strings. test_duration further down is a separate,
        // non-null long property, so the two duration values are stored apart.
        propertyBuilder = entityBuilder.property("questionCount", null, null, 9);
        propertyBuilder.id(10, 1988155711327392882L);
        propertyBuilder = entityBuilder.property("duration", null, null, 9);
        propertyBuilder.secondaryName("minutesCount");
        propertyBuilder.id(11, 583906259366972350L);
        propertyBuilder = entityBuilder.property("goal_code", null, null, 9);
        propertyBuilder.id(12, 1591880167703956969L);
        propertyBuilder = entityBuilder.property("exam_code", null, null, 9);
        propertyBuilder.id(13, 7829936883455304910L);
        propertyBuilder = entityBuilder.property("session_id", null, null, 9);
        propertyBuilder.id(14, 4960779989363306234L);
        propertyBuilder = entityBuilder.property("instructions", null, null, 9);
        propertyBuilder.id(15, 2674563387148194272L);
        // test_status is a non-null int (flag 4), distinct from the string properties status and
        // statusText above.
        propertyBuilder = entityBuilder.property("test_status", null, null, 5);
        propertyBuilder.id(16, 8141980336194122741L);
        propertyBuilder.flags(4);
        // starts_at is a nullable long (flag 2), while test_duration below is a non-null long
        // (flag 4).
        propertyBuilder = entityBuilder.property("starts_at", null, null, 6);
        propertyBuilder.id(17, 908036619872362972L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("test_duration", null, null, 6);
        propertyBuilder.id(18, 3976987957456244045L);
        propertyBuilder.flags(4);
        // objSections, eventList and both meta-info properties are strings. Test declares no
        // relation property; the link between Test and TestEvent lives only on the TestEvent side.
        propertyBuilder = entityBuilder.property("objSections", null, null, 9);
        propertyBuilder.id(29, 4677455647421263427L);
        propertyBuilder = entityBuilder.property("eventList", null, null, 9);
        propertyBuilder.id(20, 5686253454966755218L);
        propertyBuilder = entityBuilder.property("testMetaInfo", null, null, 9);
        propertyBuilder.id(21, 1115333374349105172L);
        propertyBuilder = entityBuilder.property("testMetaInfoV2", null, null, 9);
        propertyBuilder.id(22, 1101377031752781991L);
        entityBuilder.entityDone();
    }

    /**
     * Describes TestEvent: nine plain properties plus the one to-one relation in this model,
     * pointing at Test.
     */
    private static void buildEntityTestEvent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("TestEvent");
        entityBuilder.id(13, 4592716736018867837L);
        entityBuilder.lastPropertyId(10, 2560008520289318384L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 1787093924876034909L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("sent", null, null, 1);
        propertyBuilder.id(2, 8317162914193175952L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("eventInfo", null, null, 9);
        propertyBuilder.id(3, 3195405850841511718L);
        propertyBuilder = entityBuilder.property("section", null, null, 9);
        propertyBuilder.id(4, 7853270929264360557L);
        propertyBuilder = entityBuilder.property("t", null, null, 9);
        propertyBuilder.id(5, 8308573676831193231L);
        propertyBuilder = entityBuilder.property("questionCode", null, null, 9);
        propertyBuilder.id(6, 7149854492830236470L);
        // Stored as eorder with the second name eOrder; a nullable int, while sequence below is a
        // non-null int.
        propertyBuilder = entityBuilder.property("eorder", null, null, 5);
        propertyBuilder.secondaryName("eOrder");
        propertyBuilder.id(7, 1504421908262179089L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("sequence", null, null, 5);
        propertyBuilder.id(8, 154248434945194927L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("eventType", null, null, 9);
        propertyBuilder.id(9, 4220618246280824809L);
        // to-one relation back to the owning Test
        propertyBuilder = entityBuilder.property("backLinkTestId", "Test", "backLinkTest", 11);
        // property(name, target entity, virtual target, type): type 11 is a relation id aimed at
        // Test, and backLinkTest names the to-one field that holds it. Id 10 with this uid is also
        // the pair passed to lastPropertyId.
        propertyBuilder.id(10, 2560008520289318384L);
        // 1548 = 1024 + 512 + 8 + 4: virtual, index skipping zero, indexed and non-null. Virtual
        // means the long sits in the backLinkTest relation rather than a declared field. A value
        // of 0 means no Test is linked and is left out of the index.
        propertyBuilder.flags(1548);
        // Index id 3 with its uid, for the index on backLinkTestId that lets events be looked up
        // by their Test id.
        propertyBuilder.indexId(3, 1279597440916191136L);
        entityBuilder.entityDone();
    }

    /**
     * Describes TestQuestion, the largest entity here: 45 properties whose ids run up to 140 with
     * wide gaps.
     */
    private static void buildEntityTestQuestion(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder;
        entityBuilder = modelBuilder.entity("TestQuestion");
        entityBuilder.id(2, 6959958778413672202L);
        // lastPropertyId 140 is timeSpent. Ids 16, 17, 19 to 109, 125 and 126 belong to no
        // property of this entity.
        entityBuilder.lastPropertyId(140, 5509174253521654917L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", null, null, 6);
        propertyBuilder.id(1, 112853064472338772L);
        propertyBuilder.flags(129);
        propertyBuilder = entityBuilder.property("code", null, null, 9);
        propertyBuilder.id(2, 8068250848178382190L);
        propertyBuilder = entityBuilder.property("version", null, null, 5);
        propertyBuilder.id(3, 6941058626542701835L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("language", null, null, 9);
        propertyBuilder.id(4, 7285375054264716771L);
        propertyBuilder = entityBuilder.property("body", null, null, 9);
        propertyBuilder.id(5, 6311054967420381101L);
        propertyBuilder = entityBuilder.property("answers", null, null, 9);
        propertyBuilder.id(6, 2579733717930654503L);
        // mainCategory has id 18 although it is declared between ids 6 and 7.
        propertyBuilder = entityBuilder.property("mainCategory", null, null, 9);
        propertyBuilder.id(18, 7067509754020863968L);
        propertyBuilder = entityBuilder.property("category", null, null, 9);
        propertyBuilder.id(7, 588700089240348248L);
        propertyBuilder = entityBuilder.property("difficultyLevel", null, null, 5);
        propertyBuilder.id(8, 9017822675998127398L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("idealTime", null, null, 5);
        propertyBuilder.id(9, 5162100762454455527L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("sequence", null, null, 5);
        propertyBuilder.id(10, 8429769191836295583L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("difficultyBand", null, null, 9);
        propertyBuilder.id(11, 3610405218426108639L);
        propertyBuilder = entityBuilder.property("status", null, null, 9);
        propertyBuilder.id(12, 552071038346869534L);
        // attemptType (id 13) and attempt_type (id 137) are two separate string properties, as are
        // code and question_code. Each must be read by its own name.
        propertyBuilder = entityBuilder.property("attemptType", null, null, 9);
        propertyBuilder.id(13, 509523545954021279L);
        propertyBuilder = entityBuilder.property("section", null, null, 9);
        propertyBuilder.id(110, 6686983158822918660L);
        propertyBuilder = entityBuilder.property("passage_body", null, null, 9);
        propertyBuilder.id(14, 3897584299609062188L);
        propertyBuilder = entityBuilder.property("isAttemptAllowed", null, null, 1);
        propertyBuilder.id(15, 278943991588327920L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("QuestionInEng", null, null, 9);
        propertyBuilder.id(111, 3776711525275394344L);
        propertyBuilder = entityBuilder.property("QuestionInHindi", null, null, 9);
        propertyBuilder.id(112, 7896763748678972247L);
        propertyBuilder = entityBuilder.property("QuestionInDefault", null, null, 9);
        propertyBuilder.id(113, 7670537369856793149L);
        propertyBuilder = entityBuilder.property("answerSelectedOption", null, null, 9);
        propertyBuilder.id(114, 5123514297901038485L);
        propertyBuilder = entityBuilder.property("attemptTypeBadge", null, null, 9);
        propertyBuilder.id(115, 8922010604510686477L);
        propertyBuilder = entityBuilder.property("correctAnswerCsv", null, null, 9);
        propertyBuilder.id(116, 8676228758623319785L);
        propertyBuilder = entityBuilder.property("correctAnswer", null, null, 9);
        propertyBuilder.id(117, 1453639203815247346L);
        propertyBuilder = entityBuilder.property("tags", null, null, 9);
        propertyBuilder.id(118, 6194211193134135773L);
        propertyBuilder = entityBuilder.property("explanation", null, null, 9);
        propertyBuilder.id(119, 8379144403745410278L);
        // marks_obtained is a non-null double (flag 4), while the time values after it are
        // nullable doubles (flag 2).
        propertyBuilder = entityBuilder.property("marks_obtained", null, null, 8);
        propertyBuilder.id(120, 3004395063293141667L);
        propertyBuilder.flags(4);
        propertyBuilder = entityBuilder.property("first_looked_at", null, null, 8);
        propertyBuilder.id(121, 108666989396536201L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("t_first_look", null, null, 8);
        propertyBuilder.id(122, 7759699269768825159L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("t_last_save", null, null, 8);
        propertyBuilder.id(123, 2102068306070898775L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("t_started_at", null, null, 8);
        propertyBuilder.id(124, 8630221772606877315L);
        propertyBuilder.flags(2);
        // Ids 139 and 140 are declared before 127 to 138. Id 140 is the highest and is the one
        // lastPropertyId names.
        propertyBuilder = entityBuilder.property("timelinessType", null, null, 5);
        propertyBuilder.id(139, 513340131269416186L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("timeSpent", null, null, 8);
        propertyBuilder.id(140, 5509174253521654917L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("attempted_at", null, null, 8);
        propertyBuilder.id(127, 8603161907706943335L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("test_started_at", null, null, 8);
        propertyBuilder.id(128, 5448466266286837742L);
        propertyBuilder.flags(2);
        // practiced_before is a nullable boolean, unlike isAttemptAllowed above, which is
        // non-null.
        propertyBuilder = entityBuilder.property("practiced_before", null, null, 1);
        propertyBuilder.id(129, 679734151737433670L);
        propertyBuilder.flags(2);
        propertyBuilder = entityBuilder.property("practice_badge", null, null, 9);
        propertyBuilder.id(130, 1079258877212810903L);
        propertyBuilder = entityBuilder.property("primary_concept", null, null, 9);
        propertyBuilder.id(131, 2202801838593563612L);
        propertyBuilder = entityBuilder.property("secondary_concept", null, null, 9);
        propertyBuilder.id(132, 8176952630788241833L);
        propertyBuilder = entityBuilder.property("primaryConceptCode", null, null, 9);
        propertyBuilder.id(133, 1857809880244691858L);
        propertyBuilder = entityBuilder.property("secondaryConceptCode", null, null, 9);
        propertyBuilder.id(134, 6742389343754559403L);
        // question_id is a string property, separate from the long id property that serves as this
        // entity's id.
        propertyBuilder = entityBuilder.property("question_id", null, null, 9);
        propertyBuilder.id(135, 6811486180989576334L);
        propertyBuilder = entityBuilder.property("question_code", null, null, 9);
        propertyBuilder.id(136, 3724802609591037233L);
        propertyBuilder = entityBuilder.property("attempt_type", null, null, 9);
        propertyBuilder.id(137, 174859549012010465L);
        propertyBuilder = entityBuilder.property("markingScheme", null, null, 9);
        propertyBuilder.id(138, 4864346004240957144L);
        entityBuilder.entityDone();
    }

    /**
     * Returns a new BoxStoreBuilder on each call. The model bytes from getModel go into the
     * constructor, then each entity's EntityInfo singleton is registered. All fifteen entities
     * declared in getModel appear here once, in the same order.
     */
    public static BoxStoreBuilder builder() {
        // getModel rebuilds the byte array on every call; nothing is cached between calls.
        BoxStoreBuilder model = new BoxStoreBuilder(MyObjectBox.getModel());
        PracticeSession_ practiceSession_ = PracticeSession_.__INSTANCE;
        model.entity(practiceSession_);
        TestQuestion_ testQuestion_ = TestQuestion_.__INSTANCE;
        model.entity(testQuestion_);
        QuestionItem_ questionItem_ = QuestionItem_.__INSTANCE;
        model.entity(questionItem_);
        FeedbackAchieveResponse_ feedbackAchieveResponse_ = FeedbackAchieveResponse_.__INSTANCE;
        model.entity(feedbackAchieveResponse_);
        FeedbackAttemptsResponse_ feedbackAttemptsResponse_ = FeedbackAttemptsResponse_.__INSTANCE;
        model.entity(feedbackAttemptsResponse_);
        // FeedbackModel_ carries the entity stored under the name feedback.
        FeedbackModel_ feedbackModel_ = FeedbackModel_.__INSTANCE;
        model.entity(feedbackModel_);
        FeedbackQuestionResponse_ feedbackQuestionResponse_ = FeedbackQuestionResponse_.__INSTANCE;
        model.entity(feedbackQuestionResponse_);
        FeedbackRevListResponse_ feedbackRevListResponse_ = FeedbackRevListResponse_.__INSTANCE;
        model.entity(feedbackRevListResponse_);
        FeedbackSectionSummary_ feedbackSectionSummary_ = FeedbackSectionSummary_.__INSTANCE;
        model.entity(feedbackSectionSummary_);
        FeedbackTopSkillResponse_ feedbackTopSkillResponse_ = FeedbackTopSkillResponse_.__INSTANCE;
        model.entity(feedbackTopSkillResponse_);
        ScoreListInfo_ scoreListInfo_ = ScoreListInfo_.__INSTANCE;
        model.entity(scoreListInfo_);
        Test_ test_ = Test_.__INSTANCE;
        model.entity(test_);
        SectionET_ sectionET_ = SectionET_.__INSTANCE;
        model.entity(sectionET_);
        TestEvent_ testEvent_ = TestEvent_.__INSTANCE;
        model.entity(testEvent_);
        // Content is registered last, matching its place as the last entity built in getModel.
        Content_ content_ = Content_.__INSTANCE;
        model.entity(content_);
        // The builder is returned unfinished; the caller still has to build the store from it.
        return model;
    }

    /**
     * Assembles the binary model in three steps: the top-level last ids first, then one entity at
     * a time through the shared ModelBuilder, then build() to serialise it.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 18 and its uid equal those of QuestionItem, the highest entity id in the
        // model.
        modelBuilder.lastEntityId(18, 3829530235475330068L);
        // Last index id 9 with its uid; the index declared on TestEvent's backLinkTestId uses id
        // 3.
        modelBuilder.lastIndexId(9, 5905957216239548096L);
        // 0 and 0L: no standalone relations are declared. The one link, from TestEvent to Test, is
        // a to-one held in a property, not a model-level relation.
        modelBuilder.lastRelationId(0, 0L);
        // Each buildEntity call runs to entityDone before the next begins, because all of them
        // write into the same ModelBuilder. The order matches the registration order in builder.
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
        // Serialises everything collected above into the byte array that the BoxStoreBuilder
        // constructor takes.
        return modelBuilder.build();
    }
}
