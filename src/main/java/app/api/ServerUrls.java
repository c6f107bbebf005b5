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
    /** The WebSocket base (WebSocketManager adds "/ws?token=..."). */
    public static String wsHost = "wss://ws.example/ucs";
    /** The live-room API base of the player SDK (JSPlayer's LiveRoomManager.apiUrl). */
    public static String liveHost = "http://liveapi.example";

    /*
     * The setting: with the system property cynerex.server (for example http://127.0.0.1:PORT, as
     * the local server in stubs/localserver sets it) every host points at that server, each
     * under its own path prefix.
     */
    static {
        String server = System.getProperty("cynerex.server");
        if (server != null && !server.isEmpty()) {
            mainHost = server;
            ucsHost = server + "/ucs";
            searchHost = server + "/search";
            statisHost = server + "/statis";
            adminHost = server + "/admin";
            wsHost = server.replaceFirst("^http", "ws") + "/ucs";
            liveHost = server + "/live";
        }
    }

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
