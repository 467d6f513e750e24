/*
 * Builds a music screen from JSON passed in the fragment arguments: a track list with a cover
 * header, a bottom mini-player bar, and a sliding panel holding a cover flow, seek bar and track
 * controls. onCreate registers local broadcast receivers for playback events. onCreateView parses
 * the JSON into Audio objects and then binds and starts Audio1MusicService. setupAdapter, which
 * needs musicService, builds the list adapter and hands the track list to the service as its
 * playlist. The list and the service's current index are shared state: titles, sharing and caller
 * tunes all read audios.get(musicService.getCurrentIndex()), and play state comes from the
 * service's static playerState. Most methods catch their exceptions and report them through
 * CaughtExceptionTask instead of rethrowing.
 */
package privaza.android.music;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.customView.CircularImageView;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.music.adapter.AudioListAdapter;
import privaza.android.music.adapter.GalleryAdapter;
import privaza.android.music.util.DownloadTask;
import privaza.android.music.customview.FancyCoverFlow;
import privaza.android.music.customview.SlidingUpPanelLayout;
import privaza.android.music.model.Audio;
import privaza.android.music.model.OperatorCode;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

/**
 * Implements OnClickListener so that a single onClick handles every panel and bottom-bar control,
 * telling them apart by comparing view references.
 */
public class Audio1Fragment extends BaseFragment implements View.OnClickListener {

    private Toolbar toolbar;
    private ListView listView;
    /**
     * Last playback position, read from the service by updateProgress and treated as milliseconds.
     * It is cast to long for the time labels and to int for the seek bar; duration below is
     * handled the same way.
     */
    double position = 0;
    private double duration = 0;
    private boolean loaded = false;
    private Handler uiHandler = new Handler();
    /**
     * Holds the delayed progressUpdater posts made by updateProgress; onDestroy removes any that
     * are still pending.
     */
    Handler progressHandler = new Handler();
    private LinearLayout callerTuneLayout, ringtoneLayout, shareLayout, shuffleLayout, playPauseLayout, refreshLayout;
    SlidingUpPanelLayout slidingLayout;
    ImageView imgBottomPlayPause;
    private ImageView repeatIcon;
    private CircularImageView imgBottomAudioView;
    private TextView bottomTitle, bottomDescription;
    /**
     * Mirrors the looping flag last sent to the service from the repeat control. It starts false,
     * so the first tap turns looping on.
     */
    private boolean repeating = false;
    View galleryLayout;
    LinearLayout audioBottomLayout, downloadLayout, previousLayout, nextLayout;
    SeekBar seekBar;
    /**
     * Guards the unbind in onDetach, so unbindService is only called while this flag is true.
     */
    boolean isBound;
    /**
     * Navigation icon saved by toggleNavigationIcon before it shows the close icon, so the icon
     * can be put back when the panel state flips again.
     */
    private Drawable savedNavIcon;
    TextView startTimeView;
    private TextView endTimeView;
    ImageView selectedPlayPause, imgDownload;
    FancyCoverFlow coverFlow;
    ProgressBar audioBottomProgress, selectedSongProgress;
    /**
     * Track list parsed in onCreateView. It stays null when the gallery array is empty, which
     * setupAdapter answers with a retry alert. Its order is the playlist order that the service
     * index refers to.
     */
    ArrayList<Audio> audios;
    AudioListAdapter audioAdapter;
    GalleryAdapter galleryAdapter;
    /**
     * Read by most controls and by setupAdapter. When it is null, the calling method throws and
     * the exception is caught and reported.
     */
    Audio1MusicService musicService;
    PlobalFunctions functions;
    HostActivity host;
    /**
     * Read from the argument JSON in onCreateView and sent with every exception report. Each stays
     * null until parsing reaches it, and also when its key is absent.
     */
    String appId, layoutId, apiKey, featureName;

