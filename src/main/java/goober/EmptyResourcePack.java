/*
 * A resource source with no content: every lookup misses, open returns null, and only its name
 * comes from Options.
 */
package goober;

import java.io.InputStream;

public class EmptyResourcePack implements ResourceSource
{
	@Override
	public void close() {}
	@Override
	public InputStream open(String name)
	{
		return null;
	}
	@Override
	public boolean exists(String name)
	{
		return false;
	}
	@Override
	public String getName()
	{
		return Options.emptyPackName;
	}
}
