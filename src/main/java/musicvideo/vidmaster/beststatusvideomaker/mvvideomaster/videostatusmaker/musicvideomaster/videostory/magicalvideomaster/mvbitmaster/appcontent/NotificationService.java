/*
 * A bound service: onBind hands out a LocalBinder with no members, and the media player and audio
 * focus listener methods have empty bodies, so no player or focus state is kept.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

public class NotificationService extends Service implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener,
		MediaPlayer.OnSeekCompleteListener,
		MediaPlayer.OnInfoListener,
		MediaPlayer.OnBufferingUpdateListener,
		AudioManager.OnAudioFocusChangeListener {
	public final IBinder binder = new NotificationService.LocalBinder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public class LocalBinder extends Binder {

	}

	@Override
	public void onCompletion(MediaPlayer mp) {

	}

	@Override
	public void onPrepared(MediaPlayer mp) {

	}

	/**
	 * Returning false tells MediaPlayer the error was not handled, so it goes on to call its
	 * completion listener.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {

	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// False here reports the info event as not handled.
		return false;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {

	}

	@Override
	public void onAudioFocusChange(int focusChange) {

	}
}
