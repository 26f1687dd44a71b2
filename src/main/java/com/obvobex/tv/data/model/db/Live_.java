/*
 * Describes the Live entity to the ObjectBox store: its database and entity names, numeric entity
 * id, seventeen persisted properties with their types, which property is the id, how to read an
 * object's id and how to get a cursor for it. Every getter returns a static field, so the whole
 * description is fixed once the class has loaded and the single __INSTANCE can be shared.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Live_ implements EntityInfo<Live> {

    public static final String __DB_NAME = "Live";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "Live";

    public static final Class<Live> __ENTITY_CLASS = Live.class;

    /**
     * getCursorFactory hands out this factory, and the store uses it to build a LiveCursor for a
     * transaction.
     */
    public static final CursorFactory<Live> __CURSOR_FACTORY = new LiveCursor.Factory();

    @Internal
    static final LiveIdGetter __ID_GETTER = new LiveIdGetter();

    /**
     * Must stay above the Property fields: static fields initialise in textual order, and each
     * Property is built with __INSTANCE, which would still be null if this line moved below them.
     */
    public final static Live_ __INSTANCE = new Live_();

    /**
     * The arguments are the owning entity, the ordinal (position in __ALL_PROPERTIES), the
     * property id used when writing, the Java type and the name; the extra true and "id" mark this
     * as the id property under the database name id.
     */
    public final static Property<Live> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Live> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public final static Property<Live> channel_id = new Property<>(__INSTANCE, 2, 3, String.class, "channel_id");

    public final static Property<Live> channel_logo = new Property<>(__INSTANCE, 3, 4, String.class, "channel_logo");

    public final static Property<Live> channel_name = new Property<>(__INSTANCE, 4, 5, String.class, "channel_name");

    public final static Property<Live> channel_type = new Property<>(__INSTANCE, 5, 6, String.class, "channel_type");

    public final static Property<Live> deeplink_url = new Property<>(__INSTANCE, 6, 7, String.class, "deeplink_url");

    /**
     * Ordinal and property id need not match: status sits at position 7 but carries id 17, and
     * writing code passes the id, not the position.
     */
    public final static Property<Live> status = new Property<>(__INSTANCE, 7, 17, String.class, "status");

    public final static Property<Live> encrypted_content_id = new Property<>(__INSTANCE, 8, 8, String.class, "encrypted_content_id");

    public final static Property<Live> genres = new Property<>(__INSTANCE, 9, 9, String.class, "genres");

    public final static Property<Live> invoking_type = new Property<>(__INSTANCE, 10, 10, String.class, "invoking_type");

    public final static Property<Live> language = new Property<>(__INSTANCE, 11, 11, String.class, "language");

    public final static Property<Live> media_url = new Property<>(__INSTANCE, 12, 12, String.class, "media_url");

    public final static Property<Live> provider_id = new Property<>(__INSTANCE, 13, 13, String.class, "provider_id");

    public final static Property<Live> lcn = new Property<>(__INSTANCE, 14, 14, int.class, "lcn");

    public final static Property<Live> channel_cost = new Property<>(__INSTANCE, 15, 15, float.class, "channel_cost");

    public final static Property<Live> iptv = new Property<>(__INSTANCE, 16, 16, boolean.class, "iptv");

    /**
     * Listed in ordinal order and placed after every Property field, because an array built any
     * earlier in the initialiser would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Live>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            channel_id,
            channel_logo,
            channel_name,
            channel_type,
            deeplink_url,
            status,
            encrypted_content_id,
            genres,
            invoking_type,
            language,
            media_url,
            provider_id,
            lcn,
            channel_cost,
            iptv
    };

    public final static Property<Live> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Live> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Live>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Live> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Live> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Live> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LiveIdGetter implements IdGetter<Live> {
        @Override
        public long getId(Live object) {
            return object.getId();
        }
    }

}
