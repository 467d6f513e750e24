package privaza.android.music;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import privaza.android.baselib.BaseActivity;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

/**
 * Test host of the music screens, like the app's feature screen: a toolbar with its title view and
 * a frame the fragment goes into, the feature's arguments from the stand-in's config, and the
 * music service that bindService hands over.
 */
public class MusicHost extends BaseActivity {

    static final int FRAME = 0x7f0dfff0;
    boolean navigationClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar bar = new Toolbar(this);
        bar.setId(ViewIds.main_menu_1_toolbar);
        TextView title = new TextView(this);
        title.setId(ViewIds.ui_toolbar_TextView);
        bar.addView(title);
        root.addView(bar);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(FRAME);
        root.addView(frame, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        initToolbar();
        toolbar.setNavigationIcon(DrawableIds.navigation_back);
    }

    @Override
    public void onBackKey() {
        navigationClicked = true;
    }

    /**
     * Songs play for 3 s (prepared at once) whatever their source. The player state and the local
     * broadcast manager, with the receivers of earlier tests' screens and services, are static:
     * they start as in a new process.
     */
    static Audio1MusicService startService() throws Exception {
        BackendServer.start();
        Audio1MusicService.playerState = PlaybackState.Retrieving;
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        Audio1MusicService service = Robolectric.setupService(Audio1MusicService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), Audio1MusicService.class), service.onBind(null));
        return service;
    }

    /**
     * The media store as the app's Android versions keep it (Robolectric's refuses to delete a row
     * that is not there): rows by file path.
     */
    public static class MediaRows extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA)));
            return before - rows.size();
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mp3";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A change a test makes to the feature's config before the screen gets it. */
    interface FeatureEdit {
        void apply(JSONObject feature) throws Exception;
    }

    /** Opens the feature of the stand-in's config with this app_feature_id, as the menus do. */
    static MusicHost open(String appFeatureId) throws Exception {
        return open(appFeatureId, feature -> { });
    }

    static MusicHost open(String appFeatureId, FeatureEdit edit) throws Exception {
        MusicHost host = Robolectric.buildActivity(MusicHost.class).setup().get();
        host.show(appFeatureId, edit);
        return host;
    }

    /** The feature's song at this index. */
    static JSONObject song(JSONObject feature, int index) throws Exception {
        return feature.getJSONObject("elements_json").getJSONArray("gallery").getJSONObject(0)
                .getJSONArray("audio").getJSONObject(index);
    }

    Fragment show(String appFeatureId) throws Exception {
        return show(appFeatureId, feature -> { });
    }

    /** Puts the feature's screen in the frame, in place of the one shown. */
    Fragment show(String appFeatureId, FeatureEdit edit) throws Exception {
        String base = BackendServer.start();
        getSharedPreferences("BaseUrlPreference", MODE_PRIVATE).edit().putString("base_url", base).commit();
        JSONArray features = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/config.json")), StandardCharsets.UTF_8))
                .getJSONObject("app").getJSONArray("features_json");
        JSONObject feature = null;
        for (int i = 0; i < features.length(); i++) {
            if (features.getJSONObject(i).getString("app_feature_id").equals(appFeatureId)) {
                feature = features.getJSONObject(i);
            }
        }
        edit.apply(feature);
        Bundle args = new Bundle();
        args.putString("feature_details", feature.toString().replace("{base}", base));
        args.putString("app_details", "{\"app_id\":\"kanche\",\"api_key\":\"key\",\"app_name\":\"Kanche\",\"app_version\":\"1\"}");
        Fragment fragment = new MusicTabFragment().createFragment(feature.getString("layout_id"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(FRAME, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
