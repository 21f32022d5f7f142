/*
 * Serves resources from files under one directory. open returns a buffered stream, or null when
 * the file is missing or any error occurs. exists reports true only for directories.
 */
package goober;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileResourcePack implements ResourceSource
{
	protected File directory;
	
	public FileResourcePack(String basePack, File directory)
	{
		this.directory = directory;
	}
	@Override
	public void close() {}
	
	@Override
	public InputStream open(String name)
    {
    	try
    	{
	    	// The name is cut with StringUtil.between before it is resolved under the directory.
	    	String sanitizedName = StringUtil.between(name, "/", "/");
	        File file = new File(directory, sanitizedName);
	        // The caller owns the returned stream and must close it.
	        return !file.exists() ? null : new BufferedInputStream(new FileInputStream(file));
    	}
    	catch(Exception e)
    	{
    		return null;
    	}
    }
	@Override
    public boolean exists(String name)
    {
        // substring(1) drops the name's first character; an empty name throws
        // StringIndexOutOfBoundsException.
        File file = new File(directory, name.substring(1));
        return !file.exists() ? false : file.isDirectory();
    }
	@Override
	public String getName()
	{
		return directory.getName();
	}
}
