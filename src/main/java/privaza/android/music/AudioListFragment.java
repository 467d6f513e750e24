/*
 * Shows a list of audio entries read from the fragment's JSON arguments, and binds to
 * Audio1MusicService in onResume. onCreateView inflates the layout and attaches
 * AudioListItemClickListener. It then parses "feature_details" and "app_details" and fills a
 * JsonAudioAdapter from elements_json.gallery[0].audio. Row taps drive the fragment's own
 * MediaPlayer through selectedIndex and the adapter's selectedPosition. onPause stops a playing
 * player and clears both to -1. onDestroy stops it, and if serviceBound is set it resumes a
 * running service and unbinds.
 */
package privaza.android.music;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.adapter.JsonAudioAdapter;
import privaza.android.music.service.Audio1MusicService;

public class AudioListFragment extends BaseFragment {
    private String TAG = getClass().getSimpleName();
    private String appDetails;
    JsonAudioAdapter adapter;
    String appId;
    String apiKey;
    /**
     * The list the click listener indexes by row position. It stays null when elements_json has no
     * "gallery" key.
     */
    JSONArray audioList;
    /**
     * Not assigned in this class. onPause, onDestroy and the click listener each check it for null
     * before use.
     */
    MediaPlayer mediaPlayer;
    Audio1MusicService musicService;
    private ListView listView;
    boolean autoPlay;
    int selectedIndex;
    /**
     * Only onDestroy reads serviceBound and serviceRunning here: when both are true it calls
     * musicService.resume() before unbinding.
     */
    boolean serviceBound;
    boolean serviceRunning;
    String layoutId;
    private boolean stateRestored;
    /**
     * One connection object is kept for the fragment's life, because unbindService must receive
     * the same instance that bindService was given.
     */
    private ServiceConnection serviceConnection;
    private View rootView;

    /**
     * selectedIndex -1 means no row is loaded in the player (none played yet, or the player was
     * stopped), so the next click on any row counts as a new selection.
     */
    public AudioListFragment() {
        this.stateRestored = false;
        this.selectedIndex = -1;
        this.autoPlay = true;
        this.serviceBound = false;
        this.serviceRunning = false;
        this.serviceConnection = new PlayerServiceConnection(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        this.rootView = inflater.inflate(LayoutIds.audio_2_fragment, container, false);
        // initListView reads rootView, so it must run after the inflate.
        initListView();
        // Any failure in this block is reported and the view is still returned, with no adapter if
        // parsing stopped before the gallery step. Failures include missing arguments, malformed
        // JSON, or no "elements_json" object.
        try {
            Bundle arguments = getArguments();
            String feature_details = arguments.getString("feature_details");
            Log.d("Feature Details : ", "" + feature_details);
            JSONObject featuredJson = new JSONObject(feature_details);
            JSONObject elementsJson = featuredJson.getJSONObject("elements_json");
            this.appDetails = arguments.getString("app_details");
            JSONObject appDetailsJson = new JSONObject(this.appDetails);
            // app_id, api_key and layout_id are optional. An absent key leaves the field null,
            // which is also what CaughtExceptionTask receives when parsing fails before that key
            // is read.
            if (appDetailsJson.has("app_id")) {
                this.appId = appDetailsJson.getString("app_id");
            }
            if (appDetailsJson.has("api_key")) {
                this.apiKey = appDetailsJson.getString("api_key");
            }
            if (featuredJson.has("layout_id")) {
                this.layoutId = featuredJson.getString("layout_id");
            }
            if (elementsJson.has("gallery")) {
                // Only the first gallery object is read. For {"gallery":[{"audio":[a,b]}]} the
                // list has two rows, and any further gallery objects are ignored.
                this.audioList = elementsJson.getJSONArray("gallery").getJSONObject(0).getJSONArray("audio");
                this.adapter = new JsonAudioAdapter(this.context, this.audioList, this.appDetails, this.layoutId);
                this.listView.setAdapter(this.adapter);
            }
        } catch (Exception e) {
            new CaughtExceptionTask(this.context, e, this.appId, this.apiKey, this.layoutId).execute(new String[0]);
        }
        return this.rootView;
    }

    private void initListView() {
        this.listView = (ListView) this.rootView.findViewById(ViewIds.audio_2_list_listview);
        this.listView.setOnItemClickListener(new AudioListItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent playIntent = new Intent(this.context, Audio1MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later through
        // serviceConnection, so musicService is not set when onResume returns.
        this.context.bindService(playIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused player is left alone, keeping selectedIndex, so a later tap on that row can
        // resume it.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
            this.selectedIndex = -1;
            // Resetting the adapter too and notifying redraws the list without a highlight, so the
            // stopped song is not shown as selected.
            this.adapter.selectedPosition = -1;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        if (this.serviceBound) {
            if (this.serviceRunning) {
                this.musicService.resume();
                this.serviceRunning = false;
            }
            // Unbinding only when serviceBound is set avoids the exception unbindService throws
            // for a connection that was never registered.
            this.context.unbindService(this.serviceConnection);
        }
    }
}
