package com.kunminx.binding_recyclerview;

/**
 * Binding variable ids; they match the other BR classes here, so either class gives the same id.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int frag = 3;

  public static final int info = 4;

  public static final int item = 5;

  public static final int onClick = 6;

  public static final int viewModel = 7;
}
