/*
 * Describes the Content entity to the ObjectBox database. Each static Property pairs one field of
 * Content with its ordinal (its position in the property array), its model id, its Java column
 * type and its name. Some also name a converter that stores a complex value in a single String
 * column. Every Property receives the singleton __INSTANCE, and the getters at the end return
 * these same static values to the library, so all metadata for Content comes from this one class.
 * Static fields initialize top to bottom, so the instance must exist before the properties, and
 * the array must come after them.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.zalnonia.jioembibe.common.domain.cache.AnnotationAttributeConverter;
import com.zalnonia.jioembibe.common.domain.cache.ContentConverter;
import com.zalnonia.jioembibe.common.domain.cache.DataConverter;
import com.zalnonia.jioembibe.common.domain.cache.PajStatusUpdateObjectConverter;
import com.zalnonia.jioembibe.common.domain.cache.TimeDurationConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.AnyListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.StringListConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.LearnmapConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.LessonInfoConvertor;
import com.zalnonia.jioembibe.common.domain.cache.converter.LiveClassLearningMapListConvertor;
import com.zalnonia.jioembibe.common.domain.cache.converter.OwnerInfoConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.ScheduleConvertor;
import com.zalnonia.jioembibe.common.domain.cache.converter.TeacherConvertor;
import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration;
import com.zalnonia.jioembibe.common.domain.model.liveClass.LessonInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getter returns a static constant, so every instance behaves the same. __INSTANCE is the
 * instance the properties point at.
 */
public final class Content_ implements EntityInfo<Content> {


    /**
     * Name returned by getDbName; here it has the same text as __ENTITY_NAME.
     */
    public final static String __DB_NAME = "Content";

    /**
     * Entity id returned by getEntityId. It identifies Content within the database model and says
     * nothing about the order of the properties below.
     */
    public final static int __ENTITY_ID = 11;

    public final static String __ENTITY_NAME = "Content";

    /**
     * Class token returned by getEntityClass; the type bound EntityInfo<Content> only accepts
     * Content.class here.
     */
    public final static Class<Content> __ENTITY_CLASS = Content.class;

    /**
     * One shared cursor factory, built when the class loads and returned unchanged by
     * getCursorFactory.
     */
    public final static CursorFactory<Content> __CURSOR_FACTORY = new ContentCursor.Factory();

    /**
     * ContentIdGetter keeps no fields, so this single instance can serve every call to
     * getIdGetter.
     */
    public final static ContentIdGetter __ID_GETTER = new ContentIdGetter();

    /**
     * Singleton passed to every Property below as its owning entity. It must stay above them,
     * because static initializers run in source order and a property built before this line would
     * capture null.
     */
    public final static Content_ __INSTANCE = new Content_();

    /**
     * Primary key: the sixth argument true marks it as the id, and the db name is given as the
     * last argument. Its type is primitive long, so it is never null. It has ordinal 0 and model
     * id 1. In ObjectBox an id of 0 means the object has not been stored yet.
     */
    public final static Property<Content> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

    /**
     * Boxed Boolean, so an unset value can stay null. The other Boolean, Integer and Long columns
     * follow the same pattern; isFromHeroBanner is the exception.
     */
    public final static Property<Content> isSubjectSelected = new Property<>(__INSTANCE, 1, 2, Boolean.class, "isSubjectSelected");

    /**
     * Converted column: the database holds a String while the field holds an ArrayList, and
     * AnnotationAttributeConverter turns one into the other on reads and writes. The arguments
     * after the name are isId false and the db name.
     */
    public final static Property<Content> annotationAttributes = new Property<>(__INSTANCE, 2, 3, String.class, "annotationAttributes",
            false, "annotationAttributes", AnnotationAttributeConverter.class, ArrayList.class);

    public final static Property<Content> bundleId = new Property<>(__INSTANCE, 3, 4, String.class, "bundleId");

    public final static Property<Content> videoGoal = new Property<>(__INSTANCE, 4, 5, String.class, "videoGoal");

    public final static Property<Content> videoExam = new Property<>(__INSTANCE, 5, 6, String.class, "videoExam");

    /**
     * authors is a List stored as one String through AnyListConverter. The custom type is the raw
     * List, so the element type is settled by the converter, not here.
     */
    public final static Property<Content> authors = new Property<>(__INSTANCE, 6, 7, String.class, "authors",
            false, "authors", AnyListConverter.class, List.class);

