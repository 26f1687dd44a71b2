/*
 * Writes MenuOrder objects into the ObjectBox store: put packs the language string and the order
 * value into one native collect call and sets the returned id on the object. The nested Factory
 * lets MenuOrder_ create this cursor for a transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MenuOrderCursor extends Cursor<MenuOrder> {
    private final static MenuOrder_.MenuOrderIdGetter ID_GETTER = MenuOrder_.__ID_GETTER;

    private final static int __ID_language = MenuOrder_.language.id;
    private final static int __ID_order = MenuOrder_.order.id;

    public MenuOrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MenuOrder_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MenuOrder entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MenuOrder entity) {
        String language = entity.getLanguage();
        // A zero property id marks a slot as unused, so a null language is left out of the record.
        int __id_language = language != null ? __ID_language : 0;

        // FIRST with COMPLETE makes this single call both open and close the record, and every
        // other slot gets id 0 so it is skipped.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_language, language,
                0, null, 0, null, 0, null, __ID_order, entity.getOrder(), 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<MenuOrder> {
        @Override
        public Cursor<MenuOrder> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MenuOrderCursor(tx, cursor, boxStore);
        }
    }
}
