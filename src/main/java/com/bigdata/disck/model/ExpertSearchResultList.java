package com.bigdata.disck.model;

/**
 * One result group of the expert search (experts or columns). Nothing in the app reads its
 * content yet, so it holds no fields.
 */
public class ExpertSearchResultList {
}