    public final static Property<Content> bgThumb = new Property<>(__INSTANCE, 7, 8, String.class, "bgThumb");

    public final static Property<Content> category = new Property<>(__INSTANCE, 8, 9, String.class, "category");

    public final static Property<Content> categoryUrl = new Property<>(__INSTANCE, 9, 10, String.class, "categoryUrl");

    /**
     * Boxed Integer, so a row can hold no count at all instead of 0.
     */
    public final static Property<Content> conceptCount = new Property<>(__INSTANCE, 10, 11, Integer.class, "conceptCount");

    public final static Property<Content> contentId = new Property<>(__INSTANCE, 11, 12, String.class, "contentId");

    public final static Property<Content> currency = new Property<>(__INSTANCE, 12, 13, Integer.class, "currency");

    public final static Property<Content> description = new Property<>(__INSTANCE, 13, 14, String.class, "description");

    /**
     * Ordinal and model id part ways here: 14 is the position in __ALL_PROPERTIES, while 256 is
     * the id the model gave this field. Ids are not sequential, so never derive one from the
     * other.
     */
    public final static Property<Content> learnTileImage = new Property<>(__INSTANCE, 14, 256, String.class, "learnTileImage");

    /**
     * From here the id matches the ordinal again (ordinal 15, id 15), up to practice_uri.
     */
    public final static Property<Content> shortDescription = new Property<>(__INSTANCE, 15, 15, String.class, "shortDescription");

    public final static Property<Content> frontPageImageUrl = new Property<>(__INSTANCE, 16, 16, String.class, "frontPageImageUrl");

    /**
     * A plain String column named id, separate from the objId primary key. A query condition on it
     * compares this text, not the database key.
     */
    public final static Property<Content> id = new Property<>(__INSTANCE, 17, 17, String.class, "id");

    /**
     * objectId is also an ordinary String column and plays no part in identifying the row.
     */
    public final static Property<Content> objectId = new Property<>(__INSTANCE, 18, 18, String.class, "objectId");

    public final static Property<Content> lmLevel = new Property<>(__INSTANCE, 19, 19, String.class, "lmLevel");

    public final static Property<Content> lmName = new Property<>(__INSTANCE, 20, 20, String.class, "lmName");

    public final static Property<Content> examCode = new Property<>(__INSTANCE, 21, 21, String.class, "examCode");

    /**
     * A LearningMap object kept in this row as String text through LearnmapConverter.
     */
    public final static Property<Content> learningMap = new Property<>(__INSTANCE, 22, 22, String.class, "learningMap", false,
            "learningMap", LearnmapConverter.class, LearningMap.class);

    public final static Property<Content> length = new Property<>(__INSTANCE, 23, 23, Integer.class, "length");

    public final static Property<Content> likes = new Property<>(__INSTANCE, 24, 24, Integer.class, "likes");

    /**
     * An OwnerInfo object stored as a String through OwnerInfoConverter; changing its converter
     * changes how existing rows are read back.
     */
    public final static Property<Content> ownerInfo = new Property<>(__INSTANCE, 25, 25, String.class, "ownerInfo",
            false, "ownerInfo", OwnerInfoConverter.class, OwnerInfo.class);

    public final static Property<Content> previewUrl = new Property<>(__INSTANCE, 26, 26, String.class, "previewUrl");

    public final static Property<Content> rating = new Property<>(__INSTANCE, 27, 27, String.class, "rating");

    public final static Property<Content> source = new Property<>(__INSTANCE, 28, 28, String.class, "source");

    public final static Property<Content> subject = new Property<>(__INSTANCE, 29, 29, String.class, "subject");

    public final static Property<Content> version = new Property<>(__INSTANCE, 30, 30, Integer.class, "version");

    public final static Property<Content> teaserUrl = new Property<>(__INSTANCE, 31, 31, String.class, "teaserUrl");

    public final static Property<Content> thumb = new Property<>(__INSTANCE, 32, 32, String.class, "thumb");

    public final static Property<Content> title = new Property<>(__INSTANCE, 33, 33, String.class, "title");

    public final static Property<Content> type = new Property<>(__INSTANCE, 34, 34, String.class, "type");

    public final static Property<Content> videoUrl = new Property<>(__INSTANCE, 35, 35, String.class, "videoUrl");

