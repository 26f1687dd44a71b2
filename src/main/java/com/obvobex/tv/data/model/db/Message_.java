/*
 * Describes the Message entity to the ObjectBox store: its names, entity id 8, and nine properties
 * (the id, uid, duration, two boolean flags, three text fields and type) with their types. It also
 * gives the id property, an id reader and a cursor factory. MessageCursor takes each property id
 * from the fields here, and every getter returns a static value fixed when the class loads.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Message_ implements EntityInfo<Message> {

    public static final String __DB_NAME = "Message";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "Message";

    public static final Class<Message> __ENTITY_CLASS = Message.class;

    public static final CursorFactory<Message> __CURSOR_FACTORY = new MessageCursor.Factory();

    @Internal
    static final MessageIdGetter __ID_GETTER = new MessageIdGetter();

    /**
     * Kept above the Property fields, since they are built with it and static fields initialise in
     * textual order; moved lower, they would reference null.
     */
    public final static Message_ __INSTANCE = new Message_();

    public final static Property<Message> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Message> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public final static Property<Message> duration = new Property<>(__INSTANCE, 2, 3, long.class, "duration");

    public final static Property<Message> forced = new Property<>(__INSTANCE, 3, 4, boolean.class, "forced");

    public final static Property<Message> identifier = new Property<>(__INSTANCE, 4, 5, String.class, "identifier");

    public final static Property<Message> include_fp_over_msg = new Property<>(__INSTANCE, 5, 6, boolean.class, "include_fp_over_msg");

    /**
     * Ordinal and property id differ from here on: message is at position 6 with id 10,
     * display_time at 7 with id 8 and type at 8 with id 9, so no property uses id 7.
     */
    public final static Property<Message> message = new Property<>(__INSTANCE, 6, 10, String.class, "message");

    public final static Property<Message> display_time = new Property<>(__INSTANCE, 7, 8, String.class, "display_time");

    public final static Property<Message> type = new Property<>(__INSTANCE, 8, 9, String.class, "type");

    /**
     * Order matches the ordinals, and the array must follow the fields it lists or it would be
     * filled with nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Message>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            duration,
            forced,
            identifier,
            include_fp_over_msg,
            message,
            display_time,
            type
    };

    public final static Property<Message> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Message> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Message>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Message> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Message> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Message> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class MessageIdGetter implements IdGetter<Message> {
        @Override
        public long getId(Message object) {
            return object.getId();
        }
    }

}
