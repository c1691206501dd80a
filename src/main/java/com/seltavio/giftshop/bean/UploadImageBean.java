package com.seltavio.giftshop.bean;

import com.seltavio.giftshop.base.BaseBean;

/**
 * The upload answer carries error and message beside url, unwrapped. Being a BaseBean lets
 * LoginFailureTransformer see error 900000 on uploads too.
 */
public class UploadImageBean extends BaseBean<Object> {
    private String url;

    public String getUrl() {
        return url;
    }
}
