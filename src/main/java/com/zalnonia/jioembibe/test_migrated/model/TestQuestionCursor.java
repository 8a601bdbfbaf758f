/*
 * Writes TestQuestion objects into an ObjectBox store. ObjectBox obtains a cursor through the
 * nested Factory for each transaction, and put flattens the entity's properties into a series of
 * native collect calls. Each property is read through its getter. A null value is sent with
 * property id 0, so the store leaves that property unset. Lists and nested objects are first
 * turned into strings by converters owned by the cursor. The first collect call carries
 * PUT_FLAG_FIRST, the middle calls carry no flag, and the last one carries the object id with
 * PUT_FLAG_COMPLETE, after which the assigned id is written back to the entity.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.MarkingScheme;
import com.zalnonia.jioembibe.test_migrated.converter.AnswerConverter;
import com.zalnonia.jioembibe.test_migrated.converter.MarkingSchemeConverter;
import com.zalnonia.jioembibe.test_migrated.converter.PrimaryConceptConverter;
import com.zalnonia.jioembibe.test_migrated.converter.QuestionItemConverter;
import com.zalnonia.jioembibe.test_migrated.converter.SectionETConverter;
import com.zalnonia.jioembibe.test_migrated.converter.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

public final class TestQuestionCursor extends Cursor<TestQuestion> {
    /**
     * ObjectBox calls createCursor with the open transaction, the native cursor handle and the
     * store. Each transaction that writes TestQuestion therefore gets a fresh cursor with its own
     * converter instances.
     */
    public static final class Factory implements CursorFactory<TestQuestion> {
        @Override
        public Cursor<TestQuestion> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TestQuestionCursor(tx, cursor, boxStore);
        }
    }

    /**
     * A cached id accessor from the TestQuestion_ meta class; getId delegates to it to read the
     * entity's id field.
     */
    private static final TestQuestion_.TestQuestionIdGetter ID_GETTER = TestQuestion_.__ID_GETTER;

    /**
     * Each converted property gets its own converter instance, even where the type repeats, as
     * with the three QuestionItem properties and the two concept lists.
     */
    private final AnswerConverter answersConverter = new AnswerConverter();
    private final SectionETConverter sectionConverter = new SectionETConverter();
    private final QuestionItemConverter QuestionInEngConverter = new QuestionItemConverter();
    private final QuestionItemConverter QuestionInHindiConverter = new QuestionItemConverter();
    private final QuestionItemConverter QuestionInDefaultConverter = new QuestionItemConverter();
    private final StringListConverter tagsConverter = new StringListConverter();
    private final PrimaryConceptConverter primary_conceptConverter = new PrimaryConceptConverter();
    private final PrimaryConceptConverter secondary_conceptConverter = new PrimaryConceptConverter();
    private final MarkingSchemeConverter markingSchemeConverter = new MarkingSchemeConverter();

    /**
     * Property ids are copied once from TestQuestion_ into static ints. put passes them as slot
     * keys, where a key of 0 marks a slot that should be skipped.
     */
    private static final int __ID_code = TestQuestion_.code.id;
    private static final int __ID_version = TestQuestion_.version.id;
    private static final int __ID_language = TestQuestion_.language.id;
    private static final int __ID_body = TestQuestion_.body.id;
    private static final int __ID_answers = TestQuestion_.answers.id;
    private static final int __ID_mainCategory = TestQuestion_.mainCategory.id;
    private static final int __ID_category = TestQuestion_.category.id;
    private static final int __ID_difficultyLevel = TestQuestion_.difficultyLevel.id;
    private static final int __ID_idealTime = TestQuestion_.idealTime.id;
    private static final int __ID_sequence = TestQuestion_.sequence.id;
    private static final int __ID_difficultyBand = TestQuestion_.difficultyBand.id;
    private static final int __ID_status = TestQuestion_.status.id;
    private static final int __ID_attemptType = TestQuestion_.attemptType.id;
    private static final int __ID_section = TestQuestion_.section.id;
    private static final int __ID_passage_body = TestQuestion_.passage_body.id;
    private static final int __ID_isAttemptAllowed = TestQuestion_.isAttemptAllowed.id;

    private static final int __ID_QuestionInEng = TestQuestion_.QuestionInEng.id;
    private static final int __ID_QuestionInHindi = TestQuestion_.QuestionInHindi.id;
    private static final int __ID_QuestionInDefault = TestQuestion_.QuestionInDefault.id;
    private static final int __ID_answerSelectedOption = TestQuestion_.answerSelectedOption.id;
    private static final int __ID_attemptTypeBadge = TestQuestion_.attemptTypeBadge.id;
    private static final int __ID_correctAnswerCsv = TestQuestion_.correctAnswerCsv.id;
    private static final int __ID_correctAnswer = TestQuestion_.correctAnswer.id;
    private static final int __ID_tags = TestQuestion_.tags.id;
    private static final int __ID_explanation = TestQuestion_.explanation.id;
    private static final int __ID_marks_obtained = TestQuestion_.marks_obtained.id;
    private static final int __ID_first_looked_at = TestQuestion_.first_looked_at.id;
    private static final int __ID_t_first_look = TestQuestion_.t_first_look.id;
    private static final int __ID_t_last_save = TestQuestion_.t_last_save.id;
    private static final int __ID_t_started_at = TestQuestion_.t_started_at.id;
    private static final int __ID_timelinessType = TestQuestion_.timelinessType.id;
    private static final int __ID_timeSpent = TestQuestion_.timeSpent.id;
    private static final int __ID_attempted_at = TestQuestion_.attempted_at.id;
    private static final int __ID_test_started_at = TestQuestion_.test_started_at.id;
    private static final int __ID_practiced_before = TestQuestion_.practiced_before.id;
    private static final int __ID_practice_badge = TestQuestion_.practice_badge.id;
    private static final int __ID_primary_concept = TestQuestion_.primary_concept.id;
    private static final int __ID_secondary_concept = TestQuestion_.secondary_concept.id;
    private static final int __ID_primaryConceptCode = TestQuestion_.primaryConceptCode.id;
    private static final int __ID_secondaryConceptCode = TestQuestion_.secondaryConceptCode.id;
    private static final int __ID_question_id = TestQuestion_.question_id.id;
    private static final int __ID_question_code = TestQuestion_.question_code.id;
    private static final int __ID_attempt_type = TestQuestion_.attempt_type.id;
    private static final int __ID_markingScheme = TestQuestion_.markingScheme.id;

    /**
     * Passes TestQuestion_.__INSTANCE so the base Cursor knows which entity and property layout it
     * is writing.
     */
    public TestQuestionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestQuestion_.__INSTANCE, boxStore);
    }

    /**
     * After a put, this returns the id that put stored on the entity through setId.
     */
    @Override
    public final long getId(TestQuestion entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each collect call has a fixed number of slots for each value type, so properties are sent in
     * groups. Unused slots are filled with id 0 and a null or 0 value. Calls must stay in order:
     * first, then middle, then complete, with the key only on the last.
     */
    @Override
    public final long put(TestQuestion entity) {
        long __assignedId;

        java.lang.String code = entity.getCode();
        // For example, code "Q1" sends __ID_code with "Q1". A null code sets __id1 to 0, so the
        // slot is skipped and the stored property is left unset rather than given an empty string.
        int __id1 = code != null ? __ID_code : 0;
        java.lang.String language = entity.getLanguage();
        int __id2 = language != null ? __ID_language : 0;
        java.lang.String body = entity.getBody();
        int __id3 = body != null ? __ID_body : 0;
        List answers = entity.getAnswers();
        int __id4 = answers != null ? __ID_answers : 0;
        // The converter runs only when the list is non-null, so it never receives null from this
        // method. Its string result fills the answers string slot.
        java.lang.String answersConverted = __id4 != 0 ? answersConverter.convertToDatabaseValue(answers) : null;

        // PUT_FLAG_FIRST starts a new object in the native cursor. The following calls add
        // properties to it until the one with PUT_FLAG_COMPLETE. The key is 0 here because only
        // the completing call supplies the object id.
        Cursor.collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1,__id1 != 0 ? code : null, __id2,__id2 != 0 ? language : null,__id3, __id3 != 0 ? body : null, __id4, __id4 != 0 ? answersConverted : null);

        java.lang.String mainCategory = entity.getMainCategory();
        int __id5 = mainCategory != null ? __ID_mainCategory : 0;
        java.lang.String category = entity.getCategory();
        int __id6 = category != null ? __ID_category : 0;
        java.lang.String difficultyBand = entity.getDifficultyBand();
        int __id7 = difficultyBand != null ? __ID_difficultyBand : 0;
        java.lang.String status = entity.getStatus();
        int __id8 = status != null ? __ID_status : 0;

        // Flag 0 continues the object started above with the next four string properties.
        Cursor.collect400000(cursor, 0, 0,
                __id5, __id5 != 0 ? mainCategory : null,
                __id6, __id6 != 0 ? category : null,
                __id7, __id7 != 0 ? difficultyBand : null,
                __id8, __id8 != 0 ? status : null);


        java.lang.String attemptType = entity.getAttemptType();
        int __id9 = attemptType != null ? __ID_attemptType : 0;
        // The section object is converted to a string before the call, and only when it is
        // present.
        SectionET section = entity.getSection();
        int __id10 = section != null ? __ID_section : 0;
        java.lang.String section_converted = __id10 != 0 ? sectionConverter.convertToDatabaseValue(section) : null;
        java.lang.String passage_body = entity.getPassage_body();
        int __id11 = passage_body != null ? __ID_passage_body : 0;
        QuestionItem QuestionInEng = entity.getQuestionInEng();
        int __id12 = QuestionInEng != null ? __ID_QuestionInEng : 0;
        java.lang.String QuestionInEng_converted = __id12 != 0 ? QuestionInEngConverter.convertToDatabaseValue(QuestionInEng) : null;

        Cursor.collect400000(cursor, 0, 0,
                __id9, __id9 != 0 ? attemptType : null,
                __id10, __id10 != 0 ? section_converted : null,
                __id11, __id11 != 0 ? passage_body : null,
                __id12, __id12 != 0 ? QuestionInEng_converted : null);

        QuestionItem QuestionInHindi = entity.getQuestionInHindi();
        int __id13 = QuestionInHindi != null ? __ID_QuestionInHindi : 0;
        QuestionItem QuestionInDefault = entity.getQuestionInDefault();
        int __id14 = QuestionInDefault != null ? __ID_QuestionInDefault : 0;
        java.lang.String answerSelectedOption = entity.getAnswerSelectedOption();
        int __id15 = answerSelectedOption != null ? __ID_answerSelectedOption : 0;
        java.lang.String attemptTypeBadge = entity.getAttemptTypeBadge();
        int __id16 = attemptTypeBadge != null ? __ID_attemptTypeBadge : 0;


        // Here the converters run inline in the argument list. They are still guarded by the id
        // check, so a null QuestionItem is never converted.
        Cursor.collect400000(cursor, 0, 0,
                __id13,__id13 != 0 ? QuestionInHindiConverter.convertToDatabaseValue(QuestionInHindi) : null,
                __id14, __id14 != 0 ? QuestionInDefaultConverter.convertToDatabaseValue(QuestionInDefault) : null,
                __id15, __id15 != 0 ? answerSelectedOption : null,
                __id16, __id16 != 0 ? attemptTypeBadge : null
        );

        java.lang.String correctAnswerCsv = entity.getCorrectAnswerCsv();
        int __id17 = correctAnswerCsv != null ? __ID_correctAnswerCsv : 0;
        java.lang.String correctAnswer = entity.getCorrectAnswer();
        int __id18 = correctAnswer != null ? __ID_correctAnswer : 0;
        // StringListConverter turns the whole tag list into one string, stored in a single string
        // property.
        List<java.lang.String> tags = entity.getTags();
        int __id19 = tags != null ? __ID_tags : 0;
        java.lang.String tags_converted = __id19 != 0 ? tagsConverter.convertToDatabaseValue(tags) : null;
        java.lang.String explanation = entity.getExplanation();
        int __id20 = explanation != null ? __ID_explanation : 0;

        Cursor.collect400000(cursor, 0, 0,
                __id17,__id17 != 0 ? correctAnswerCsv : null,
                __id18, __id18 != 0 ? correctAnswer : null,
                __id19, __id19 != 0 ? tags_converted : null,
                __id20, __id20 != 0 ? explanation : null
        );

        java.lang.String practice_badge = entity.getPractice_badge();
        int __id21 = practice_badge != null ? __ID_practice_badge : 0;
        // The primary and secondary concept lists share a type but use separate
        // PrimaryConceptConverter instances. Each list is converted only when non-null.
        List primary_concept = entity.getPrimary_concept();
        int __id22 = primary_concept != null ? __ID_primary_concept : 0;
        java.lang.String primary_concept_converted = __id22 != 0 ? primary_conceptConverter.convertToDatabaseValue(primary_concept) : null;
        List secondary_concept = entity.getSecondary_concept();
        int __id23 = secondary_concept != null ? __ID_secondary_concept : 0;
        java.lang.String secondary_concept_converted = __id23 != 0 ? secondary_conceptConverter.convertToDatabaseValue(secondary_concept) : null;
        java.lang.String primaryConceptCode = entity.getPrimaryConceptCode();
        int __id24 = primaryConceptCode != null ? __ID_primaryConceptCode : 0;

        Cursor.collect400000(cursor, 0, 0,
                __id21,__id21 != 0 ? practice_badge : null,
                __id22, __id22 != 0 ? primary_concept_converted : null,
                __id23, __id23 != 0 ? secondary_concept_converted : null,
                __id24, __id24 != 0 ? primaryConceptCode : null
        );

        java.lang.String secondaryConceptCode = entity.getSecondaryConceptCode();
        int __id25 = secondaryConceptCode != null ? __ID_secondaryConceptCode : 0;
        java.lang.String question_id = entity.getQuestion_id();
        int __id26 = question_id != null ? __ID_question_id : 0;
        java.lang.String question_code = entity.getQuestion_code();
        int __id27 = question_code != null ? __ID_question_code : 0;
        java.lang.String attempt_type = entity.getAttempt_type();
        int __id28 = attempt_type != null ? __ID_attempt_type : 0;

        // This call completes the seven four-string batches, 28 string values in all. The marking
        // scheme follows as the 29th, in the next call.
        Cursor.collect400000(cursor, 0, 0,
                __id25,__id25 != 0 ? secondaryConceptCode : null,
                __id26, __id26 != 0 ? question_id : null,
                __id27, __id27 != 0 ? question_code : null,
                __id28, __id28 != 0 ? attempt_type : null
        );

        MarkingScheme markingScheme = entity.getMarkingScheme();
        int __id29 = markingScheme != null ? __ID_markingScheme : 0;
        // Boxed Integers are unboxed with intValue only after the null check. A null sends id 0
        // with value 0, so the skipped slot is never read as a stored zero.
        java.lang.Integer version = entity.getVersion();
        int __id30 = version != null ? __ID_version : 0;
        java.lang.Integer difficultyLevel = entity.getDifficultyLevel();
        int __id31 = difficultyLevel != null ? __ID_difficultyLevel : 0;
        java.lang.Integer idealTime = entity.getIdealTime();
        int __id32 = idealTime != null ? __ID_idealTime : 0;
        java.lang.Integer sequence = entity.getSequence();
        int __id33 = sequence != null ? __ID_sequence : 0;
        java.lang.Integer timelinessType = entity.getTimelinessType();
        int __id34 = timelinessType != null ? __ID_timelinessType : 0;


        // The marking scheme fills the first string slot. The next three id-0 pairs pad the unused
        // string and byte-array slots. Then come numeric slots for version, difficultyLevel,
        // idealTime, sequence, timelinessType and isAttemptAllowed, an empty float pair, and
        // marks_obtained last. isAttemptAllowed and marks_obtained are always sent with their real
        // ids, with true stored as 1 and false as 0, so they are never left unset.
        Cursor.collect313311(cursor, 0, 0,
                __id29,__id29 != 0 ? markingSchemeConverter.convertToDatabaseValue(markingScheme) : null,
                0,null,
                0,null,
                0,null,
                __id30, __id30 != 0 ? version.intValue() : 0,
                __id31, __id31 != 0 ? difficultyLevel.intValue() : 0,
                __id32, __id32 != 0 ? idealTime.intValue() : 0,
                __id33, __id33 != 0 ? sequence.intValue() : 0,
                __id34, __id34 != 0 ? timelinessType.intValue() : 0,
                __ID_isAttemptAllowed,entity.isAttemptAllowed()?1:0,
                0,0, __ID_marks_obtained,entity.getMarks_obtained());

        // In the call below, __id35 != 0 && practiced_before short-circuits, so the Boolean is
        // unboxed only when non-null. TRUE sends 1, FALSE sends 0, and null skips the slot.
        java.lang.Boolean practiced_before = entity.getPracticed_before();
        int __id35 = practiced_before != null ? __ID_practiced_before : 0;
        java.lang.Double first_looked_at = entity.getFirst_looked_at();
        int __id36 = first_looked_at != null ? __ID_first_looked_at : 0;
        java.lang.Double t_first_look = entity.getT_first_look();
        int __id37 = t_first_look != null ? __ID_t_first_look : 0;
        java.lang.Double t_last_save = entity.getT_last_save();
        int __id38 = t_last_save != null ? __ID_t_last_save : 0;

        // The four id-0 pairs after practiced_before pad slots this call offers but this batch
        // does not use. The last three pairs carry doubles, each unboxed only when its id is
        // non-zero.
        Cursor.collect002033(cursor, 0, 0,
                __id35,__id35 != 0 && practiced_before ? 1 : 0,
                0,0,
                0,0,
                0,0,
                0,0,
                __id36, __id36 != 0 ? first_looked_at.doubleValue() : 0,
                __id37, __id37 != 0 ? t_first_look.doubleValue() : 0,
                __id38, __id38 != 0 ? t_last_save.doubleValue() : 0);

        java.lang.Double t_started_at = entity.getT_started_at();
        int __id39 = t_started_at != null ? __ID_t_started_at : 0;
        java.lang.Double timeSpent = entity.getTimeSpent();
        int __id40 = timeSpent != null ? __ID_timeSpent : 0;
        java.lang.Double attempted_at = entity.getAttempted_at();
        int __id41 = attempted_at != null ? __ID_attempted_at : 0;

        // Same call shape with every leading slot empty. It is used only for its three double
        // slots.
        Cursor.collect002033(cursor, 0, 0,
                0,0,
                0,0,
                0,0,
                0,0,
                0,0,
                __id39, __id39 != 0 ? t_started_at.doubleValue() : 0,
                __id40, __id40 != 0 ? timeSpent.doubleValue() : 0,
                __id41, __id41 != 0 ? attempted_at.doubleValue() : 0);

        // test_started_at is the one remaining double and goes into the completing call.
        java.lang.Double test_started_at = entity.getTest_started_at();
        int __id42 = test_started_at != null ? __ID_test_started_at : 0;

        // PUT_FLAG_COMPLETE ends the object and passes entity.getId() as its key, and collect
        // returns the id the store used. For example, an entity with id 0 receives a newly
        // assigned id, while one with id 42 overwrites object 42.
        __assignedId = Cursor.collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0,
                __id42, __id42 != 0 ? test_started_at.doubleValue() : 0);

        // Writing the id back means a second put of the same instance updates the stored object
        // instead of creating another one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
