/*
 * Writes Subscription objects into the store. put reads all 26 properties through the entity's
 * getters and hands them to the native cursor in six collect calls. The first call is flagged
 * PUT_FLAG_FIRST, and the last is flagged PUT_FLAG_COMPLETE and returns the key, which is written
 * back into the entity. A null value is sent with property id 0 so that its slot is skipped. After
 * the write the store is attached to the entity and its subscription_cost to-many list is applied;
 * Factory is how the runtime gets a cursor bound to a transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for properties of entity "Subscription"; attaches the box store to
 * stored entities (see {@link #attachEntity(Subscription)}).
 */
public final class SubscriptionCursor extends Cursor<Subscription> {
  private static final Subscription_.SubscriptionIdGetter ID_GETTER = Subscription_.__ID_GETTER;

  /**
   * Each constant caches a model property id from Subscription_ once at class load, so put does
   * not go through the Property objects on every write.
   */
  private final static int __ID_org_status = Subscription_.org_status.id;
  private final static int __ID_status = Subscription_.status.id;
  private final static int __ID_edge_url = Subscription_.edge_url.id;
  private final static int __ID_edge_ip = Subscription_.edge_ip.id;
  private final static int __ID_org_id = Subscription_.org_id.id;
  private final static int __ID_org_name = Subscription_.org_name.id;
  private final static int __ID_stb_number = Subscription_.stb_number.id;
  private final static int __ID_mac_address = Subscription_.mac_address.id;
  private final static int __ID_hide_all_channels = Subscription_.hide_all_channels.id;
  private final static int __ID_qr_enabled = Subscription_.qr_enabled.id;
  private final static int __ID_menu_landing_type = Subscription_.menu_landing_type.id;
  private final static int __ID_category_type = Subscription_.category_type.id;
  private final static int __ID_socket_upstream = Subscription_.socket_upstream.id;
  private final static int __ID_epg_banner = Subscription_.epg_banner.id;
  private final static int __ID_token = Subscription_.token.id;
  private final static int __ID_show_subscribed_channels = Subscription_.show_subscribed_channels.id;
  private final static int __ID_landing_channel_id = Subscription_.landing_channel_id.id;
  private final static int __ID_dpo_logo = Subscription_.dpo_logo.id;
  private final static int __ID_x_position = Subscription_.x_position.id;
  private final static int __ID_y_position = Subscription_.y_position.id;
  private final static int __ID_subscription_status = Subscription_.subscription_status.id;
  private final static int __ID_ssubscriber_name = Subscription_.ssubscriber_name.id;
  private final static int __ID_message = Subscription_.message.id;
  private final static int __ID_gst = Subscription_.gst.id;
  private final static int __ID_expiry_date = Subscription_.expiry_date.id;
  private final static int __ID_uid = Subscription_.uid.id;

