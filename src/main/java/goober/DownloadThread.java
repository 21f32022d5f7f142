package goober;

/** Thread that downloads a URL's data and hands it to the callback. */
public class DownloadThread extends Thread
{

    private String url = null;
    private DownloadCallback2 callback = null;

    /** Creates a new DownloadThread. */
    public DownloadThread(String url,
        DownloadCallback2 callback)
    {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Downloads the data and tells the callback the result or the exception.
     */
    @Override public void run()
    {
        try
        {
            byte[] imageBytes = Downloader.fetchBytesWithProxy(url,
                net.minecraft.client.hb.P().db());
            callback.onResult(url, imageBytes, null);
        } catch (Exception e)
        {
            callback.onResult(url, null, e);
        }
    }

    public String getUrl()
    {
        return this.url;
    }

    public DownloadCallback2 getCallback()
    {
        return this.callback;
    }
}
