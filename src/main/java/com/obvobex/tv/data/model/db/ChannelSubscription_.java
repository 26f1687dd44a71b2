/*
 * Describes the ChannelSubscription entity to ObjectBox: names, entity id 2, its three properties,
 * id property, id getter and cursor factory. The static fields build one shared instance and the
 * properties bound to it. The EntityInfo methods return those fields. ChannelSubscriptionCursor
 * reads property ids and the id getter from here.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ChannelSubscription". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChannelSubscription_ implements EntityInfo<ChannelSubscription> {

    public static final String __ENTITY_NAME = "ChannelSubscription";

    public static final String __DB_NAME = "ChannelSubscription";

    public static final int __ENTITY_ID = 2;

    public static final Class<ChannelSubscription> __ENTITY_CLASS = ChannelSubscription.class;

    public static final CursorFactory<ChannelSubscription> __CURSOR_FACTORY = new ChannelSubscriptionCursor.Factory();

    static final ChannelSubscriptionIdGetter __ID_GETTER = new ChannelSubscriptionIdGetter();

    /**
     * Must precede the properties because static initializers run top to bottom. A property
     * created earlier would hold a null instance.
     */
    public final static ChannelSubscription_ __INSTANCE = new ChannelSubscription_();

    public final static Property<ChannelSubscription> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ChannelSubscription> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    /**
     * Typed as List with no converter, unlike the list properties of ChannelStatus. This is why
     * ChannelSubscriptionCursor writes it with collectStringList rather than as a converted
     * string.
     */
    public final static Property<ChannelSubscription> subscribed_ids = new Property<>(__INSTANCE, 2, 3, List.class, "subscribed_ids");

    /**
     * Built after the properties it lists, in ordinal order 0, 1, 2. Placed earlier, it would
     * contain nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChannelSubscription>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        subscribed_ids
    };

    public final static Property<ChannelSubscription> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ChannelSubscription> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ChannelSubscription>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChannelSubscription> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChannelSubscription> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChannelSubscription> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class ChannelSubscriptionIdGetter implements IdGetter<ChannelSubscription> {
        @Override
        public long getId(ChannelSubscription object) {
            return object.getId();
        }
    }

}
