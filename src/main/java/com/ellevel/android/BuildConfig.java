package com.ellevel.android;

public final class BuildConfig {
    public static final int VERSION_CODE = 1;
}
