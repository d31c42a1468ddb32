/*
 * Wraps the system TextToSpeech engine. Creating the object starts the engine, and onInit later
 * records "Success" or "Failed" and passes it to the listener. A listener set after that gets the
 * stored result replayed at once, so it hears the result no matter which comes first. speakNowPost
 * queues or interrupts based on addListern, and release stops and shuts the engine down.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * 文字转语音（系统 TextToSpeech）。初始化结果通过 InitListern 回传："Success" 表示可以播报。
 */
public class BizStrSpeaker implements TextToSpeech.OnInitListener {
    private final Context context;
    private final TextToSpeech tts;
    private InitListern initListern;
    //初始化结果，监听设置前已完成时，设置监听时补发
    private String initResult;
    /**
     * The default is true, so speech queues up until setAddListern(false) is called.
     */
    private boolean addListern = true;

    public interface InitListern {
        void onInit(String result);
    }

    public BizStrSpeaker(Context context) {
        this.context = context;
        // Passing this makes onInit arrive asynchronously after construction, so speakNowPost
        // calls made before then may not be spoken.
        tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The speech language follows the device locale at init time; later locale changes are
            // not applied.
            tts.setLanguage(context.getResources().getConfiguration().locale);
            initResult = "Success";
        } else {
            initResult = "Failed";
        }
        if (initListern != null) {
            initListern.onInit(initResult);
        }
    }

    //true：新内容排在正在播报的内容之后；false：打断正在播报的内容
    public void setAddListern(boolean addListern) {
        this.addListern = addListern;
    }

    public void setInitListern(InitListern initListern) {
        this.initListern = initListern;
        // Replays a result that already arrived. A listener set before init is called once from
        // onInit instead, so it is not called twice.
        if (initResult != null) {
            initListern.onInit(initResult);
        }
    }

    public void speakNowPost(String text) {
        // The utterance id is the text's hashCode, so identical texts share an id; a null text
        // throws NullPointerException.
        tts.speak(text, addListern ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
    }

    public void release() {
        tts.stop();
        // After shutdown the engine cannot speak again, so a new BizStrSpeaker is needed.
        tts.shutdown();
    }
}
