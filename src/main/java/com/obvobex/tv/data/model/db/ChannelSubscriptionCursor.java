/*
 * Writes ChannelSubscription objects into the ObjectBox store in two native calls. The string list
 * subscribed_ids goes first, then uid with the entity id. The constructor caches property ids from
 * ChannelSubscription_. The id returned by the final call is set on the entity.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for ChannelSubscription
 *
 */
public final class ChannelSubscriptionCursor extends Cursor<ChannelSubscription> {
    private final static ChannelSubscription_.ChannelSubscriptionIdGetter ID_GETTER = ChannelSubscription_.__ID_GETTER;
    private int __ID_uid;
    private int __ID_subscribed_ids;

    public ChannelSubscriptionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelSubscription_.__INSTANCE, boxStore);
        
        
        
        __ID_uid = ChannelSubscription_.uid.id;
        __ID_subscribed_ids = ChannelSubscription_.subscribed_ids.id;

    }

    @Override
    public long getId(ChannelSubscription entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long put(ChannelSubscription entity) {
        List<String> __list = entity.getSubscribed_ids();
        int __id3 = __list != null ? __ID_subscribed_ids : 0;
        String __name = entity.getUid();
        int __id2 = __name != null ? __ID_uid : 0;
        

        // This opening call uses key 0 and flag 1 and carries only the list. A null list arrives
        // with id 0 and is left out.
        collectStringList(cursor, 0, 1, __id3, __list);
        // Flag 2 finishes the put started above. Only here is the entity's own id passed as the
        // key.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id2, __name, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 
        0, 0, 0, 0, 0, 0, 0, 0.0F
                , 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ChannelSubscription> {
        @Override
        public Cursor<ChannelSubscription> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChannelSubscriptionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
