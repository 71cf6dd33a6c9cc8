package com.melvolio.fuel.view.activity;

/**
 * Runnable that starts the splash screen's permission request when run.
 */
class SplashTask implements Runnable {
    final SplashActivity activity;
    SplashTask(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        activity.requestPermissions();
    }
}
