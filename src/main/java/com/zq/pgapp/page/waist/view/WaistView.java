/*
 * Callbacks a waist ruler screen implements to receive a loaded record list or the response to
 * saving a record.
 */
package com.zq.pgapp.page.waist.view;

import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;

public interface WaistView {

    interface list {
        void getRulerRecordSuccess(GetRulerRecordResponseBean getRulerRecordResponseBean);
    }

    interface save {
        void saveRulerRecordSuccess(SaveRulerRecordResponseBean saveRulerRecordResponseBean);
    }
}
