/*
 * Request body for posting a review: the product and order it belongs to, text, score and attached
 * file urls.
 */
package com.zq.pgapp.page.pingjia.bean;

import java.util.List;

public class PingjiaRequestBean {
    private int productId;
    private String outOrderNo;
    private String content;
    /**
     * A String, unlike the double score read back in review records.
     */
    private String score;
    private List<FileListBean> fileList;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Its own type, separate from the review response's FileListBean, though both hold one url.
     */
    public static class FileListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
