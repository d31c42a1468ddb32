/*
 * Reply to a login check: a check flag plus the user, of whom only the phone number is carried.
 */
package com.zq.pgapp.page.login.bean;

public class CheckWxLoginResponseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False unless the response sets it.
         */
        private boolean check;
        /**
         * Null when the response carries no user.
         */
        private UserBean user;

        public boolean isCheck() {
            return check;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
