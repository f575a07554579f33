/*
 * Mutable result of one DNS lookup, filled field by field by the DNS probe. toString prints every
 * field except the DNS server list.
 */
package app.dnsresolver;

import java.util.List;

public class DnsResult {
    public long lookupTime;
    public String ip;
    public String aRecords;
    public String cnameRecords;
    public String response;
    public List<String> dnsServers;

    @Override
    public String toString() {
        return "DnsResult{"
                + "lookupTime=" + lookupTime
                + ", ip='" + ip + '\''
                + ", a='" + aRecords + '\''
                + ", cname='" + cnameRecords + '\''
                + ", response='" + response + '\''
                + '}';
    }
}
