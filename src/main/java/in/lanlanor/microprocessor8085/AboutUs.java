/*
 * Shows a fixed about page. The text is wrapped in a justified, tinted HTML body and rendered in a
 * WebView. Any download the page starts is handed to an outside app through ACTION_VIEW, and
 * tapping the logo opens a web page in the same way. The action bar shows the up arrow.
 */
package in.lanlanor.microprocessor8085;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;

public class AboutUs extends AppCompatActivity {
    /**
     * Holds HTML, not plain text. It is inserted into the body unescaped, so its <p> tags render
     * as a paragraph break.
     */
    String aboutText="The 8085 Microprocessor Android mobile application is developed for the students to learn the in depth concept of 8085 an 8086 Microprocessor and Assembly Language Programming. The app is developed with the intention to provide the knowledge and information about the Microprocessor and its basic concept. The students of Computer and Information Technology and other courses may gain quite a knowledge by using the app and referring the important topics available in the app. <p>The 8085 Microprocessor Android application is developed as a part of subject material to be provided to the students. Further updates will be done with the introduction of wide range of Microprocessor related topics for study purpose.</p>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The inline style on body applies to all of aboutText at once: justified lines on a beige
        // background.
        String yourContentStr = "<body style=\"text-align:justify; background-color:#e2dccf;\">"+aboutText+"</body>";
        WebView aboutComment = findViewById(R.id.abtcomment);
        // The charset is given twice, in the MIME type and as the encoding argument, and both say
        // UTF-8. Unlike loadData, this keeps the '#' of the colour from ending the page.
        aboutComment.loadDataWithBaseURL(null, yourContentStr, "text/html; charset=utf-8", "utf-8", null);
        aboutComment.getSettings().setJavaScriptEnabled(true);
        // A WebView does not download files by itself. This listener passes the download URL to
        // whichever app handles ACTION_VIEW for it, and ignores the size, MIME type and user
        // agent.
        aboutComment.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        ImageView rdLogo=findViewById(R.id.rdlogo);
        rdLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the site in any app that handles ACTION_VIEW for the URL, usually a
                // browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studyapp.example"));
                startActivity(browserIntent);
            }
        });
    }
}
