/*
 * Writes VideoStatus entities into the ObjectBox store. The static __ID_ fields copy property ids
 * from VideoStatus_. put reads every field and replaces the id of any null field with 0, then
 * sends the values in two collect calls: the first, flagged PUT_FLAG_FIRST, carries four strings,
 * and the second, flagged PUT_FLAG_COMPLETE, carries the rest and returns the object's id. put
 * then stores that id back into the entity, and cursors are built through the nested Factory,
 * which VideoStatus_ exposes as its cursor factory.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class VideoStatusCursor extends Cursor<VideoStatus> {

  /**
   * VideoStatus_.__CURSOR_FACTORY holds an instance of this, and createCursor wraps the given
   * transaction and cursor handle in a new VideoStatusCursor.
   */
  public static final class Factory implements
      io.objectbox.internal.CursorFactory<VideoStatus> {
    @Override
    public Cursor<VideoStatus> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new VideoStatusCursor(tx, cursor, boxStore);
    }
  }

  private static final VideoStatus_.VideoStatusIdGetter ID_GETTER = VideoStatus_.__ID_GETTER;

  /**
   * These are resolved once at class load and read from VideoStatus_ so the ids cannot drift from
   * the entity description; objId has no entry because put passes it separately as the key.
   */
  private static final int __ID_child_id = VideoStatus_.child_id.id;
  private static final int __ID_videoId = VideoStatus_.videoId.id;
  private static final int __ID_watchedTime = VideoStatus_.watchedTime.id;
  private static final int __ID_totalDuration = VideoStatus_.totalDuration.id;
  private static final int __ID_currentTime = VideoStatus_.currentTime.id;
  private static final int __ID_synced = VideoStatus_.synced.id;
  private static final int __ID_locale = VideoStatus_.locale.id;
  private static final int __ID_additionalInfo = VideoStatus_.additionalInfo.id;
  private static final int __ID_schoolId = VideoStatus_.schoolId.id;
  private static final int __ID_classId = VideoStatus_.classId.id;
  private static final int __ID_homeWorkId = VideoStatus_.homeWorkId.id;

  public VideoStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VideoStatus_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VideoStatus entity) {
    return ID_GETTER.getId(entity);
  }

    /**
     * @return The new entity ID.
     * @see Cursor#put(Object)
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(VideoStatus entity) {
        String child_id = entity.getChild_id();
        // A property id of 0 makes the collect call skip that slot, so a null string is left out
        // rather than written.
        int __id1 = child_id != null ? __ID_child_id : 0;
        String videoId = entity.getVideoId();
        int __id2 = videoId != null ? __ID_videoId : 0;
        String locale = entity.getLocale();
        int __id6 = locale != null ? __ID_locale : 0;
        String additionalInfo = entity.getAdditionalInfo();
        int __id7 = additionalInfo != null ? __ID_additionalInfo : 0;

        // This call starts the write with four strings, and it has to come before the completing
        // call below.
        Cursor.collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, child_id,
                __id2, videoId,
                __id6, locale,
                __id7, additionalInfo
        );

        String schoolId = entity.getSchoolId();
        int __id8 = schoolId != null ? __ID_schoolId : 0;
        String classId = entity.getClassId();
        int __id9 = classId != null ? __ID_classId : 0;
        String homeWorkId = entity.getHomeWorkId();
        int __id10 = homeWorkId != null ? __ID_homeWorkId : 0;
        // The numeric and boolean fields are boxed and so may be null, and the same rule applies:
        // a null value gets id 0 and is marked absent.
        Long watchedTime = entity.getWatchedTime();
        int __id3 = watchedTime != null ? __ID_watchedTime : 0;
        Long totalDuration = entity.getTotalDuration();
        int __id4 = totalDuration != null ? __ID_totalDuration : 0;
        Long currentTime = entity.getCurrentTime();
        int __id5 = currentTime != null ? __ID_currentTime : 0;
        Boolean synced = entity.getSynced();
        int __id11 = synced != null ? __ID_synced : 0;

        // This call completes the write, keyed by entity.getObjId(), where 0 asks the store to
        // assign a new id. Each ternary unboxes a value only when its id is non-zero, so a null
        // Long or Boolean is never unboxed; a null watchedTime, for example, sends id 0 and value
        // 0. synced goes as 1 or 0, and the slots given id 0 with null or 0 values carry nothing.
        long __assignedId = Cursor.collect313311(this.cursor, entity.getObjId(), PUT_FLAG_COMPLETE,
                __id8, schoolId,
                __id9, classId,
                __id10, homeWorkId,
                0, null,
                __id3, __id3 != 0 ? watchedTime : 0,
                __id4, __id4 != 0 ? totalDuration : 0,
                __id5, __id5 != 0 ? currentTime : 0,
                __id11, __id11 != 0 && synced ? 1 : 0,
                0, 0,
                0, 0, 0, 0,
                0, 0
        );
        // Writing the assigned id back means a later put of the same object updates its row
        // instead of adding another.
        entity.setObjId(__assignedId);

        return __assignedId;
    }
}
