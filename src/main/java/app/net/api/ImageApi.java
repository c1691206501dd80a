package app.net.api;

import com.seltavio.giftshop.bean.UploadImageBean;

import f.a.b0;

import i.d0;
import i.f0;

import m.z.f_2;
import m.z.o;
import m.z.w;
import m.z.y;

public interface ImageApi {
    /**
     * Sends the given body to the upload path and yields an UploadImageBean.
     */
    @o("upload")
    b0<UploadImageBean> uploadImage(@m.z.a_2 d0 body);

    @f_2
    @w
    b0<f0> downloadFile(@y String fileUrl);
}
