/*
 * Callback a screen implements to receive the server reply after an evaluation is posted.
 */
package com.zq.pgapp.page.pingjia.view;

import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;

public interface PingjiaView {


    void postPingjiaSuccess(PostPingjiaPesponseBean bean);
}
