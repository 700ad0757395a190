/*
 * Declares an empty public class with no fields or methods.
 */
package com.pridarel.xdj.android;

public class DataBindingInfo {
}
