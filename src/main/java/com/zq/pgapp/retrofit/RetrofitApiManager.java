/*
 * Provides one Retrofit service with RxJava call adaptation and Gson parsing, held by a lazily
 * created static singleton. Each request passes three OkHttp interceptors in the order added.
 * First, an urlname header may redirect the request to another server. Then the request is logged,
 * and last the language and token headers are attached.
 */
package com.zq.pgapp.retrofit;

import android.util.Log;

import com.zq.pgapp.MyApplication;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiManager {
    private static RetrofitApiManager sApiManager = null;
    private RetrofitApiService mDailyApi;
    private String baseurls = HttpConstant.baseurl;

    /**
     * The outer check skips the lock once the instance exists. The inner check keeps two threads
     * that both saw null from creating two managers.
     */
    public static RetrofitApiManager getInstence() {
        if (sApiManager == null) {
            synchronized (RetrofitApiManager.class) {
                if (sApiManager == null) {
                    sApiManager = new RetrofitApiManager();
                }
            }
        }
        return sApiManager;
    }


    /**
     * A fresh client is built on every call, but only the first call uses it. Later calls return
     * the service cached from the first client.
     */
    public RetrofitApiService getService() {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        //设置超时
        builder.connectTimeout(35, TimeUnit.SECONDS);
        builder.readTimeout(35, TimeUnit.SECONDS);
        builder.writeTimeout(35, TimeUnit.SECONDS);

        //添加公共参数拦截器
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Language and token are read for each request, so a token saved after the service
                // exists still reaches later calls.
                Request request = chain.request().newBuilder()
                        .addHeader("lang", MyApplication.languageType)
                        .addHeader("x-token",SharePreferenceUtil.getToken())
                        .build();
                return chain.proceed(request);
            }
        };

        //添加一个log拦截器,打印所有的log
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("RetrofitLog", "retrofitBack = " + message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("x-token");


        // Logging runs before the header interceptor, so logged requests show the rewritten URL
        // but not the lang and x-token headers.
        builder.addInterceptor(new BaseUrlInterceptor());
        builder.addInterceptor(interceptor);
        builder.addInterceptor(headerInterceptor);
        OkHttpClient build = builder.build();

        if (mDailyApi == null) {
            Retrofit mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseurls)//配置域名
                    .client(build)//配置okHttpClient
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//配置可以返回Observable对象
                    .addConverterFactory(GsonConverterFactory.create())//配置可以使用Gson解析返回参数
                    .build();
            mDailyApi = mRetrofit.create(RetrofitApiService.class);
        }
        return mDailyApi;
    }

    public class BaseUrlInterceptor implements Interceptor{
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl oldUrl = request.url();
            Request.Builder builder = request.newBuilder();
            // Only the first urlname value counts. A request without that header keeps its URL.
            List<String> headerValues = request.headers("urlname");
            if (headerValues != null && headerValues.size() > 0) {
                String urlname = headerValues.get(0);
                HttpUrl httpUrl = HttpUrl.parse(HttpConstant.baseurl);
                if("sxt".equals(urlname)){
                    httpUrl = HttpUrl.parse(HttpConstant.baseurlSxt);
                }else{
                    httpUrl = HttpUrl.parse(HttpConstant.baseurl);
                }
                //动态设置
                oldUrl = oldUrl.newBuilder()
                        .scheme("sxt".equals(urlname) ? "http" : "https")
                        .host(httpUrl.host())
                        .port(httpUrl.port())
                        .build();
                Log.e("Url","intercept: " + oldUrl.toString());
                request = builder.url(oldUrl).build();
                return chain.proceed(request);
            }
            return chain.proceed(request);
        }
    }
}
