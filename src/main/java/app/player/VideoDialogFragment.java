/*
 * Shows a full-screen dialog that plays the file at path, with tap-to-toggle controls, 10-second
 * skip buttons, a seek bar and a banner ad. onCreateDialog finds the views, wires the listeners
 * and registers a SurfaceCallback, which builds the player only once the surface exists; for audio
 * files a BlurTask fills the background from the file's image. The helper classes share this
 * fragment's public fields (player, views, chronometers, seek bar) and read and write them
 * directly. The controls fade out after 10 seconds, and each tap or button press restarts that
 * countdown through the shared handler. onPause pauses playback, onResume loads an ad, and
 * onDestroyView releases the player and turns orientation back to portrait.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;

import java.io.File;

public class VideoDialogFragment extends DialogFragment implements View.OnClickListener, View.OnTouchListener
{
    /**
     * The path is both what the player plays and what the MIME check and BlurTask read.
     */
    public String path;

    public Activity activity;
    public Dialog dialog;

    /**
     * Built in onCreateDialog; both onTouch and TouchListener feed events into it, so it must
     * exist before any touch arrives.
     */
    public GestureDetector gestureDetector;

    public VideoDialogFragment(String path)
    {
        this.path = path;
    }

    /**
     * Null until SurfaceCallback builds it and again after onDestroyView releases it, so every use
     * checks for null first.
     */
    public MediaPlayer player;

    public View parentLayout;
    public SurfaceView surfaceView;

    public View controlLayout;

    public ImageView playPauseButton;

    public Button skipBackButton;
    public Button skipNextButton;

    public Chronometer currentTime;
    public Chronometer totalTime;

    public SeekBar seekBar;

    /**
     * The handler is created with the fragment and bound to that thread's looper; every auto-hide
     * posting and removal goes through this one instance so a removal cancels the pending hide.
     */
    public Handler handler = new Handler();

    /**
     * Fades the controls out only when they are showing, so a run after the user has hidden them
     * changes nothing.
     */
    public Runnable hideControlsRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // The null check covers a run before onCreateDialog has found the view.
            if (controlLayout != null && controlLayout.getVisibility() == View.VISIBLE)
            {
                controlLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                controlLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        activity = getActivity();
        // Sensor orientation lets playback turn with the device, and onDestroyView sets portrait
        // again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        dialog = AppUtils.createFullscreenDialog(activity, Color.BLACK);
        dialog.setContentView(LayoutIds.dialog_media_player);
        // The keep-screen-on flag stays set for the life of the dialog and is cleared in
        // onDestroyView.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        parentLayout = dialog.findViewById(ViewIds.layoutParentNew);
        surfaceView = dialog.findViewById(ViewIds.surfaceView);

        controlLayout = dialog.findViewById(ViewIds.layoutController);

        playPauseButton = dialog.findViewById(ViewIds.ivPlayPause);

        skipBackButton = dialog.findViewById(ViewIds.btSkipBack);
        skipNextButton = dialog.findViewById(ViewIds.btSkipNext);

        currentTime = dialog.findViewById(ViewIds.chrCurrentTime);
        totalTime = dialog.findViewById(ViewIds.chrTotalTime);

        seekBar = dialog.findViewById(ViewIds.seekDuration);
        // The thumb is tinted white on all versions, and the bar tints below need API 21.
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            seekBar.getProgressDrawable().setTint(AppUtils.getColor(activity, ColorRes.borderDark));
            seekBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        }

        gestureDetector = new GestureDetector(activity, new TapListener());

        // The player is not created here; it waits for the surface, since it needs a holder to
        // draw into.
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));

        // Show album image as background if file is an audio.
        if (AppUtils.getMimeType(new File(path)).startsWith("audio"))
        {
            final ImageView imageView = dialog.findViewById(ViewIds.iv);
            // The decode runs on its own thread and BlurTask posts the result back to the UI
            // thread.
            new Thread(new BlurTask(this, imageView)).start();
        }

        playPauseButton.setOnClickListener(this);
        skipBackButton.setOnClickListener(this);
        skipNextButton.setOnClickListener(this);
        // The parent gets both a click listener and a touch listener, and taps reach the gesture
        // detector through TouchListener.
        parentLayout.setOnClickListener(this);

        parentLayout.setOnTouchListener(new TouchListener(this));

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // The first auto-hide comes 10 seconds after the dialog opens.
        handler.postDelayed(hideControlsRunnable, 10000);
        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // The resize waits 200 ms instead of running inside the configuration callback.
        new Handler().postDelayed(new VideoSizeUpdater(this), 200);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause()
    {
        // Pausing here also swaps the icon to play, so the button matches the player when the user
        // comes back.
        if (player != null && player.isPlaying())
        {
            player.pause();
            playPauseButton.setImageResource(DrawableRes.ic_l_play);
        }

        super.onPause();
    }

    @Override
    public void onResume()
    {
        // A new AdView is built and loaded on every resume.
        final FrameLayout adContainer = dialog.findViewById(ViewIds.layoutAd);
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(StringIds.adsIdBanner));
        adView.setAdSize(AppSettings.getFullWidthAdSize(activity));
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The container stays hidden until an ad loads, and the video is then resized to
                // the smaller space.
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);

                scheduleControlsHide(VideoDialogFragment.this);

                // After 15 seconds the ad view is hidden and the video is resized again to use the
                // freed space.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        adView.setVisibility(View.GONE);
                        scheduleControlsHide(VideoDialogFragment.this);
                    }
                }, 15000);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());

        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (player != null)
        {
            // Stop, reset and release run in that order, and the null marks the player as gone for
            // onClick and onPause.
            player.stop();
            player.reset();
            player.release();
            player = null;
        }

        super.onDestroyView();
    }

    /**
     * The 200 ms delay lets the ad layout settle before VideoSizeUpdater measures.
     */
    public static void scheduleControlsHide(VideoDialogFragment fragment)
    {
        new Handler().postDelayed(new VideoSizeUpdater(fragment), 200); // Update video size after the ad layout changes.
    }

    public void onClick(View v)
    {
        // Nothing plays or seeks until the surface callback has built the player.
        if (player == null) return;

        if (v.getId() == ViewIds.ivPlayPause)
        {
            // Any control use restarts the 10-second auto-hide countdown.
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 10000);

            if (player.isPlaying())
            {
                player.pause();
                playPauseButton.setImageResource(DrawableRes.ic_l_play);
            }
            else
            {
                player.start();
                playPauseButton.setImageResource(DrawableRes.ic_l_pause);
            }
        }
        else if (v.getId() == ViewIds.btSkipBack)
        {
            AppSettings.animateClick(v);

            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 10000);

            // The skip goes back 10 seconds, floored at the start: at 4000 ms the target is -6000,
            // so it seeks to 0.
            int skipTime = player.getCurrentPosition() - 10000;
            skipTime = skipTime < 0 ? 0 : skipTime;

            // From API 26 the seek lands on the closest frame, not a nearby sync frame.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                player.seekTo((long) skipTime, MediaPlayer.SEEK_CLOSEST);
            else
                player.seekTo(skipTime);
        }
        else if (v.getId() == ViewIds.btSkipNext)
        {
            AppSettings.animateClick(v);

            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 10000);

            // The skip goes forward 10 seconds, capped at the duration: at 55000 ms of a 60000 ms
            // file the target 65000 becomes 60000.
            int skipTime = player.getCurrentPosition() + 10000;
            skipTime = skipTime > player.getDuration() ? player.getDuration() : skipTime;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                player.seekTo((long) skipTime, MediaPlayer.SEEK_CLOSEST);
            else
                player.seekTo(skipTime);
        }
    }

    public boolean onTouch(View v, MotionEvent e)
    {
        return gestureDetector.onTouchEvent(e);
    }

    /**
     * Turns single taps into showing and hiding the controls, and double taps into skips.
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 10000);

            // A single tap toggles the controls with a fade, after restarting the hide countdown.
            if (controlLayout.getVisibility() == View.VISIBLE)
            {
                controlLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                controlLayout.setVisibility(View.GONE);
            }
            else
            {
                controlLayout.setVisibility(View.VISIBLE);
                controlLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            // A double tap shows the controls so the skip is visible.
            if (controlLayout.getVisibility() == View.GONE)
                controlLayout.setVisibility(View.VISIBLE);

            // Screen halves pick the direction: at width 1080 the split is 540, so x 300 skips
            // back, x 800 skips forward and x 540 does nothing.
            int halfWidth = AppUtils.getScreenWidth(activity) / 2;

            if ((int) e.getX() < halfWidth)
                skipBackButton.performClick();
            else if ((int) e.getX() > halfWidth)
                skipNextButton.performClick();

            return super.onDoubleTap(e);
        }
    }
}
