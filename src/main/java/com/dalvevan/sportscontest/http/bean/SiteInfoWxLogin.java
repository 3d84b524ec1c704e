/*
 * A Gson model for the reply to the WeChat login request. The nested fields are matched to
 * WeChat's user-info keys by their exact names.
 */
package com.dalvevan.sportscontest.http.bean;

/**
 * 微信登录/注册的回复: {code, msg, data}; code "1" 为成功, data 为微信用户信息 (wx_register)
 */
public class SiteInfoWxLogin {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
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
         * Every field, sex included, is read as a String. Callers therefore compare values as
         * text.
         */
        private String openid;
        private String nickname;
        private String sex;
        private String language;
        private String city;
        private String province;
        private String country;
        private String headimgurl;
        private String unionid;

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getLanguage() {
            return language;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getCountry() {
            return country;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUnionid() {
            return unionid;
        }
    }
}
