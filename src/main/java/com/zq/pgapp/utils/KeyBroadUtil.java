/*
 * Hides the soft keyboard for a given EditText, through one shared instance returned by
 * getInstance.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBroadUtil {
    private static final KeyBroadUtil instance = new KeyBroadUtil();

    public static KeyBroadUtil getInstance() {
        return instance;
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token ties the hide request to the window that holds the field; flag
        // 0 sets no extra hide conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