  /**
   * The transaction and native cursor handle come from the runtime through Factory. boxStore goes
   * to the base class, whose boxStoreForEntities field attachEntity copies onto stored entities.
   */
  public SubscriptionCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Subscription_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Subscription entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Subscription entity) {
    // Each value is paired with its property id, or with 0 when it is null. For example, a null
    // status gives id 0, and a slot with id 0 writes no column.
    String status = entity.getStatus();
    int __id_status = status != null ? __ID_status : 0;
    String edge_url = entity.getEdge_url();
    int __id_edge_url = edge_url != null ? __ID_edge_url : 0;
    String edge_ip = entity.getEdge_ip();
    int __id_edge_ip = edge_ip != null ? __ID_edge_ip : 0;
    String org_id = entity.getOrg_id();
    int __id_org_id = org_id != null ? __ID_org_id : 0;
    // Opens the record with key 0 and PUT_FLAG_FIRST. Each collect400000 call carries four string
    // pairs, and the later calls pass flags 0 to continue the same record.
    collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
        __id_status, status, __id_edge_url, edge_url, __id_edge_ip, edge_ip, __id_org_id, org_id);

    String org_name = entity.getOrg_name();
    int __id_org_name = org_name != null ? __ID_org_name : 0;
    String stb_number = entity.getStb_number();
    int __id_stb_number = stb_number != null ? __ID_stb_number : 0;
    String mac_address = entity.getMac_address();
    int __id_mac_address = mac_address != null ? __ID_mac_address : 0;
    String menu_landing_type = entity.getMenu_landing_type();
    int __id_menu_landing_type = menu_landing_type != null ? __ID_menu_landing_type : 0;
    collect400000(cursor, 0, 0,
        __id_org_name, org_name, __id_stb_number, stb_number, __id_mac_address, mac_address, __id_menu_landing_type, menu_landing_type);

    String category_type = entity.getCategory_type();
    int __id_category_type = category_type != null ? __ID_category_type : 0;
    String socket_upstream = entity.getSocket_upstream();
    int __id_socket_upstream = socket_upstream != null ? __ID_socket_upstream : 0;
    String epg_banner = entity.getEpg_banner();
    int __id_epg_banner = epg_banner != null ? __ID_epg_banner : 0;
    String token = entity.getToken();
    int __id_token = token != null ? __ID_token : 0;
    collect400000(cursor, 0, 0,
        __id_category_type, category_type, __id_socket_upstream, socket_upstream, __id_epg_banner, epg_banner, __id_token, token);

    String landing_channel_id = entity.getLanding_channel_id();
    int __id_landing_channel_id = landing_channel_id != null ? __ID_landing_channel_id : 0;
    String dpo_logo = entity.getDpo_logo();
    int __id_dpo_logo = dpo_logo != null ? __ID_dpo_logo : 0;
    String subscription_status = entity.getSubscription_status();
    int __id_subscription_status = subscription_status != null ? __ID_subscription_status : 0;
    String ssubscriber_name = entity.getSsubscriber_name();
    int __id_ssubscriber_name = ssubscriber_name != null ? __ID_ssubscriber_name : 0;
    collect400000(cursor, 0, 0,
        __id_landing_channel_id, landing_channel_id, __id_dpo_logo, dpo_logo, __id_subscription_status, subscription_status, __id_ssubscriber_name, ssubscriber_name);

    String message = entity.getMessage();
    int __id_message = message != null ? __ID_message : 0;
    String expiry_date = entity.getExpiry_date();
    int __id_expiry_date = expiry_date != null ? __ID_expiry_date : 0;
    String uid = entity.getUid();
    int __id_uid = uid != null ? __ID_uid : 0;
    Integer x_position = entity.getX_position();
    int __id_x_position = x_position != null ? __ID_x_position : 0;
    Integer y_position = entity.getY_position();
    int __id_y_position = y_position != null ? __ID_y_position : 0;
    Integer gst = entity.getGst();
    int __id_gst = gst != null ? __ID_gst : 0;
    Boolean org_status = entity.getOrg_status();
    int __id_org_status = org_status != null ? __ID_org_status : 0;
    Boolean hide_all_channels = entity.getHide_all_channels();
    int __id_hide_all_channels = hide_all_channels != null ? __ID_hide_all_channels : 0;
    Boolean qr_enabled = entity.getQr_enabled();
    int __id_qr_enabled = qr_enabled != null ? __ID_qr_enabled : 0;
    // This call carries three string pairs, an unused byte-array pair (0, null), three numeric
    // pairs for x_position, y_position and gst, three for the Boolean flags and two zero pairs. A
    // value is unboxed only when its id is non-zero, so a null Integer or Boolean never throws.
    // TRUE becomes 1, while FALSE or null becomes 0; for example, qr_enabled null gives id 0 and
    // value 0.
    collect313311(cursor, 0, 0,
        __id_message, message, __id_expiry_date, expiry_date, __id_uid, uid, 0, null, __id_x_position, __id_x_position != 0 ? x_position.intValue() : 0, __id_y_position, __id_y_position != 0 ? y_position.intValue() : 0, __id_gst, __id_gst != 0 ? gst.intValue() : 0, __id_org_status, __id_org_status != 0 && org_status ? 1 : 0, __id_hide_all_channels, __id_hide_all_channels != 0 && hide_all_channels ? 1 : 0, __id_qr_enabled, __id_qr_enabled != 0 && qr_enabled ? 1 : 0, 0, 0, 0, 0);

    Boolean show_subscribed_channels = entity.getShow_subscribed_channels();
    int __id_show_subscribed_channels = show_subscribed_channels != null ? __ID_show_subscribed_channels : 0;
    // The closing call passes the entity's current id as the key and returns the key the row was
    // stored under. setId writes that key back, so a new entity with id 0 ends up with its
    // assigned id. Only show_subscribed_channels rides here, and the other three numeric slots are
    // zero.
    entity.setId(collect004000(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
        __id_show_subscribed_channels, __id_show_subscribed_channels != 0 && show_subscribed_channels ? 1 : 0,
        0, 0, 0, 0, 0, 0));

    // Runs after setId, so the entity already has its key when the store is attached and its
    // subscription_cost list of ChannelActivationInfo goes through checkApplyToManyToDb.
    attachEntity(entity);
    checkApplyToManyToDb(entity.getSubscription_cost(), ChannelActivationInfo.class);
    return entity.getId();
  }

  private void attachEntity(Subscription entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /** Factory for creating SubscriptionCursor. */
  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<Subscription> {
    @Override
    public Cursor<Subscription> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SubscriptionCursor(tx, cursor, boxStore);
    }
  }
}
