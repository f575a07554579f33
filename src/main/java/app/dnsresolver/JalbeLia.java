/*
 * Runs an A-record DNS lookup for the request's host and wraps the outcome in a DNS-typed
 * ProbeResult. probe first checks network availability, then calls the shared resolver. It splits
 * the answer section into A and CNAME lists and records the raw response, the current server list
 * and the elapsed time. It returns either the filled DnsResult or the exception that stopped it.
 */
package app.dnsresolver;

import com.tencent.qcloud.network.sonar.SonarType;

import java.util.ArrayList;
import java.util.List;

import org.minidns.record.Record;

import debug.DebugFlags;
import probe.NetworkProbe;
import probe.ProbeRequest;
import probe.ProbeResult;
import resolver.DnsResolverApi;
import resolver.ResolveResult;

public class JalbeLia implements NetworkProbe<DnsResult> {
    @Override
    public ProbeResult<DnsResult> probe(ProbeRequest request) {
        // Without a network the probe returns at once with an error result and never touches the
        // resolver.
        if (!request.isNetworkAvailable()) {
            return new ProbeResult<>(SonarType.DNS, new Exception("Network is not available"));
        }
        DnsResult dnsResult = new DnsResult();
        try {
            long time = System.currentTimeMillis();
            DnsResolverApi resolverApi = DnsResolverApi.INSTANCE;
            // This changes the client of the shared singleton, so every later resolve through
            // INSTANCE also skips the hardcoded servers.
            resolverApi.getClient().setUseHardcodedDnsServers(false);
            ResolveResult dr = resolverApi.resolve(new org.minidns.dnsmessage.Question(request.getHost(), Record.TYPE.A));

            List answers = dr.getAnswer().answerSection;
            List<String> arecords = new ArrayList<>();
            List<String> cnames = new ArrayList<>();
            // Records of any type other than A or CNAME are ignored.
            for (Record record : (List<Record>) answers) {
                Record.TYPE type = record.type;
                if (type == Record.TYPE.A) {
                    arecords.add(record.payloadData.toString());
                } else if (type == Record.TYPE.CNAME) {
                    cnames.add(((org.minidns.record.c_2) record.payloadData).d.toString());
                }
            }
            dnsResult.aRecords = String.join(",", arecords);
            dnsResult.cnameRecords = String.join(",", cnames);
            dnsResult.response = dr.getQueryResult().response.toString();
            // The end time is taken before the server list is fetched, so lookupTime covers the
            // resolve call and record parsing but not getServers.
            long timeDnsResolver = System.currentTimeMillis();
            dnsResult.dnsServers = DnsServers.getServers();
            dnsResult.lookupTime = timeDnsResolver - time;
            if (!arecords.isEmpty()) {
                // With no A records in the answer, ip is never assigned and stays null.
                dnsResult.ip = arecords.get(arecords.size() - 1);
            }
            return new ProbeResult<>(SonarType.DNS, dnsResult);
        } catch (Exception e) {
            // Any exception thrown above becomes an error result rather than propagating; its
            // stack trace prints only when debug flags are on.
            if (DebugFlags.ENABLED) {
                e.printStackTrace();
            }
            return new ProbeResult<>(SonarType.DNS, e);
        }
    }

    @Override
    public void stop() {

    }
}
