/*
 * Holds static value helpers and two factory methods that share no fields. d applies lerp to four
 * pairs of values, interleave merges two strings character by character, parseServiceConfig turns
 * a JSON string into a ServiceConfig, and createServiceRegistry builds a ServiceRegistry from keys
 * resolved out of a ComponentResolver. The two instance methods implement ServiceConfigParser and
 * ComponentFactory and keep nothing between calls.
 */
package app.media2;

import app.configparser.ServiceConfigParser;

import app.configmodel.ServiceConfig;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import java.util.Set;

import app.components.ComponentFactory;
import app.components.TypeKeyHelper;
import app.components.ComponentResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.statistics.StatisticsConfig;

import app.registry.ServiceRegistry;

public final class AnimationUtils implements ServiceConfigParser, ComponentFactory {
    public static boolean enabled = false;
    public static final int COLOR_STABILITY = 0;
    public static final int CONFIG_STABILITY = 0;
    public static final int PARSER_STABILITY = 0;
    public static final int REGISTRY_STABILITY = 0;

    /**
     * Reads four values from each of j and j2 through the Color accessors i, h, f and e. It
     * applies lerp with the same fraction f to each pair and passes the four results in that
     * order, together with ColorSpaces.d, to ColorKt.a. The returned long comes straight from that
     * call.
     */
    public static final long d(float f, long j, long j2) {
        return ColorKt.a(lerp(f, Color.i(j), Color.i(j2)), lerp(f, Color.h(j), Color.h(j2)), lerp(f, Color.f(j), Color.f(j2)), lerp(f, Color.e(j), Color.e(j2)), ColorSpaces.d);
    }

    /**
     * Interpolates from f2 to f3 by the fraction f.
     */
    public static final float lerp(float f, float f2, float f3) {
        // Equal endpoints return f2 without calling the helper, so lerp(0.3f, 2f, 2f) is 2f for
        // any fraction. Only differing endpoints go through a_2.a, with the arguments f3, f2, f,
        // f2.
        return f2 != f3 ? androidx.appcompat.graphics.drawable.a_2.a(f3, f2, f, f2) : f2;
    }

    /**
     * Interleaves the characters of both words; the first word may be one character longer.
     */
    public static String interleave(String firstWord, String secondWord) {
        int lengthFirst = firstWord.length();
        int lengthDiff = lengthFirst - secondWord.length();
        // lengthDiff must be 0 or 1. For example, "abc" with "de" gives 1 and passes, while "ab"
        // with "abc" gives -1 and throws, so the first word is never the shorter one.
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // The capacity is the exact length of the result, because every character of both words is
        // appended once.
        StringBuilder result = new StringBuilder(firstWord.length() + secondWord.length());

        // The loop runs over the first word, which is the longer or equal one. When it is one
        // longer, the last pass has no partner, so "abc" and "de" give "adbec".
        for (int index = 0; index < firstWord.length(); index++) {
            result.append(firstWord.charAt(index));
            if (secondWord.length() > index) {
                result.append(secondWord.charAt(index));
            }
        }

        return result.toString();
    }

    @Override
    public Object parseServiceConfig(String serviceId, String serviceData) throws JSONException {
        // A malformed serviceData string makes the JSONObject constructor throw JSONException to
        // the caller. Every key below is optional, and a missing one leaves its value null, or the
        // status true.
        JSONObject root = new JSONObject(serviceData);
        String[] serviceIps = null;
        String[] serviceIpv6s = null;
        int[] serviceIpPorts = null;
        int[] serviceIpv6Ports = null;
        StatisticsConfig statisticsConfig = null;
        boolean serviceStatus = true;
        
        // Only the exact value "disable" turns the service off. Any other value keeps it enabled.
        if (root.has("service_status")) {
            String serviceStatusString = root.optString("service_status");
            serviceStatus = !serviceStatusString.equals("disable");
        }
        
        if (root.has("service_ip")) {
            // getJSONArray throws JSONException when the key is present but does not hold an
            // array, so a wrongly typed field fails the whole parse instead of being skipped.
            JSONArray serviceIpJsonArray = root.getJSONArray("service_ip");
            int iLength = serviceIpJsonArray.length();
            String[] ips = new String[iLength];

            for (int i = 0; i < iLength; i++) {
                ips[i] = serviceIpJsonArray.getString(i);
            }
            serviceIps = ips;
        }
        
        if (root.has("service_ipv6")) {
            JSONArray serviceIpv6JsonArray = root.getJSONArray("service_ipv6");
            int iLength = serviceIpv6JsonArray.length();
            String[] ips = new String[iLength];

            for (int i = 0; i < iLength; i++) {
                ips[i] = serviceIpv6JsonArray.getString(i);
            }
            serviceIpv6s = ips;
        }
        
        // Ports are read with optInt, so an entry that cannot be read as a number becomes 0
        // instead of aborting the parse.
        if (root.has("service_ip_port")) {
            JSONArray serviceIpPortJsonArray = root.getJSONArray("service_ip_port");
            int iLength = serviceIpPortJsonArray.length();
            int[] ports = new int[iLength];

            for (int i = 0; i < iLength; i++) {
                ports[i] = serviceIpPortJsonArray.optInt(i);
            }
            serviceIpPorts = ports;
        }
        
        // The IPv6 ports get the same treatment as the IPv4 ports. Port arrays are parsed
        // separately from the address arrays, so their lengths can differ.
        if (root.has("service_ipv6_port")) {
            JSONArray serviceIpv6PortJsonArray = root.getJSONArray("service_ipv6_port");
            int iLength = serviceIpv6PortJsonArray.length();
            int[] ports = new int[iLength];

            for (int i = 0; i < iLength; i++) {
                ports[i] = serviceIpv6PortJsonArray.optInt(i);
            }
            serviceIpv6Ports = ports;
        }
        
        if (root.has("statistics")) {
            // optJSONObject gives null when "statistics" is present but not an object, and
            // StatisticsConfig.fromJson receives that null.
            statisticsConfig = StatisticsConfig.fromJson(root.optJSONObject("statistics"));
        }
        
        // The six values are passed in constructor order. Keys that were absent arrive as null
        // arrays or a null statistics config.
        return new ServiceConfig(serviceStatus, serviceIps, serviceIpv6s, serviceIpPorts, serviceIpv6Ports, statisticsConfig);
    }

    @Override
    public Object createServiceRegistry(ComponentResolver container) {
        // Asks the container for the values registered under the key built from
        // ServiceRegistry.ServiceKey, and hands the returned set directly to the new
        // ServiceRegistry.
        Set serviceKeys = container.resolveAll(TypeKeyHelper.keyOf(ServiceRegistry.ServiceKey.class));
        return new ServiceRegistry(serviceKeys);
    }
}
