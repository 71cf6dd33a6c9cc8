/*
 * Receives a permission result as a Boolean. If granted, it starts MainActivity and finishes the
 * splash screen so back does not return to it. If denied, it shows a toast asking for the
 * permissions and stays on the splash screen.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.widget.Toast;

class SplashPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final SplashActivity activity;

  SplashPermissionConsumer(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (!granted) {
      Toast.makeText(activity,"为保证应用正常运行,请在权限管理开启必要权限!", Toast.LENGTH_SHORT).show();
    } else {
      activity.startActivity(new Intent(activity,MainActivity.class));
      activity.finish();
    }
  }
}
