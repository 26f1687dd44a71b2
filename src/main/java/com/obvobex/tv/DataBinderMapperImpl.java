/*
 * Resolves data binding implementations for eight layouts from a layout resource id and the tag on
 * the layout's root view. A resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local code
 * from 1 to 8, and the single-view getDataBinder then requires the view tag to equal
 * "layout/<name>_0" before constructing the matching binding class. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString turns BR ids back into property
 * names. All lookup tables are static and filled once when their class is loaded.
 */
package com.obvobex.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.databinding.ActivityChannelErrorBindingImpl;
import com.obvobex.tv.databinding.ActivityErrorBindingImpl;
import com.obvobex.tv.databinding.ActivityNetworErrorBindingImpl;
import com.obvobex.tv.databinding.CardIMenuBindingImpl;
import com.obvobex.tv.databinding.DetailPageBindingImpl;
import com.obvobex.tv.databinding.EpgLayoutBindingImpl;
import com.obvobex.tv.databinding.IPlayerLayoutBindingImpl;
import com.obvobex.tv.databinding.PaymentAmountCardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHANNELERROR = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYNETWORERROR = 3;

  private static final int LAYOUT_CARDIMENU = 4;

  private static final int LAYOUT_DETAILPAGE = 5;

  private static final int LAYOUT_EPGLAYOUT = 6;

  private static final int LAYOUT_IPLAYERLAYOUT = 7;

  private static final int LAYOUT_PAYMENTAMOUNTCARDITEM = 8;

  /**
   * Keyed by R.layout resource id and valued by local code; the initial capacity of 8 matches the
   * eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_error, LAYOUT_ACTIVITYCHANNELERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_networ_error, LAYOUT_ACTIVITYNETWORERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_i_menu, LAYOUT_CARDIMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_page, LAYOUT_DETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_layout, LAYOUT_EPGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_player_layout, LAYOUT_IPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_amount_card_item, LAYOUT_PAYMENTAMOUNTCARDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, fails the > 0 test and falls through to return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only reached for a known layout, so a missing tag there is treated as an error rather than
      // a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELERROR: {
          // Example: R.layout.epg_layout maps to 6, so the tag must be exactly
          // "layout/epg_layout_0" to get an EpgLayoutBindingImpl. Any other tag on a known layout
          // throws IllegalArgumentException instead of returning null.
          if ("layout/activity_channel_error_0".equals(tag)) {
            return new ActivityChannelErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORERROR: {
          if ("layout/activity_networ_error_0".equals(tag)) {
            return new ActivityNetworErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_networ_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIMENU: {
          if ("layout/card_i_menu_0".equals(tag)) {
            return new CardIMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_i_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPAGE: {
          if ("layout/detail_page_0".equals(tag)) {
            return new DetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGLAYOUT: {
          if ("layout/epg_layout_0".equals(tag)) {
            return new EpgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IPLAYERLAYOUT: {
          if ("layout/i_player_layout_0".equals(tag)) {
            return new IPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTAMOUNTCARDITEM: {
          if ("layout/payment_amount_card_item_0".equals(tag)) {
            return new PaymentAmountCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_amount_card_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for null or empty first guarantees that views[0] below is in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; for a known layout an untagged first view throws,
      // and in every other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. "layout/detail_page_0" gives
    // R.layout.detail_page, while any unlisted tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 12, so callers receive null for unknown BR
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds only the mapper from the library's base adapters package, so the list is sized for
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants: each key is a BR value and each value is the matching field name,
   * so any change to BR must be mirrored here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "channelCount");
      sKeys.put(3, "detailmenu");
      sKeys.put(4, "epg");
      sKeys.put(5, "live");
      sKeys.put(6, "menuTitle");
      sKeys.put(7, "paymentData");
      sKeys.put(8, "showDescription");
      sKeys.put(9, "showError");
      sKeys.put(10, "showPayment");
      sKeys.put(11, "showSubscriptionNow");
      sKeys.put(12, "subscription");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, mapping each expected tag string to its R.layout
   * id for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_channel_error_0", com.obvobex.tv.R.layout.activity_channel_error);
      sKeys.put("layout/activity_error_0", com.obvobex.tv.R.layout.activity_error);
      sKeys.put("layout/activity_networ_error_0", com.obvobex.tv.R.layout.activity_networ_error);
      sKeys.put("layout/card_i_menu_0", com.obvobex.tv.R.layout.card_i_menu);
      sKeys.put("layout/detail_page_0", com.obvobex.tv.R.layout.detail_page);
      sKeys.put("layout/epg_layout_0", com.obvobex.tv.R.layout.epg_layout);
      sKeys.put("layout/i_player_layout_0", com.obvobex.tv.R.layout.i_player_layout);
      sKeys.put("layout/payment_amount_card_item_0", com.obvobex.tv.R.layout.payment_amount_card_item);
    }
  }
}
