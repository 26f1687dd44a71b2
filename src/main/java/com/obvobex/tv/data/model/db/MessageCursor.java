/*
 * Writes Message objects into the ObjectBox store. put needs two native calls because the record
 * has five strings. The first call opens the record and carries four of them. The second carries
 * the fifth string with the duration and two flags, closes the record and returns the id, which is
 * then set on the object.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MessageCursor extends Cursor<Message> {
    private final static Message_.MessageIdGetter ID_GETTER = Message_.__ID_GETTER;

    /**
     * Property ids are read once from Message_, so this writer follows that class; message is
     * written under id 10, not its position 6.
     */
    private final static int __ID_uid = Message_.uid.id;
    private final static int __ID_duration = Message_.duration.id;
    private final static int __ID_forced = Message_.forced.id;
    private final static int __ID_identifier = Message_.identifier.id;
    private final static int __ID_include_fp_over_msg = Message_.include_fp_over_msg.id;
    private final static int __ID_message = Message_.message.id;
    private final static int __ID_display_time = Message_.display_time.id;
    private final static int __ID_type = Message_.type.id;

    public MessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Message_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Message entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Message entity) {
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        String identifier = entity.getIdentifier();
        int __id_identifier = identifier != null ? __ID_identifier : 0;
        String message = entity.getMessage();
        int __id_message = message != null ? __ID_message : 0;
        String display_time = entity.getDisplay_time();
        int __id_display_time = display_time != null ? __ID_display_time : 0;

        // Key 0 with PUT_FLAG_FIRST only opens the record, and the real id goes in the closing
        // call, so these two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id_uid, uid, __id_identifier, identifier, __id_message, message, __id_display_time, display_time);

        String type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;

        // The two booleans travel as 1 or 0 in the numeric slots next to duration, and
        // PUT_FLAG_COMPLETE closes the record opened above.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id_type, type,
                0, null, 0, null, 0, null, __ID_duration, entity.getDuration(), __ID_forced, entity.getForced() ? 1 : 0,
                __ID_include_fp_over_msg, entity.getInclude_fp_over_msg() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<Message> {
        @Override
        public Cursor<Message> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageCursor(tx, cursor, boxStore);
        }
    }
}
