/*
 * Describes the ChannelActivationInfo entity to ObjectBox: its names, entity id, property list, id
 * property, id getter and cursor factory. The static fields build one shared instance and four
 * Property objects bound to it. Each EntityInfo method just returns one of those fields.
 * ChannelActivationInfoCursor reads the property ids and the id getter from here, so both classes
 * use the same values.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ChannelActivationInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChannelActivationInfo_ implements EntityInfo<ChannelActivationInfo> {

    public static final String __ENTITY_NAME = "ChannelActivationInfo";

    public static final String __DB_NAME = "ChannelActivationInfo";

    public static final int __ENTITY_ID = 12;

    public static final Class<ChannelActivationInfo> __ENTITY_CLASS = ChannelActivationInfo.class;

    public static final CursorFactory<ChannelActivationInfo> __CURSOR_FACTORY = new ChannelActivationInfoCursor.Factory();

    static final ChannelActivationInfoIdGetter __ID_GETTER = new ChannelActivationInfoIdGetter();

    /**
     * Must stay above the Property fields, because static initializers run in source order. A
     * property declared earlier would be bound to a null instance.
     */
    public final static ChannelActivationInfo_ __INSTANCE = new ChannelActivationInfo_();

    /**
     * The arguments are the instance, the property's position (0), its id (1), its type and its
     * name. true marks it as the id property, stored under the name id.
     */
    public final static Property<ChannelActivationInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ChannelActivationInfo> days = new Property<>(__INSTANCE, 1, 2, int.class, "days");

    public final static Property<ChannelActivationInfo> cost_percentage = new Property<>(__INSTANCE, 2, 3, String.class, "cost_percentage");

    public final static Property<ChannelActivationInfo> order = new Property<>(__INSTANCE, 3, 4, int.class, "order");

    /**
     * Listed in declaration order and placed after the properties, so the array holds the
     * initialized objects rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChannelActivationInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        days,
        cost_percentage,
        order
    };

    public final static Property<ChannelActivationInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ChannelActivationInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ChannelActivationInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChannelActivationInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChannelActivationInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChannelActivationInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class ChannelActivationInfoIdGetter implements IdGetter<ChannelActivationInfo> {
        @Override
        public long getId(ChannelActivationInfo object) {
            return object.getId();
        }
    }

}
