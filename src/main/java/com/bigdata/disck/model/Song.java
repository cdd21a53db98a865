package com.bigdata.disck.model;

/**
 * Item of the old play queue. Only declared as a list type; nothing reads its members yet.
 */
public class Song {
}
