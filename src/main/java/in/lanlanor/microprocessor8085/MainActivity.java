/*
 * Builds the home screen: a list of microprocessor topics grouped into six expandable sections,
 * with a banner ad above it. Each section is a list of Item objects passed to
 * SectionedExpandableLayoutHelper, which is bound to the RecyclerView and reports taps back
 * through the ItemClickListener methods here. A tapped topic opens TopicActivity with its number
 * as the "tid" extra. Setup also creates a notification channel and subscribes to a messaging
 * topic, and the options menu opens the about screen or a share chooser.
 */
package in.lanlanor.microprocessor8085;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import in.lanlanor.microprocessor8085.adapters.ItemClickListener;
import in.lanlanor.microprocessor8085.adapters.Section;
import in.lanlanor.microprocessor8085.adapters.SectionedExpandableLayoutHelper;
import in.lanlanor.microprocessor8085.models.Item;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemClickListener {


    RecyclerView mRecyclerView;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every launch of this screen. Recreating a channel that already exists is
        // harmless, because Android then only updates its name.
        fcmfun();
       mAdView = findViewById(R.id.adView);
        // An empty builder gives a default ad request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mRecyclerView = findViewById(R.id.recycler_view);
        // This activity is passed twice, as the context and as the ItemClickListener, so taps on
        // topics come back to the itemClicked methods below.
        SectionedExpandableLayoutHelper sectionedExpandableLayoutHelper = new SectionedExpandableLayoutHelper(this, mRecyclerView,this, 1);



        // Ids are unique across the whole list, not per section. This section uses 1 to 10, the
        // next continues at 11, and the last ends at 52.
        ArrayList<Item> arrayList = new ArrayList<>();
        arrayList.add(new Item("EVOLUTION OF MICROPROCESSOR & CPU",1));
        arrayList.add(new Item("What is MICROPROCESSOR",2));
        arrayList.add(new Item("MICROPROCESSOR BUS ORGANISATION",3));
        arrayList.add(new Item("OPERATIONS OF MICROPROCESSOR",4));
        arrayList.add(new Item("PIN DIAGRAM OF 8085 MICROPROCESSOR",5));
        arrayList.add(new Item("ARCHITECTURE OF 8085 MICROPROCESSOR",6));
        arrayList.add(new Item("FLAG REGISTER",7));
        arrayList.add(new Item("MEMORY UNIT & I/O DEVICE MAPPING",8));
        arrayList.add(new Item("PERIPHERAL MAPPED I/O",9));
        arrayList.add(new Item("MEMORY MAPPED I/O",10));
        sectionedExpandableLayoutHelper.addSection("INTRODUCTION OF MICROPROCESSOR", arrayList);
        // Each section below is built the same way: fill a fresh list, add it under its title,
        // then notify the helper.
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        ArrayList<Item> arrayList1 = new ArrayList<>();
        arrayList1.add(new Item("INSTRUCTION EXECUTION AND MACHINE CYCLES",11));
        arrayList1.add(new Item("TIMING DIAGRAM",12));
        arrayList1.add(new Item("MEMORY READ TIMING CYCLE",13));
        arrayList1.add(new Item("I/O READ TIMMING CYCLE",14));
        arrayList1.add(new Item("MEMORY WRITE CYCLE",15));
        arrayList1.add(new Item("I/O WRITE CYCLE",16));
        arrayList1.add(new Item("INSTRUCTION TIMING DIAGRAM: RCL (1 MACHINE CYCLE – 1 BYTE INSTRUCTION)",17));
        arrayList1.add(new Item("MVI A, 23H (2 MACHINE CYCLES – 2 BYTES INSTRUCTION)",18));
        arrayList1.add(new Item("MOV B, M (2 MACHINE CYCLES – 1 BYTE INSTRUCTION)",19));
        arrayList1.add(new Item("LXI B, 1234H (3 MACHINE CYCLES – 3 BYTES INSTRUCTION)",20));
        arrayList1.add(new Item("STA 4001H (4 MACHINE CYCLES – 3 BYTES INSTRUCTION)",21));
        sectionedExpandableLayoutHelper.addSection("INSTRUCTION CYCLE AND TIMING DIAGRAMS", arrayList1);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        ArrayList<Item> arrayList2 = new ArrayList<>();
        arrayList2.add(new Item("WHAT IS AN INSTRUCTION?",22));
        arrayList2.add(new Item("TYPES OF INSTRUCTION FORMATS",23));
        arrayList2.add(new Item("ADDRESSING MODES OF 8085",24));
        arrayList2.add(new Item("TYPES OF 8085 INSTRUCTIONS: DATA TRANSFER INSTRUCTION",25));
        arrayList2.add(new Item("ARITHMETIC INSTRUCTIONS",26));
        arrayList2.add(new Item("LOGICAL INSTRUCTION",27));
        arrayList2.add(new Item("BRANCHING AND LOOPING INSTRUCTION\n",28));
        arrayList2.add(new Item("CONTROL INSTRUCTIONS",29));
        sectionedExpandableLayoutHelper.addSection("INSTRUCTION FORMAT OF 8085 ASSEMBLY LANGUAGE PROGRAMMING", arrayList2);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        ArrayList<Item> arrayList3 = new ArrayList<>();
        arrayList3.add(new Item("LOOPING, COUNTING & INDEXING",30));
        arrayList3.add(new Item("EXAMPLE OF LOOPING AND COUNTING",31));
        arrayList3.add(new Item("COUNTER AND TIMMING DELAYS",32));
        arrayList3.add(new Item("1(ONE) SECOND DELAY",33));
        arrayList3.add(new Item("DELAY USING NESTED LOOPING [ LOOP WITHIN THE LOOP]",34));
        arrayList3.add(new Item("STACK AND SUBROUTINE",35));
        arrayList3.add(new Item("SUBROUTINE",36));
        arrayList3.add(new Item("MACROS",37));
        arrayList3.add(new Item("PROCEDURE VS MACRO",38));
        sectionedExpandableLayoutHelper.addSection("PROGRAMMING TECHNIQUES OF 8085", arrayList3);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        ArrayList<Item> arrayList4 = new ArrayList<>();
        arrayList4.add(new Item("INTERRUPT",39));
        arrayList4.add(new Item("TYPES OF INTERRUPTS",40));
        arrayList4.add(new Item("STEPS WHEN INTERRUPTS OCCURS",41));
        arrayList4.add(new Item("STEPS FOR NON-VECTORED INTERRUPT",42));
        arrayList4.add(new Item("SOFTWARE INTERRUPT",43));
        arrayList4.add(new Item("RESTART SEQUENCE",44));
        arrayList4.add(new Item("MASKING THE INTERRUPT",45));
        sectionedExpandableLayoutHelper.addSection("INTERRUPTS", arrayList4);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

        ArrayList<Item> arrayList5 = new ArrayList<>();
        arrayList5.add(new Item("THE 16-BIT 8086 MICROPROCESSOR",46));
        // Has the same title as topic 7; only the id, 47 here, tells the two apart when tapped.
        arrayList5.add(new Item("FLAG REGISTER",47));
        arrayList5.add(new Item("READING ADDRESS FROM MEMORY",48));
        arrayList5.add(new Item("HOW TO GENERATE PHYSICAL ADDRESS",49));
        arrayList5.add(new Item("PIN DIAGRAM OF 8086 MICROPROCESSOR",50));
        arrayList5.add(new Item("MINIMUM MODE 8086 SYSTEM AND TIMINGS",51));
        arrayList5.add(new Item("MAXIMUM MODE 8086 SYSTEM AND TIMINGS",52));
        sectionedExpandableLayoutHelper.addSection("8086 MICROPROCESSOR", arrayList5);
        sectionedExpandableLayoutHelper.notifyDataSetChanged();

    }

    /**
     * Creates the default notification channel from string resources, then subscribes this install
     * to the "ds" messaging topic.
     */
    void fcmfun()
    {
        //fcm
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // IMPORTANCE_LOW shows notifications on this channel without sound.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }


        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                getIntent().getExtras().get(key);

            }
        }
        // Returns a Task at once and completes in the background; its result is not checked here.
        FirebaseMessaging.getInstance().subscribeToTopic("ds");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings and share cases break out and still reach the super call at the end, which
        // supplies the return value. Only the up button returns true directly.
        switch (item.getItemId()) {
            // The item with this id opens the about screen, not a settings page.
            case R.id.action_settings:
                Intent in1=new Intent(this,AboutUs.class);
                startActivity(in1);
                break;


            case R.id.action_shares:
                shareIt();
                break;
            case android.R.id.home:
                // Goes back to the parent activity declared for this screen, clearing the
                // activities above it in the task.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_item, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Sends plain text with a subject and a store link. createChooser makes Android ask which app
     * to use every time, even if the user has set a default.
     */
    private void shareIt() {
        //sharing implementation here
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "8085 Microprocessor");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download the 8085 Microprocessor app from google play store from link https://play.google.com/store/apps/details?id=in.lanlanor.microprocessor8085");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void itemClicked(Item item) {
        Bundle extra = new Bundle();
        // The id is turned into a string by concatenation, so topic 12 reaches TopicActivity as
        // "12" under the key "tid" and has to be read there as a string.
        extra.putString("tid",""+item.getId());
        Intent i = new Intent(this,TopicActivity.class);
        i.putExtras(extra);
       // Started with request code 1, so any result TopicActivity sets comes back through
       // onActivityResult with that code.
       startActivityForResult(i,1);
    }

    @Override
    public void itemClicked(Section section) {
    }
}
