/*
 * Ids of bindable fields; _all is 0, matching DataBinderMapper's key table.
 */
package com.gallaren.shipmate;

public class BR {
    public static final int _all = 0;
}
