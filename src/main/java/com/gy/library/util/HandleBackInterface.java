package com.gy.library.util;

/**
 * A fragment that may take the back press before its activity does.
 */
public interface HandleBackInterface {
    boolean onBackPressed();
}
