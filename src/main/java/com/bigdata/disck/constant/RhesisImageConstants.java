/*
 * Two image source labels, PLATFORM and USER, each valued as its own name.
 */
package com.bigdata.disck.constant;

public class RhesisImageConstants {

    public static final String PLATFORM = "PLATFORM";

    public static final String USER = "USER";
}