    public final static Property<Content> views = new Property<>(__INSTANCE, 36, 36, Integer.class, "views");

    public final static Property<Content> watchDuration = new Property<>(__INSTANCE, 37, 37, Integer.class, "watchDuration");

    /**
     * data is a List stored as one String by DataConverter, which is a different converter from
     * the one authors uses.
     */
    public final static Property<Content> data = new Property<>(__INSTANCE, 38, 38, String.class, "data",
            false, "data", DataConverter.class, List.class);

    public final static Property<Content> actionText = new Property<>(__INSTANCE, 39, 39, String.class, "actionText");

    public final static Property<Content> embiumCoins = new Property<>(__INSTANCE, 40, 40, String.class, "embiumCoins");

    public final static Property<Content> learnmapId = new Property<>(__INSTANCE, 41, 41, String.class, "learnmapId");

    public final static Property<Content> learnpathName = new Property<>(__INSTANCE, 42, 42, String.class, "learnpathName");

    public final static Property<Content> learnpathFormatName = new Property<>(__INSTANCE, 43, 43, String.class, "learnpathFormatName");

    /**
     * The pattern breaks here: practice_uri has ordinal 44 but id 180. The next property,
     * duration, takes ordinal 45 with id 44, so the id runs one below the ordinal until
     * classDuration.
     */
    public final static Property<Content> practice_uri = new Property<>(__INSTANCE, 44, 180, String.class, "practice_uri");

    public final static Property<Content> duration = new Property<>(__INSTANCE, 45, 44, Integer.class, "duration");

    public final static Property<Content> sequence = new Property<>(__INSTANCE, 46, 45, Integer.class, "sequence");

    public final static Property<Content> totalMarks = new Property<>(__INSTANCE, 47, 46, Integer.class, "totalMarks");

    public final static Property<Content> totalQuestions = new Property<>(__INSTANCE, 48, 47, Integer.class, "totalQuestions");

    public final static Property<Content> pageFrom = new Property<>(__INSTANCE, 49, 48, String.class, "pageFrom");

    public final static Property<Content> test_type = new Property<>(__INSTANCE, 50, 49, String.class, "test_type");

    public final static Property<Content> xpath = new Property<>(__INSTANCE, 51, 50, String.class, "xpath");

    public final static Property<Content> formatId = new Property<>(__INSTANCE, 52, 51, String.class, "formatId");

    public final static Property<Content> chapterSize = new Property<>(__INSTANCE, 53, 52, String.class, "chapterSize");

    public final static Property<Content> questionBookTag = new Property<>(__INSTANCE, 54, 53, String.class, "questionBookTag");

    /**
     * content holds another Content inside this one, serialized to a String by ContentConverter.
     * It lives in this row's own column rather than pointing at a separate stored Content.
     */
    public final static Property<Content> content = new Property<>(__INSTANCE, 55, 54, String.class, "content",
            false, "content", ContentConverter.class, Content.class);

    /**
     * A TimeDuration value stored as text through TimeDurationConverter.
     */
    public final static Property<Content> timeDuration = new Property<>(__INSTANCE, 56, 55, String.class, "timeDuration",
            false, "timeDuration", TimeDurationConverter.class, TimeDuration.class);

    /**
     * classDuration is plain text with id 197, and endTime below is a Long with id 262. Both sit
     * outside the one-below run of ids around them.
     */
    public final static Property<Content> classDuration = new Property<>(__INSTANCE, 57, 197, String.class, "classDuration");

    /**
     * Boxed Long, so an end time may be null; startTime further down uses the same type.
     */
    public final static Property<Content> endTime = new Property<>(__INSTANCE, 58, 262, Long.class, "endTime");

    /**
     * Despite its name, this is a String column, so comparisons and ordering on it are textual,
     * not numeric. For example, "9" sorts after "10".
     */
    public final static Property<Content> startedAtInMilliSeconds = new Property<>(__INSTANCE, 59, 56, String.class, "startedAtInMilliSeconds");

    public final static Property<Content> questionCodes = new Property<>(__INSTANCE, 60, 57, String.class, "questionCodes");

    public final static Property<Content> test_id = new Property<>(__INSTANCE, 61, 58, String.class, "test_id");

    public final static Property<Content> cheat_sheet = new Property<>(__INSTANCE, 62, 59, String.class, "cheat_sheet");

    public final static Property<Content> testStatus = new Property<>(__INSTANCE, 63, 60, String.class, "testStatus");

