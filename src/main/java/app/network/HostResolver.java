/*
 * Resolves host names for OkHttp and orders IPv4 addresses ahead of the others, so connections try
 * IPv4 first. An empty host, or a NullPointerException during lookup, is handed to OkHttp's system
 * resolver instead.
 */
package app.network;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class HostResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (TextUtils.isEmpty(host)) {
            return Dns.SYSTEM.lookup(host);
        }
        try {
            List<InetAddress> inetAddressList = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(host);

            // IPv4 addresses are placed first
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the order of the IPv4 addresses: [v4a, v6,
                    // v4b] becomes [v4b, v4a, v6].
                    inetAddressList.add(0, address);
                } else {
                    inetAddressList.add(address);
                }
            }
            return inetAddressList;
        } catch (NullPointerException e) {
            return Dns.SYSTEM.lookup(host);
        }
    }
}
