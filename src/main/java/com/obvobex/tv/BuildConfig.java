package com.obvobex.tv;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.jaidadamai.live.tv";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "25.0.0.1";

  public static final String OTT_URL = "https://ott.example/";

  public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

  public static final String VERSION = "22.7.1.22";

  public static final String OPERATOR_ID = "YOUR_OPERATOR_ID";
}
