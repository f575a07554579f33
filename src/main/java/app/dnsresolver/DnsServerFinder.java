/*
 * Supplies the DNS server addresses of the device's active network to the lookup mechanism it
 * extends. findDnsServers reads them from the Android connectivity service and turns each one into
 * its text form. isAvailable limits use to Android.
 */
package app.dnsresolver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.minidns.util.PlatformDetection;

import dnslookup.DnsServerLookupMechanism;

public class DnsServerFinder extends DnsServerLookupMechanism {

    public static final int TIMEOUT_MS = 1000;
    public final Context context;

    public DnsServerFinder(Context context) {
        super(DnsServerFinder.class.getSimpleName(), TIMEOUT_MS);
        // Only the application context is kept, so holding this finder does not keep the passed-in
        // activity or service alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public List<String> findDnsServers() {
        try {
            ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The link properties can be null when there is no active network; the null pointer
            // that follows is handled by the catch below.
            LinkProperties linkProperties = systemService.getLinkProperties(systemService.getActiveNetwork());
            List<InetAddress> dnsServers = linkProperties.getDnsServers();
            List<String> dnsServerNames = new ArrayList<>();
            for (InetAddress dnsServer : dnsServers) {
                dnsServerNames.add(dnsServer.getHostAddress());
            }
            // An empty list is returned when the network reports no servers, and order follows the
            // platform list.
            return dnsServerNames;
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Exception in findDNSByReflection", e);
        }
        // Any failure is logged and yields null rather than an empty list, so callers must check
        // for null.
        return null;
    }

    @Override
    public boolean isAvailable() {
        return PlatformDetection.isAndroid();
    }

}
