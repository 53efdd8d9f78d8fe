/*
 * Starts Koin when the application process is created, giving it the application context and
 * dbModule so the dependencies declared there can be injected anywhere.
 */
package net.teldalor.brainwaves.app

import android.app.Application
import net.teldalor.brainwaves.app.di.dbModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BrainWavesApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@BrainWavesApplication)
            modules(
                dbModule
            )
        }
    }
}
