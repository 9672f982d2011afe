/*
 * Two integer constants; DEFAULT_ID evaluates to 17.
 */
package com.sollevel.activity;

public class Constants {

    public static final int NONE = 0;

    public static final int DEFAULT_ID = NONE + 17;

}
