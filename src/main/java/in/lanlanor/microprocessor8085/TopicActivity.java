/*
 * Shows the text of one topic: it reads the topic number from the launching intent, picks the
 * matching entry of the topics string array and puts it in the text view, with an up arrow in the
 * action bar.
 */
package in.lanlanor.microprocessor8085;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class TopicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // "tid" is the topic's number as a String, 1 to 52; the texts are stored from entry 0.
        int tid = Integer.parseInt(getIntent().getStringExtra("tid"));
        TextView topicText = findViewById(R.id.topic_text);
        topicText.setText(getResources().getStringArray(R.array.topics)[tid - 1]);
    }
}
