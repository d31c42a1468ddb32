/*
 * Empty holder whose nested DataBean also has no fields.
 */
package com.zq.pgapp.page.powerstage.bean;

public class ModelBean {

    public static class DataBean {
    }
}