    // local broadcast receiver
    private BroadcastReceiver preparedReceiver=new UiResetReceiver(this);
    private BroadcastReceiver completionReceiver=new ServiceStateReceiver(this);
    private BroadcastReceiver notificationReceiver=new UpdateReceiver(this);
    /**
     * Posted to progressHandler by updateProgress with a 100 ms delay.
     */
    private Runnable progressUpdater=new ProgressUpdater(this);
    private String tag=this.getClass().getSimpleName();
    private String appDetails;
    private String coverPath;
    /**
     * The same instance is passed to bindService in onCreateView and to unbindService in onDetach;
     * Android needs the identical connection object to release a binding.
     */
    private ServiceConnection serviceConnection=new MusicServiceConnection(this);

    /**
     * Registers the three receivers before any view exists, on action names prefixed with the
     * package name. onDestroy unregisters these same field instances, which is why they are kept
     * as fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            LocalBroadcastManager bm=LocalBroadcastManager.getInstance(activity);
            // Listen for playback events sent by the music service

            bm.registerReceiver(preparedReceiver, new IntentFilter(activity.getPackageName() + ".OnPrepared"));
            bm.registerReceiver(completionReceiver, new IntentFilter(activity.getPackageName() + ".OnCompleteListener"));
            bm.registerReceiver(notificationReceiver, new IntentFilter(activity.getPackageName() + ".OnNotificationClicked"));

        }catch(Exception ex){
            // appId, apiKey and layoutId are only parsed in onCreateView, so at this point the
            // report is sent with them still null.
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }

    /**
     * Inflates the layout, wires the views, then parses the arguments. feature_details must
     * contain elements_json with cover_path and gallery, and app_details supplies app_id and
     * api_key. The service is bound and started as the last step, so any exception earlier in the
     * method leaves it unbound and the view is returned only partly set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.audio_1_fragment, container, false);

        try{
            // Runs before parsing because listView and toolbar must exist for the header and the
            // title set below.
            bindViews(view);
            Bundle bundle=getArguments();
            // If getArguments returns null, this line throws and the rest of setup is skipped and
            // reported.
            String feature_details=bundle.getString("feature_details");
            JSONObject featureJsonObj=new JSONObject(feature_details);

            JSONObject elementObj=featureJsonObj.getJSONObject("elements_json");
            // getString throws JSONException when cover_path is absent, which aborts all later
            // parsing.
            coverPath= elementObj.getString("cover_path");

            // Throws ClassCastException unless the hosting activity implements HostActivity, which
            // stops the remaining setup.
            host=(HostActivity) activity;
            appDetails=bundle.getString("app_details");
            JSONObject appJsonObj=new JSONObject(appDetails);
            // Optional keys: when one is missing its field stays null. A missing feature_name
            // passes null to setToolbarTitle.
            if(appJsonObj.has("app_id"))
                appId=appJsonObj.getString("app_id");
            if(appJsonObj.has("api_key"))
                apiKey= appJsonObj.getString("api_key");
            if(featureJsonObj.has("layout_id"))
                layoutId=featureJsonObj.getString("layout_id");
            if(featureJsonObj.has("feature_name"))
                featureName=featureJsonObj.getString("feature_name");

            setToolbarTitle(featureName);
            // Passing listView with attachToRoot false gives the header its layout params without
            // attaching it. addHeaderView below attaches it, so ListView item positions run one
            // ahead of indexes into audios.
            ViewGroup header = (ViewGroup) activity.getLayoutInflater().inflate(LayoutIds.audio_1_header,listView, false);

            ImageView coverImage = (ImageView)header.findViewById(ViewIds.imgHeader_Audio1Header);
            TextView moviename = (TextView)header.findViewById(ViewIds.txtMovieName_Audio1Header);
            TextView music_production = (TextView)header.findViewById(ViewIds.txtMusicProvider_Audio1Header);

            // Picasso loads the cover asynchronously; the header is added to the list before the
            // image arrives.
            Picasso.with(activity).load(coverPath).into(coverImage);

            listView.addHeaderView(header);

            JSONArray galleryArray=   elementObj.getJSONArray("gallery");
            // Only the first gallery entry is read, and its audio array becomes the whole track
            // list. An empty gallery leaves audios null.
            if(galleryArray!=null && galleryArray.length()>0){
                JSONObject audioObject=galleryArray.getJSONObject(0);
                JSONArray audioArray=audioObject.getJSONArray("audio");
                audios=new ArrayList<Audio>();
                ArrayList<OperatorCode> operatorCodes=null;
                String audioSrc2g;
                for (int i=0; i < audioArray.length(); i++) {

                    audioObject = audioArray.getJSONObject(i);
                    // Each track gets its own list. A track without codes keeps an empty list, and
                    // showCallerTuneDialog turns that into the Coming Soon alert.
                    operatorCodes=new ArrayList<OperatorCode>();

                    if(audioObject.has("codes")){

                        JSONArray codesArray=audioObject.getJSONArray("codes");
                        for (int j=0; j < codesArray.length(); j++) {
                            JSONObject operator_codes=codesArray.getJSONObject(j);
                            String operator=operator_codes.getString("operator");
                            String code=operator_codes.getString("code");
                            // call_to and sms_to are optional and default to empty strings.
                            // operator and code are required; if either is missing, the whole
                            // parse stops.
                            String call_to="";
                            if(operator_codes.has("call_to"))
                                call_to=operator_codes.getString("call_to");
                            String sms_to="";
                            if(operator_codes.has("sms_to"))
                                sms_to=operator_codes.getString("sms_to");

                            // OperatorCode takes sms_to before call_to, the reverse of the order
                            // in which they are read above.
                            OperatorCode code_instance=new OperatorCode(operator, code,sms_to ,call_to);
                            operatorCodes.add(code_instance);
                        }
                    }


                    // All six keys are required. A missing key in any track throws, leaving audios
                    // holding only the earlier tracks, and the service is then never bound.
                    String audioId = audioObject.getString("id");
                    String audioUrl = audioObject.getString("src");
                    String title = audioObject.getString("title");
                    String artist = audioObject.getString("artist");
                    String icon=audioObject.getString("icon_path");
                    String ringtoneSrc=audioObject.getString("ringtone_src");
                    // src2g is optional and defaults to an empty string.
                    audioSrc2g = audioObject.has("src2g") ? audioObject.getString("src2g") : "";



                    Audio audio = new Audio(audioUrl,audioId,title,icon,artist,ringtoneSrc,audioSrc2g,operatorCodes);
                    audios.add(audio);

                }

            }

            toolbar.setNavigationOnClickListener(new PlayerControlClickListener(this));



            // A view only receives key events while it has focus, so the root is made focusable
            // and focused for BackKeyListener to see key presses.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new BackKeyListener(this));


            // BIND_AUTO_CREATE creates the service if it is not running. Also calling startService
            // makes it a started service, so unbinding in onDetach does not stop it.
            Intent playIntent=new Intent(activity, Audio1MusicService.class);
            boolean bindService=activity.bindService(playIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            Log.d(getTag(),"initService() bound with "+ bindService);
            activity.startService(playIntent);
        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            ex.printStackTrace();
        }

        return view;

    }

    /**
     * toolbar is looked up in the hosting activity, not in this fragment's view. The panel
     * controls are looked up inside galleryLayout. A failed lookup skips the remaining wiring and is
     * only reported.
     */
    private void bindViews(View view) {
        try{

            functions=PlobalFunctions.getInstance(activity);
            toolbar = (Toolbar) getActivity().findViewById(ViewIds.main_menu_1_toolbar);
            listView = (ListView) view.findViewById(ViewIds.listView_Audio1Fragment);
            slidingLayout = (SlidingUpPanelLayout) view.findViewById(ViewIds.sliding_layout);
            imgBottomPlayPause = (ImageView) view.findViewById(ViewIds.imgPlayPause_Audio1Fragment);
            imgBottomAudioView = (CircularImageView) view.findViewById(ViewIds.imgSongIcon_Audio1Fragment);
            bottomTitle = (TextView) view.findViewById(ViewIds.txtTitle_Audio1Fragment);
            bottomDescription = (TextView) view.findViewById(ViewIds.txtDiscription_Audio1Fragment);
            audioBottomLayout = (LinearLayout) view.findViewById(ViewIds.lLayoutBottomView_Audio1Fragment);
            audioBottomProgress = (ProgressBar) view.findViewById(ViewIds.pBar_Audio1Fragment);
            galleryLayout = view.findViewById(ViewIds.layoutGallery_Audio1Fragment);
            seekBar = (SeekBar) galleryLayout.findViewById(ViewIds.seekBar_Audio1SelectedSong);
            startTimeView = (TextView) galleryLayout.findViewById(ViewIds.selected_song_start_time_textview);
            endTimeView = (TextView) galleryLayout.findViewById(ViewIds.selected_song_endtime_time_textview);
            coverFlow = (FancyCoverFlow) galleryLayout.findViewById(ViewIds.fancyCoverFlow);
            coverFlow.setCallbackDuringFling(true);
            selectedPlayPause = (ImageView) galleryLayout.findViewById(ViewIds.imgPlayPause_SelectedSong);
            repeatIcon = (ImageView) galleryLayout.findViewById(ViewIds.imgRefresh_Audio1SelectedSong);
            downloadLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutDownload_Audio1SelectedSong);
            callerTuneLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutSetCallerTune_Audio1SelectedSong);
            ringtoneLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutSetRingTone_Audio1SelectedSong);
            shareLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutShare_Audio1SelectedSong);
            shuffleLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutShuffle_Audio1SelectedSong);
            previousLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutPreviousSong_Audio1SelectedSong);
            playPauseLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutPlayPause_Audio1SelectedSong);
            nextLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutNextSong_Audio1SelectedSong);
            refreshLayout = (LinearLayout) galleryLayout.findViewById(ViewIds.lLayoutRefresh_Audio1SelectedSong);
            imgDownload = (ImageView) galleryLayout.findViewById(ViewIds.imgDownload_SelectedSong);

            // The panel content starts hidden. refreshPlayerState only updates the panel while it
            // is VISIBLE.
            galleryLayout.setVisibility(View.GONE);
            selectedSongProgress = (ProgressBar) galleryLayout.findViewById(ViewIds.pBar_SelectedSong);


            // All ten controls share this fragment as their listener, and onClick tells them apart
            // by reference.
            downloadLayout.setOnClickListener(this);
            callerTuneLayout.setOnClickListener(this);
            ringtoneLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
            shuffleLayout.setOnClickListener(this);
            previousLayout.setOnClickListener(this);
            playPauseLayout.setOnClickListener(this);
            nextLayout.setOnClickListener(this);
            refreshLayout.setOnClickListener(this);
            imgBottomPlayPause.setOnClickListener(this);

            LinearLayout dragView = (LinearLayout) galleryLayout.findViewById(ViewIds.dragView_Audio1Fragment);
            // Dragging is limited to dragView, and setEnableDragViewTouchEvents lets touch events
            // inside it still reach its children.
            slidingLayout.setDragView(dragView);
            slidingLayout.setEnableDragViewTouchEvents(true);
            coverFlow.setOnItemClickListener(new AudioItemClickListener(this));

            coverFlow.setOnItemSelectedListener(new AudioSelectionListener(this));

            slidingLayout.setPanelSlideListener(new PanelStateListener(this));

            seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The receivers registered in onCreate and the progress loop would otherwise outlive the
        // fragment.
        LocalBroadcastManager bm=LocalBroadcastManager.getInstance(activity);
        bm.unregisterReceiver(preparedReceiver);
        bm.unregisterReceiver(completionReceiver);
        bm.unregisterReceiver(notificationReceiver);
        progressHandler.removeCallbacks(progressUpdater);
    }

    /**
     * Releases the binding made in onCreateView. Because the service was also started, it keeps
     * running after the unbind.
     */
    @Override
    public void onDetach(){
        super.onDetach();
        if (isBound) activity.unbindService(serviceConnection);
    }

    /**
     * Compares the clicked view with the stored control references. Most branches act on
     * audios.get(musicService.getCurrentIndex()), so they depend on the service index matching
     * this list's order.
     */
    @Override
    public void onClick(View view) {

        if (view == downloadLayout) {
            try{

                // Downloads the item selected in the cover flow, which may differ from the track
                // the service is playing.
                Audio audio = (Audio) coverFlow.getSelectedItem();
                // The file name is the track title plus .mp3 in the app's external music
                // directory, so a title "Song" maps to Music/Song.mp3. Two tracks with the same
                // title map to one file, and the second is reported as already existing.
                String path =activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + File.separator + audio.getTitle() + ".mp3" ;
                File f =new File(path);
                if(!f.exists()){
                    if(connectionDetector.isConnected()){
                        DownloadTask task = new DownloadTask(activity);
                        // DownloadTask receives three params: the URL, the title and a mode
                        // string.
                        String[] taskParams = {audio.getUrl(),audio.getTitle(),"DOWNLOAD_SONG"};
                        task.execute(taskParams);
                    }else{
                        Toast.makeText(activity, "Please check your internet connectivity.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, "File already exist.", Toast.LENGTH_SHORT).show();
                }
            }catch(Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }



        } else if (view == callerTuneLayout) {

            showCallerTuneDialog();

        } else if (view == ringtoneLayout) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
            builder.setMessage("Set as default Ringtone ?");

            builder.setPositiveButton("Yes", new RingtoneDialogListener(this));

            builder.setNegativeButton("No", new NoOpDialogListener(this));

            android.app.AlertDialog dialog = builder.create();
            dialog.show();

        } else if (view == shareLayout) {

            try{

                // Shares the title of the service's current track, not the cover flow selection.
                String title=audios.get(musicService.getCurrentIndex()).getTitle();
                String pretext = "Listen & download " + title + " song in the free official "+activity.getResources().getString(StringResources.app_name)+" app ";
                functions.shareText(pretext);

            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }


        } else if (view == shuffleLayout) {
            try{
                // The playing URL is captured before shuffling so the service index can be pointed
                // back at the same track. For example, if that track moves from index 2 to index
                // 0, setCurrentIndex(0) is called. If no URL matches, the old index stays and now
                // names a different track; duplicate URLs match the first one.
                String song = musicService.getCurrentUrl();
                Collections.shuffle(audios, new Random(System.nanoTime()));
                // The shuffled list goes to the service before the search, so the index set below
                // refers to the new order.
                setPlaylist();
                for (int i = 0; i < audios.size(); i++) {

                    if (audios.get(i).getUrl().equals(song)) {
                        musicService.setCurrentIndex(i);
                        break;
                    }
                }
                audioAdapter.notifyDataSetChanged();
                galleryAdapter.notifyDataSetChanged();
                coverFlow.setSelection(musicService.getCurrentIndex());
                setToolbarTitle(audios.get(musicService.getCurrentIndex()).getTitle());

            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }

        } else if (view == previousLayout) {
            try{
                previousLayout.setOnClickListener(null);//Disable Click Listener
                boolean play = false;
                // At index 0, the previous control wraps to the last track; with 5 tracks, index 0
                // goes to 4. The boolean from playSong picks the icon: pause when it is true, play
                // otherwise.
                if (musicService.getCurrentIndex() > 0) {
                    play = musicService.playSong(musicService.getCurrentIndex() - 1);
                    coverFlow.setSelection(musicService.getCurrentIndex());
                } else {
                    play = musicService.playSong(audios.size() - 1);
                    coverFlow.setSelection(audios.size()-1);
                }

                if(play){
                    selectedPlayPause.setBackgroundResource(DrawableIds.pause);
                }else{
                    selectedPlayPause.setBackgroundResource(DrawableIds.play);
                }
                setToolbarTitle(audios.get(musicService.getCurrentIndex()).getTitle());
            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }

        } else if (view == nextLayout) {

            try{
                nextLayout.setOnClickListener(null);//Disable Click Listener
                boolean play = false;
                // At the last index, the next control wraps to the first track; with 5 tracks,
                // index 4 goes to 0.
                if (musicService.getCurrentIndex() < audios.size() - 1) {
                    play = musicService.playSong(musicService.getCurrentIndex() + 1);
                    coverFlow.setSelection(musicService.getCurrentIndex());
                } else {
                    play = musicService.playSong(0);
                    coverFlow.setSelection(0);
                }

                if(play){
                    selectedPlayPause.setBackgroundResource(DrawableIds.pause);
                }else{
                    selectedPlayPause.setBackgroundResource(DrawableIds.play);
                }
                setToolbarTitle(audios.get(musicService.getCurrentIndex()).getTitle());

            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }


        } else if (view == playPauseLayout) {

            try{
                // Retrieving starts the current track, Playing pauses and Paused resumes. Any
                // other state changes nothing. When playSong succeeds, the button is hidden behind
                // the progress spinner; when it fails, the start time resets to "0".
                if (Audio1MusicService.playerState == PlaybackState.Retrieving) {
                    boolean play = musicService.playSong(musicService.getCurrentIndex());
                    selectedPlayPause.setBackgroundResource(DrawableIds.pause);
                    if (play) {
                        selectedPlayPause.setBackgroundResource(DrawableIds.pause);
                        selectedPlayPause.setVisibility(View.GONE);
                        selectedSongProgress.setVisibility(View.VISIBLE);
                    } else {
                        selectedPlayPause.setBackgroundResource(DrawableIds.play);
                        startTimeView.setText("0");
                    }
                } else if (Audio1MusicService.playerState == PlaybackState.Playing) {

                    musicService.pause();
                    selectedPlayPause.setBackgroundResource(DrawableIds.play);

                } else if (Audio1MusicService.playerState == PlaybackState.Paused) {

                    musicService.resume();
                    selectedPlayPause.setBackgroundResource(DrawableIds.pause);
                }
            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }


        } else if (view == refreshLayout) {
            try{

                // Each tap flips looping on the service and swaps the icon to match.
                if (!repeating) {
                    repeatIcon.setImageResource(DrawableIds.repate_red);
                    musicService.setLooping(true);
                    repeating = true;
                } else {
                    repeatIcon.setImageResource(DrawableIds.repate);
                    musicService.setLooping(false);
                    repeating = false;
                }

            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }
        } else if (view == imgBottomPlayPause) {
            try{
                // Same state handling as the panel's play button, but for the bottom bar. The list
                // adapter is refreshed afterwards so the rows reflect the new state.
                if (Audio1MusicService.playerState == PlaybackState.Retrieving) {
                    boolean play = musicService.playSong( musicService.getCurrentIndex());
                    if (play) {
                        imgBottomPlayPause.setBackgroundResource(DrawableIds.pause);
                        imgBottomPlayPause.setVisibility(View.GONE);
                        audioBottomProgress.setVisibility(View.VISIBLE);
                    } else {
                        imgBottomPlayPause.setBackgroundResource(DrawableIds.play);
                    }
                } else if (Audio1MusicService.playerState== PlaybackState.Playing) {
                    imgBottomPlayPause.setBackgroundResource(DrawableIds.play);
                    musicService.pause();

                } else if (Audio1MusicService.playerState == PlaybackState.Paused) {
                    imgBottomPlayPause.setBackgroundResource(DrawableIds.pause);
                    musicService.resume();
                }
                audioAdapter.notifyDataSetChanged();
            }catch (Exception ex){
                new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
            }


        }

    }
    /**
     * Updates only the parts that are on screen: the panel (cover flow, title, play button) while
     * galleryLayout is visible, and the bottom bar and list while audioBottomLayout is visible.
     * Both can run in one call.
     */
    final void refreshPlayerState() {
        try{
            if (galleryLayout.getVisibility() == View.VISIBLE) {
                coverFlow.setSelection(musicService.getCurrentIndex());
                setToolbarTitle(audios.get(musicService.getCurrentIndex()).getTitle());
                updateOnUiThread();
            }
            if (audioBottomLayout.getVisibility() == View.VISIBLE) {
                updateBottomBar();
                audioAdapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }
    /**
     * Reads position and duration from the service, formats both as m:ss, sets the seek bar range
     * and progress, then schedules progressUpdater 100 ms later. An exception before the
     * postDelayed call means nothing is scheduled.
     */
    final void updateProgress() {
        try{
            position = musicService.getCurrentPosition();
            duration = musicService.getDuration();

            //Calculate song start time
            long second = (TimeUnit.MILLISECONDS.toSeconds((long)position) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)position)));
            // Minutes come first and seconds are padded by hand. 75,000 ms gives 1 minute and 75 -
            // 60 = 15 seconds, so "1:15"; 65,000 ms gives second 5, shown as "1:05".
            String start_time = String.format(""+"%d:", TimeUnit.MILLISECONDS.toMinutes((long)position));
            if(second < 10){
                start_time = start_time + "0" + second;
            }else{
                start_time = start_time + second;
            }
            startTimeView.setText(start_time);

            //Calculate song end time
            String end_time = String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes((long)duration),TimeUnit.MILLISECONDS.toSeconds((long)duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)duration)));
            // %02d gives the same padding the start time builds by hand; a duration of 185,000 ms
            // shows as "3:05".
            endTimeView.setText(end_time);

            // The seek bar range is in milliseconds. The int cast holds values up to about 24.8
            // days.
            seekBar.setMax((int)duration);
            seekBar.setProgress((int)position);
            //Repeat task after 100 milliseconds

            progressHandler.postDelayed(progressUpdater, 100);
        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }
    }

    /**
     * Writes into a centered TextView inside the activity toolbar rather than using the Toolbar
     * title. A null toolbar or a missing TextView is reported rather than thrown.
     */
    final void setToolbarTitle(String titleName){
        try{
            TextView centeredTitle = (TextView) toolbar.findViewById(ViewIds.ui_toolbar_TextView);
            centeredTitle.setText(titleName);

        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }
    final void toggleNavigationIcon(){
        try{
            // When isPanelExpanded(), the saved icon is restored. The back arrow is used instead for
            // menu_type_8 or when nothing was saved. Otherwise the current icon is saved and the
            // close icon is shown.
            if(slidingLayout.isPanelExpanded()){
                // equals is called on getMenuType, so a null menu type throws and is reported, and
                // the icon stays unchanged.
                if(AppState.session.getMenuType().equals(getResources().getString(StringResources.menu_type_8))){
                    toolbar.setNavigationIcon(DrawableIds.navigation_back);
                }else if(savedNavIcon != null) {
                    toolbar.setNavigationIcon(savedNavIcon);
                } else {
                    toolbar.setNavigationIcon(DrawableIds.navigation_back);
                }
            }else{
                savedNavIcon = toolbar.getNavigationIcon();
                toolbar.setNavigationIcon(DrawableIds.white_close);
            }

        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }

    /**
     * Lists the operator names of the service's current track. Choosing one gives
     * ContactActionListener the whole operatorCodes list along with the clicked position, which
     * matches an index into that list. With no codes, a Coming Soon alert is shown instead.
     */
    private void showCallerTuneDialog(){
        try{

            ArrayList<OperatorCode> operatorCodes=audios.get(musicService.getCurrentIndex()).getOperatorCodes();
            if(operatorCodes.size()>0){
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                String[] operatorNames=new String[operatorCodes.size()];
                for(int i=0;i<operatorCodes.size();i++){
                    operatorNames[i]=operatorCodes.get(i).getOperator();
                }
                builder.setTitle("Set Caller Tune").setItems(operatorNames, new ContactActionListener(this,operatorCodes));

                android.app.AlertDialog alert = builder.create();
                alert.show();
            }else
                PlobalFunctions.getInstance(activity).showAlert("Coming Soon",activity.getResources().getString(StringResources.app_name));


        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }

    /**
     * runOnUiThread lets this be called from any thread; on the UI thread it runs
     * PlayButtonUpdater at once.
     */
    final void updateOnUiThread(){
        activity.runOnUiThread(new PlayButtonUpdater(this));
    }

    /**
     * Fills the bottom bar from the service's current track. The icon shows play for Retrieving
     * and Paused and pause for Playing. An empty list leaves the bar unchanged.
     */
    final void updateBottomBar(){


        try{
            if (audios.size() > 0) {
                Audio current = audios.get(musicService.getCurrentIndex());
                Picasso.with(activity).load(current.getImageUrl()).into(imgBottomAudioView);
                bottomTitle.setText(current.getTitle());
                bottomDescription.setText(current.getArtist());

                if (Audio1MusicService.playerState==PlaybackState.Retrieving) {
                    imgBottomPlayPause.setBackgroundResource(DrawableIds.play);
                } else if (Audio1MusicService.playerState == PlaybackState.Playing) {
                    imgBottomPlayPause.setBackgroundResource(DrawableIds.pause);
                } else if (Audio1MusicService.playerState == PlaybackState.Paused) {
                    imgBottomPlayPause.setBackgroundResource(DrawableIds.play);
                }

            }
        }catch(Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }
    /**
     * This needs musicService to be set. If the service is already playing, its index is
     * realigned to the playing URL first, so the list built below matches the running track.
     */
    final void setupAdapter(){
        try{
            if(audios!=null){
                if (Audio1MusicService.playerState ==  PlaybackState.Playing) {

                    String song = musicService.getCurrentUrl();
                    for (int i = 0; i < audios.size(); i++) {

                        if (audios.get(i).getUrl().equals(song)) {
                            musicService.setCurrentIndex(i);
                            break;
                        }
                    }
                    // Scheduling updateProgress only while already playing makes the seek bar pick
                    // up a track that started before this view existed.
                    updateProgress();
                }

                if(audios.size()>0){
                    // The adapter gets the seek bar, the bottom bar views and the service.
                    // setPlaylist then gives the service this same list. A null or empty list
                    // shows the same retry alert instead.
                    audioAdapter = new AudioListAdapter(activity,audios,seekBar,imgBottomAudioView, imgBottomPlayPause, bottomTitle, bottomDescription,musicService,audioBottomProgress,appDetails,layoutId);
                    listView.setAdapter(audioAdapter);
                    setPlaylist();
                    updateBottomBar();
                }else {
                    PlobalFunctions.getInstance(activity).showAlert("Please try after some time",activity.getResources().getString(StringResources.app_name));
                }

            }else{
                PlobalFunctions.getInstance(activity).showAlert("Please try after some time",activity.getResources().getString(StringResources.app_name));
            }
        }catch (Exception ex){
            new CaughtExceptionTask(activity,ex,appId,apiKey,layoutId).execute();
        }

    }

    /**
     * Shuffle calls this after reordering audios so the service receives the new order.
     */
    private void setPlaylist() {
        musicService.setPlaylist(audios);
    }

}
