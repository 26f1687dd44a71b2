/*
 * Writes EdgeReach objects into the ObjectBox store. The constructor caches property ids from
 * EdgeReach_. put sends uid and the edgeReach flag in one native collect call with flag 3. The
 * returned id is set on the entity.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for EdgeReach
 *
 */
public final class EdgeReachCursor extends Cursor<EdgeReach> {
    private final static EdgeReach_.EdgeReachIdGetter ID_GETTER = EdgeReach_.__ID_GETTER;
    private int __ID_uid;
    private int __ID_edgeReach;

    public EdgeReachCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EdgeReach_.__INSTANCE, boxStore);
        
        
        
        __ID_uid = EdgeReach_.uid.id;
        __ID_edgeReach = EdgeReach_.edgeReach.id;

    }

    @Override
    public long getId(EdgeReach entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long put(EdgeReach entity) {
        String __name = entity.getUid();
        int __id2 = __name != null ? __ID_uid : 0;
        // The value is a nullable Boolean. A null value gets id 0 and is left out, so it is never
        // unboxed.
        Boolean __boolean = entity.getEdgeReach();
        int __id9 = __boolean != null ? __ID_edgeReach : 0;
        

        // A present Boolean is sent as 1 for true or 0 for false in the first numeric pair. For
        // example, false goes as the edgeReach id with value 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, __name, 0, null, 0, null, 0, null, __id9, __id9 != 0 ? (__boolean ? 1 : 0) : 0, 0, 0L, 0, 0L, 
        0, 0, 0, 0, 0, 0, 0, 0.0F
                , 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EdgeReach> {
        @Override
        public Cursor<EdgeReach> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EdgeReachCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
