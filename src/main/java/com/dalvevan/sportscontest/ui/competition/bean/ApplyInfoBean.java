/*
 * Models a three-level tree of plain data holders: an address string with a list of LineBean
 * entries, each of which owns a list of SpceBean entries. None of the types has a constructor or
 * any logic, so every String, Object and List field starts null and each double starts at 0.0.
 * Setters store the given reference without copying, and getters hand back that same reference, so
 * a list read from one holder and changed elsewhere changes for every reader. Walking the tree
 * means calling getLine(), then getSpce() on each entry, and checking each step for null.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.List;

public class ApplyInfoBean {
    private String address;
    /**
     * Stays null until setLine runs, so an empty list and a never-set list are different states
     * that callers must handle separately.
     */
    private List<LineBean> line;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<LineBean> getLine() {
        return line;
    }

    public void setLine(List<LineBean> line) {
        this.line = line;
    }

    /**
     * As a static nested class it can be created without an ApplyInfoBean instance, and outside
     * code refers to it as ApplyInfoBean.LineBean.
     */
    public static class LineBean {
        private String id;
        private String lname;
        /**
         * Here line is a String, while the outer class's field of the same name is a List of
         * LineBean, so getLine() returns different types at the two levels.
         */
        private String line;
        private String m_id;
        /**
         * This field and the sex and age bounds below are typed Object and accept any value, so a
         * caller must test the runtime type before casting or the cast throws ClassCastException.
         */
        private Object state;
        private Object num;
        /**
         * Because it is a primitive double, an unset amount reads as 0.0 and cannot be told apart
         * from a real zero.
         */
        private double money;
        private Object limit_sex;
        private Object mmax_sex;
        private Object mmin_sex;
        private Object wmax_sex;
        private Object wmin_sex;
        private Object age_max;
        private Object age_min;
        private String r_postcode;
        private Object nums;
        /**
         * Null until setSpce runs; each SpceBean in it carries its own line_id, and no code here
         * checks that against this entry's id.
         */
        private List<SpceBean> spce;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public Object getLimit_sex() {
            return limit_sex;
        }

        public void setLimit_sex(Object limit_sex) {
            this.limit_sex = limit_sex;
        }

        public Object getMmax_sex() {
            return mmax_sex;
        }

        public void setMmax_sex(Object mmax_sex) {
            this.mmax_sex = mmax_sex;
        }

        public Object getMmin_sex() {
            return mmin_sex;
        }

        public void setMmin_sex(Object mmin_sex) {
            this.mmin_sex = mmin_sex;
        }

        public Object getWmax_sex() {
            return wmax_sex;
        }

        public void setWmax_sex(Object wmax_sex) {
            this.wmax_sex = wmax_sex;
        }

        public Object getWmin_sex() {
            return wmin_sex;
        }

        public void setWmin_sex(Object wmin_sex) {
            this.wmin_sex = wmin_sex;
        }

        public Object getAge_max() {
            return age_max;
        }

        public void setAge_max(Object age_max) {
            this.age_max = age_max;
        }

        public Object getAge_min() {
            return age_min;
        }

        public void setAge_min(Object age_min) {
            this.age_min = age_min;
        }

        public String getR_postcode() {
            return r_postcode;
        }

        public void setR_postcode(String r_postcode) {
            this.r_postcode = r_postcode;
        }

        public Object getNums() {
            return nums;
        }

        public void setNums(Object nums) {
            this.nums = nums;
        }

        public List<SpceBean> getSpce() {
            return spce;
        }

        public void setSpce(List<SpceBean> spce) {
            this.spce = spce;
        }

        /**
         * Nested one level deeper, so outside code names it ApplyInfoBean.LineBean.SpceBean.
         */
        public static class SpceBean {
            private String id;
            private String s_prize;
            /**
             * Like money above, this primitive defaults to 0.0; s_prize is a separate String that
             * no code here derives from it or compares with it.
             */
            private double price;
            private String postcode;
            private String s_photo;
            private String s_name;
            /**
             * Stored independently of LineBean's m_id, so setting one never updates the other.
             */
            private String m_id;
            private Object massage;
            private String model_id;
            private String clo_size;
            private String shoes_size;
            private String line_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getS_prize() {
                return s_prize;
            }

            public void setS_prize(String s_prize) {
                this.s_prize = s_prize;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public String getS_photo() {
                return s_photo;
            }

            public void setS_photo(String s_photo) {
                this.s_photo = s_photo;
            }

            public String getS_name() {
                return s_name;
            }

            public void setS_name(String s_name) {
                this.s_name = s_name;
            }

            public String getM_id() {
                return m_id;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            /**
             * Returns whatever object was set, possibly null, and this class does not fix its
             * type.
             */
            public Object getMassage() {
                return massage;
            }

            public void setMassage(Object massage) {
                this.massage = massage;
            }

            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public String getClo_size() {
                return clo_size;
            }

            public void setClo_size(String clo_size) {
                this.clo_size = clo_size;
            }

            /**
             * Both size fields are Strings, so any numeric comparison needs parsing by the caller.
             */
            public String getShoes_size() {
                return shoes_size;
            }

            public void setShoes_size(String shoes_size) {
                this.shoes_size = shoes_size;
            }

            public String getLine_id() {
                return line_id;
            }

            public void setLine_id(String line_id) {
                this.line_id = line_id;
            }
        }
    }
}
