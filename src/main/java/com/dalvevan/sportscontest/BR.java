/*
 * Declares the table of binding variable ids, which holds only the catch-all id 0.
 */
package com.dalvevan.sportscontest;

public class BR {
  public static final int _all = 0;
}
