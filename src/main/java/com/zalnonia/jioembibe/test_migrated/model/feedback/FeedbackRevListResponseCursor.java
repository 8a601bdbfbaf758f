/*
 * Writes FeedbackRevListResponse objects into an ObjectBox store through the library's Cursor base
 * class. put reads the two Revision lists and turns each non-null one into its stored value with
 * its own RevisionConverter. It then hands both to a single native collect call, keyed by the
 * entity's feedBackId, and writes the ID the store returns back onto the object. Property IDs come
 * from the static Property fields of FeedbackRevListResponse_, and that class builds instances
 * through the nested Factory.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.RevisionConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FeedbackRevListResponse" entity.
 */
public final class FeedbackRevListResponseCursor extends Cursor<FeedbackRevListResponse> {
  /**
   * There is one converter per list property, created with the cursor, so each cursor instance
   * holds its own pair.
   */
  private final RevisionConverter normalConverter = new RevisionConverter();

  private final RevisionConverter overallConverter = new RevisionConverter();

  private final static FeedbackRevListResponse_.FeedbackRevListResponseIdGetter ID_GETTER =
      FeedbackRevListResponse_.__ID_GETTER;

  private final static int __ID_normal = FeedbackRevListResponse_.normal.id;

  private final static int __ID_overall = FeedbackRevListResponse_.overall.id;

  @SuppressWarnings("unused")
  public FeedbackRevListResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedbackRevListResponse_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FeedbackRevListResponse entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its database.
   *
   * @return The ID of the entity
   */
  @Override
  public final long put(FeedbackRevListResponse entity) {
    List<Revision> normal = entity.getNormal();
    // A property ID of 0 makes the collect call skip that slot, so a null list is left unwritten.
    // The converter is only called when the ID is non-zero.
    int idNormal = normal != null ? __ID_normal : 0;
    List<Revision> overall = entity.getOverall();
    int idOverall = overall != null ? __ID_overall : 0;
    // The two converted lists fill the first two string slots and every other slot is a zero-ID
    // placeholder. Flag 3 marks this single call as both the start and the end of the put.
    long id = collect313311(cursor, entity.getFeedBackId(), 3, idNormal, idNormal != 0 ? normalConverter.convertToDatabaseValue(normal) : null, idOverall, idOverall != 0 ? overallConverter.convertToDatabaseValue(overall) : null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.setFeedBackId(id);
    return id;
  }

  /**
   * {@link CursorFactory} for {@link FeedbackRevListResponse} to create {@link FeedbackRevListResponseCursor}.
   */
  static public final class Factory implements CursorFactory<FeedbackRevListResponse> {
    @Override
    public Cursor<FeedbackRevListResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FeedbackRevListResponseCursor(tx, cursor, boxStore);
    }
  }
}
