/*
 * Downloads a PDF from the URL in the launching intent's "url" extra and shows it in the layout's
 * pdfView. onCreate sets up the screen and starts RetrievePdfStream. That task opens the HTTP
 * connection off the main thread and hands the still-open stream to onPostExecute on the UI
 * thread. There, a null result means no stream could be opened, and a toast is shown instead.
 */
package com.dortatix.easyautopaper.ui.mypaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityPdfViewrBinding;
import com.dortatix.easyautopaper.utils.GenericActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfViewerActivity extends GenericActivity {

    private ActivityPdfViewrBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideAppBar(this);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewr);

        binding.backButtonLayout.setOnClickListener(view -> onBackPressed());

        // A missing extra gives null here; new URL(null) then throws MalformedURLException, which
        // is an IOException, so the task returns null and the user sees the unable-to-open toast.
        String url = getIntent().getStringExtra("url");
        try {
            // The catch below only sees exceptions thrown by execute itself; failures inside
            // doInBackground come back as a null result in onPostExecute.
            new RetrievePdfStream().execute(url);
        } catch (Exception exception) {
            Toast.makeText(this, "Failed to load Url :" + exception, Toast.LENGTH_SHORT).show();
        }

    }

    class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(strings[0]);
                urlConnection = (HttpURLConnection) url.openConnection();

                // Only a 200 response yields a stream; any other code disconnects and leaves
                // inputStream null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                Toast.makeText(PdfViewerActivity.this, R.string.unable_to_open_file, Toast.LENGTH_SHORT).show();
                return;
            }
            // The stream is passed to pdfView still tied to the open connection, which is why
            // doInBackground does not disconnect on success.
            binding.pdfView.fromStream(inputStream).load();
        }
    }

}
