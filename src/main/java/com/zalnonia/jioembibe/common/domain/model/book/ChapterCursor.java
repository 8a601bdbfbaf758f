/*
 * Writes Chapter objects into an ObjectBox store by reading each field through its getter and
 * handing the values to the native cursor in a chain of collect calls. Property ids are read once
 * from the Chapter_ metadata. List, Object and Score fields pass through per-cursor converters
 * before they are stored. put then writes the stored id back onto the entity. Instances come from
 * the nested Factory, which Chapter_ returns as its cursor factory, so each cursor is bound to one
 * transaction and its native handle.
 */
package com.zalnonia.jioembibe.common.domain.model.book;

import com.zalnonia.embibetvapp.converter.StringListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.AnyConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.AnyListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.ScoreConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * @see Cursor
 */
public final class ChapterCursor extends Cursor<Chapter> {
    /**
     * Creates a cursor for a given transaction and native cursor handle; Chapter_ holds a single
     * instance of this factory and hands it out from getCursorFactory.
     */
    public static final class Factory implements CursorFactory<Chapter> {
        @Override
        public Cursor<Chapter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChapterCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shared id reader that returns the entity's objId field; getId delegates to it, so both
     * report the same key.
     */
    private static final Chapter_.ChapterIdGetter ID_GETTER = Chapter_.__ID_GETTER;


    /**
     * Converters are held per cursor instance and reused across put calls; calendar_sequence is a
     * single Object, unlike the list fields that follow.
     */
    private final AnyConverter calendar_sequenceConverter = new AnyConverter();
    private final StringListConverter cfu_practiceConverter = new StringListConverter();
    private final AnyListConverter conceptsConverter = new AnyListConverter();
    private final AnyListConverter learning_mapsConverter = new AnyListConverter();
    private final StringListConverter practiceConverter = new StringListConverter();
    /**
     * Turns the Score object into the String column that Chapter_ declares for score.
     */
    private final ScoreConverter scoreConverter = new ScoreConverter();
    private final AnyListConverter videosConverter = new AnyListConverter();

    /**
     * Property ids copied from Chapter_ when the class loads. They are not field positions:
     * bookKey sits at position 5 but its id is 53, which is why put takes ids from these
     * constants.
     */
    private static final int __ID_child_id = Chapter_.child_id.id;
    private static final int __ID_page = Chapter_.page.id;
    private static final int __ID_type = Chapter_.type.id;
    private static final int __ID_bookId = Chapter_.bookId.id;
    private static final int __ID_bookKey = Chapter_.bookKey.id;
    private static final int __ID_locale = Chapter_.locale.id;
    private static final int __ID_subject = Chapter_.subject.id;
    private static final int __ID_grade = Chapter_.grade.id;
    private static final int __ID_goal = Chapter_.goal.id;
    private static final int __ID_exam = Chapter_.exam.id;
    private static final int __ID_cheat_sheet = Chapter_.cheat_sheet.id;
    private static final int __ID_cheat_sheet_data = Chapter_.cheat_sheet_data.id;
    /**
     * Id of the String _id column, which is separate from the numeric objId key that put writes
     * back.
     */
    private static final int __ID__id = Chapter_._id.id;
    private static final int __ID_calendar_sequence = Chapter_.calendar_sequence.id;
    private static final int __ID_cfu_practice = Chapter_.cfu_practice.id;
    private static final int __ID_cfu_practice_tile_image = Chapter_.cfu_practice_tile_image.id;
    private static final int __ID_code = Chapter_.code.id;
    private static final int __ID_concepts = Chapter_.concepts.id;
    private static final int __ID_description = Chapter_.description.id;
    private static final int __ID_display_name = Chapter_.display_name.id;
    private static final int __ID_has_concepts = Chapter_.has_concepts.id;
    private static final int __ID_learn_tile_bg_image = Chapter_.learn_tile_bg_image.id;
    private static final int __ID_learn_tile_image = Chapter_.learn_tile_image.id;
    private static final int __ID_learning_maps = Chapter_.learning_maps.id;
    private static final int __ID_learnpath_format_name = Chapter_.learnpath_format_name.id;
    private static final int __ID_learnpath_name = Chapter_.learnpath_name.id;
    private static final int __ID_lpcode = Chapter_.lpcode.id;
    private static final int __ID_name = Chapter_.name.id;
    private static final int __ID_practice = Chapter_.practice.id;
    private static final int __ID_practiceCount = Chapter_.practiceCount.id;
    private static final int __ID_practice_tile_bg_image = Chapter_.practice_tile_bg_image.id;
    private static final int __ID_practice_tile_image = Chapter_.practice_tile_image.id;
    private static final int __ID_score = Chapter_.score.id;
    private static final int __ID_videos = Chapter_.videos.id;
    private static final int __ID_videosCount = Chapter_.videosCount.id;

