package com.seltavio.giftshop.bean;

public class StyleContentBean {
    private String type;
    private String value;
    // style stays a parsed JSON map; the text row converts it to StyleBean itself
    private Object style;

    public Object getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * b, i, u: bold, italic, underline; s: text size, 0 keeps the layout's; c: the text colour.
     */
    public static class StyleBean {
        private boolean b;
        private boolean i;
        private boolean u;
        private int s;
        private CBean c;

        public boolean isB() {
            return b;
        }

        public CBean getC() {
            return c;
        }

        public boolean isI() {
            return i;
        }

        public int getS() {
            return s;
        }

        public boolean isU() {
            return u;
        }

        public static class CBean {
            private int r;
            private int g;
            private int b;

            public int getB() {
                return b;
            }

            public int getG() {
                return g;
            }

            public int getR() {
                return r;
            }
        }
    }
}
