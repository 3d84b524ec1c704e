package com.dalvevan.sportscontest.entity;

/**
 * Agreement text. The creation time comes in two forms: a long and a string.
 */
public class EntityProtocol {


    /**
     *
     * id	string 	ID
     * title	string 	标题
     * url	string 	页面链接
     * content	string 	内容
     * comefrom	string 	文章来源
     * addtime	long 	创建时间
     * addtime2	string 	创建时间
     */
    public String id;
    public String title;
    public String url;
    public String content;
    public String comefrom;
    public long addtime;
    public String addtime2;
    /**
     * Not in the key list above.
     */
    public String r_postcode;
}
