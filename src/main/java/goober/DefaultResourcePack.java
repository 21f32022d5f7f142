package goober;

import java.io.InputStream;

public class DefaultResourcePack implements ResourceSource
{
    @Override
    public void close() {}

    @Override
    public InputStream open(String par1Str)
    {
        return DefaultResourcePack.class.getResourceAsStream(par1Str);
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
