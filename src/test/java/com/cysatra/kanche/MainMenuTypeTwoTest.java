package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(17, list.getCount());
        int theme = Color.parseColor("#3F51B5");
        assertEquals(theme, ((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor());

        list.performItemClick(null, 11, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebViewFragment.class, menu.getSupportFragmentManager()
                .findFragmentById(R.id.main_menu_2_frame_container).getClass());
        ImageView icon = (ImageView) list.getAdapter().getView(11, null, list).findViewById(R.id.drawer_2_icon_imageview);
        assertEquals(theme, ((PorterDuffColorFilter) icon.getColorFilter()).getColor());
    }
}
