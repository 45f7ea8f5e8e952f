package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL are the bases; setAttributeValue rebuilds the
 * address the services call from them.
 */
public class Url {

    private static Url instance;

    public String BASEURL = "http://test.service.example";
    public String BASE_HTML_URL = "http://test.service.example/dist/#";
    /** The API root the services post to. */
    public String API_URL;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        API_URL = BASEURL + "/api";
    }
}
