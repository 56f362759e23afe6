package com.alletec.player.viewmodels

import com.alletec.player.utils_base.BaseViewModel

/**
 * Registered in appModule; the settings screen keeps its state in CategoryViewModel.
 */
class SettingsViewModel : BaseViewModel()
