/*
 * Finds the launcher activity from the package manager's launch intent instead of naming it, and
 * builds it with that intent. It idles the main looper so posted work has run, then prints the
 * view tree depth-first through print, followed by any dialog that is showing.
 */
package com.velletec.meetfreindguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app on Robolectric as the launcher does and prints what the screen shows: each view's
 * id and text, then the title and items of the dialog over it. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Null here would mean no launcher activity is declared, and the next line would then
        // throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velletec.meetfreindguide");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling first lets posted work, such as a consent dialog shown after loading, appear
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No dialog, or one already dismissed, prints nothing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\"");
            for (CharSequence item : shadowOf(dialog).getItems()) {
                System.out.println("  item: " + item);
            }
        }
    }

    /**
     * One line per view: class name, then the resource entry name if it has an id, then the text
     * for any TextView, buttons included. Children follow two spaces deeper, recursing through
     * every ViewGroup.
     */
    private static void print(View view, String indent) {
        String line = view.getClass().getSimpleName();
        // Views without an id skip this, since getResourceEntryName throws for an id it cannot
        // find.
        if (view.getId() != View.NO_ID) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
