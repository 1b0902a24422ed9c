/*
 * Integer identifiers for bindable names such as adapter, item, position and presenter, numbered
 * consecutively from _all at zero.
 */
package com.lanvolia.bihu;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterRecommand = 2;

  public static final int item = 3;

  public static final int itemPresenter = 4;

  public static final int layoutManager = 5;

  public static final int loadMoreModel = 6;

  public static final int position = 7;

  public static final int presenter = 8;

  public static final int stateModel = 9;
}
