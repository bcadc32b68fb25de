/*
 * Shared constants: the Disclaimer tap threshold and the database child keys that CreateLatest,
 * Latest and SendQuestion write and read.
 */
package com.teldelin.immigration;

public class Const {
    public static final String TAG = "IMMI";

    public static final boolean LOGD = false;

    public static final int TAP_COUNT = 5;

    public static final String LATEST = "latest";
    public static final String QUESTIONS = "questions";
}
