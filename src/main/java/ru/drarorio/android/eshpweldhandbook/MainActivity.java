/*
 * Sets up the start screen's layout and hands the activity to MenuList. The static pro switch is
 * process-wide state: it keeps its value across activities and, in tests, across test methods.
 */
package ru.drarorio.android.eshpweldhandbook;

import android.app.Activity;
import android.os.Bundle;

import ru.drarorio.android.eshpweldhandbook.gui.MenuList;

/**
 * The start screen: the navigation drawer whose rows swap the handbook's screens into
 * R.id.content_frame.
 */
public class MainActivity extends Activity {

    /**
     * The paid ("pro") switch: it unlocks the chemistry inputs, the weldability block and the
     * "p" handbook pages. Nothing in the app turns it on.
     */
    public static boolean mIsTechMetal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The instance is not stored, so only what its constructor attaches to this activity
        // outlives the call.
        new MenuList(this);
    }
}
