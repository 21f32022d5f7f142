// Stand-in for the game (not rebuilt here): the game's HTTP helper; it fetches a page through the proxy and returns
// its body. The client asks only for plain fetches (no form fields, false), which is all this stand-in does.
package net.minecraft.bb;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class xb {
    public static String a(URL url, Map fields, boolean flag, Proxy proxy) throws IOException {
        try (InputStream in = url.openConnection(proxy).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
