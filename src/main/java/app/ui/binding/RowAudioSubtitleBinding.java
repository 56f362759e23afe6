/*
 * Gives typed access to the row_audio_subtitle layout's container, image and text views and
 * creates instances through the data-binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants that pass
 * R.layout.row_audio_subtitle to ViewDataBinding.inflateInternal or bind; the abstract class only
 * stores what its constructor receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class RowAudioSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutAudioSubtitleItem;

  @NonNull
  public final ImageView radioAudioSubtitle;

  @NonNull
  public final TextView txtAudioSubtitle;

  /**
   * The three views are stored in parameter order, while _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public RowAudioSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAudioSubtitleItem, ImageView radioAudioSubtitle,
      TextView txtAudioSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudioSubtitleItem = layoutAudioSubtitleItem;
    this.radioAudioSubtitle = radioAudioSubtitle;
    this.txtAudioSubtitle = txtAudioSubtitle;
  }

  @NonNull
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater size the row from its layout params; attachment happens
    // only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, null, false, component);
  }

  public static RowAudioSubtitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_audio_subtitle instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAudioSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAudioSubtitleBinding)bind(component, view, R.layout.row_audio_subtitle);
  }
}