    /**
     * The native handle and transaction come from Factory; Chapter_.__INSTANCE gives the base
     * class the entity's property metadata.
     */
    public ChapterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Chapter_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Chapter entity) {
        // Reads the key from objId; an entity that has not been put yet still holds 0 there, and
        // put passes that 0 to the store to ask for a new id.
        return ID_GETTER.getId(entity);
    }

    /**
     * Sends the fields in groups through successive collect calls on the same native cursor, and
     * only the last call returns the stored id. The first call passes flag 1 to start the sequence
     * and the last passes 2 to finish it, with 0 in between. The calls must therefore stay in this
     * order, and none may be dropped.
     */
    @Override
    public final long put(Chapter entity) {
        String page = entity.getPage();
        // A null field gets property id 0 instead of its real id, which makes the store skip that
        // slot, so nulls are left out rather than written; for example, a null page gives __id2 =
        // 0 and page is ignored.
        int __id2 = page != null ? __ID_page : 0;
        String type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        String bookId = entity.getBookId();
        int __id4 = bookId != null ? __ID_bookId : 0;
        String bookKey = entity.getBookKey();
        int __id53 = bookKey != null ? __ID_bookKey : 0;
        
        // Opens the collect sequence with flag 1; the object id argument is 0 here because only
        // the final call carries the entity's id.
        Cursor.collect400000(this.cursor, 0, 1, __id2, page, __id3, type, __id4, bookId, __id53, bookKey);
        
        String locale = entity.getLocale(); 
        
        int __id6 = locale != null ? __ID_locale : 0;
        String subject = entity.getSubject(); 
        int __id7 = subject != null ? __ID_subject : 0;
        String grade = entity.getGrade(); 
        int __id8 = grade != null ? __ID_grade : 0;
        String goal = entity.getGoal(); 
        int __id9 = goal != null ? __ID_goal : 0;
        // Middle batches pass flag 0, adding their values to the same pending object.
        Cursor.collect400000(this.cursor, 0, 0, __id6, locale, __id7, subject, __id8, grade, __id9, goal);
        String exam = entity.getExam(); 
        int __id10 = exam != null ? __ID_exam : 0;
        String cheat_sheet = entity.getCheat_sheet(); 
        int __id11 = cheat_sheet != null ? __ID_cheat_sheet : 0;
        String cheat_sheet_data = entity.getCheat_sheet_data(); 
        int __id54 = cheat_sheet_data != null ? __ID_cheat_sheet_data : 0;
        String _id = entity.get_id(); 
        int __id12 = _id != null ? __ID__id : 0;
        Cursor.collect400000(this.cursor, 0, 0, __id10, exam, __id11, cheat_sheet, __id54, cheat_sheet_data, __id12, _id);
        java.lang.Object calendar_sequence = entity.getCalendar_sequence(); 
        int __id13 = calendar_sequence != null ? __ID_calendar_sequence : 0;
        java.util.List<java.lang.String> cfu_practice = entity.getCfu_practice(); 
        int __id14 = cfu_practice != null ? __ID_cfu_practice : 0;
        String cfu_practice_tile_image = entity.getCfu_practice_tile_image(); 
        int __id15 = cfu_practice_tile_image != null ? __ID_cfu_practice_tile_image : 0;
        String code = entity.getCode(); 
        int __id16 = code != null ? __ID_code : 0;
        // Converters run only when the field is non-null, so a null calendar_sequence or
        // cfu_practice never reaches a converter and null is sent in its slot.
        Cursor.collect400000(this.cursor, 0, 0, __id13, __id13 != 0 ? calendar_sequenceConverter.convertToDatabaseValue(calendar_sequence) : null, __id14, __id14 != 0 ? cfu_practiceConverter.convertToDatabaseValue(cfu_practice) : null, __id15, cfu_practice_tile_image, __id16, code);
        java.util.List<java.lang.Object> concepts = entity.getConcepts(); 
        int __id17 = concepts != null ? __ID_concepts : 0;
        String description = entity.getDescription(); 
        int __id18 = description != null ? __ID_description : 0;
        String display_name = entity.getDisplay_name(); 
        int __id19 = display_name != null ? __ID_display_name : 0;
        String learn_tile_bg_image = entity.getLearn_tile_bg_image(); 
        int __id20 = learn_tile_bg_image != null ? __ID_learn_tile_bg_image : 0;
        // concepts goes through its list converter under the same non-null guard; the other three
        // values are plain strings.
        Cursor.collect400000(this.cursor, 0, 0, __id17, __id17 != 0 ? conceptsConverter.convertToDatabaseValue(concepts) : null, __id18, description, __id19, display_name, __id20, learn_tile_bg_image);
        String learn_tile_image = entity.getLearn_tile_image(); 
        int __id21 = learn_tile_image != null ? __ID_learn_tile_image : 0;
        java.util.List<java.lang.Object> learning_maps = entity.getLearning_maps(); 
        int __id22 = learning_maps != null ? __ID_learning_maps : 0;
        String learnpath_format_name = entity.getLearnpath_format_name(); 
        int __id23 = learnpath_format_name != null ? __ID_learnpath_format_name : 0;
        String learnpath_name = entity.getLearnpath_name(); 
        int __id24 = learnpath_name != null ? __ID_learnpath_name : 0;
        // learning_maps uses its own AnyListConverter instance, separate from the one used for
        // concepts.
        Cursor.collect400000(this.cursor, 0, 0, __id21, learn_tile_image, __id22, __id22 != 0 ? learning_mapsConverter.convertToDatabaseValue(learning_maps) : null, __id23, learnpath_format_name, __id24, learnpath_name);
        String lpcode = entity.getLpcode(); 
        int __id25 = lpcode != null ? __ID_lpcode : 0;
        String name = entity.getName(); 
        int __id26 = name != null ? __ID_name : 0;
        java.util.List<java.lang.String> practice = entity.getPractice(); 
        int __id27 = practice != null ? __ID_practice : 0;
        String practice_tile_bg_image = entity.getPractice_tile_bg_image(); 
        int __id29 = practice_tile_bg_image != null ? __ID_practice_tile_bg_image : 0;
        Cursor.collect400000(this.cursor, 0, 0, __id25, lpcode, __id26, name, __id27, __id27 != 0 ? practiceConverter.convertToDatabaseValue(practice) : null, __id29, practice_tile_bg_image);
        String practice_tile_image = entity.getPractice_tile_image(); 
        int __id30 = practice_tile_image != null ? __ID_practice_tile_image : 0;
        Score score = entity.getScore(); 
        int __id31 = score != null ? __ID_score : 0;
        java.util.List<com.zalnonia.jioembibe.common.domain.model.book.Video> videos = entity.getVideos(); 
        int __id32 = videos != null ? __ID_videos : 0;
        Boolean has_concepts = entity.getHas_concepts(); 
        // has_concepts is a nullable Boolean: null gives id 0 so the slot is skipped, otherwise
        // true is stored as 1 and false as 0.
        int __id20462 = has_concepts != null ? __ID_has_concepts : 0;
        // The final call passes flag 2 to complete the object, together with the entity's current
        // objId, and returns the id the store used, a new one when objId was 0. child_id,
        // practiceCount and videosCount are primitives and are always sent with their real ids, so
        // they are written even when they hold 0. Slots given id 0, such as the 0, null pair and
        // the trailing zeros, carry nothing.
        long __id = Cursor.collect313311(this.cursor, entity.getObjId(), 2, __id30, practice_tile_image, __id31, __id31 != 0 ? scoreConverter.convertToDatabaseValue(score) : null, __id32, __id32 != 0 ?
                videosConverter.convertToDatabaseValue(videos) : null, 0, null, __ID_child_id, entity.getChild_id(), __ID_practiceCount, entity.getPracticeCount(), __ID_videosCount, entity.getVideosCount()
        , __id20462, __id20462 != 0 ? (has_concepts ? 1 : 0) : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same entity update that record instead of
        // inserting another.
        entity.setObjId(__id);
        return __id;
    }
}
