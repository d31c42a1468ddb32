package com.zq.pgapp.page.market.bean;

/**
 * Body of saveaddress. The screen that fills it is not in the tree, so no field is known yet.
 */
public class SaveAddressRequestBean {
}
