package com.zq.pgapp.page.my.bean;

/**
 * Body of getImg. The screen that fills it is not in the tree, so no field is known yet.
 */
public class SaveImgBean {
}
