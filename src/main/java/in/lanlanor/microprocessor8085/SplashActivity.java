/*
 * Shows a splash image that fades in over five seconds, then opens the main screen and closes
 * itself. One CountDownTimer drives both steps: onTick raises the fade and onFinish makes the
 * switch. The timer is kept in a field so onDestroy can cancel it.
 */
package in.lanlanor.microprocessor8085;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class SplashActivity extends AppCompatActivity {
    ImageView img;
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        img=findViewById(R.id.img1);
        // 5000 ms with a tick about every 100 ms gives roughly 50 ticks. The alpha grows by 5 per
        // tick, from 5 up to about 250, which stays inside the 0–255 range of setImageAlpha.
        timer=new CountDownTimer(5000,100) {
            int i=1;
            @Override
            public void onTick(long l) {
                img.setImageAlpha(i*5);
                i++;
            }


            @Override
            public void onFinish() {



                Intent in1=new Intent(SplashActivity.this,MainActivity.class);
                startActivity(in1);
                // Closing the splash here means Back from the main screen does not return to it.
                finish();
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so a splash left early neither lingers nor opens the main screen.
        timer.cancel();
        super.onDestroy();
    }
}
