package com.huawei.image.glide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service that turns a Base64Mode into the image's base64 text (found through the router).
 */
public interface Base64ConvertInterface extends IProvider {
    String docIdToBase64(Base64Mode mode);

    void onCancel();
}
