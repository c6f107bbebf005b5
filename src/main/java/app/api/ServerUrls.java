package app.api;

public class ServerUrls {

    public static String mainHost = "https://www.newsportal.example";
    public static String searchHost = "https://search2.newsportal.example";
    public static String statisHost = "https://statis.newsstats.example";
    public static String adminHost = "https://admin.newsportal.example";
    /**
     * Built once from mainHost at class load; later changes to mainHost do not reach it.
     */
    public static String ucsHost = mainHost + "/ucs";
    public static String appCode = "newsportal";

    public static String pathPrefix = "";

    public static String getAppCode() {
        return appCode;
    }

    /**
     * No separator is added, so part should start with "/". For example, mainUrl("/list") with an
     * empty prefix gives mainHost followed by "/list".
     */
    public static String mainUrl(String part) {
        return mainHost + pathPrefix + part;
    }

    public static String ucsUrl(String part) {
        return ucsHost + pathPrefix + part;
    }

    public static String searchUrl(String part) {
        return searchHost + pathPrefix + part;
    }

    public static String adminUrl(String part) {
        return adminHost + pathPrefix + part;
    }

    public static String statisUrl(String part) {
        return statisHost + pathPrefix + part;
    }
}
