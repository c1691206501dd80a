package com.seltavio.giftshop.bean;

/**
 * Returned by getQuestions, which no screen calls yet, so no field is read.
 */
public class HelpQuestionBean {
}
