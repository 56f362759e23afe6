/*
 * Holds typed references to the views of one episode row: a poster image inside a rounded layout,
 * a title text and three plain views. inflate builds the row layout and passes it to bind. bind
 * checks each required child by id in a fixed order and throws with the name of the first one
 * missing. The constructor just stores what bind found. The root view doubles as episodeLayout, so
 * both fields point at one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public final class EpisodeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout episodeLayout;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final View episodeView;

  @NonNull
  public final View episodeViewLeft;

  @NonNull
  public final View episodeViewRight;

  /**
   * Parameters keep the layout's id names and the constructor maps them onto the field names, for
   * example txtEpisodeTitle to episodeTitle and viewEpisodeLeft to episodeViewLeft.
   */
  public EpisodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEpisode, @NonNull ImageView posterImage,
      @NonNull SkyRoundCornerLayout posterImageLayout, @NonNull TextView txtEpisodeTitle,
      @NonNull View viewEpisode, @NonNull View viewEpisodeLeft, @NonNull View viewEpisodeRight) {
    this.root = rootView;
    this.episodeLayout = layoutEpisode;
    this.posterImage = posterImage;
    this.posterImageLayout = posterImageLayout;
    this.episodeTitle = txtEpisodeTitle;
    this.episodeView = viewEpisode;
    this.episodeViewLeft = viewEpisodeLeft;
    this.episodeViewRight = viewEpisodeRight;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it; attaching happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is used as episodeLayout itself rather than searched for, because
      // findChildViewById only looks below the root. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, before any id is checked.
      ConstraintLayout layoutEpisode = (ConstraintLayout) rootView;
      id = R.id.posterImage;
      // Lookups run in the order posterImage, posterImageLayout, txtEpisodeTitle, viewEpisode,
      // viewEpisodeLeft, viewEpisodeRight, and the first null decides which id is reported.
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }
      id = R.id.posterImageLayout;
      SkyRoundCornerLayout posterImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterImageLayout == null) {
        break missingId;
      }
      id = R.id.txtEpisodeTitle;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }
      id = R.id.viewEpisode;
      View viewEpisode = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisode == null) {
        break missingId;
      }
      id = R.id.viewEpisodeLeft;
      View viewEpisodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeLeft == null) {
        break missingId;
      }
      id = R.id.viewEpisodeRight;
      View viewEpisodeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeRight == null) {
        break missingId;
      }
      return new EpisodeRowBinding((ConstraintLayout) rootView, layoutEpisode, posterImage,
          posterImageLayout, txtEpisodeTitle, viewEpisode, viewEpisodeLeft, viewEpisodeRight);
    }
    // If posterImage and viewEpisodeRight were both missing, only posterImage's resource name
    // appears in the message, since the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
