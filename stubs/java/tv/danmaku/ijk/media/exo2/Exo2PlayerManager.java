// Stand-in for GSYVideoPlayer's exo2 kernel (tv.danmaku.ijk.media.exo2), which no registry serves: plays through Android's VideoView.
package tv.danmaku.ijk.media.exo2;

import android.net.Uri;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {

    @Override
    public void play(VideoView view, Uri uri) {
        view.setVideoURI(uri);
        view.requestFocus();
        view.start();
    }
}
