/*
 * Declares an empty public class with no fields or methods.
 */
package com.bigdata.disck.test;

public class Ttt {
}
