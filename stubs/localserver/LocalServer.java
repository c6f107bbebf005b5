// The local server: it stands in for the app's news/user API, its WebSocket and its statistics
// collector, which cannot be reached from here. okhttp3 mockwebserver with a Dispatcher
// (ApiDispatcher) over an in-memory DataStore loaded from seed.json.
package localserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts and stops the server and lets tests read what it issued. start() listens on a free
 * loopback port (the same port again after a stop, so addresses already taken by the app stay
 * good), sets the system property {@value #PROPERTY} to its base URL, which app.api.ServerUrls
 * reads, and returns that URL. Each Robolectric sandbox loads this class anew: a start in one
 * stops the server another sandbox started and takes over its port, since that sandbox's
 * ServerUrls may already hold the address.
 *
 * <p>The seed is the classpath resource /localserver/seed.json, else the file named by the system
 * property cynerex.seed, else stubs/localserver/seed.json under the working directory.
 *
 * <p>WebSocket: GET /ucs/ws?token=ACCESS_TOKEN. When the same account signs in again, the older
 * session receives {"type":"kickout"} and is closed; site messages pushed with pushMessage arrive
 * as {"content","title","messageId","typeId","createdTime"} (no "type").
 */
public final class LocalServer {
    public static final String PROPERTY = "cynerex.server";

    /** Kept so that the quieter level holds: MockWebServer otherwise logs every request. */
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static LocalServer running;
    private static int lastPort;
    /** Where, JVM-wide (across sandboxes), the server on the port leaves the action that stops it. */
    private static final String HOLDER = PROPERTY + ".holder";

    private final MockWebServer web = new MockWebServer();
    private final Runnable stopAction = () -> {
        try {
            web.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
    };
    private final DataStore store;
    private final String baseUrl;
    /** Open WebSocket sessions: access token to socket, and socket to user. */
    private final Map<String, WebSocket> sockets = new LinkedHashMap<>();
    private final Map<WebSocket, String> socketUsers = new LinkedHashMap<>();

    private LocalServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        MWS_LOG.setLevel(Level.WARNING);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        if (port == 0) {
            // A port named to MockWebServer is bound for reuse, so a later server can take it over
            // while the connections of this one wait out their close.
            try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, loopback)) {
                port = probe.getLocalPort();
            }
        }
        web.start(loopback, port);
        String host = loopback.getHostAddress();
        baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + web.getPort();
        store = new DataStore(baseUrl, readSeed());
        store.setNotifier(new DataStore.Notifier() {
            @Override
            public void kick(String userUuid) {
                List<WebSocket> targets = new ArrayList<>();
                synchronized (sockets) {
                    for (Map.Entry<WebSocket, String> e : socketUsers.entrySet()) {
                        if (e.getValue().equals(userUuid)) {
                            targets.add(e.getKey());
                        }
                    }
                    for (WebSocket socket : targets) {
                        socketUsers.remove(socket);
                        sockets.values().remove(socket);
                    }
                }
                for (WebSocket socket : targets) {
                    socket.send("{\"type\":\"kickout\"}");
                    socket.close(4001, "signed in elsewhere");
                }
            }

            @Override
            public void notifyUser(String userUuid, JsonObject message) {
                List<WebSocket> targets = new ArrayList<>();
                synchronized (sockets) {
                    for (Map.Entry<WebSocket, String> e : socketUsers.entrySet()) {
                        if (e.getValue().equals(userUuid)) {
                            targets.add(e.getKey());
                        }
                    }
                }
                for (WebSocket socket : targets) {
                    socket.send(message.toString());
                }
            }
        });
        web.setDispatcher(new ApiDispatcher(store, this));
    }

    private static String readSeed() throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("/localserver/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        String named = System.getProperty("cynerex.seed");
        Path path = named != null ? Paths.get(named) : Paths.get("stubs", "localserver", "seed.json");
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    /** The WebSocket upgrade for a valid access token, else a 401 envelope. */
    MockResponse upgrade(final String token) {
        final String user = store.userOfToken(token);
        if (user == null) {
            return new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                    .setBody("{\"code\":401,\"message\":\"invalid token\",\"data\":null}");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (sockets) {
                    sockets.put(token, webSocket);
                    socketUsers.put(webSocket, user);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // The client answers pings with {"type":"pong"}; nothing else is expected from it.
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                forget(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(webSocket);
            }
        });
    }

    private void forget(WebSocket webSocket) {
        synchronized (sockets) {
            socketUsers.remove(webSocket);
            sockets.values().remove(webSocket);
        }
    }

    // ===== starting and stopping =====

    /**
     * Starts the server (once per JVM until stop, or until a start in another sandbox), sets
     * cynerex.server and returns the base URL.
     */
    public static synchronized String start() {
        Object holder = System.getProperties().get(HOLDER);
        if (running != null && holder != running.stopAction) {
            running = null;
        }
        if (running == null) {
            if (holder instanceof Runnable) {
                ((Runnable) holder).run();
            }
            if (lastPort == 0 && System.getProperty(PROPERTY) != null) {
                lastPort = Math.max(0, java.net.URI.create(System.getProperty(PROPERTY)).getPort());
            }
            try {
                running = new LocalServer(lastPort);
            } catch (IOException e) {
                if (lastPort == 0) {
                    throw new UncheckedIOException(e);
                }
                try {
                    running = new LocalServer(0);
                } catch (IOException e2) {
                    throw new UncheckedIOException(e2);
                }
            }
            lastPort = running.web.getPort();
            System.getProperties().put(HOLDER, running.stopAction);
        }
        System.setProperty(PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** Stops the server; its state is dropped and the next start loads the seed again. */
    public static synchronized void stop() {
        if (running != null) {
            System.getProperties().remove(HOLDER, running.stopAction);
            running.stopAction.run();
            running = null;
        }
    }

    private static synchronized LocalServer current() {
        if (running == null) {
            throw new IllegalStateException("LocalServer is not running");
        }
        return running;
    }

    // ===== what tests may read or do (not reachable from the app) =====

    public static String baseUrl() {
        return current().baseUrl;
    }

    /** The text of the captcha image served last. */
    public static String lastCaptcha() {
        return current().store.lastCaptcha();
    }

    /** The last SMS or e-mail code sent to this phone number or (lower-case) address. */
    public static String lastCode(String phoneOrEmail) {
        return current().store.lastCode(phoneOrEmail);
    }

    /**
     * Records received: "reports", "feedback", "tips", "pushDevices", "actions", "contentStats",
     * "adReports", "videoPlays".
     */
    public static List<JsonObject> records(String kind) {
        return current().store.records(kind);
    }

    /** Adds a site message (for everyone when toUser is null) and pushes it to open WebSockets. */
    public static JsonObject pushMessage(String toUser, String typeUuid, String title, String content) {
        return current().store.pushMessage(toUser, typeUuid, title, content);
    }

    /** Sets the style that GET /api/theme reports ("normal", "mourning", "nav_mourning"). */
    public static void setThemeStyle(String style) {
        JsonObject theme = new JsonObject();
        theme.addProperty("style", style);
        current().store.setSeedValue("theme", theme);
    }

    /** Sets the release that GET /api/app/update reports: its version name and whether it is forced. */
    public static void setAppUpdate(String version, boolean forceUpdate) {
        JsonObject update = current().store.seedValue("update").getAsJsonObject();
        update.addProperty("version", version);
        update.addProperty("forceUpdate", forceUpdate);
        current().store.setSeedValue("update", update);
    }

    /** Sets the stories that GET /api/stories/{id}/display-area reports as not readable here. */
    public static void setUnreadableStories(String... storyIds) {
        JsonObject area = current().store.seedValue("displayArea").getAsJsonObject().deepCopy();
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (String id : storyIds) {
            ids.add(id);
        }
        area.add("blockedStoryIds", ids);
        current().store.setSeedValue("displayArea", area);
    }

    /** The number of open WebSocket sessions. */
    public static int openSockets() {
        LocalServer s = current();
        synchronized (s.sockets) {
            return s.sockets.size();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length > 0) {
            lastPort = Integer.parseInt(args[0]);
        }
        String url = start();
        System.out.println("Local server listening on " + url);
        System.out.println("Run the app with -D" + PROPERTY + "=" + url);
        System.out.println("Seed accounts: demo / demo1234, reader2 / reader1234, critic / critic1234");
        Runtime.getRuntime().addShutdownHook(new Thread(LocalServer::stop));
        Thread.currentThread().join();
    }
}
