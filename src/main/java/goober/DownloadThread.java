package goober;

/** Thread che scarica i dati di un URL e li passa alla callback. */
public class DownloadThread extends Thread
{

    private String url = null;
    private DownloadCallback2 callback = null;

    /** Crea a new DownloadThread. */
    public DownloadThread(String url,
        DownloadCallback2 callback)
    {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Scarica i dati e notifica la callback con il risultato o con l'eccezione.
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
