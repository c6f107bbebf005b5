package serverclient;

import com.google.gson.Gson;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.RequestEntity;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.ResponseEntity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * The live API's transport: each request is a POST of the request entity as JSON to the URL the
 * resolver gives for the service, and the JSON reply is read into the asked response type.
 * Blocking; ServerAPIService calls it on its own thread.
 *
 * Plain http only: the platform's own old org.apache.http.conn.ssl classes come first on Android
 * (and in android-all), and HttpClient 4.5's SSL socket factory cannot initialise over them, so
 * the connection manager is given the http scheme alone.
 */
public class ServerHttpClient {
    /** Connect and read each give up after this many milliseconds. */
    public static final int TIMEOUT_MS = 15000;

    public final ServerUrlResolver urlResolver;
    public final Gson gson = new Gson();
    public final CloseableHttpClient httpClient;

    public ServerHttpClient(ServerUrlResolver urlResolver) {
        this.urlResolver = urlResolver;
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(TIMEOUT_MS)
                .setConnectionRequestTimeout(TIMEOUT_MS)
                .setSocketTimeout(TIMEOUT_MS)
                .build();
        PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
        this.httpClient = HttpClients.custom().setConnectionManager(connections).setDefaultRequestConfig(config).build();
    }

    /**
     * A reply other than HTTP 200 throws ClientProtocolException with the status line; a body
     * that is not JSON of the type throws com.google.gson.JsonSyntaxException.
     */
    public <T extends ResponseEntity> T request(String service, RequestEntity entity, Class<T> returnType)
            throws ClientProtocolException, SocketTimeoutException, IOException {
        HttpPost post = new HttpPost(urlResolver.resolveUrl(service));
        post.setEntity(new StringEntity(gson.toJson(entity), ContentType.APPLICATION_JSON));
        try (CloseableHttpResponse response = httpClient.execute(post)) {
            int code = response.getStatusLine().getStatusCode();
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            if (code != 200) {
                throw new ClientProtocolException("HTTP " + code + " from " + service);
            }
            return gson.fromJson(body, returnType);
        }
    }
}
