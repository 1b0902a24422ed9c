package com.lanvolia.bihu.user;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.regex.Pattern;

/**
 * Test host: android.net.InetAddresses as on a device, where only an address literal is numeric.
 * Robolectric's own check resolves the text, so there every resolvable host name counts as an
 * address, and the OSS SDK then treats the stand-in's named endpoint (localhost) as a bare
 * address and fails. Use with {@code @Config(shadows = NumericAddressShadow.class)}.
 */
@Implements(InetAddresses.class)
public class NumericAddressShadow {
    private static final Pattern IPV4 = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:.]*:[0-9a-fA-F:.]*$");

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address != null && (IPV4.matcher(address).matches() || IPV6.matcher(address).matches());
    }
}
