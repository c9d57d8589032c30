/*
 * Assigns an integer id to each bindable property name used by the layouts; InnerBrLookup in
 * DataBinderMapperImpl maps the same ids back to names, so both tables must change together.
 */
package com.velnofen.cloud;

public class BR {
  public static final int _all = 0;

  public static final int bean = 10;

  public static final int buttonEnable = 12;

  public static final int entName = 5;

  public static final int loginEnable = 2;

  public static final int model = 7;

  public static final int modle = 6;

  public static final int newpassword = 9;

  public static final int password = 1;

  public static final int phoneNum = 8;

  public static final int presenter = 4;

  public static final int username = 11;

  public static final int verifyCode = 3;
}
