package com.bigdata.disck.model;

/**
 * One result group of the expert search (experts or columns): the same shape as the poem search's
 * result group (list + hasMore), so it is that class under the name the expert models use.
 */
public class ExpertSearchResultList extends SearchObjectResultEntry {
}
