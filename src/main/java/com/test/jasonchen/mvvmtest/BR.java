/*
 * Integer ids for binding variables; TalkLeftBinding.setVariable accepts only talkMessage.
 */
package com.test.jasonchen.mvvmtest;

/**
 * Ids of the binding variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int talkMessage = 1;
}
