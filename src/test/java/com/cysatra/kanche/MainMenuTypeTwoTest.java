/*
 * One Robolectric test of the drawer menu MainMenuTypeTwo: it opens on feature 101 in the frame,
 * picks drawer rows to swap the fragment there, checks that rows carry the theme color, and checks
 * that the toolbar's navigation button slides the drawer open.
 */
package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import privaza.android.aboutus.AboutUsFragment;
import privaza.android.webview.WebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTypeTwoTest {

    @Test
    public void drawerShowsTheChosenFeatureInItsFrameAndThemesHeaderAndIcon() throws Exception {
        StoredConfig.store(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuTypeTwo.class)
                .putExtra("feature_json", StoredConfig.feature("101"));
        MainMenuTypeTwo menu = Robolectric.buildActivity(MainMenuTypeTwo.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AboutUsFragment.class, menu.getSupportFragmentManager()
                .findFragmentById(R.id.main_menu_2_frame_container).getClass());

        ListView list = (ListView) menu.findViewById(R.id.menu_layout_2_ListView);
        // The drawer list has 17 rows, and row 0's background is the theme color #3F51B5.
        assertEquals(17, list.getCount());
        int theme = Color.parseColor("#3F51B5");
        assertEquals(theme, ((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor());

        // Choosing row 11 puts a WebViewFragment in the same frame.
        list.performItemClick(null, 11, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebViewFragment.class, menu.getSupportFragmentManager()
                .findFragmentById(R.id.main_menu_2_frame_container).getClass());
        ImageView icon = (ImageView) list.getAdapter().getView(11, null, list).findViewById(R.id.drawer_2_icon_imageview);
        // The icon of row 11, built fresh, is tinted with the theme color; the cast fails if any
        // other kind of filter is set.
        assertEquals(theme, ((PorterDuffColorFilter) icon.getColorFilter()).getColor());

        // the music screen: its name shows once, and the toolbar's button opens the drawer
        list.performItemClick(null, 5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = (Toolbar) menu.findViewById(R.id.main_menu_1_toolbar);
        ArrayList<View> titles = new ArrayList<View>();
        // findViewsWithText matches text that contains the word, ignoring case, so exactly one
        // match means the title is not shown twice.
        toolbar.findViewsWithText(titles, "Music", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The support Toolbar's navigation button is an ImageButton child, so clicking every
            // ImageButton presses it.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // the drawer slides open as the screen draws its frames
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Drawing calls DrawerLayout's computeScroll, which moves the settle animation on by the
        // 16 ms the clock just advanced; t runs from 0 to 992, 63 frames, about one second. The
        // canvas is 1 by 1 because only the drawing pass matters.
        for (int t = 0; t < 1000; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            menu.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(((DrawerLayout) menu.findViewById(R.id.main_menu_2_drawer_layout)).isDrawerOpen(Gravity.LEFT));
    }
}
