/*
 * Holds one exercise record: durations, times done and targets. It is Serializable so that a List
 * of them can travel as an Intent extra to FitnessTrainListActivity.
 */
package com.zq.pgapp.page.familyfitness;

import java.io.Serializable;

class Motion implements Serializable {
    public int durations;
    public int times;
    public int targets;
    public int rate;

    /**
     * Completion needs exact equality: times 10 with targets 10 counts as complete, and times 9 or
     * 12 does not.
     */
    public boolean getIsComplete() {
        return times == targets;
    }

    Motion(int durations, int times, int targets) {
        this.durations = durations;
        this.times = times;
        this.targets = targets;
        rate = rate;
    }

    public int getDurations() {
        return durations;
    }

    public int getTargets() {
        return targets;
    }

    public int getTimes() {
        return times;
    }
}
