/*
 * Resolves a data-binding layout id to the binding class for an inflated root view, and resolves a
 * root tag back to its layout id. The static block fills two SparseArrays keyed by the same
 * R.layout id. NAMES holds each layout's bare name, and IMPLS holds a constructor reference. put
 * is the only writer, so the two arrays stay in step. getDataBinder and getLayoutId both rebuild
 * the tag as "layout/" + name + "_0" from NAMES. Merge-rooted layouts and BR ids are not mapped,
 * so those lookups return null.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

import java.util.function.BiFunction;

/**
 * Maps each data-binding layout to its Impl class, as the data-binding compiler would. The root of
 * each layout carries the tag "layout/<name>_0", which is checked before the Impl is built.
 */
public class AppBinderMapper extends DataBinderMapper {
    /**
     * Bare layout names, without the "layout/" prefix or the "_0" suffix. Its key set is the set
     * of layouts this mapper knows. An id that is not here makes getDataBinder return null.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    /**
     * Same keys as NAMES. Each value is called as (component, root view) and wraps a view that is
     * already inflated.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> IMPLS =
            new SparseArray<>();

    /**
     * Writes both arrays under one id. A repeated id would replace both entries together, so a
     * name never points at another layout's constructor.
     */
    private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> impl) {
        NAMES.put(layoutId, name);
        IMPLS.put(layoutId, impl);
    }

    static {
        // Runs once, when the class loads, before any lookup. The order of these calls does not
        // matter, because SparseArray keeps its keys sorted. That sorted order is also the order
        // getLayoutId scans in.
        put(R.layout.activity_dashboard, "activity_dashboard", HomeBinding::new);
        put(R.layout.activity_fetch_data, "activity_fetch_data", HomeMenuBinding::new);
        put(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
        put(R.layout.activity_login_options, "activity_login_options", LoginOptionsBindingImpl::new);
        put(R.layout.activity_player, "activity_player", PlayerLayoutBinding::new);
        put(R.layout.activity_playlist, "activity_playlist", PlaylistBinding::new);
        put(R.layout.activity_purchase, "activity_purchase", SubscriptionPlansBinding::new);
        put(R.layout.activity_registration, "activity_registration", EpgActivityBindingImpl::new);
        put(R.layout.activity_seriesdetails, "activity_seriesdetails", ShowDetailsBinding::new);
        put(R.layout.activity_setting, "activity_setting", SettingsBindingImpl::new);
        put(R.layout.activity_showdetails, "activity_showdetails", ShowDetailsBindingImpl::new);
        put(R.layout.activity_showdetails_catchup, "activity_showdetails_catchup", ShowdetailsCatchupBindingImpl::new);
        put(R.layout.activity_showdetails_channels, "activity_showdetails_channels", LiveTvChannelBinding::new);
        put(R.layout.activity_splash, "activity_splash", SplashBinding::new);
        put(R.layout.dialog_categories, "dialog_categories", CategoryDialogBindingImpl::new);
        put(R.layout.dialog_common, "dialog_common", DialogBindingImpl::new);
        put(R.layout.dialog_parental_control_password, "dialog_parental_control_password", DialogParentalControlPasswordBindingImpl::new);
        put(R.layout.dialog_player_setting, "dialog_player_setting", AudioSubtitleDialogBinding::new);
        put(R.layout.dialog_reminder, "dialog_reminder", DialogReminderBindingImpl::new);
        put(R.layout.dialog_skip, "dialog_skip", DialogSkipBindingImpl::new);
        put(R.layout.dialog_update_option, "dialog_update_option", UpdateOptionDialogBindingImpl::new);
        put(R.layout.fragment_dash_row, "fragment_dash_row", HoriGridMovieBinding::new);
        put(R.layout.fragment_dns_code, "fragment_dns_code", LoginWithCodeBinding::new);
        put(R.layout.fragment_dns_code_login, "fragment_dns_code_login", DnsCodeLoginBinding::new);
        put(R.layout.fragment_login_without_code, "fragment_login_without_code", LoginMethodsBindingImpl::new);
        put(R.layout.fragment_m3u_playlist_login, "fragment_m3u_playlist_login", FragmentM3uPlaylistLoginBindingImpl::new);
        put(R.layout.fragment_mac_key_login, "fragment_mac_key_login", MacKeyStepsBinding::new);
        put(R.layout.fragment_qr_code_login, "fragment_qr_code_login", FragmentQrCodeLoginBindingImpl::new);
        put(R.layout.fragment_user_id_pin_login, "fragment_user_id_pin_login", LoginBindingImpl::new);
        put(R.layout.fragment_user_id_pin_register, "fragment_user_id_pin_register", FragmentUserIdPinRegisterBindingImpl::new);
        put(R.layout.fragment_xstream_playlist_login, "fragment_xstream_playlist_login", XstreamPlaylistBinding::new);
        put(R.layout.include_controller_player_button_exo, "include_controller_player_button_exo", ExoPlayerControlsBinding::new);
        put(R.layout.include_home_livetv_description, "include_home_livetv_description", HomeLiveTvDescriptionBindingImpl::new);
        put(R.layout.include_home_movie_description, "include_home_movie_description", HomeMovieDescBinding::new);
        put(R.layout.row_audio_subtitle, "row_audio_subtitle", AudioSubtitleBindingImpl::new);
        put(R.layout.row_controller_button, "row_controller_button", ControllerButtonBindingImpl::new);
        put(R.layout.row_home_livetv, "row_home_livetv", ChannelRowBinding::new);
        put(R.layout.row_home_movie, "row_home_movie", MovieCardBinding::new);
        put(R.layout.row_parental_control_category, "row_parental_control_category", PcCategoryRowBindingImpl::new);
        put(R.layout.row_playlist, "row_playlist", PlaylistRowBindingImpl::new);
        put(R.layout.row_popup, "row_popup", PopupRowBinding::new);
        put(R.layout.row_setting, "row_setting", SettingBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // null here means the id is not one of these layouts, so no tag check or construction
        // happens.
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // The tag is compared with equals against the rebuilt string. For R.layout.activity_login
        // the root must carry exactly "layout/activity_login_0". A null tag, or another layout's
        // tag, throws instead of binding the wrong class.
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // IMPLS has an entry for every id in NAMES, so this get finds the constructor once the
        // name was found.
        return IMPLS.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan that rebuilds each expected tag. For example, "layout/row_setting_0" returns
        // R.layout.row_setting.
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        // An unknown or null tag falls through to 0, which is never a valid Android resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The layouts declare no variables, so there are no BR ids.
        return null;
    }
}
