/*
 * Describes the MenuOrder entity to the ObjectBox store: its names, entity id 7, three properties
 * (id, language, order) with their types, the id property, an id reader and the cursor factory.
 * MenuOrderCursor reads its property ids from here when it writes, and every getter returns a
 * static field that is set once when the class loads.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MenuOrder_ implements EntityInfo<MenuOrder> {

    public static final String __DB_NAME = "MenuOrder";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "MenuOrder";

    public static final Class<MenuOrder> __ENTITY_CLASS = MenuOrder.class;

    public static final CursorFactory<MenuOrder> __CURSOR_FACTORY = new MenuOrderCursor.Factory();

    @Internal
    static final MenuOrderIdGetter __ID_GETTER = new MenuOrderIdGetter();

    /**
     * Declared before the Property fields because they are constructed with it and static fields
     * initialise from top to bottom.
     */
    public final static MenuOrder_ __INSTANCE = new MenuOrder_();

    public final static Property<MenuOrder> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MenuOrder> language = new Property<>(__INSTANCE, 1, 2, String.class, "language");

    /**
     * Property id 3 is what MenuOrderCursor.put passes alongside the order value.
     */
    public final static Property<MenuOrder> order = new Property<>(__INSTANCE, 2, 3, int.class, "order");

    @SuppressWarnings("unchecked")
    public final static Property<MenuOrder>[] __ALL_PROPERTIES = new Property[]{
            id,
            language,
            order
    };

    public final static Property<MenuOrder> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<MenuOrder> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MenuOrder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MenuOrder> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MenuOrder> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MenuOrder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight off the object; MenuOrderCursor.getId delegates here through its
     * ID_GETTER field.
     */
    @Internal
    static final class MenuOrderIdGetter implements IdGetter<MenuOrder> {
        @Override
        public long getId(MenuOrder object) {
            return object.getId();
        }
    }

}
