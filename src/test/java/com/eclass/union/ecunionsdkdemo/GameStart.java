/*
 * Grows a list of running activities: each intent an activity started is built and set up as a new
 * activity between one-second steps of the main looper, so the splash and any later screens run
 * next to the game.
 */
package com.eclass.union.ecunionsdkdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import sdk.maneger.AdsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game under Robolectric, its host here (README's start command; not a test). It starts
 * each activity that is asked for, runs the main looper start.seconds seconds, hands each game
 * command of start.commands ("type:index,...") to AdsManager.sendAds as the game script does, runs
 * 10 s more and prints the views on the screen. The log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameStart {
    private final List<Activity> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        activities.add(Robolectric.buildActivity(GameMainActivity.class).setup().get());
        run(Integer.getInteger("start.seconds", 100));
        // An unset property gives "", which splits into one empty string and is skipped; a command
        // without a colon or with a non-number throws and ends the run, and "3:0,2:0" calls
        // sendAds(3, 0) then sendAds(2, 0).
        for (String command : System.getProperty("start.commands", "").split(",")) {
            if (!command.isEmpty()) {
                String[] typeAndIndex = command.split(":");
                AdsManager.sendAds(Integer.parseInt(typeAndIndex[0]), Integer.parseInt(typeAndIndex[1]));
            }
        }
        run(10);
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                System.out.println("screen of " + activity.getClass().getSimpleName() + ":");
                print(activity.getWindow().getDecorView(), "  ");
            }
        }
    }

    private void run(int seconds) throws Exception {
        // Takes seconds + 1 passes but idles only between them, so run(2) checks for started
        // activities three times over two seconds, once after the last step.
        for (int second = 0; second <= seconds; second++) {
            // size() is read on each pass, so an activity added here is scanned in the same pass
            // and what it starts at once is built too.
            for (int n = 0; n < activities.size(); n++) {
                Intent intent;
                while ((intent = shadowOf(activities.get(n)).getNextStartedActivity()) != null) {
                    System.out.println("start " + intent);
                    // An intent with no component, such as one resolved by its action, is only
                    // printed.
                    if (intent.getComponent() != null) {
                        // Class.forName throws if the class is missing and asSubclass if it is not
                        // an Activity.
                        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                        activities.add(Robolectric.buildActivity(type, intent).setup().get());
                    }
                }
            }
            if (second < seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + " at " + view.getLeft() + "," + view.getTop());
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                print(((ViewGroup) view).getChildAt(n), indent + "  ");
            }
        }
    }
}
