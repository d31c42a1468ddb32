/*
 * Callbacks through which the cloud presenter hands successful list and save replies to the
 * screen.
 */
package com.zq.pgapp.page.cloud.view;

import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;

public interface CloudView {
    void getCloudListRecordSuccess(GetCloudRecordBean getCloudRecordBean);

    void saveCloudRecordSuccess(SaveCloudRecordResponseBean saveCloudRecordResponseBean);
}