    public final static Property<Content> continueLearning = new Property<>(__INSTANCE, 64, 61, Boolean.class, "continueLearning");

    public final static Property<Content> isBigBook = new Property<>(__INSTANCE, 65, 62, Boolean.class, "isBigBook");

    public final static Property<Content> isEnrichYourLearning = new Property<>(__INSTANCE, 66, 63, Boolean.class, "isEnrichYourLearning");

    public final static Property<Content> isZalnoniaExplainers = new Property<>(__INSTANCE, 67, 64, Boolean.class, "isZalnoniaExplainers");

    public final static Property<Content> cheatSheetAvailable = new Property<>(__INSTANCE, 68, 65, Boolean.class, "cheatSheetAvailable");

    public final static Property<Content> cdnUrl = new Property<>(__INSTANCE, 69, 66, String.class, "cdnUrl");

    public final static Property<Content> exam = new Property<>(__INSTANCE, 70, 67, String.class, "exam");

    public final static Property<Content> goal = new Property<>(__INSTANCE, 71, 68, String.class, "goal");

    public final static Property<Content> questionText = new Property<>(__INSTANCE, 72, 69, String.class, "questionText");

    public final static Property<Content> bookName = new Property<>(__INSTANCE, 73, 70, String.class, "bookName");

    /**
     * bookQuestionNum and the next property, bookQuestionType, each store a List as one String
     * through StringListConverter.
     */
    public final static Property<Content> bookQuestionNum = new Property<>(__INSTANCE, 74, 71, String.class, "bookQuestionNum",
            false, "bookQuestionNum", StringListConverter.class, List.class);

    public final static Property<Content> bookQuestionType = new Property<>(__INSTANCE, 75, 72, String.class, "bookQuestionType",
            false, "bookQuestionType", StringListConverter.class, List.class);

    public final static Property<Content> difficulty = new Property<>(__INSTANCE, 76, 73, String.class, "difficulty");

    public final static Property<Content> conceptCode = new Property<>(__INSTANCE, 77, 74, String.class, "conceptCode");

    /**
     * A PajStatusUpdateObject stored as text through PajStatusUpdateObjectConverter.
     */
    public final static Property<Content> pajStatusUpdateObject = new Property<>(__INSTANCE, 78, 75, String.class, "pajStatusUpdateObject",
            false, "pajStatusUpdateObject", PajStatusUpdateObjectConverter.class, PajStatusUpdateObject.class);

    public final static Property<Content> subjectDisplayName = new Property<>(__INSTANCE, 79, 76, String.class, "subjectDisplayName");

    public final static Property<Content> goalDisplayName = new Property<>(__INSTANCE, 80, 77, String.class, "goalDisplayName");

    public final static Property<Content> examDisplayName = new Property<>(__INSTANCE, 81, 78, String.class, "examDisplayName");

    /**
     * display_name, level and chapterCode take ids 225 to 227, while the display names just above
     * end at 78.
     */
    public final static Property<Content> display_name = new Property<>(__INSTANCE, 82, 225, String.class, "display_name");

    public final static Property<Content> level = new Property<>(__INSTANCE, 83, 226, String.class, "level");

    public final static Property<Content> chapterCode = new Property<>(__INSTANCE, 84, 227, String.class, "chapterCode");

    public final static Property<Content> script_url = new Property<>(__INSTANCE, 85, 181, String.class, "script_url");

    public final static Property<Content> lm_code = new Property<>(__INSTANCE, 86, 182, String.class, "lm_code");

    public final static Property<Content> cdn_with_anchor = new Property<>(__INSTANCE, 87, 183, String.class, "cdn_with_anchor");

    public final static Property<Content> contentkeyAttributeType = new Property<>(__INSTANCE, 88, 79, String.class, "contentkeyAttributeType");

    public final static Property<Content> videoType = new Property<>(__INSTANCE, 89, 80, String.class, "videoType");

    public final static Property<Content> subType = new Property<>(__INSTANCE, 90, 81, String.class, "subType");

    public final static Property<Content> code = new Property<>(__INSTANCE, 91, 184, String.class, "code");

    public final static Property<Content> subjectCode = new Property<>(__INSTANCE, 92, 185, String.class, "subjectCode");

