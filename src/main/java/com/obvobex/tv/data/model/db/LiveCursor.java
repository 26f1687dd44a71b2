/*
 * Writes Live objects into the store in four native collect calls. Three four-string calls come
 * first, the opening one flagged PUT_FLAG_FIRST. A final mixed call flagged PUT_FLAG_COMPLETE
 * carries the object id, provider_id and the numeric fields, and it returns the assigned id, which
 * is set back on the object. Property ids come from Live_, and Factory lets the store create this
 * cursor inside a transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LiveCursor extends Cursor<Live> {
  /**
   * Read once from Live_ when this class initialises, so they match the ids declared there.
   */
  private static final int __ID_uid = Live_.uid.id;

  private static final int __ID_channel_id = Live_.channel_id.id;

  private static final int __ID_channel_logo = Live_.channel_logo.id;

  private static final int __ID_channel_name = Live_.channel_name.id;

  private static final int __ID_channel_type = Live_.channel_type.id;

  private static final int __ID_deeplink_url = Live_.deeplink_url.id;

  private static final int __ID_status = Live_.status.id;

  private static final int __ID_encrypted_content_id = Live_.encrypted_content_id.id;

  private static final int __ID_genres = Live_.genres.id;

  private static final int __ID_invoking_type = Live_.invoking_type.id;

  private static final int __ID_language = Live_.language.id;

  private static final int __ID_media_url = Live_.media_url.id;

  private static final int __ID_provider_id = Live_.provider_id.id;

  private static final int __ID_lcn = Live_.lcn.id;

  private static final int __ID_channel_cost = Live_.channel_cost.id;

  private static final int __ID_iptv = Live_.iptv.id;

  public LiveCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Live_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Live entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(Live entity) {
    String uid = entity.getUid();
    // A null string gets id 0, which tells the call to skip that property and leave it unset.
    int __id1 = uid != null ? __ID_uid : 0;
    String channel_id = entity.getChannel_id();
    int __id2 = channel_id != null ? __ID_channel_id : 0;
    String channel_logo = entity.getChannel_logo();
    int __id3 = channel_logo != null ? __ID_channel_logo : 0;
    String channel_name = entity.getChannel_name();
    int __id4 = channel_name != null ? __ID_channel_name : 0;
    // The object id is 0 in the opening calls; only the final call passes the real id.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, channel_id, __id3, channel_logo, __id4, channel_name);
    String channel_type = entity.getChannel_type();
    int __id5 = channel_type != null ? __ID_channel_type : 0;
    String deeplink_url = entity.getDeeplink_url();
    int __id6 = deeplink_url != null ? __ID_deeplink_url : 0;
    String status = entity.getStatus();
    int __id7 = status != null ? __ID_status : 0;
    String encrypted_content_id = entity.getEncrypted_content_id();
    int __id8 = encrypted_content_id != null ? __ID_encrypted_content_id : 0;
    // Flags of 0 mark a middle call that adds values to the open record.
    collect400000(cursor, 0, 0, __id5, channel_type, __id6, deeplink_url, __id7, status, __id8, encrypted_content_id);
    String genres = entity.getGenres();
    int __id9 = genres != null ? __ID_genres : 0;
    String invoking_type = entity.getInvoking_type();
    int __id10 = invoking_type != null ? __ID_invoking_type : 0;
    String language = entity.getLanguage();
    int __id11 = language != null ? __ID_language : 0;
    String media_url = entity.getMedia_url();
    int __id12 = media_url != null ? __ID_media_url : 0;
    collect400000(cursor, 0, 0, __id9, genres, __id10, invoking_type, __id11, language, __id12, media_url);
    String provider_id = entity.getProvider_id();
    int __id13 = provider_id != null ? __ID_provider_id : 0;
    // Slots by digit: three strings, one byte array, three longs, three ints, one float and one
    // double. lcn and iptv fill two long slots, with iptv sent as 1 or 0, and channel_cost goes in
    // the float slot. These three are sent with no null check, so they are always stored. Unused
    // slots get 0 with null or 0, and an entity id of 0 asks for a new id.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id13, provider_id, 0, null, 0, null, 0, null, __ID_lcn,
        entity.getLcn(), __ID_iptv, entity.getIptv() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_channel_cost, entity.getChannel_cost(), 0, 0);
    // Writing the id back makes the next put of this object an update rather than an insert.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<Live> {
    @Override
    public Cursor<Live> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LiveCursor(tx, cursor, boxStore);
    }
  }

  /**
   * Declared last but read only inside getId, which runs after class initialisation has finished.
   */
  private static final Live_.LiveIdGetter ID_GETTER = Live_.__ID_GETTER;
}
