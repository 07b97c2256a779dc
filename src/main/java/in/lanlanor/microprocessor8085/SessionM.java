package in.lanlanor.microprocessor8085;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionM {
    // Shared Preferences reference
    SharedPreferences pref;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "8085mp";

    // All Shared Preferences Keys
    private static final String DEMO_COUNT = "Demo";

    /**
     * The editor is taken in finally, so it is set whichever branch obtained the preferences.
     */
    public SessionM(Context context) {
        this._context = context;
        try {
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        } catch (Exception e) {
            createSession();
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        }finally {
            editor = pref.edit();
        }

    }

    /**
     * Reset the demo count to zero
     * */
    public void createSession(){
        // Storing demo count as 0
        editor.putInt(DEMO_COUNT, 0);

        // commit changes
        editor.commit();
    }

    /**
     * Store the demo count
     * **/
    public void setDemo(int i)
    {
        // Storing demo count
        editor.putInt(DEMO_COUNT, i);

        // commit changes
        editor.commit();

    }

    // get stored session data

    public int getDemo() {

        // Returns 0 until a count has been stored.
        return pref.getInt(DEMO_COUNT,0);
    }
}
