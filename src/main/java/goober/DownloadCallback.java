/*
 * Receives the outcome of one request: either the response, or the exception that ended it.
 */
package goober;

public interface DownloadCallback
{
	public void onSuccess(HttpRequestData request, HttpResponse response);
	public void onFailure(HttpRequestData request, Exception e);
}
