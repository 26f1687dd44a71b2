/*
 * Describes the ChannelStatus entity to ObjectBox: names, entity id 1, the property list, id
 * property, id getter and cursor factory. Static fields build one shared instance and four
 * properties bound to it. Every EntityInfo method returns one of these fields. ChannelStatusCursor
 * takes its property ids and id getter from here.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ChannelStatus". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChannelStatus_ implements EntityInfo<ChannelStatus> {

    public static final String __ENTITY_NAME = "ChannelStatus";

    public static final String __DB_NAME = "ChannelStatus";

    public static final int __ENTITY_ID = 1;

    public static final Class<ChannelStatus> __ENTITY_CLASS = ChannelStatus.class;

    public static final CursorFactory<ChannelStatus> __CURSOR_FACTORY = new ChannelStatusCursor.Factory();

    static final ChannelStatusIdGetter __ID_GETTER = new ChannelStatusIdGetter();

    /**
     * Declared before the properties because static initializers run in source order. If it were
     * moved below them, each property would receive null.
     */
    public final static ChannelStatus_ __INSTANCE = new ChannelStatus_();

    /**
     * true marks id as the id property, which __ID_PROPERTY and getIdProperty also return.
     */
    public final static Property<ChannelStatus> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ChannelStatus> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    /**
     * Stored as a String but exposed as a List, with StringListConverter named as the converter
     * between the two. ChannelStatusCursor applies that converter on put.
     */
    public final static Property<ChannelStatus> inactive = new Property<>(__INSTANCE, 2, 3, String.class, "inactive", false, "inactive", StringListConverter.class, List.class);

    public final static Property<ChannelStatus> active = new Property<>(__INSTANCE, 3, 4, String.class, "active", false, "active", StringListConverter.class, List.class);

    /**
     * The order here follows the ordinals 0 to 3 given in each Property constructor.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChannelStatus>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        inactive,
        active
    };

    public final static Property<ChannelStatus> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ChannelStatus> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ChannelStatus>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChannelStatus> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChannelStatus> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChannelStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class ChannelStatusIdGetter implements IdGetter<ChannelStatus> {
        @Override
        public long getId(ChannelStatus object) {
            return object.getId();
        }
    }

}
