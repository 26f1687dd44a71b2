/*
 * Describes the EPG entity to ObjectBox: names, entity id 3, nine properties, the id property, the
 * id getter and the cursor factory. Static fields build one shared instance and the properties
 * bound to it. Each EntityInfo method returns one of those fields. EPGCursor reads the property
 * ids and the id getter from here.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EPG". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EPG_ implements EntityInfo<EPG> {

    public static final String __ENTITY_NAME = "EPG";

    public static final String __DB_NAME = "EPG";

    public static final int __ENTITY_ID = 3;

    public static final Class<EPG> __ENTITY_CLASS = EPG.class;

    public static final CursorFactory<EPG> __CURSOR_FACTORY = new EPGCursor.Factory();

    static final EPGIdGetter __ID_GETTER = new EPGIdGetter();

    /**
     * Kept above the properties because static initializers run in source order, and each property
     * needs this instance to be set already.
     */
    public final static EPG_ __INSTANCE = new EPG_();

    /**
     * Position 0, id 1, long type. true marks it as the id property, which __ID_PROPERTY also
     * points to.
     */
    public final static Property<EPG> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<EPG> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public final static Property<EPG> channel_name = new Property<>(__INSTANCE, 2, 3, String.class, "channel_name");

    public final static Property<EPG> channel_id = new Property<>(__INSTANCE, 3, 4, String.class, "channel_id");

    /**
     * Declared as String, so start and end times are stored and queried as text, not as numbers.
     */
    public final static Property<EPG> start_time_ms = new Property<>(__INSTANCE, 4, 5, String.class, "start_time_ms");

    public final static Property<EPG> end_time_ms = new Property<>(__INSTANCE, 5, 6, String.class, "end_time_ms");

    public final static Property<EPG> program_name = new Property<>(__INSTANCE, 6, 7, String.class, "program_name");

    public final static Property<EPG> description = new Property<>(__INSTANCE, 7, 8, String.class, "description");

    public final static Property<EPG> display_time = new Property<>(__INSTANCE, 8, 9, String.class, "display_time");

    /**
     * The array follows ordinal order 0 to 8. It must come after the properties, or it would hold
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EPG>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        channel_name,
        channel_id,
        start_time_ms,
        end_time_ms,
        program_name,
        description,
        display_time
    };

    public final static Property<EPG> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<EPG> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<EPG>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EPG> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EPG> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EPG> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity. EPGCursor.getId goes through this same object.
     */
    static final class EPGIdGetter implements IdGetter<EPG> {
        @Override
        public long getId(EPG object) {
            return object.getId();
        }
    }

}
