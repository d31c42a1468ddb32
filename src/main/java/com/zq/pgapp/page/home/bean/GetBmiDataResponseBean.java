/*
 * BMI reply with the user's bmi value, cycle and level strings, and a table of three bands. Each
 * band carries only an upper bound.
 */
package com.zq.pgapp.page.home.bean;

public class GetBmiDataResponseBean {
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
         * A primitive double, so it reads 0.0 when absent.
         */
        private double bmi;
        private BmiStandardBean bmiStandard;
        private String cycle;
        private String level;

        public double getBmi() {
            return bmi;
        }

        public BmiStandardBean getBmiStandard() {
            return bmiStandard;
        }

        public String getCycle() {
            return cycle;
        }

        public String getLevel() {
            return level;
        }

        /**
         * The keys of the bands are Chinese.
         */
        public static class BmiStandardBean {
            /**
             * The names stay exactly as written to match the response; a getter returns null when
             * its band is missing.
             */
            private BandBean 偏瘦;
            private BandBean 正常;
            private BandBean 偏重;

            public BandBean get偏瘦() {
                return 偏瘦;
            }

            public BandBean get正常() {
                return 正常;
            }

            public BandBean get偏重() {
                return 偏重;
            }

            public static class BandBean {
                /**
                 * Only the upper edge is carried; no lower bound is stored per band.
                 */
                private double max;

                public double getMax() {
                    return max;
                }
            }
        }
    }
}
