/*
 * Serves resources from the classpath next to this class and names itself from Options.packName;
 * close does nothing and exists reports every resource as absent.
 */
package goober;

import java.io.InputStream;

public class DefaultResourcePack implements ResourceSource
{
    @Override
    public void close() {}

    @Override
    public InputStream open(String path)
    {
        return DefaultResourcePack.class.getResourceAsStream(path);
    }

    @Override
    public String getName()
    {
        return Options.packName;
    }

    @Override
    public boolean exists(String resource) {
        return false;
    }
}
