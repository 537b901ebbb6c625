package com.zenvetec.bear;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvazo.snappress";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "snappress";
  public static final int VERSION_CODE = 2007040100;
  public static final String VERSION_NAME = "7.4.1";
  public static final boolean QA_BUILD = false;
}
