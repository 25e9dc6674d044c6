/*
 * Working replacement for the Luban image compressor under com.luck.picture.lib.luban (the served
 * PictureSelector build has another API there): only the members this app calls.
 */
package com.luck.picture.lib.luban;

/** Whether the image at this path is to be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
