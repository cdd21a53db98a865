package com.bigdata.disck.model;

/**
 * Item of app.expert.getExpertSpecialInfo. Nothing reads its members yet.
 */
public class ProficientAVInfo {
}
