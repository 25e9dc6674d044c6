/*
 * Working replacement for the Luban image compressor under com.luck.picture.lib.luban (the served
 * PictureSelector build has another API there): only the members this app calls.
 */
package com.luck.picture.lib.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
