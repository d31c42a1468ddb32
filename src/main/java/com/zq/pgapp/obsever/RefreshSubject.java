/*
 * Keeps observers in a list and calls each one synchronously, in the order added, with the status
 * given to notifyAllObservers.
 */
package com.zq.pgapp.obsever;

import java.util.ArrayList;

public class RefreshSubject implements Subject{
    private ArrayList<Observer> fragment = new ArrayList<>();

    //添加单个Observer
    @Override
    public void addObserver(Observer observer) {
        if(fragment!=null){
            // There is no duplicate check, so an observer added twice is notified twice.
            fragment.add(observer);
        }
    }

    //移除Observer
    @Override
    public void removeObserver(Observer observer) {
        if(fragment!= null && fragment.contains(observer)){
            fragment.remove(observer);
        }
    }

    //通知所有Observer更新数据
    @Override
    public void notifyAllObservers(Object status) {
        for (Observer observer : fragment) {
            observer.updateStatus(status);
        }
    }
}
