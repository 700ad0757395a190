/*
 * Holds one generated binding id constant, _all, set to zero.
 */
package com.pridarel.xdj.android;

public class BR {
  public static final int _all = 0;
}
