/*
 * Named source that can test whether a path exists, open paths as streams, and be closed.
 */
package goober;

import java.io.InputStream;

public interface ResourceSource {
    String getName();

    InputStream open(String path);

    boolean exists(String path);

    void close();
}
