/*
 * Fixed integer ids that name the variables layouts bind, such as viewModel.
 */
package com.teldator.common;

public class BR {
  public static final int _all = 0;

  public static final int progressViewModel = 1;

  public static final int unitySdk = 2;

  public static final int viewModel = 3;
}
