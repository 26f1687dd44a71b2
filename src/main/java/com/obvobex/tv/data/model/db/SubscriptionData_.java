/*
 * Describes how SubscriptionData is stored under model entity id 13, using a shared __INSTANCE, a
 * cursor factory for SubscriptionDataCursor, an id reader and eight Property descriptors.
 * SubscriptionDataCursor caches these descriptors' id fields and uses them to tag each value in
 * put. The interface getters return these static values.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class SubscriptionData_ implements EntityInfo<SubscriptionData> {

  /** The relative entity's class name. */
  public static final String __ENTITY_NAME = "SubscriptionData";

  /** The ObjectBox entity name. */
  public static final String __DB_NAME = "SubscriptionData";

  /** The entity class. */
  public static final Class<SubscriptionData> __ENTITY_CLASS = SubscriptionData.class;

  /** The ID of the entity type as given in the model. */
  public static final int __ENTITY_ID = 13;

  /** The {@link CursorFactory} used to create cursor instances. */
  public static final CursorFactory<SubscriptionData> __CURSOR_FACTORY = new SubscriptionDataCursor.Factory();

  /** Reads the ID of an entity object. */
  static final SubscriptionDataIdGetter __ID_GETTER = new SubscriptionDataIdGetter();

  /** The singleton of this class: An instance of this class to be used. */
  public static final SubscriptionData_ __INSTANCE = new SubscriptionData_();

  /**
   * Must stay below __INSTANCE because static initialisation runs top to bottom. The true argument
   * makes this long the key column that getIdProperty returns.
   */
  public static final Property<SubscriptionData> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<SubscriptionData> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<SubscriptionData> message =
      new Property<>(__INSTANCE, 2, 3, String.class, "message");

  public static final Property<SubscriptionData> status =
      new Property<>(__INSTANCE, 3, 4, String.class, "status");

  /**
   * Position and model id differ here: name sits at position 4 with property id 6, and
   * subscribed_channel_ids sits at position 6 with id 5. The cursor tags values with the id field
   * (6 for name), not with the position plus one.
   */
  public static final Property<SubscriptionData> name =
      new Property<>(__INSTANCE, 4, 6, String.class, "name");

  public static final Property<SubscriptionData> expiry_date =
      new Property<>(__INSTANCE, 5, 7, String.class, "expiry_date");

  /**
   * Typed only as a raw List, while SubscriptionDataCursor writes it through collectStringList as
   * a list of strings.
   */
  public static final Property<SubscriptionData> subscribed_channel_ids =
      new Property<>(__INSTANCE, 6, 5, List.class, "subscribed_channel_ids");

  public static final Property<SubscriptionData> landing_channel_id =
      new Property<>(__INSTANCE, 7, 8, String.class, "landing_channel_id");

  /**
   * Listed by position 0 to 7, which is not id order: the ids run 1, 2, 3, 4, 6, 7, 5, 8.
   */
  @SuppressWarnings("unchecked")
  public static final Property<SubscriptionData>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      message,
      status,
      name,
      expiry_date,
      subscribed_channel_ids,
      landing_channel_id
  };

  public static final Property<SubscriptionData> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<SubscriptionData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<SubscriptionData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SubscriptionData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SubscriptionData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SubscriptionData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // Returns the literal 13, the same value as __ENTITY_ID.
    return 13;
  }

  /** Reads the ID of a {@link SubscriptionData}. */
  static final class SubscriptionDataIdGetter implements IdGetter<SubscriptionData> {
    @Override
    public long getId(SubscriptionData object) {
      // Reads the key straight from the object's getId, so the argument must not be null.
      return object.getId();
    }
  }
}
