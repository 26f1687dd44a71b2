/*
 * Writes Language objects to the store. put reads the four string fields and sends them, together
 * with the object id, in a single collect call flagged as both first and complete. It then stores
 * the returned id back on the object. Factory creates these cursors for the store within a
 * transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LanguageCursor extends Cursor<Language> {
  private static final int __ID_uid = Language_.uid.id;

  private static final int __ID_language = Language_.language.id;

  private static final int __ID_latency = Language_.latency.id;

  private static final int __ID_edge_ip = Language_.edge_ip.id;

  public LanguageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Language_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Language entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(Language entity) {
    String uid = entity.getUid();
    // A null field gets property id 0, so the call leaves that property unset.
    int __id1 = uid != null ? __ID_uid : 0;
    String language = entity.getLanguage();
    int __id2 = language != null ? __ID_language : 0;
    String latency = entity.getLatency();
    int __id3 = latency != null ? __ID_latency : 0;
    String edge_ip = entity.getEdge_ip();
    int __id4 = edge_ip != null ? __ID_edge_ip : 0;
    // All four string fields fit one four-string call, so no multi-call sequence is needed; an
    // object id of 0 requests a new id.
    long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, uid, __id2, language, __id3, latency, __id4, edge_ip);
    // Writing the id back makes a second put of the same object update the record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<Language> {
    @Override
    public Cursor<Language> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LanguageCursor(tx, cursor, boxStore);
    }
  }

  private static final Language_.LanguageIdGetter ID_GETTER = Language_.__ID_GETTER;
}
