package com.torremex.zombwar;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