    /**
     * numberOfQuestions is its own Integer column with id 164, separate from totalQuestions.
     */
    public final static Property<Content> numberOfQuestions = new Property<>(__INSTANCE, 93, 164, Integer.class, "numberOfQuestions");

    /**
     * isVideoDownloaded is a String, not a Boolean, so conditions on it must compare text values.
     */
    public final static Property<Content> isVideoDownloaded = new Property<>(__INSTANCE, 94, 83, String.class, "isVideoDownloaded");

    public final static Property<Content> assignmentName = new Property<>(__INSTANCE, 95, 84, String.class, "assignmentName");

    public final static Property<Content> assignmentType = new Property<>(__INSTANCE, 96, 85, String.class, "assignmentType");

    public final static Property<Content> assignmentStatus = new Property<>(__INSTANCE, 97, 228, String.class, "assignmentStatus");

    public final static Property<Content> assignmentId = new Property<>(__INSTANCE, 98, 86, String.class, "assignmentId");

    public final static Property<Content> schoolId = new Property<>(__INSTANCE, 99, 229, String.class, "schoolId");

    public final static Property<Content> classId = new Property<>(__INSTANCE, 100, 230, String.class, "classId");

    /**
     * The only primitive boolean column. It cannot be null, and a Content that never sets it
     * stores false.
     */
    public final static Property<Content> isFromHeroBanner = new Property<>(__INSTANCE, 101, 87, boolean.class, "isFromHeroBanner");

    public final static Property<Content> videoTypeModule = new Property<>(__INSTANCE, 102, 186, String.class, "videoTypeModule");

    public final static Property<Content> homeworkId = new Property<>(__INSTANCE, 103, 187, String.class, "homeworkId");

    public final static Property<Content> onGoing = new Property<>(__INSTANCE, 104, 188, Boolean.class, "onGoing");

    public final static Property<Content> liveProgressValue = new Property<>(__INSTANCE, 105, 189, String.class, "liveProgressValue");

    public final static Property<Content> bookTopicLearnPath = new Property<>(__INSTANCE, 106, 190, String.class, "bookTopicLearnPath");

    public final static Property<Content> context = new Property<>(__INSTANCE, 107, 191, String.class, "context");

    public final static Property<Content> status = new Property<>(__INSTANCE, 108, 192, String.class, "status");

    public final static Property<Content> studentStatus = new Property<>(__INSTANCE, 109, 198, String.class, "studentStatus");

    /**
     * The liveClass Teacher type is written with its full package name as the custom type that
     * TeacherConvertor maps to a String.
     */
    public final static Property<Content> teacher = new Property<>(__INSTANCE, 110, 193, String.class, "teacher",
            false, "teacher", TeacherConvertor.class, com.zalnonia.jioembibe.common.domain.model.liveClass.Teacher.class);

    /**
     * A Schedule object stored as text through ScheduleConvertor.
     */
    public final static Property<Content> schedule = new Property<>(__INSTANCE, 111, 231, String.class, "schedule",
            false, "schedule", ScheduleConvertor.class, Schedule.class);

    public final static Property<Content> isPasswordProtected = new Property<>(__INSTANCE, 112, 232, Boolean.class, "isPasswordProtected");

    public final static Property<Content> isScheduled = new Property<>(__INSTANCE, 113, 233, Boolean.class, "isScheduled");

    public final static Property<Content> startTime = new Property<>(__INSTANCE, 114, 194, Long.class, "startTime");

    public final static Property<Content> featureType = new Property<>(__INSTANCE, 115, 258, String.class, "featureType");

    public final static Property<Content> recommendationId = new Property<>(__INSTANCE, 116, 259, String.class, "recommendationId");

    public final static Property<Content> name = new Property<>(__INSTANCE, 117, 234, String.class, "name");

    /**
     * A LessonInfo from the liveClass package, stored as a String through LessonInfoConvertor.
     */
    public final static Property<Content> lessonInfo = new Property<>(__INSTANCE, 118, 195, String.class, "lessonInfo",
            false, "lessonInfo", LessonInfoConvertor.class, LessonInfo.class);

    /**
     * learningMapList stores a whole List through LiveClassLearningMapListConvertor, which is not
     * the single-map LearnmapConverter used by learningMap.
     */
    public final static Property<Content> learningMapList = new Property<>(__INSTANCE, 119, 196, String.class, "learningMapList",
            false, "learningMapList", LiveClassLearningMapListConvertor.class, List.class);

