/*
 * Writes EPG objects, eight string fields plus the id, into the ObjectBox store. collect400000
 * takes four strings per call. put therefore sends uid, channel_name, channel_id and start_time_ms
 * first, then the other four with the entity id in a closing call. The constructor caches the
 * property ids from EPG_. The id returned by the last call is set on the entity.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for EPG
 *
 */
public final class EPGCursor extends Cursor<EPG> {
    private final static EPG_.EPGIdGetter ID_GETTER = EPG_.__ID_GETTER;
    private int __ID_uid;
    private int __ID_channel_name;
    private int __ID_channel_id;
    private int __ID_start_time_ms;
    private int __ID_end_time_ms;
    private int __ID_program_name;
    private int __ID_description;
    private int __ID_display_time;

    public EPGCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EPG_.__INSTANCE, boxStore);
        
        
        
        __ID_uid = EPG_.uid.id;
        __ID_channel_name = EPG_.channel_name.id;
        __ID_channel_id = EPG_.channel_id.id;
        __ID_start_time_ms = EPG_.start_time_ms.id;
        __ID_end_time_ms = EPG_.end_time_ms.id;
        __ID_program_name = EPG_.program_name.id;
        __ID_description = EPG_.description.id;
        __ID_display_time = EPG_.display_time.id;

    }

    @Override
    public long getId(EPG entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long put(EPG entity) {
        // Each null field is paired with id 0, so the collect call skips that string.
        String __name = entity.getUid();
        int __id2 = __name != null ? __ID_uid : 0;
        String __name2 = entity.getChannel_name();
        int __id3 = __name2 != null ? __ID_channel_name : 0;
        String __name3 = entity.getChannel_id();
        int __id4 = __name3 != null ? __ID_channel_id : 0;
        // Start time is read as a String, matching its declared type, so it is sent as text rather
        // than as a number.
        String __name4 = entity.getStart_time_ms();
        int __id5 = __name4 != null ? __ID_start_time_ms : 0;
        

        // Key 0 and flag 1 open the put. The result of this call is not used.
        collect400000(cursor, 0, 1, __id2, __name, __id3, __name2, __id4, __name3, __id5, __name4);
        String __name5 = entity.getEnd_time_ms();
        int __id6 = __name5 != null ? __ID_end_time_ms : 0;
        String __name6 = entity.getProgram_name();
        int __id7 = __name6 != null ? __ID_program_name : 0;
        String __name7 = entity.getDescription();
        int __id8 = __name7 != null ? __ID_description : 0;
        String __name8 = entity.getDisplay_time();
        int __id9 = __name8 != null ? __ID_display_time : 0;
        // Flag 2 completes the put with the entity's id as key. The id returned here is the one
        // kept.
        long __assignedId = collect400000(cursor, entity.getId(), 2, __id6, __name5, __id7, __name6, __id8, __name7, __id9, __name8);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EPG> {
        @Override
        public Cursor<EPG> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EPGCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
