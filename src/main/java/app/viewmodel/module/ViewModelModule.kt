/*
 * Declares a Koin module that registers eleven view models, each built with its no-argument
 * constructor, so screens can obtain them through Koin's view-model injection.
 */
package app.viewmodel.module

import com.alletec.player.viewmodels.AuthViewModel
import com.alletec.player.viewmodels.CatchupViewModel
import com.alletec.player.viewmodels.CategoryViewModel
import com.alletec.player.viewmodels.ContentFetchViewModel
import com.alletec.player.viewmodels.LiveTvViewModel
import com.alletec.player.viewmodels.MainViewModel
import com.alletec.player.viewmodels.ProfileViewModel
import com.alletec.player.viewmodels.RecentMediaViewModel
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import com.alletec.player.viewmodels.SettingsViewModel
import com.alletec.player.viewmodels.StreamBrowseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is loaded into Koin; since no definition asks Koin for a
 * dependency via get(), the order of the entries does not matter.
 */
val appModule = module {
    viewModel { SettingsViewModel() }

    viewModel { MainViewModel() }

    viewModel { AuthViewModel() }

    viewModel { ProfileViewModel() }

    viewModel {
        ContentFetchViewModel()
    }

    viewModel { RecentMediaViewModel() }
    viewModel { StreamBrowseViewModel() }

    viewModel { LiveTvViewModel() }

    viewModel { SeriesDetailsViewModel() }

    viewModel { CategoryViewModel() }

    viewModel { CatchupViewModel() }


}
