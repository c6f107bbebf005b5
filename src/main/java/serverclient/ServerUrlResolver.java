package serverclient;

/**
 * Turns a live-API service name (a ServerAPI.Service constant name) into its request URL.
 */
public interface ServerUrlResolver {
    String resolveUrl(String service);
}
