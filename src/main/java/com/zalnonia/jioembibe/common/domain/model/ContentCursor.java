/*
 * Writes a Content object into an ObjectBox store. The store calls a cursor bound to a transaction
 * and a native cursor handle to do the write. put reads each property from the entity and leaves
 * out any that are null. Object-valued properties pass through a converter held by this cursor.
 * put then sends the values to the native cursor in a fixed series of collect calls: string and
 * converted slots first, then numeric and boolean slots. The last call completes the write and
 * returns the object id, which put stores back on the entity. Factory builds this cursor for each
 * transaction, and getId reads the id through the entity's id getter.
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
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassLearningMap;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Cursor specialised for Content; each instance is tied to one transaction and one native cursor
 * handle. The converter instances it holds belong to that instance alone.
 */
public final class ContentCursor extends Cursor<Content> {
    /**
     * Reads the object key of a Content through its entity-info class; getId uses it, and put does
     * not.
     */
    private static final Content_.ContentIdGetter ID_GETTER = Content_.__ID_GETTER;
    /**
     * Property ids are read once from the Content_ entity info when the class loads; put passes
     * them to the native layer to say which property each value fills. A real id is never 0,
     * because put uses 0 to mean "no value for this slot".
     */
    private static final int __ID_isSubjectSelected = Content_.isSubjectSelected.id;
    private static final int __ID_annotationAttributes = Content_.annotationAttributes.id;
    private static final int __ID_bundleId = Content_.bundleId.id;
    private static final int __ID_videoGoal = Content_.videoGoal.id;
    private static final int __ID_videoExam = Content_.videoExam.id;
    private static final int __ID_authors = Content_.authors.id;
    private static final int __ID_bgThumb = Content_.bgThumb.id;
    private static final int __ID_category = Content_.category.id;
    private static final int __ID_categoryUrl = Content_.categoryUrl.id;
    private static final int __ID_conceptCount = Content_.conceptCount.id;
    private static final int __ID_contentId = Content_.contentId.id;
    private static final int __ID_currency = Content_.currency.id;
    private static final int __ID_description = Content_.description.id;
    private static final int __ID_learnTileImage = Content_.learnTileImage.id;
    private static final int __ID_shortDescription = Content_.shortDescription.id;
    private static final int __ID_frontPageImageUrl = Content_.frontPageImageUrl.id;
    /**
     * Id of the String property named id, which is a separate stored field from the long object
     * key that put reads with getObjId and sets with setObjId.
     */
    private static final int __ID_id = Content_.id.id;
    private static final int __ID_objectId = Content_.objectId.id;
    private static final int __ID_lmLevel = Content_.lmLevel.id;
    private static final int __ID_lmName = Content_.lmName.id;
    private static final int __ID_examCode = Content_.examCode.id;
    private static final int __ID_learningMap = Content_.learningMap.id;
    private static final int __ID_length = Content_.length.id;
    private static final int __ID_likes = Content_.likes.id;
    private static final int __ID_ownerInfo = Content_.ownerInfo.id;
    private static final int __ID_previewUrl = Content_.previewUrl.id;
    private static final int __ID_rating = Content_.rating.id;
    private static final int __ID_source = Content_.source.id;
    private static final int __ID_subject = Content_.subject.id;
    private static final int __ID_version = Content_.version.id;
    private static final int __ID_teaserUrl = Content_.teaserUrl.id;
    private static final int __ID_thumb = Content_.thumb.id;
    private static final int __ID_title = Content_.title.id;
    private static final int __ID_type = Content_.type.id;
    private static final int __ID_videoUrl = Content_.videoUrl.id;
    private static final int __ID_views = Content_.views.id;
    private static final int __ID_watchDuration = Content_.watchDuration.id;
    private static final int __ID_data = Content_.data.id;
    private static final int __ID_actionText = Content_.actionText.id;
    private static final int __ID_embiumCoins = Content_.embiumCoins.id;
    private static final int __ID_learnmapId = Content_.learnmapId.id;
    private static final int __ID_learnpathName = Content_.learnpathName.id;
    private static final int __ID_learnpathFormatName = Content_.learnpathFormatName.id;
    private static final int __ID_practice_uri = Content_.practice_uri.id;
    private static final int __ID_duration = Content_.duration.id;
    private static final int __ID_sequence = Content_.sequence.id;
    private static final int __ID_totalMarks = Content_.totalMarks.id;
    private static final int __ID_totalQuestions = Content_.totalQuestions.id;
    private static final int __ID_pageFrom = Content_.pageFrom.id;
    private static final int __ID_test_type = Content_.test_type.id;
    private static final int __ID_xpath = Content_.xpath.id;
    private static final int __ID_formatId = Content_.formatId.id;
    private static final int __ID_chapterSize = Content_.chapterSize.id;
    private static final int __ID_questionBookTag = Content_.questionBookTag.id;
    private static final int __ID_content = Content_.content.id;
    private static final int __ID_timeDuration = Content_.timeDuration.id;
    private static final int __ID_classDuration = Content_.classDuration.id;
    private static final int __ID_endTime = Content_.endTime.id;
    private static final int __ID_startedAtInMilliSeconds = Content_.startedAtInMilliSeconds.id;
    private static final int __ID_questionCodes = Content_.questionCodes.id;
    private static final int __ID_test_id = Content_.test_id.id;
    private static final int __ID_cheat_sheet = Content_.cheat_sheet.id;
    private static final int __ID_testStatus = Content_.testStatus.id;
    private static final int __ID_continueLearning = Content_.continueLearning.id;
    private static final int __ID_isBigBook = Content_.isBigBook.id;
    private static final int __ID_isEnrichYourLearning = Content_.isEnrichYourLearning.id;
    private static final int __ID_isZalnoniaExplainers = Content_.isZalnoniaExplainers.id;
    private static final int __ID_cheatSheetAvailable = Content_.cheatSheetAvailable.id;
    private static final int __ID_cdnUrl = Content_.cdnUrl.id;
    private static final int __ID_exam = Content_.exam.id;
    private static final int __ID_goal = Content_.goal.id;
    private static final int __ID_questionText = Content_.questionText.id;
    private static final int __ID_bookName = Content_.bookName.id;
    private static final int __ID_bookQuestionNum = Content_.bookQuestionNum.id;
    private static final int __ID_bookQuestionType = Content_.bookQuestionType.id;
    private static final int __ID_difficulty = Content_.difficulty.id;
    private static final int __ID_conceptCode = Content_.conceptCode.id;
    private static final int __ID_pajStatusUpdateObject = Content_.pajStatusUpdateObject.id;
    private static final int __ID_subjectDisplayName = Content_.subjectDisplayName.id;
    private static final int __ID_goalDisplayName = Content_.goalDisplayName.id;
    private static final int __ID_examDisplayName = Content_.examDisplayName.id;
    private static final int __ID_display_name = Content_.display_name.id;
    private static final int __ID_level = Content_.level.id;
    private static final int __ID_chapterCode = Content_.chapterCode.id;
    private static final int __ID_script_url = Content_.script_url.id;
    private static final int __ID_lm_code = Content_.lm_code.id;
    private static final int __ID_cdn_with_anchor = Content_.cdn_with_anchor.id;
    private static final int __ID_contentkeyAttributeType = Content_.contentkeyAttributeType.id;
    private static final int __ID_videoType = Content_.videoType.id;
    private static final int __ID_subType = Content_.subType.id;
    private static final int __ID_code = Content_.code.id;
    private static final int __ID_subjectCode = Content_.subjectCode.id;
    private static final int __ID_numberOfQuestions = Content_.numberOfQuestions.id;
    private static final int __ID_isVideoDownloaded = Content_.isVideoDownloaded.id;
    private static final int __ID_assignmentName = Content_.assignmentName.id;
    private static final int __ID_assignmentType = Content_.assignmentType.id;
    private static final int __ID_assignmentStatus = Content_.assignmentStatus.id;
    private static final int __ID_assignmentId = Content_.assignmentId.id;
    private static final int __ID_schoolId = Content_.schoolId.id;
    private static final int __ID_classId = Content_.classId.id;
    private static final int __ID_isFromHeroBanner = Content_.isFromHeroBanner.id;
    private static final int __ID_videoTypeModule = Content_.videoTypeModule.id;
    private static final int __ID_homeworkId = Content_.homeworkId.id;
    private static final int __ID_onGoing = Content_.onGoing.id;
    private static final int __ID_liveProgressValue = Content_.liveProgressValue.id;
    private static final int __ID_bookTopicLearnPath = Content_.bookTopicLearnPath.id;
    private static final int __ID_context = Content_.context.id;
    private static final int __ID_status = Content_.status.id;
    private static final int __ID_studentStatus = Content_.studentStatus.id;
    private static final int __ID_teacher = Content_.teacher.id;
    private static final int __ID_schedule = Content_.schedule.id;
    private static final int __ID_isPasswordProtected = Content_.isPasswordProtected.id;
    private static final int __ID_isScheduled = Content_.isScheduled.id;
    private static final int __ID_startTime = Content_.startTime.id;
    private static final int __ID_featureType = Content_.featureType.id;
    private static final int __ID_recommendationId = Content_.recommendationId.id;
    private static final int __ID_name = Content_.name.id;
    private static final int __ID_lessonInfo = Content_.lessonInfo.id;
    private static final int __ID_learningMapList = Content_.learningMapList.id;
    private static final int __ID_kvPath = Content_.kvPath.id;
    /**
     * Last property id; every __ID_ constant above is matched by exactly one getter read in put,
     * so a new Content property needs both a constant here and a slot in some collect call.
     */
    private static final int __ID_isFree = Content_.isFree.id;

