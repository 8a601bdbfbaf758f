/*
 * Describes the TestQuestion entity to ObjectBox: its properties, their storage types and names,
 * which converters turn stored strings into richer values, how to read an entity's id and how to
 * make cursors. All state is static and built once when the class initializes. The instance
 * methods just hand those constants to ObjectBox, and the Property constants are what queries are
 * built from. The static block must create every Property before __ALL_PROPERTIES collects them,
 * and the array order must match each property's ordinal.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.MarkingScheme;
import com.zalnonia.jioembibe.test_migrated.converter.AnswerConverter;
import com.zalnonia.jioembibe.test_migrated.converter.MarkingSchemeConverter;
import com.zalnonia.jioembibe.test_migrated.converter.PrimaryConceptConverter;
import com.zalnonia.jioembibe.test_migrated.converter.QuestionItemConverter;
import com.zalnonia.jioembibe.test_migrated.converter.SectionETConverter;
import com.zalnonia.jioembibe.test_migrated.converter.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TestQuestion_ implements EntityInfo<TestQuestion> {
    public static final Property<TestQuestion> QuestionInDefault;
    public static final Property<TestQuestion> QuestionInEng;
    public static final Property<TestQuestion> QuestionInHindi;
    public static final Property<TestQuestion>[] __ALL_PROPERTIES;
    /**
     * ObjectBox obtains this through getCursorFactory to create the TestQuestionCursor instances
     * that read and write rows.
     */
    public static final CursorFactory<TestQuestion> __CURSOR_FACTORY = new TestQuestionCursor.Factory();
    public static final Class<TestQuestion> __ENTITY_CLASS = TestQuestion.class;
    public static final TestQuestionIdGetter __ID_GETTER = new TestQuestionIdGetter();
    public static final Property<TestQuestion> __ID_PROPERTY;
    /**
     * Initialized at its declaration, ahead of the static block, so it is already set when every
     * Property constructor below receives it as owner. Moving this initialization after the block
     * would pass null instead.
     */
    public static final TestQuestion_ __INSTANCE = new TestQuestion_();
    public static final String __DB_NAME = "TestQuestion";
    /**
     * Entity id in the ObjectBox model. Together with the property ids it must agree with the
     * model the store was created with.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "TestQuestion";
    public static final Property<TestQuestion> answerSelectedOption;
    public static final Property<TestQuestion> answers;
    public static final Property<TestQuestion> attempt_type;
    public static final Property<TestQuestion> attemptType;
    public static final Property<TestQuestion> attemptTypeBadge;
    public static final Property<TestQuestion> attempted_at;
    public static final Property<TestQuestion> body;
    public static final Property<TestQuestion> category;
    public static final Property<TestQuestion> code;
    public static final Property<TestQuestion> correctAnswer;
    public static final Property<TestQuestion> correctAnswerCsv;
    public static final Property<TestQuestion> difficultyBand;
    public static final Property<TestQuestion> difficultyLevel;
    public static final Property<TestQuestion> explanation;
    public static final Property<TestQuestion> first_looked_at;
    public static final Property<TestQuestion> id;
    public static final Property<TestQuestion> idealTime;
    public static final Property<TestQuestion> isAttemptAllowed;
    public static final Property<TestQuestion> language;
    public static final Property<TestQuestion> mainCategory;
    public static final Property<TestQuestion> markingScheme;
    public static final Property<TestQuestion> marks_obtained;
    public static final Property<TestQuestion> passage_body;
    public static final Property<TestQuestion> practice_badge;
    public static final Property<TestQuestion> practiced_before;
    public static final Property<TestQuestion> primaryConceptCode;
    public static final Property<TestQuestion> primary_concept;
    public static final Property<TestQuestion> question_code;
    public static final Property<TestQuestion> question_id;
    public static final Property<TestQuestion> section;
    public static final Property<TestQuestion> secondaryConceptCode;
    public static final Property<TestQuestion> secondary_concept;
    public static final Property<TestQuestion> sequence;
    public static final Property<TestQuestion> status;
    public static final Property<TestQuestion> t_first_look;
    public static final Property<TestQuestion> t_last_save;
    public static final Property<TestQuestion> t_started_at;
    public static final Property<TestQuestion> tags;
    public static final Property<TestQuestion> test_started_at;
    public static final Property<TestQuestion> timeSpent;
    public static final Property<TestQuestion> timelinessType;
    public static final Property<TestQuestion> version;

    /**
     * Lets ObjectBox read an entity's id through a plain getter call on the entity.
     */
    public static final class TestQuestionIdGetter implements IdGetter<TestQuestion> {
        @Override
        public long getId(TestQuestion entity) {
            return entity.getId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TestQuestion>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TestQuestion> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<TestQuestion> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<TestQuestion> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<TestQuestion> getIdProperty() {
        return __ID_PROPERTY;
    }

    static {
        // The arguments are owner, ordinal (position in __ALL_PROPERTIES), model property id, Java
        // type, name, the id flag and the database name. Here the flag is true, marking this long
        // as the primary key.
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        code = new Property(__INSTANCE, 1, 2, String.class, "code");
        version = new Property(__INSTANCE, 2, 3, Integer.class, "version");
        language = new Property(__INSTANCE, 3, 4, String.class, "language");
        body = new Property(__INSTANCE, 4, 5, String.class, "body");
        // Stored as a String column, and AnswerConverter turns it into a List on the entity and
        // back. The converter's format is therefore what actually sits in the database.
        answers = new Property(__INSTANCE, 5, 6, String.class, "answers", false, "answers", AnswerConverter.class, List.class);
        // Ordinal and model id differ here, since position 6 carries id 18, so the two numbers
        // cannot be assumed equal further down either; for example, section at ordinal 14 has id
        // 110.
        mainCategory = new Property(__INSTANCE, 6, 18, String.class, "mainCategory");
        category = new Property(__INSTANCE, 7, 7, String.class, "category");
        difficultyLevel = new Property(__INSTANCE, 8, 8, Integer.class, "difficultyLevel");
        idealTime = new Property(__INSTANCE, 9, 9, Integer.class, "idealTime");
        sequence = new Property(__INSTANCE, 10, 10, Integer.class, "sequence");
        difficultyBand = new Property(__INSTANCE, 11, 11, String.class, "difficultyBand");
        status = new Property(__INSTANCE, 12, 12, String.class, "status");
        attemptType = new Property(__INSTANCE, 13, 13, String.class, "attemptType");
        // Same converter pattern, but for a single object: SectionETConverter maps the stored
        // string to a SectionET.
        section = new Property(__INSTANCE, 14, 110, String.class, "section", false, "section", SectionETConverter.class, SectionET.class);
        passage_body = new Property(__INSTANCE, 15, 14, String.class, "passage_body");
        // Declared with the primitive boolean type, unlike practiced_before, which uses
        // Boolean.class and so can hold null.
        isAttemptAllowed = new Property(__INSTANCE, 16, 15, Boolean.TYPE, "isAttemptAllowed");
        // The three QuestionItem properties share QuestionItemConverter but are separate columns
        // (ids 111 to 113), so each holds its own QuestionItem.
        QuestionInEng = new Property(__INSTANCE, 17, 111, String.class, "QuestionInEng", false, "QuestionInEng", QuestionItemConverter.class, QuestionItem.class);
        QuestionInHindi = new Property(__INSTANCE, 18, 112, String.class, "QuestionInHindi", false, "QuestionInHindi", QuestionItemConverter.class, QuestionItem.class);
        QuestionInDefault = new Property(__INSTANCE, 19, 113, String.class, "QuestionInDefault", false, "QuestionInDefault", QuestionItemConverter.class, QuestionItem.class);
        answerSelectedOption = new Property(__INSTANCE, 20, 114, String.class, "answerSelectedOption");
        attemptTypeBadge = new Property(__INSTANCE, 21, 115, String.class, "attemptTypeBadge");
        correctAnswerCsv = new Property(__INSTANCE, 22, 116, String.class, "correctAnswerCsv");
        correctAnswer = new Property(__INSTANCE, 23, 117, String.class, "correctAnswer");
        tags = new Property(__INSTANCE, 24, 118, String.class, "tags", false, "tags", StringListConverter.class, List.class);
        explanation = new Property(__INSTANCE, 25, 119, String.class, "explanation");
        // Double.TYPE makes marks_obtained non-nullable, while the timestamps and timeSpent that
        // follow use Double.class and allow null.
        marks_obtained = new Property(__INSTANCE, 26, 120, Double.TYPE, "marks_obtained");
        first_looked_at = new Property(__INSTANCE, 27, 121, Double.class, "first_looked_at");
        t_first_look = new Property(__INSTANCE, 28, 122, Double.class, "t_first_look");
        t_last_save = new Property(__INSTANCE, 29, 123, Double.class, "t_last_save");
        t_started_at = new Property(__INSTANCE, 30, 124, Double.class, "t_started_at");
        // Model ids jump here: timelinessType and timeSpent carry 139 and 140, while attempted_at
        // after them takes 127. Ids are fixed per property and do not follow declaration order.
        timelinessType = new Property(__INSTANCE, 31, 139, Integer.class, "timelinessType");
        timeSpent = new Property(__INSTANCE, 32, 140, Double.class, "timeSpent");
        attempted_at = new Property(__INSTANCE, 33, 127, Double.class, "attempted_at");
        test_started_at = new Property(__INSTANCE, 34, 128, Double.class, "test_started_at");
        practiced_before = new Property(__INSTANCE, 35, 129, Boolean.class, "practiced_before");
        practice_badge = new Property(__INSTANCE, 36, 130, String.class, "practice_badge");
        // Both concept lists use PrimaryConceptConverter, so primary_concept and secondary_concept
        // share one stored format.
        primary_concept = new Property(__INSTANCE, 37, 131, String.class, "primary_concept", false, "primary_concept", PrimaryConceptConverter.class, List.class);
        secondary_concept = new Property(__INSTANCE, 38, 132, String.class, "secondary_concept", false, "secondary_concept", PrimaryConceptConverter.class, List.class);
        primaryConceptCode = new Property(__INSTANCE, 39, 133, String.class, "primaryConceptCode");
        secondaryConceptCode = new Property(__INSTANCE, 40, 134, String.class, "secondaryConceptCode");
        question_id = new Property(__INSTANCE, 41, 135, String.class, "question_id");
        question_code = new Property(__INSTANCE, 42, 136, String.class, "question_code");
        attempt_type = new Property(__INSTANCE, 43, 137, String.class, "attempt_type");
        // MarkingScheme comes from a different package, and MarkingSchemeConverter maps it to and
        // from a stored string.
        markingScheme = new Property(__INSTANCE, 44, 138, String.class, "markingScheme", false, "markingScheme", MarkingSchemeConverter.class, MarkingScheme.class);
        // Forty-five entries listed in ordinal order, from 0 for id through 44 for markingScheme.
        // getAllProperties returns this array, so a new property needs the next ordinal and the
        // matching slot here.
        __ALL_PROPERTIES = new Property[]{id, code, version, language, body, answers, mainCategory, category, difficultyLevel, idealTime, sequence, difficultyBand, status, attemptType, section, passage_body, isAttemptAllowed, QuestionInEng, QuestionInHindi, QuestionInDefault, answerSelectedOption, attemptTypeBadge, correctAnswerCsv, correctAnswer, tags, explanation, marks_obtained, first_looked_at, t_first_look, t_last_save, t_started_at, timelinessType, timeSpent, attempted_at, test_started_at, practiced_before, practice_badge, primary_concept, secondary_concept, primaryConceptCode, secondaryConceptCode, question_id, question_code, attempt_type, markingScheme};
        // Assigned last and pointing at the same object as id, which getIdProperty returns.
        __ID_PROPERTY = id;
    }
}
