/*
 * Contract for adding and removing observers and broadcasting a status to them.
 */
package com.zq.pgapp.obsever;

public interface Subject {
    void addObserver(Observer observer);
    void removeObserver(Observer observer);
    void notifyAllObservers(Object status);
}
