/*
 * Integer ids for the bindable property names used by data binding, numbered 0 to 12.
 * DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names, so the two must
 * stay in step.
 */
package com.obvobex.tv;

public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int channelCount = 2;

  public static final int detailmenu = 3;

  public static final int epg = 4;

  public static final int live = 5;

  public static final int menuTitle = 6;

  public static final int paymentData = 7;

  public static final int showDescription = 8;

  public static final int showError = 9;

  public static final int showPayment = 10;

  public static final int showSubscriptionNow = 11;

  public static final int subscription = 12;
}
