/*
 * Response listing version info for four parts, f01 to f04, each a version string plus files given
 * by a url and a name.
 */
package com.zq.pgapp.page.powerstage.bean;

import java.util.List;

/**
 * f01 to f04 (firmware, driver and two more firmware parts) share one shape.
 */
public class GetHardwareVerResponseBeans {
    private int code;
    /**
     * The message field is submsg here, not msg as in the market responses.
     */
    private String submsg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getSubmsg() {
        return submsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A part missing from the reply leaves its slot null.
         */
        private DataF01 f01;
        private DataF01 f02;
        private DataF01 f03;
        private DataF01 f04;

        public DataF01 getF01() {
            return f01;
        }

        public DataF01 getF02() {
            return f02;
        }

        public DataF01 getF03() {
            return f03;
        }

        public DataF01 getF04() {
            return f04;
        }

        public static class DataF01 {
            private String version;
            /**
             * Each part can carry several files; no code here picks one.
             */
            private List<FilesBean> files;

            public String getVersion() {
                return version;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

            /**
             * One file: its url and its name.
             */
            public static class FilesBean {
                private String url;
                private String name;

                public String getUrl() {
                    return url;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
