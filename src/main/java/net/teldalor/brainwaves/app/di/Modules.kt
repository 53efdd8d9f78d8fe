/*
 * Koin module that registers the Room database, its preset DAO and repository, a preferences
 * wrapper and an event bus as singletons, then builds four view models whose constructor arguments
 * are resolved from these by type.
 */
package net.teldalor.brainwaves.app.di

import androidx.preference.PreferenceManager
import androidx.room.Room
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.data.AppPreferencesImpl
import net.teldalor.brainwaves.app.data.local.AppDatabase
import net.teldalor.brainwaves.app.data.local.PresetDao
import net.teldalor.brainwaves.app.data.local.PresetRepository
import net.teldalor.brainwaves.app.data.local.PresetRepositoryImpl
import net.teldalor.brainwaves.app.events.RxBus
import net.teldalor.brainwaves.app.features.new_preset.NewPresetViewModel
import net.teldalor.brainwaves.app.features.oscillators.OscillatorsViewModel
import net.teldalor.brainwaves.app.features.presets.PresetListViewModel
import net.teldalor.brainwaves.app.features.timer.TimerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val dbModule: Module = module {
    // The first get() resolves the Context that Room needs; the database file is named bwdb.
    single<AppDatabase> { Room.databaseBuilder(get(), AppDatabase::class.java, "bwdb").build() }
    // Taken from the single database, so every user of PresetDao shares one instance.
    single<PresetDao> { get<AppDatabase>().presetDao() }
    single<PresetRepository> { PresetRepositoryImpl(get()) }
    single<AppPreferences> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(get())
        AppPreferencesImpl(prefs)
    }
    // Being single, every view model that asks for RxBus receives the same bus, so events posted
    // by one reach the others.
    single<RxBus> { RxBus() }

    viewModel { PresetListViewModel(get()) }
    viewModel { OscillatorsViewModel(get(), get(), get()) }
    viewModel { NewPresetViewModel(get(), get()) }
    viewModel { TimerViewModel(get(), get()) }
}