    /**
     * Converters turn structured properties into a storable form before they are written. put
     * calls each one only after a null check, so convertToDatabaseValue never gets a null from
     * this class.
     */
    private final AnnotationAttributeConverter annotationAttributesConverter = new AnnotationAttributeConverter();
    /**
     * Converts the authors list, which is typed as List of Object, so the stored form depends
     * entirely on this converter.
     */
    private final AnyListConverter authorsConverter = new AnyListConverter();
    /**
     * Converts the single LearningMap property. The live-class list property uses
     * learningMapListConverter below instead.
     */
    private final LearnmapConverter learningMapConverter = new LearnmapConverter();
    private final OwnerInfoConverter ownerInfoConverter = new OwnerInfoConverter();
    private final DataConverter dataConverter = new DataConverter();
    private final ContentConverter contentConverter = new ContentConverter();
    private final TimeDurationConverter timeDurationConverter = new TimeDurationConverter();
    /**
     * bookQuestionNum and bookQuestionType each get their own StringListConverter instance,
     * although the two are the same type. This keeps a converter tied to exactly one property.
     */
    private final StringListConverter bookQuestionNumConverter = new StringListConverter();
    private final StringListConverter bookQuestionTypeConverter = new StringListConverter();
    private final PajStatusUpdateObjectConverter pajStatusUpdateObjectConverter = new PajStatusUpdateObjectConverter();
    /**
     * Teacher, schedule, lesson info and the live-class learning map list all go through the
     * converters in the liveClass-related converter package.
     */
    private final TeacherConvertor teacherConverter = new TeacherConvertor();
    private final ScheduleConvertor scheduleConverter = new ScheduleConvertor();
    private final LessonInfoConvertor lessonInfoConverter = new LessonInfoConvertor();
    private final LiveClassLearningMapListConvertor learningMapListConverter = new LiveClassLearningMapListConvertor();

