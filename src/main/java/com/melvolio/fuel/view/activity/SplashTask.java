package com.melvolio.fuel.view.activity;

/**
 * Runnable that ends the splash screen by calling finishSplash when run.
 */
class SplashTask implements Runnable {
    final SplashActivity activity;
    SplashTask(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        activity.finishSplash();
    }
}
