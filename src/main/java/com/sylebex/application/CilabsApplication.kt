package com.sylebex.application

import android.app.Application
import app.di.AppComponent
import app.di.graph.AppGraph
import app.di2.AppModule
import app.init.AppInitializers
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The application: builds the dependency graph once, has it fill its own fields, then runs the start
 * steps. Screens and services reach the graph through [applicationComponent].
 */
class CilabsApplication : Application(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var appInitializers: AppInitializers

    lateinit var applicationComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = AppGraph.builder().setModule(AppModule(this)).build()
        applicationComponent.injectApplication(this)
        appInitializers.init(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
