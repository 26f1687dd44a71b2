/*
 * Writes SubscriptionData objects into the store. put sends the subscribed_channel_ids list first
 * with PUT_FLAG_FIRST, then four string properties, then the last two strings in a
 * PUT_FLAG_COMPLETE call. That last call returns the key, which is set back on the entity. A null
 * value goes out with property id 0 so that its slot is skipped.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for properties of entity "SubscriptionData".
 */
public final class SubscriptionDataCursor extends Cursor<SubscriptionData> {
  private static final SubscriptionData_.SubscriptionDataIdGetter ID_GETTER = SubscriptionData_.__ID_GETTER;

  private final static int __ID_uid = SubscriptionData_.uid.id;
  private final static int __ID_message = SubscriptionData_.message.id;
  private final static int __ID_status = SubscriptionData_.status.id;
  private final static int __ID_name = SubscriptionData_.name.id;
  private final static int __ID_expiry_date = SubscriptionData_.expiry_date.id;
  private final static int __ID_subscribed_channel_ids = SubscriptionData_.subscribed_channel_ids.id;
  private final static int __ID_landing_channel_id = SubscriptionData_.landing_channel_id.id;

  public SubscriptionDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SubscriptionData_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(SubscriptionData entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(SubscriptionData entity) {
    List<String> subscribed_channel_ids = entity.getSubscribed_channel_ids();
    int __id_subscribed_channel_ids = subscribed_channel_ids != null ? __ID_subscribed_channel_ids : 0;
    // The list gets its own collectStringList call, which also opens the record with key 0; a null
    // list sends id 0.
    collectStringList(cursor, 0, Cursor.PUT_FLAG_FIRST,
        __id_subscribed_channel_ids, subscribed_channel_ids);

    String uid = entity.getUid();
    int __id_uid = uid != null ? __ID_uid : 0;
    String message = entity.getMessage();
    int __id_message = message != null ? __ID_message : 0;
    String status = entity.getStatus();
    int __id_status = status != null ? __ID_status : 0;
    String name = entity.getName();
    int __id_name = name != null ? __ID_name : 0;
    collect400000(cursor, 0, 0,
        __id_uid, uid, __id_message, message, __id_status, status, __id_name, name);

    String expiry_date = entity.getExpiry_date();
    int __id_expiry_date = expiry_date != null ? __ID_expiry_date : 0;
    String landing_channel_id = entity.getLanding_channel_id();
    int __id_landing_channel_id = landing_channel_id != null ? __ID_landing_channel_id : 0;
    // The closing call passes the entity's id as the key and carries only expiry_date and
    // landing_channel_id. Every other string, byte-array and numeric pair is zero, so nothing else
    // is written. setId stores the returned key, so a new entity with id 0 gets its assigned id.
    entity.setId(collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
        __id_expiry_date, expiry_date, __id_landing_channel_id, landing_channel_id, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));

    return entity.getId();
  }

  /** Factory for creating SubscriptionDataCursor. */
  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<SubscriptionData> {
    @Override
    public Cursor<SubscriptionData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SubscriptionDataCursor(tx, cursor, boxStore);
    }
  }
}