    /**
     * Passes the entity info Content_.__INSTANCE to the base cursor so it knows which entity this
     * native cursor writes. tx and cursor come from the store through Factory.
     */
    public ContentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Content_.__INSTANCE, boxStore);
    }

    /**
     * Returns the long object key by delegating to ID_GETTER. The String property id plays no part
     * in this.
     */
    @Override
    public final long getId(Content entity) {
        return ID_GETTER.getId(entity);
    }

    // Writes the properties in batches; null values are skipped by passing a property id of 0.
    // The final call completes the put and returns the assigned object id.
    @Override
    public final long put(Content entity) {
        // Pattern used for every nullable property below: read the getter once into a local, pick
        // the real property id if it is non-null or 0 if null, then pass both to a collect call.
        // For example, if annotationAttributes is null, the id becomes 0, no conversion runs, and
        // the native layer ignores the slot.
        ArrayList<AnnotationAttribute> annotationAttributes = entity.getAnnotationAttributes();
        // Reading the value into a local first means the null check and the later conversion see
        // the same reference, and the getter is called only once.
        int annotationAttributesPropId = annotationAttributes != null ? __ID_annotationAttributes : 0;
        String bundleId = entity.getBundleId();
        int bundleIdPropId = bundleId != null ? __ID_bundleId : 0;
        String videoGoal = entity.getVideoGoal();
        int videoGoalPropId = videoGoal != null ? __ID_videoGoal : 0;
        String videoExam = entity.getVideoExam();
        int videoExamPropId = videoExam != null ? __ID_videoExam : 0;
        // First batch: key 0 and PUT_FLAG_FIRST open a new multi-call put on this cursor. Every
        // later collect call in this method continues that same put. This call must come before
        // all the others, and nothing else should use the cursor until the COMPLETE call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST, annotationAttributesPropId, annotationAttributesPropId != 0 ? annotationAttributesConverter.convertToDatabaseValue(annotationAttributes) : null, bundleIdPropId, bundleId, videoGoalPropId, videoGoal, videoExamPropId, videoExam);
        List<Object> authors = entity.getAuthors();
        int authorsPropId = authors != null ? __ID_authors : 0;
        String bgThumb = entity.getBgThumb();
        int bgThumbPropId = bgThumb != null ? __ID_bgThumb : 0;
        String category = entity.getCategory();
        int categoryPropId = category != null ? __ID_category : 0;
        String categoryUrl = entity.getCategoryUrl();
        int categoryUrlPropId = categoryUrl != null ? __ID_categoryUrl : 0;
        // Middle batches pass key 0 and flags 0. They only add property values to the put already
        // in progress and do not finish it. authors is converted only when authorsPropId is
        // non-zero.
        collect400000(cursor, 0, 0, authorsPropId, authorsPropId != 0 ? authorsConverter.convertToDatabaseValue(authors) : null, bgThumbPropId, bgThumb, categoryPropId, category, categoryUrlPropId, categoryUrl);
        String contentId = entity.getContentId();
        int contentIdPropId = contentId != null ? __ID_contentId : 0;
        String description = entity.getDescription();
        int descriptionPropId = description != null ? __ID_description : 0;
        String learnTileImage = entity.getLearnTileImage();
        int learnTileImagePropId = learnTileImage != null ? __ID_learnTileImage : 0;
        String shortDescription = entity.getShortDescription();
        int shortDescriptionPropId = shortDescription != null ? __ID_shortDescription : 0;
        // Each collect400000 call has four id/value slots, which is why properties are written
        // four at a time. An unused slot would take id 0 and a null value.
        collect400000(cursor, 0, 0, contentIdPropId, contentId, descriptionPropId, description, learnTileImagePropId, learnTileImage, shortDescriptionPropId, shortDescription);
        String frontPageImageUrl = entity.getFrontPageImageUrl();
        int frontPageImageUrlPropId = frontPageImageUrl != null ? __ID_frontPageImageUrl : 0;
        // id here is a String field of the entity, written like any other string, and has nothing
        // to do with the object key assigned at the end.
        String id = entity.getId();
        int idPropId = id != null ? __ID_id : 0;
        String objectId = entity.getObjectId();
        int objectIdPropId = objectId != null ? __ID_objectId : 0;
        String lmLevel = entity.getLmLevel();
        int lmLevelPropId = lmLevel != null ? __ID_lmLevel : 0;
        collect400000(cursor, 0, 0, frontPageImageUrlPropId, frontPageImageUrl, idPropId, id, objectIdPropId, objectId, lmLevelPropId, lmLevel);
        String lmName = entity.getLmName();
        int lmNamePropId = lmName != null ? __ID_lmName : 0;
        String examCode = entity.getExamCode();
        int examCodePropId = examCode != null ? __ID_examCode : 0;
        LearningMap learningMap = entity.getLearningMap();
        int learningMapPropId = learningMap != null ? __ID_learningMap : 0;
        OwnerInfo ownerInfo = entity.getOwnerInfo();
        int ownerInfoPropId = ownerInfo != null ? __ID_ownerInfo : 0;
        // learningMap and ownerInfo are converted inline and go in the same slots as plain
        // strings. For example, with learningMap non-null and ownerInfo null, only the first two
        // strings and learningMap are stored; ownerInfo's slot is skipped with id 0.
        collect400000(cursor, 0, 0, lmNamePropId, lmName, examCodePropId, examCode, learningMapPropId, learningMapPropId != 0 ? learningMapConverter.convertToDatabaseValue(learningMap) : null, ownerInfoPropId, ownerInfoPropId != 0 ? ownerInfoConverter.convertToDatabaseValue(ownerInfo) : null);
        String previewUrl = entity.getPreviewUrl();
        int previewUrlPropId = previewUrl != null ? __ID_previewUrl : 0;
        String rating = entity.getRating();
        int ratingPropId = rating != null ? __ID_rating : 0;
        String source = entity.getSource();
        int sourcePropId = source != null ? __ID_source : 0;
        String subject = entity.getSubject();
        int subjectPropId = subject != null ? __ID_subject : 0;
        collect400000(cursor, 0, 0, previewUrlPropId, previewUrl, ratingPropId, rating, sourcePropId, source, subjectPropId, subject);
        String teaserUrl = entity.getTeaserUrl();
        int teaserUrlPropId = teaserUrl != null ? __ID_teaserUrl : 0;
        String thumb = entity.getThumb();
        int thumbPropId = thumb != null ? __ID_thumb : 0;
        String title = entity.getTitle();
        int titlePropId = title != null ? __ID_title : 0;
        String type = entity.getType();
        int typePropId = type != null ? __ID_type : 0;
        collect400000(cursor, 0, 0, teaserUrlPropId, teaserUrl, thumbPropId, thumb, titlePropId, title, typePropId, type);
        String videoUrl = entity.getVideoUrl();
        int videoUrlPropId = videoUrl != null ? __ID_videoUrl : 0;
        // data is a list of Data objects, so it goes through dataConverter rather than being
        // written as a plain value.
        List<Data> data = entity.getData();
        int dataPropId = data != null ? __ID_data : 0;
        String actionText = entity.getActionText();
        int actionTextPropId = actionText != null ? __ID_actionText : 0;
        String embiumCoins = entity.getEmbiumCoins();
        int embiumCoinsPropId = embiumCoins != null ? __ID_embiumCoins : 0;
        collect400000(cursor, 0, 0, videoUrlPropId, videoUrl, dataPropId, dataPropId != 0 ? dataConverter.convertToDatabaseValue(data) : null, actionTextPropId, actionText, embiumCoinsPropId, embiumCoins);
        String learnmapId = entity.getLearnmapId();
        int learnmapIdPropId = learnmapId != null ? __ID_learnmapId : 0;
        String learnpathName = entity.getLearnpathName();
        int learnpathNamePropId = learnpathName != null ? __ID_learnpathName : 0;
        String learnpathFormatName = entity.getLearnpathFormatName();
        int learnpathFormatNamePropId = learnpathFormatName != null ? __ID_learnpathFormatName : 0;
        // The local is named practiceUriPropId, while the getter and property keep their
        // underscored name. Only the __ID_ constant decides which property is filled.
        String practice_uri = entity.getPractice_uri();
        int practiceUriPropId = practice_uri != null ? __ID_practice_uri : 0;
        collect400000(cursor, 0, 0, learnmapIdPropId, learnmapId, learnpathNamePropId, learnpathName, learnpathFormatNamePropId, learnpathFormatName, practiceUriPropId, practice_uri);
        String pageFrom = entity.getPageFrom();
        int pageFromPropId = pageFrom != null ? __ID_pageFrom : 0;
        String test_type = entity.getTest_type();
        int testTypePropId = test_type != null ? __ID_test_type : 0;
        String xpath = entity.getXpath();
        int xpathPropId = xpath != null ? __ID_xpath : 0;
        String formatId = entity.getFormatId();
        int formatIdPropId = formatId != null ? __ID_formatId : 0;
        collect400000(cursor, 0, 0, pageFromPropId, pageFrom, testTypePropId, test_type, xpathPropId, xpath, formatIdPropId, formatId);
        String chapterSize = entity.getChapterSize();
        int chapterSizePropId = chapterSize != null ? __ID_chapterSize : 0;
        String questionBookTag = entity.getQuestionBookTag();
        int questionBookTagPropId = questionBookTag != null ? __ID_questionBookTag : 0;
        // A nested Content held by this Content is not written as a separate object.
        // contentConverter turns it into a single property value inside this object's record.
        Content content = entity.getContent();
        int contentPropId = content != null ? __ID_content : 0;
        TimeDuration timeDuration = entity.getTimeDuration();
        int timeDurationPropId = timeDuration != null ? __ID_timeDuration : 0;
        // Two converted values share this batch: the nested content and timeDuration. Each one is
        // converted only when its own prop id is non-zero.
        collect400000(cursor, 0, 0, chapterSizePropId, chapterSize, questionBookTagPropId, questionBookTag, contentPropId, contentPropId != 0 ? contentConverter.convertToDatabaseValue(content) : null, timeDurationPropId, timeDurationPropId != 0 ? timeDurationConverter.convertToDatabaseValue(timeDuration) : null);
        String classDuration = entity.getClassDuration();
        int classDurationPropId = classDuration != null ? __ID_classDuration : 0;
        // startedAtInMilliSeconds is a String here, so it is written in a string slot and not with
        // the numeric values further down.
        String startedAtInMilliSeconds = entity.getStartedAtInMilliSeconds();
        int startedAtInMilliSecondsPropId = startedAtInMilliSeconds != null ? __ID_startedAtInMilliSeconds : 0;
        String questionCodes = entity.getQuestionCodes();
        int questionCodesPropId = questionCodes != null ? __ID_questionCodes : 0;
        String test_id = entity.getTest_id();
        int testIdPropId = test_id != null ? __ID_test_id : 0;
        collect400000(cursor, 0, 0, classDurationPropId, classDuration, startedAtInMilliSecondsPropId, startedAtInMilliSeconds, questionCodesPropId, questionCodes, testIdPropId, test_id);
        String cheat_sheet = entity.getCheat_sheet();
        int cheatSheetPropId = cheat_sheet != null ? __ID_cheat_sheet : 0;
        String testStatus = entity.getTestStatus();
        int testStatusPropId = testStatus != null ? __ID_testStatus : 0;
        String cdnUrl = entity.getCdnUrl();
        int cdnUrlPropId = cdnUrl != null ? __ID_cdnUrl : 0;
        String exam = entity.getExam();
        int examPropId = exam != null ? __ID_exam : 0;
        collect400000(cursor, 0, 0, cheatSheetPropId, cheat_sheet, testStatusPropId, testStatus, cdnUrlPropId, cdnUrl, examPropId, exam);
        String goal = entity.getGoal();
        int goalPropId = goal != null ? __ID_goal : 0;
        String questionText = entity.getQuestionText();
        int questionTextPropId = questionText != null ? __ID_questionText : 0;
        String bookName = entity.getBookName();
        int bookNamePropId = bookName != null ? __ID_bookName : 0;
        List<String> bookQuestionNum = entity.getBookQuestionNum();
        int bookQuestionNumPropId = bookQuestionNum != null ? __ID_bookQuestionNum : 0;
        // bookQuestionNum is a list of strings stored as one converted property. A null list is
        // skipped, while an empty list is non-null, so it is still passed to the converter and
        // written.
        collect400000(cursor, 0, 0, goalPropId, goal, questionTextPropId, questionText, bookNamePropId, bookName, bookQuestionNumPropId, bookQuestionNumPropId != 0 ? bookQuestionNumConverter.convertToDatabaseValue(bookQuestionNum) : null);
        List<String> bookQuestionType = entity.getBookQuestionType();
        int bookQuestionTypePropId = bookQuestionType != null ? __ID_bookQuestionType : 0;
        String difficulty = entity.getDifficulty();
        int difficultyPropId = difficulty != null ? __ID_difficulty : 0;
        String conceptCode = entity.getConceptCode();
        int conceptCodePropId = conceptCode != null ? __ID_conceptCode : 0;
        PajStatusUpdateObject pajStatusUpdateObject = entity.getPajStatusUpdateObject();
        int pajStatusUpdateObjectPropId = pajStatusUpdateObject != null ? __ID_pajStatusUpdateObject : 0;
        // Uses the separate bookQuestionTypeConverter instance, and converts pajStatusUpdateObject
        // in the same call. Each conversion depends only on its own prop id.
        collect400000(cursor, 0, 0, bookQuestionTypePropId, bookQuestionTypePropId != 0 ? bookQuestionTypeConverter.convertToDatabaseValue(bookQuestionType) : null, difficultyPropId, difficulty, conceptCodePropId, conceptCode, pajStatusUpdateObjectPropId, pajStatusUpdateObjectPropId != 0 ? pajStatusUpdateObjectConverter.convertToDatabaseValue(pajStatusUpdateObject) : null);
        String subjectDisplayName = entity.getSubjectDisplayName();
        int subjectDisplayNamePropId = subjectDisplayName != null ? __ID_subjectDisplayName : 0;
        String goalDisplayName = entity.getGoalDisplayName();
        int goalDisplayNamePropId = goalDisplayName != null ? __ID_goalDisplayName : 0;
        String examDisplayName = entity.getExamDisplayName();
        int examDisplayNamePropId = examDisplayName != null ? __ID_examDisplayName : 0;
        String display_name = entity.getDisplay_name();
        int displayNamePropId = display_name != null ? __ID_display_name : 0;
        collect400000(cursor, 0, 0, subjectDisplayNamePropId, subjectDisplayName, goalDisplayNamePropId, goalDisplayName, examDisplayNamePropId, examDisplayName, displayNamePropId, display_name);
        String level = entity.getLevel();
        int levelPropId = level != null ? __ID_level : 0;
        String chapterCode = entity.getChapterCode();
        int chapterCodePropId = chapterCode != null ? __ID_chapterCode : 0;
        String script_url = entity.getScript_url();
        int scriptUrlPropId = script_url != null ? __ID_script_url : 0;
        String lm_code = entity.getLm_code();
        int lmCodePropId = lm_code != null ? __ID_lm_code : 0;
        collect400000(cursor, 0, 0, levelPropId, level, chapterCodePropId, chapterCode, scriptUrlPropId, script_url, lmCodePropId, lm_code);
        String cdn_with_anchor = entity.getCdn_with_anchor();
        int cdnWithAnchorPropId = cdn_with_anchor != null ? __ID_cdn_with_anchor : 0;
        String contentkeyAttributeType = entity.getContentkeyAttributeType();
        int contentkeyAttributeTypePropId = contentkeyAttributeType != null ? __ID_contentkeyAttributeType : 0;
        String videoType = entity.getVideoType();
        int videoTypePropId = videoType != null ? __ID_videoType : 0;
        String subType = entity.getSubType();
        int subTypePropId = subType != null ? __ID_subType : 0;
        collect400000(cursor, 0, 0, cdnWithAnchorPropId, cdn_with_anchor, contentkeyAttributeTypePropId, contentkeyAttributeType, videoTypePropId, videoType, subTypePropId, subType);
        String code = entity.getCode();
        int codePropId = code != null ? __ID_code : 0;
        String subjectCode = entity.getSubjectCode();
        int subjectCodePropId = subjectCode != null ? __ID_subjectCode : 0;
        // isVideoDownloaded returns a String, not a Boolean, so it is stored as text in a string
        // slot and never goes through the 0/1 boolean encoding used below.
        String isVideoDownloaded = entity.isVideoDownloaded();
        int isVideoDownloadedPropId = isVideoDownloaded != null ? __ID_isVideoDownloaded : 0;
        String assignmentName = entity.getAssignmentName();
        int assignmentNamePropId = assignmentName != null ? __ID_assignmentName : 0;
        collect400000(cursor, 0, 0, codePropId, code, subjectCodePropId, subjectCode, isVideoDownloadedPropId, isVideoDownloaded, assignmentNamePropId, assignmentName);
        String assignmentType = entity.getAssignmentType();
        int assignmentTypePropId = assignmentType != null ? __ID_assignmentType : 0;
        String assignmentStatus = entity.getAssignmentStatus();
        int assignmentStatusPropId = assignmentStatus != null ? __ID_assignmentStatus : 0;
        String assignmentId = entity.getAssignmentId();
        int assignmentIdPropId = assignmentId != null ? __ID_assignmentId : 0;
        String schoolId = entity.getSchoolId();
        int schoolIdPropId = schoolId != null ? __ID_schoolId : 0;
        collect400000(cursor, 0, 0, assignmentTypePropId, assignmentType, assignmentStatusPropId, assignmentStatus, assignmentIdPropId, assignmentId, schoolIdPropId, schoolId);
        String classId = entity.getClassId();
        int classIdPropId = classId != null ? __ID_classId : 0;
        String videoTypeModule = entity.getVideoTypeModule();
        int videoTypeModulePropId = videoTypeModule != null ? __ID_videoTypeModule : 0;
        String homeworkId = entity.getHomeworkId();
        int homeworkIdPropId = homeworkId != null ? __ID_homeworkId : 0;
        String liveProgressValue = entity.getLiveProgressValue();
        int liveProgressValuePropId = liveProgressValue != null ? __ID_liveProgressValue : 0;
        collect400000(cursor, 0, 0, classIdPropId, classId, videoTypeModulePropId, videoTypeModule, homeworkIdPropId, homeworkId, liveProgressValuePropId, liveProgressValue);
        String bookTopicLearnPath = entity.getBookTopicLearnPath();
        int bookTopicLearnPathPropId = bookTopicLearnPath != null ? __ID_bookTopicLearnPath : 0;
        String context = entity.getContext();
        int contextPropId = context != null ? __ID_context : 0;
        String status = entity.getStatus();
        int statusPropId = status != null ? __ID_status : 0;
        String studentStatus = entity.getStudentStatus();
        int studentStatusPropId = studentStatus != null ? __ID_studentStatus : 0;
        collect400000(cursor, 0, 0, bookTopicLearnPathPropId, bookTopicLearnPath, contextPropId, context, statusPropId, status, studentStatusPropId, studentStatus);
        // Teacher is written with its full package name. Only that liveClass type is passed to
        // teacherConverter.
        com.zalnonia.jioembibe.common.domain.model.liveClass.Teacher teacher = entity.getTeacher();
        int teacherPropId = teacher != null ? __ID_teacher : 0;
        Schedule schedule = entity.getSchedule();
        int schedulePropId = schedule != null ? __ID_schedule : 0;
        String featureType = entity.getFeatureType();
        int featureTypePropId = featureType != null ? __ID_featureType : 0;
        String recommendationId = entity.getRecommendationId();
        int recommendationIdPropId = recommendationId != null ? __ID_recommendationId : 0;
        // teacher and schedule are converted only when present; featureType and recommendationId
        // are plain strings in the same batch.
        collect400000(cursor, 0, 0, teacherPropId, teacherPropId != 0 ? teacherConverter.convertToDatabaseValue(teacher) : null, schedulePropId, schedulePropId != 0 ? scheduleConverter.convertToDatabaseValue(schedule) : null, featureTypePropId, featureType, recommendationIdPropId, recommendationId);
        String name = entity.getName();
        int namePropId = name != null ? __ID_name : 0;
        LessonInfo lessonInfo = entity.getLessonInfo();
        int lessonInfoPropId = lessonInfo != null ? __ID_lessonInfo : 0;
        List<LiveClassLearningMap> learningMapList = entity.getLearningMapList();
        int learningMapListPropId = learningMapList != null ? __ID_learningMapList : 0;
        String kvPath = entity.getKvPath();
        int kvPathPropId = kvPath != null ? __ID_kvPath : 0;
        // Last string-slot batch. It mixes the plain name and kvPath with the converted lessonInfo
        // and learningMapList, and after it only numeric and boolean values remain.
        collect400000(cursor, 0, 0, namePropId, name, lessonInfoPropId, lessonInfoPropId != 0 ? lessonInfoConverter.convertToDatabaseValue(lessonInfo) : null, learningMapListPropId, learningMapListPropId != 0 ? learningMapListConverter.convertToDatabaseValue(learningMapList) : null, kvPathPropId, kvPath);
        // Numeric phase: Long and Integer properties are also nullable, so the same 0-id rule
        // decides whether each one is written.
        Long endTime = entity.getEndTime();
        int endTimePropId = endTime != null ? __ID_endTime : 0;
        Long startTime = entity.getStartTime();
        int startTimePropId = startTime != null ? __ID_startTime : 0;
        Integer conceptCount = entity.getConceptCount();
        int conceptCountPropId = conceptCount != null ? __ID_conceptCount : 0;
        Integer currency = entity.getCurrency();
        int currencyPropId = currency != null ? __ID_currency : 0;
        Integer length = entity.getLength();
        int lengthPropId = length != null ? __ID_length : 0;
        Integer likes = entity.getLikes();
        int likesPropId = likes != null ? __ID_likes : 0;
        // The four leading id-0/null pairs leave the object slots of collect313311 unused. The six
        // numeric pairs follow, then four zeros for the remaining slots. In propId != 0 ? endTime
        // : 0 the Long is unboxed only when it is non-null. For example, likes = 12 gives the pair
        // (__ID_likes, 12), and likes = null gives (0, 0), so nothing is unboxed.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, endTimePropId, endTimePropId != 0 ? endTime : 0, startTimePropId, startTimePropId != 0 ? startTime : 0, conceptCountPropId, conceptCountPropId != 0 ? conceptCount : 0, currencyPropId, currencyPropId != 0 ? currency : 0, lengthPropId, lengthPropId != 0 ? length : 0, likesPropId, likesPropId != 0 ? likes : 0, 0, 0, 0, 0);
        Integer version = entity.getVersion();
        int versionPropId = version != null ? __ID_version : 0;
        Integer views = entity.getViews();
        int viewsPropId = views != null ? __ID_views : 0;
        Integer watchDuration = entity.getWatchDuration();
        int watchDurationPropId = watchDuration != null ? __ID_watchDuration : 0;
        Integer duration = entity.getDuration();
        int durationPropId = duration != null ? __ID_duration : 0;
        Integer sequence = entity.getSequence();
        int sequencePropId = sequence != null ? __ID_sequence : 0;
        Integer totalMarks = entity.getTotalMarks();
        int totalMarksPropId = totalMarks != null ? __ID_totalMarks : 0;
        // Same slot layout as the previous call, for the next six Integer properties. The order of
        // the pairs decides which numeric slot each value fills.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, versionPropId, versionPropId != 0 ? version : 0, viewsPropId, viewsPropId != 0 ? views : 0, watchDurationPropId, watchDurationPropId != 0 ? watchDuration : 0, durationPropId, durationPropId != 0 ? duration : 0, sequencePropId, sequencePropId != 0 ? sequence : 0, totalMarksPropId, totalMarksPropId != 0 ? totalMarks : 0, 0, 0, 0, 0);
        Integer totalQuestions = entity.getTotalQuestions();
        int totalQuestionsPropId = totalQuestions != null ? __ID_totalQuestions : 0;
        Integer numberOfQuestions = entity.getNumberOfQuestions();
        int numberOfQuestionsPropId = numberOfQuestions != null ? __ID_numberOfQuestions : 0;
        // Boolean properties are objects and may be null. Null means "not stored", which is kept
        // apart from false.
        Boolean isSubjectSelected = entity.isSubjectSelected();
        int isSubjectSelectedPropId = isSubjectSelected != null ? __ID_isSubjectSelected : 0;
        Boolean continueLearning = entity.getContinueLearning();
        int continueLearningPropId = continueLearning != null ? __ID_continueLearning : 0;
        Boolean isBigBook = entity.isBigBook();
        int isBigBookPropId = isBigBook != null ? __ID_isBigBook : 0;
        Boolean isEnrichYourLearning = entity.isEnrichYourLearning();
        int isEnrichYourLearningPropId = isEnrichYourLearning != null ? __ID_isEnrichYourLearning : 0;
        // Booleans become 0 or 1 in numeric slots. In (propId == 0 || !b) ? 0 : 1, the
        // short-circuit stops a null from being unboxed. Traced: isBigBook = null gives id 0 and
        // value 0, so it is skipped; false gives the real id and 0; true gives the real id and 1.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, totalQuestionsPropId, totalQuestionsPropId != 0 ? totalQuestions : 0, numberOfQuestionsPropId, numberOfQuestionsPropId != 0 ? numberOfQuestions : 0, isSubjectSelectedPropId, (isSubjectSelectedPropId == 0 || !isSubjectSelected) ? 0 : 1, continueLearningPropId, (continueLearningPropId == 0 || !continueLearning) ? 0 : 1, isBigBookPropId, (isBigBookPropId == 0 || !isBigBook) ? 0 : 1, isEnrichYourLearningPropId, (isEnrichYourLearningPropId == 0 || !isEnrichYourLearning) ? 0 : 1, 0, 0, 0, 0);
        Boolean isZalnoniaExplainers = entity.isZalnoniaExplainers();
        int isZalnoniaExplainersPropId = isZalnoniaExplainers != null ? __ID_isZalnoniaExplainers : 0;
        Boolean cheatSheetAvailable = entity.getCheatSheetAvailable();
        int cheatSheetAvailablePropId = cheatSheetAvailable != null ? __ID_cheatSheetAvailable : 0;
        Boolean onGoing = entity.getOnGoing();
        int onGoingPropId = onGoing != null ? __ID_onGoing : 0;
        // isFromHeroBanner has no null check and always passes its real id, so it is written on
        // every put as 1 or 0. The other three booleans in this call can be skipped.
        collect004000(cursor, 0, 0, isZalnoniaExplainersPropId, (isZalnoniaExplainersPropId == 0 || !isZalnoniaExplainers) ? 0 : 1, cheatSheetAvailablePropId, (cheatSheetAvailablePropId == 0 || !cheatSheetAvailable) ? 0 : 1, __ID_isFromHeroBanner, entity.isFromHeroBanner() ? 1 : 0, onGoingPropId, (onGoingPropId == 0 || !onGoing) ? 0 : 1);
        Boolean isPasswordProtected = entity.isPasswordProtected();
        int isPasswordProtectedPropId = isPasswordProtected != null ? __ID_isPasswordProtected : 0;
        Boolean isScheduled = entity.isScheduled();
        int isScheduledPropId = isScheduled != null ? __ID_isScheduled : 0;
        Boolean isFree = entity.isFree();
        int isFreePropId = isFree != null ? __ID_isFree : 0;
        // Final call: it passes the entity's current object key and PUT_FLAG_COMPLETE, which
        // finishes the put begun with PUT_FLAG_FIRST. With ObjectBox, a key of 0 asks the store to
        // assign a new id, and an existing key overwrites that object. The fourth slot is unused.
        long __assignedId = collect004000(cursor, entity.getObjId(), PUT_FLAG_COMPLETE, isPasswordProtectedPropId, (isPasswordProtectedPropId == 0 || !isPasswordProtected) ? 0 : 1, isScheduledPropId, (isScheduledPropId == 0 || !isScheduled) ? 0 : 1, isFreePropId, (isFreePropId == 0 || !isFree) ? 0 : 1, 0, 0);
        // Writes the id returned by the store back onto the entity, so a new object keeps its key
        // and a later put of the same instance updates the same object rather than inserting
        // another.
        entity.setObjId(__assignedId);
        // Returns the same id just stored on the entity, so callers can use either one.
        return __assignedId;
    }

    /**
     * Factory that ObjectBox uses to create a ContentCursor for a given transaction and native
     * cursor handle. It holds no state of its own.
     */
    public static final class Factory implements CursorFactory<Content> {
        @Override
        public Cursor<Content> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ContentCursor(tx, cursor, boxStore);
        }
    }
}