    public final static Property<Content> kvPath = new Property<>(__INSTANCE, 120, 260, String.class, "kvPath");

    /**
     * Last property, at ordinal 121. A new property would take ordinal 122, go at the end of
     * __ALL_PROPERTIES, and need a model id not already used above.
     */
    public final static Property<Content> isFree = new Property<>(__INSTANCE, 121, 263, Boolean.class, "isFree");

    /**
     * The array the library reads through getAllProperties. Each entry sits at the index equal to
     * its ordinal (objId at 0, isFree at 121), so reordering or dropping an entry breaks that
     * match. It must follow every declaration above, or the entries would still be null when it is
     * built. The warning is suppressed because Java cannot create a generic array, so a raw
     * Property[] is assigned.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Content>[] __ALL_PROPERTIES = new Property[]{
            objId,
            isSubjectSelected,
            annotationAttributes,
            bundleId,
            videoGoal,
            videoExam,
            authors,
            bgThumb,
            category,
            categoryUrl,
            conceptCount,
            contentId,
            currency,
            description,
            learnTileImage,
            shortDescription,
            frontPageImageUrl,
            id,
            objectId,
            lmLevel,
            lmName,
            examCode,
            learningMap,
            length,
            likes,
            ownerInfo,
            previewUrl,
            rating,
            source,
            subject,
            version,
            teaserUrl,
            thumb,
            title,
            type,
            videoUrl,
            views,
            watchDuration,
            data,
            actionText,
            embiumCoins,
            learnmapId,
            learnpathName,
            learnpathFormatName,
            practice_uri,
            duration,
            sequence,
            totalMarks,
            totalQuestions,
            pageFrom,
            test_type,
            xpath,
            formatId,
            chapterSize,
            questionBookTag,
            content,
            timeDuration,
            classDuration,
            endTime,
            startedAtInMilliSeconds,
            questionCodes,
            test_id,
            cheat_sheet,
            testStatus,
            continueLearning,
            isBigBook,
            isEnrichYourLearning,
            isZalnoniaExplainers,
            cheatSheetAvailable,
            cdnUrl,
            exam,
            goal,
            questionText,
            bookName,
            bookQuestionNum,
            bookQuestionType,
            difficulty,
            conceptCode,
            pajStatusUpdateObject,
            subjectDisplayName,
            goalDisplayName,
            examDisplayName,
            display_name,
            level,
            chapterCode,
            script_url,
            lm_code,
            cdn_with_anchor,
            contentkeyAttributeType,
            videoType,
            subType,
            code,
            subjectCode,
            numberOfQuestions,
            isVideoDownloaded,
            assignmentName,
            assignmentType,
            assignmentStatus,
            assignmentId,
            schoolId,
            classId,
            isFromHeroBanner,
            videoTypeModule,
            homeworkId,
            onGoing,
            liveProgressValue,
            bookTopicLearnPath,
            context,
            status,
            studentStatus,
            teacher,
            schedule,
            isPasswordProtected,
            isScheduled,
            startTime,
            featureType,
            recommendationId,
            name,
            lessonInfo,
            learningMapList,
            kvPath,
            isFree
    };

    /**
     * The same object as objId, so getIdProperty and the first array entry return one instance.
     */
    public final static Property<Content> __ID_PROPERTY = objId;

    @Override
    public Property<Content>[] getAllProperties() {
        // Returns the shared static array itself, so writing into the result would change the
        // metadata for every caller.
        return __ALL_PROPERTIES;
    }

    public Property<Content> getIdProperty() {
        // Always objId, the long key that ContentIdGetter also reads.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Content> getIdGetter() {
        // Hands the library the shared stateless getter instead of creating a new one per call.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Content> getCursorFactory() {
        // The factory created once at class load; every call returns the same object.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the same text as getEntityName.
        return __DB_NAME;
    }

    @Override
    public Class<Content> getEntityClass() {
        // Always Content.class, matching the type parameter.
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The fixed model id of this entity.
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        // Same value as getDbName for this entity.
        return __ENTITY_NAME;
    }

    /**
     * Lets the library read a Content's key without reflection. It keeps no state, so the one
     * shared instance is enough.
     */
    public static final class ContentIdGetter implements IdGetter<Content> {
        @Override
        public long getId(Content object) {
            // Delegates to getObjId with no null check, so passing null throws
            // NullPointerException here.
            return object.getObjId();
        }
    }

}
