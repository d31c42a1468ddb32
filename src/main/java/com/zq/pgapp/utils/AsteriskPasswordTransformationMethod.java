/*
 * Masks password text as '*' characters instead of the platform's default dots. The TextView
 * receives a view that reads the current source through it, and every character it reports is '*'.
 */
package com.zq.pgapp.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 隐藏文字时每个字符显示为 *
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps the live source, so the masked length follows the text as it is typed.
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {
        private final CharSequence source;

        PasswordCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // The index is ignored: every position reads as '*', and out-of-range checks are left
            // to the caller.
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices the source first and then wraps it, so substrings stay masked.
            return new PasswordCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds length() NUL characters and turns each into '*'; for a length of 3 the result
            // is "***".
            return new String(new char[length()]).replace('\0', '*');
        }
    }
}
