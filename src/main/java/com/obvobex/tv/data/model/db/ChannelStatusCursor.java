/*
 * Writes ChannelStatus objects into the ObjectBox store. The constructor caches property ids from
 * ChannelStatus_. put turns the two string lists into single strings through StringListConverter,
 * then sends them with uid in one native collect call. The id returned by that call is set on the
 * entity and returned.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for ChannelStatus
 *
 */
public final class ChannelStatusCursor extends Cursor<ChannelStatus> {
    private final static ChannelStatus_.ChannelStatusIdGetter ID_GETTER = ChannelStatus_.__ID_GETTER;
    private int __ID_uid;
    private int __ID_inactive;
    private int __ID_active;

    public ChannelStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelStatus_.__INSTANCE, boxStore);
        
        
        
        __ID_uid = ChannelStatus_.uid.id;
        __ID_inactive = ChannelStatus_.inactive.id;
        __ID_active = ChannelStatus_.active.id;

    }

    @Override
    public long getId(ChannelStatus entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long put(ChannelStatus entity) {
        String __name = entity.getUid();
        int __id2 = __name != null ? __ID_uid : 0;
        // A null list gets id 0 and is never passed to the converter, so the converter never
        // receives null from here.
        List<String> __list = entity.getInactive();
        int __id3 = __list != null ? __ID_inactive : 0;
        List<String> __list2 = entity.getActive();
        int __id4 = __list2 != null ? __ID_active : 0;
        

        // The converted lists fill the second and third string slots. This is because each
        // property declares String as its stored type and List as its entity type.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, __name, __id3, __id3 != 0 ? inactiveConverter.convertToDatabaseValue(__list) : null, __id4, __id4 != 0 ? activeConverter.convertToDatabaseValue(__list2) : null, 0, null, 0, 0L, 0, 0L, 0, 0L, 
        0, 0, 0, 0, 0, 0, 0, 0.0F
                , 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Instance field initializers run while the constructor executes. Both converters therefore
     * exist before any put call, even though they are declared after it.
     */
    private final StringListConverter inactiveConverter = new StringListConverter();

    private final StringListConverter activeConverter = new StringListConverter();

    static final class Factory implements CursorFactory<ChannelStatus> {
        @Override
        public Cursor<ChannelStatus> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChannelStatusCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
