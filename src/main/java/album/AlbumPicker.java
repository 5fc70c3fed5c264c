package album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selsato.album.models.album.entity.Photo;

import java.util.ArrayList;

import albumcallback.ResultCallback;
import albumconfig.AlbumConfig;
import app.launch.Launchable;

/**
 * Picks photos for the camera screens: openAlbum(...).setCount(n)...start(callback). The photos come
 * from the system's image picker (one, or several when the count allows) and go back as Photo (uri) to
 * the callback; a cancelled pick calls onCancel.
 */
public class AlbumPicker {
    private static final String TAG = "album.AlbumPicker";
    private final FragmentActivity activity;
    private int count = 1;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private AlbumPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    /** showCamera and useWidth are the album's own screen options; config its settings. */
    public static AlbumPicker openAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth, AlbumConfig config) {
        return new AlbumPicker(activity);
    }

    public AlbumPicker setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumPicker setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
        return this;
    }

    public AlbumPicker setMenuVisible(boolean visible) {
        return this;
    }

    /** The album's own screen numbers the picked photos; the system picker shows its own marks. */
    public AlbumPicker setShowSelectedNumber(boolean show) {
        return this;
    }

    /** What the album's camera tile starts. */
    public AlbumPicker setConfig(Launchable launcher) {
        return this;
    }

    public void start(ResultCallback callback) {
        PickFragment f = new PickFragment();
        f.callback = callback;
        f.count = count;
        activity.getSupportFragmentManager().beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        f.pick();
    }

    /** Holds the callback while the system picker is open. */
    public static class PickFragment extends Fragment {
        static final int REQUEST = 68;
        ResultCallback callback;
        int count;

        void pick() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(intent, REQUEST);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST && getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (requestCode != REQUEST || callback == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && photos.size() < count; i++) {
                    photos.add(photo(data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                photos.add(photo(data.getData()));
            }
            callback.onResult(photos, false);
        }

        private static Photo photo(Uri uri) {
            Photo p = new Photo();
            p.uri = uri;
            p.path = uri.getPath();
            return p;
        }
    }
}
