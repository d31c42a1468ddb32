/*
 * Holds a custom training plan as a tree. The top level has the plan's name, description, colour,
 * pattern and equipment ids, then a list of groups. Each group has a title, loop and sort, and
 * holds its own list of actions. Both nested classes also implement Serializable, because
 * serializing the plan writes every group and action it holds. The List fields are declared as
 * List, so the lists put into them must themselves be serializable, as ArrayList is.
 */
package com.zq.pgapp.page.customize.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: it is handed from step one to step two in the Intent.
 */
public class CustomizeTrainRequestBean implements Serializable {
    private String name;
    private String briefDesc;
    private String colour;
    private String pattern;
    private List<Integer> apparatusIds;
    private List<GroupList> groupList;

    public void setName(String name) {
        this.name = name;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setApparatusIds(List<Integer> apparatusIds) {
        this.apparatusIds = apparatusIds;
    }

    /**
     * Returns the stored list itself, so changes made through it change the plan.
     */
    public List<GroupList> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    public static class GroupList implements Serializable {
        /**
         * Set by the caller; nothing here keeps it equal to the group's index in groupList.
         */
        private int sort;
        private String title;
        private int loop;
        private List<ActionBean> actionList;

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLoop() {
            return loop;
        }

        public void setLoop(int loop) {
            this.loop = loop;
        }

        public List<ActionBean> getActionList() {
            return actionList;
        }

        public void setActionList(List<ActionBean> actionList) {
            this.actionList = actionList;
        }

        public static class ActionBean implements Serializable {
            private int actionId;
            private String name;
            private int count;
            /**
             * duration and s_duration are set separately, so nothing here keeps the int and the
             * String in step.
             */
            private int duration;
            private String s_duration;
            /**
             * A double, like the energy of the library actions in GetActionListBean.
             */
            private double energy;
            /**
             * Set by the caller; nothing here ties it to the action's index in actionList.
             */
            private int sort;

            public void setActionId(int actionId) {
                this.actionId = actionId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getS_duration() {
                return s_duration;
            }

            public void setS_duration(String s_duration) {
                this.s_duration = s_duration;
            }

            public double getEnergy() {
                return energy;
            }

            public void setEnergy(double energy) {
                this.energy = energy;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
