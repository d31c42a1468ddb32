/*
 * Exception whose construction shows a short toast for a network failure. Timeouts and refused
 * connections share one localized message, and any other throwable shows its own message.
 */
package com.zq.pgapp.retrofit;

import android.util.Log;
import android.widget.Toast;

import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class MyException extends Exception {

    public MyException(Throwable throwable) {
        // A toast needs a context, so without the application context the constructor returns
        // before showing anything.
        if(MyApplication.getAppContext() == null){
            return;
        }
        if(throwable instanceof SocketTimeoutException){
            Toast.makeText(MyApplication.getAppContext(),R.string.lianjiechaoshi,Toast.LENGTH_SHORT).show();
            Log.e("asd","SocketTimeoutException");
        }else if(throwable instanceof ConnectException){
            Toast.makeText(MyApplication.getAppContext(),R.string.lianjiechaoshi,Toast.LENGTH_SHORT).show();
            Log.e("asd","ConnectException");
        }else{
            Toast.makeText(MyApplication.getAppContext(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }
}
