package com.ralroza.latestshayari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {
    static final String[] POETRY = {"first", "second", "third"};

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether a view under root shows text, as a Snackbar does once shown. */
    static boolean shows(View root, String text) {
        ShadowLooper.idleMainLooper();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static FullView fullView(int position) {
        Intent intent = new Intent().putExtra("poetrySend", POETRY).putExtra("positionSend", position);
        return Robolectric.buildActivity(FullView.class, intent).setup().get();
    }

    @Test
    public void categoryTapOpensItsEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 1, 1);
        Intent intent = nextStarted();
        assertEquals(CategoryHandle.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(activity.getResources().getStringArray(R.array.friendship), intent.getStringArrayExtra("poetry"));
    }

    @Test
    public void entryTapOpensItInFullView() {
        CategoryHandle activity = Robolectric.buildActivity(CategoryHandle.class,
                new Intent().putExtra("poetry", POETRY)).setup().get();
        ListView list = activity.findViewById(R.id.list_view_items);
        assertEquals(3, list.getAdapter().getCount());
        list.getAdapter().getView(2, null, list).performClick();
        Intent intent = nextStarted();
        assertEquals(FullView.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(POETRY, intent.getStringArrayExtra("poetrySend"));
        assertEquals(2, intent.getIntExtra("positionSend", -1));
    }

    @Test
    public void nextWrapsAndBackStopsAtTheFirst() {
        FullView activity = fullView(1);
        assertEquals("Shayari No: 2", activity.numberText.getText().toString());
        activity.NextData(null);
        activity.NextData(null);
        assertEquals("first", activity.poetryText.getText().toString());
        assertEquals("Shayari No: 1", activity.numberText.getText().toString());
        activity.BackData(null);
        assertEquals("first", activity.poetryText.getText().toString());
        activity.NextData(null);
        activity.NextData(null);
        activity.BackData(null);
        assertEquals("second", activity.poetryText.getText().toString());
        assertEquals("Shayari No: 2", activity.numberText.getText().toString());
        activity.CopyData(null);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second\nhttp://share.example/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shows(activity.getWindow().getDecorView(), "Copied!!"));
    }

    @Test
    public void whatsAppShareSendsTheEntryOrSaysItIsMissing() {
        FullView activity = fullView(2);
        activity.WhatsAppShare(null);
        Intent intent = nextStarted();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("third\nhttp://share.example/app", intent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.WhatsAppShare(null);
        assertTrue(shows(activity.getWindow().getDecorView(), "Whatsapp have not been installed."));
    }
}
