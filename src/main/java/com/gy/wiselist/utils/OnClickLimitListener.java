/*
 * Runs the subclass's onClickLimit at most once per time window. The first click clears a shared
 * volatile flag, and clicks are ignored until a background thread has slept 500 ms, or the time
 * set by setTime, and set the flag again.
 */
package com.gy.wiselist.utils;

import android.text.TextUtils;
import android.view.View;

public abstract class OnClickLimitListener implements View.OnClickListener{
    volatile boolean isAllClicked=true;
    int time;
    @Override
    public void onClick(View v) {
        if(isAllClicked){
            isAllClicked=false;
            onClickLimit(v);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A time of 0 means setTime was never called or was given 0, so the 500 ms
                        // default applies; any other value is slept as milliseconds.
                        if(time==0){
                            Thread.sleep(500);
                        }else{
                            Thread.sleep(time);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        isAllClicked=true;
                    }
                    isAllClicked=true;
                }
            }).start();
        }

    }
    public abstract void onClickLimit(View view);
    public void setTime(int time){
        this.time=time;
    }
}
