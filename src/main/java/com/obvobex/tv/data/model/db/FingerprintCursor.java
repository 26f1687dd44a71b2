/*
 * Writes Fingerprint objects into an ObjectBox store. put reads each field, pairs it with a
 * property id taken from Fingerprint_, and streams the values to the native cursor in four collect
 * calls. The first three calls carry four strings each. The last is a mixed call that carries the
 * object id, the remaining strings and the numeric values. PUT_FLAG_FIRST on the first call and
 * PUT_FLAG_COMPLETE on the last bracket one record. Only the last call returns the assigned id,
 * which is written back into the object. Fingerprint_ hands Factory to the store so it can create
 * these cursors inside a transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FingerprintCursor extends Cursor<Fingerprint> {
  /**
   * Property ids are copied from Fingerprint_, so this cursor writes to the same ids the entity
   * info declares, and renumbering there carries over here.
   */
  private static final int __ID_uid = Fingerprint_.uid.id;

  private static final int __ID_channel_id = Fingerprint_.channel_id.id;

  private static final int __ID_channel_name = Fingerprint_.channel_name.id;

  private static final int __ID_duration = Fingerprint_.duration.id;

  private static final int __ID_end_time = Fingerprint_.end_time.id;

  private static final int __ID_forensic = Fingerprint_.forensic.id;

  private static final int __ID_bg_color = Fingerprint_.bg_color.id;

  private static final int __ID_fp_content = Fingerprint_.fp_content.id;

  private static final int __ID_text_color = Fingerprint_.text_color.id;

  private static final int __ID_fp_type = Fingerprint_.fp_type.id;

  private static final int __ID_frequency = Fingerprint_.frequency.id;

  private static final int __ID_identifier = Fingerprint_.identifier.id;

  private static final int __ID_location = Fingerprint_.location.id;

  private static final int __ID_start_time = Fingerprint_.start_time.id;

  private static final int __ID_type = Fingerprint_.type.id;

  private static final int __ID_x_position = Fingerprint_.x_position.id;

  private static final int __ID_y_position = Fingerprint_.y_position.id;

  public FingerprintCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Fingerprint_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Fingerprint entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(Fingerprint entity) {
    String uid = entity.getUid();
    // A null field gets property id 0, which makes the collect call skip that slot, so the
    // property is left unset instead of being stored as a null string.
    int __id1 = uid != null ? __ID_uid : 0;
    String channel_id = entity.getChannel_id();
    int __id2 = channel_id != null ? __ID_channel_id : 0;
    String channel_name = entity.getChannel_name();
    int __id3 = channel_name != null ? __ID_channel_name : 0;
    String duration = entity.getDuration();
    int __id4 = duration != null ? __ID_duration : 0;
    // The object id is 0 here because only the completing call supplies the real id;
    // PUT_FLAG_FIRST opens the record.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, channel_id, __id3, channel_name, __id4, duration);
    String end_time = entity.getEnd_time();
    int __id5 = end_time != null ? __ID_end_time : 0;
    String bg_color = entity.getBg_color();
    int __id6 = bg_color != null ? __ID_bg_color : 0;
    String fp_content = entity.getFp_content();
    int __id7 = fp_content != null ? __ID_fp_content : 0;
    String text_color = entity.getText_color();
    int __id8 = text_color != null ? __ID_text_color : 0;
    // Flags of 0 mark a middle call that only adds values to the record already opened.
    collect400000(cursor, 0, 0, __id5, end_time, __id6, bg_color, __id7, fp_content, __id8, text_color);
    String fp_type = entity.getFp_type();
    int __id9 = fp_type != null ? __ID_fp_type : 0;
    String frequency = entity.getFrequency();
    int __id10 = frequency != null ? __ID_frequency : 0;
    String identifier = entity.getIdentifier();
    int __id11 = identifier != null ? __ID_identifier : 0;
    String location = entity.getLocation();
    int __id12 = location != null ? __ID_location : 0;
    collect400000(cursor, 0, 0, __id9, fp_type, __id10, frequency, __id11, identifier, __id12, location);
    String start_time = entity.getStart_time();
    int __id13 = start_time != null ? __ID_start_time : 0;
    String type = entity.getType();
    int __id14 = type != null ? __ID_type : 0;
    Integer x_position = entity.getX_position();
    int __id15 = x_position != null ? __ID_x_position : 0;
    Integer y_position = entity.getY_position();
    int __id16 = y_position != null ? __ID_y_position : 0;
    // The digits name the slots: three strings, one byte array, three longs, three ints, one float
    // and one double, and unused slots get 0 with null or 0. forensic is sent as 1 or 0 in a long
    // slot. The x/y guard avoids unboxing a null Integer, which would throw; for example, a null
    // x_position sends id 0 and value 0. An entity id of 0 asks the store for a new id.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id13, start_time, __id14, type, 0, null, 0, null, __id15,
        __id15 != 0 ? x_position : 0, __id16, __id16 != 0 ? y_position : 0, __ID_forensic, entity.getForensic() ? 1 : 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0);
    // Writing the id back means a later put of the same object updates this record instead of
    // inserting another.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<Fingerprint> {
    @Override
    public Cursor<Fingerprint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FingerprintCursor(tx, cursor, boxStore);
    }
  }

  private static final Fingerprint_.FingerprintIdGetter ID_GETTER = Fingerprint_.__ID_GETTER;
}
