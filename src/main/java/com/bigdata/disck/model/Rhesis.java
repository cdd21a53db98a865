package com.bigdata.disck.model;

/**
 * A famous line. Only declared as a list type; nothing reads its members yet.
 */
public class Rhesis {
}
