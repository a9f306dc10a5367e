/*
 * Posts the URL parameters built by AppSettings.getUrlParameters to a fixed endpoint, reads the
 * whole reply as UTF-8 text and parses it as JSON, all on the calling background thread. The
 * result is then handed to the UI thread: a parsed object leads to AppSettings.openMoreApps with
 * its "devId" value, a missing key shows a generic error, and any earlier failure leaves the
 * object null and shows the errorConnect message.
 */
package app.res;

import android.app.Activity;
import android.util.Base64;

import app.ui.AppUtils;

import app.settings.AppSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevIdFetcher implements Runnable
{
  public final Activity activity;

  public void run()
  {
    JSONObject json = null;
    String url;
    HttpURLConnection connection;
    try {
      // The endpoint is kept Base64-encoded and decoded at run time with the platform default
      // charset.
      url = new String(Base64.decode("aHR0cHM6Ly9kZXYuZGVzYS52bi9hcGkvdjEzL21vcmUvZ2V0X2Rldl9pZA==", Base64.DEFAULT));
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setDoOutput(true);
      // 10000 ms, a 10 second limit that covers only establishing the connection.
      connection.setConnectTimeout(10000);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
      OutputStream outputStream = connection.getOutputStream();

      // Concatenating with an empty string turns a null parameter string into the text "null"
      // rather than throwing; getBytes uses the platform default charset.
      byte[] byteSignature = ("" + AppSettings.getUrlParameters(activity)).getBytes();
      outputStream.write(byteSignature);
      outputStream.close();
      char[] charBuffers = new char[1024];
      InputStream inputStream = connection.getInputStream();
      StringBuilder builder = new StringBuilder();
      try {
        Reader inStreamReader = new InputStreamReader(inputStream, "UTF-8");
        // Reads at most 1024 chars per pass and appends only the i chars just read, so stale
        // buffer contents never leak in; a 1500-char reply takes passes of 1024 and 476, then read
        // returns -1.
        for (int i = inStreamReader.read(charBuffers, 0, 1024); i >= 0; i = inStreamReader.read(charBuffers, 0, 1024))
          builder.append(charBuffers, 0, i);
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        unsupportedEncodingException.printStackTrace();
      } catch (IOException ioException) {
        // A read error keeps whatever text arrived so far, and incomplete JSON then fails in the
        // parse below.
        ioException.printStackTrace();
      }

      url = builder.toString();
      json = new JSONObject(url);
    }
    catch (Exception e)
    {
      // Any failure here, including a connect timeout, an HTTP error status that makes
      // getInputStream throw, or unparsable text, leaves json null.
      e.printStackTrace();
    }
    // json is reassigned above, so the anonymous Runnable needs this final copy to capture it.
    final JSONObject result = json;
    this.activity.runOnUiThread(new Runnable() {
      public void run()
      {
        if (result != null)
        {
          try {
            // getString throws JSONException when "devId" is absent, which routes to the generic
            // error instead of the connection message.
            AppSettings.openMoreApps(DevIdFetcher.this.activity, result.getString("devId"));
          } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            AppUtils.showError(DevIdFetcher.this.activity);
          }
        }
        else
        {
          // A null result means the request or the parse failed before any JSON object was built.
          Activity current = DevIdFetcher.this.activity;
          AppUtils.showMessage(current, current.getString(StringIds.errorConnect));
        }
      }
    });
  }

  public DevIdFetcher(Activity activity)
  {
    this.activity = activity;
  }
}
