/*
 * Describes how PaymentImageModel is stored, for the ObjectBox runtime. One shared __INSTANCE
 * carries the entity's names, its model id 9, a cursor factory for PaymentImageModelCursor, an id
 * reader and eighteen Property descriptors. Each descriptor is built from the shared instance, its
 * position in __ALL_PROPERTIES, its model property id, its Java type and its name. Queries can
 * therefore name columns through these static fields. The interface getters hand back the same
 * static objects, so the runtime and queries read one shared description.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class PaymentImageModel_ implements EntityInfo<PaymentImageModel> {

  /** The relative entity's class name. */
  public static final String __ENTITY_NAME = "PaymentImageModel";

  /** The ObjectBox entity name. */
  public static final String __DB_NAME = "PaymentImageModel";

  /** The entity class. */
  public static final Class<PaymentImageModel> __ENTITY_CLASS = PaymentImageModel.class;

  /** The ID of the entity type as given in the model. */
  public static final int __ENTITY_ID = 9;

  /** The {@link CursorFactory} used to create cursor instances. */
  public static final CursorFactory<PaymentImageModel> __CURSOR_FACTORY = new PaymentImageModelCursor.Factory();

  /** Reads the ID of an entity object. */
  static final PaymentImageModelIdGetter __ID_GETTER = new PaymentImageModelIdGetter();

  /** The singleton of this class: An instance of this class to be used. */
  public static final PaymentImageModel_ __INSTANCE = new PaymentImageModel_();

  /**
   * This field is declared after __INSTANCE because static fields initialise in textual order, and
   * a Property built earlier would get a null owner. The trailing true marks this long as the key
   * column, which __ID_PROPERTY and getIdProperty return.
   */
  public static final Property<PaymentImageModel> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The second argument is the position (1, its slot in __ALL_PROPERTIES) and the third is the
   * model property id (2). In this class every id is the position plus one, from id at 0/1 to
   * tax_invoice at 17/18.
   */
  public static final Property<PaymentImageModel> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<PaymentImageModel> created_at =
      new Property<>(__INSTANCE, 2, 3, int.class, "created_at");

  public static final Property<PaymentImageModel> name =
      new Property<>(__INSTANCE, 3, 4, String.class, "name");

  public static final Property<PaymentImageModel> usage =
      new Property<>(__INSTANCE, 4, 5, String.class, "usage");

  public static final Property<PaymentImageModel> type =
      new Property<>(__INSTANCE, 5, 6, String.class, "type");

  public static final Property<PaymentImageModel> image_url =
      new Property<>(__INSTANCE, 6, 7, String.class, "image_url");

  public static final Property<PaymentImageModel> payment_amount =
      new Property<>(__INSTANCE, 7, 8, int.class, "payment_amount");

  public static final Property<PaymentImageModel> payments_amount_received =
      new Property<>(__INSTANCE, 8, 9, int.class, "payments_amount_received");

  public static final Property<PaymentImageModel> payments_count_received =
      new Property<>(__INSTANCE, 9, 10, int.class, "payments_count_received");

  public static final Property<PaymentImageModel> status =
      new Property<>(__INSTANCE, 10, 11, String.class, "status");

  public static final Property<PaymentImageModel> description =
      new Property<>(__INSTANCE, 11, 12, String.class, "description");

  public static final Property<PaymentImageModel> close_by =
      new Property<>(__INSTANCE, 12, 13, String.class, "close_by");

  public static final Property<PaymentImageModel> image_content =
      new Property<>(__INSTANCE, 13, 14, String.class, "image_content");

  public static final Property<PaymentImageModel> customer_id =
      new Property<>(__INSTANCE, 14, 15, String.class, "customer_id");

  public static final Property<PaymentImageModel> fixed_amount =
      new Property<>(__INSTANCE, 15, 16, boolean.class, "fixed_amount");

  /**
   * notes and tax_invoice are typed only as a raw List, so the descriptor holds no element type.
   */
  public static final Property<PaymentImageModel> notes =
      new Property<>(__INSTANCE, 16, 17, List.class, "notes");

  public static final Property<PaymentImageModel> tax_invoice =
      new Property<>(__INSTANCE, 17, 18, List.class, "tax_invoice");

  /**
   * The array follows each property's position argument, from 0 for id through 17 for tax_invoice.
   * getAllProperties hands this array out as the full column list.
   */
  @SuppressWarnings("unchecked")
  public static final Property<PaymentImageModel>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      created_at,
      name,
      usage,
      type,
      image_url,
      payment_amount,
      payments_amount_received,
      payments_count_received,
      status,
      description,
      close_by,
      image_content,
      customer_id,
      fixed_amount,
      notes,
      tax_invoice
  };

  public static final Property<PaymentImageModel> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<PaymentImageModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<PaymentImageModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PaymentImageModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<PaymentImageModel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<PaymentImageModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // Returns the literal 9, the same value held in __ENTITY_ID.
    return 9;
  }

  /** Reads the ID of a {@link PaymentImageModel}. */
  static final class PaymentImageModelIdGetter implements IdGetter<PaymentImageModel> {
    @Override
    public long getId(PaymentImageModel object) {
      // Reads the key through the object's getId, so the argument must not be null; ObjectBox
      // treats a key of 0 as an entity not yet stored.
      return object.getId();
    }
  }
}
