/*
 * Turns the defStrID extra into a raw resource name, reads that resource as UTF-8 text and loads
 * it into the WebView as HTML. onCreate does the lookup and display, and readPage does the
 * reading.
 */
package ru.drarorio.android.eshpweldhandbook;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the handbook page R.raw."n" + defStrID in a WebView.
 */
public class ViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        String defStrID = getIntent().getExtras().getString("defStrID");
        // The page is found by name at run time: defStrID "0" looks up raw resource "n0", and
        // "m30" looks up "nm30".
        int page = getResources().getIdentifier("n" + defStrID, "raw", getPackageName());
        WebView webView = findViewById(R.id.webView);
        webView.loadDataWithBaseURL(null, readPage(page), "text/html", "utf-8", null);
    }

    private String readPage(int page) {
        try (InputStream in = getResources().openRawResource(page)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop, and each pass copies only the
            // n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so onCreate fails instead of showing a partial
            // page.
            throw new RuntimeException(e);
        }
    }
}
