/*
 * Declares an empty class with no fields or methods.
 */
package com.bigdata.disck.utils;

public class PoetryPreferences {
}
