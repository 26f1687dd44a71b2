/*
 * Writes ChannelActivationInfo objects into the ObjectBox store. The constructor caches property
 * ids from ChannelActivationInfo_. put sends every stored field in one native collect call and
 * copies the returned id onto the entity. Factory builds this cursor for a transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for ChannelActivationInfo
 *
 */
public final class ChannelActivationInfoCursor extends Cursor<ChannelActivationInfo> {
    private final static ChannelActivationInfo_.ChannelActivationInfoIdGetter ID_GETTER = ChannelActivationInfo_.__ID_GETTER;
    private int __ID_days;
    private int __ID_cost_percentage;
    private int __ID_order;

    public ChannelActivationInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelActivationInfo_.__INSTANCE, boxStore);
        
        
        
        // Each id comes from the property declaration in ChannelActivationInfo_. For example, days
        // is declared with id 2, so put passes 2 beside the days value.
        __ID_days = ChannelActivationInfo_.days.id;
        __ID_cost_percentage = ChannelActivationInfo_.cost_percentage.id;
        __ID_order = ChannelActivationInfo_.order.id;

    }

    @Override
    public long getId(ChannelActivationInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long put(ChannelActivationInfo entity) {
        // A null cost_percentage gets property id 0, so the collect call leaves that string out.
        String __name = entity.getCost_percentage();
        int __id2 = __name != null ? __ID_cost_percentage : 0;
        

        // Flag 3 makes this single call both open and finish the put, where other cursors use 1
        // and 2 in separate calls. The days and order values fill numeric pairs, and pairs with id
        // 0 are unused.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, __name, 0, null, 0, null, 0, null, __ID_days, entity.getDays(), __ID_order, entity.getOrder(), 0, 0L, 
        0, 0, 0, 0, 0, 0, 0, 0.0F
                , 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ChannelActivationInfo> {
        @Override
        public Cursor<ChannelActivationInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChannelActivationInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
