/*
 * Dialog button handler that asks the settings presenter's router to open the system app settings
 * screen, whichever button was pressed.
 */
package app.settings;

import android.content.DialogInterface;

import app.navigation.Navigator;
import app.navigation.Screen;

public final class SystemSettingsClickListener implements DialogInterface.OnClickListener {
  public final SettingsFragment view;

  public SystemSettingsClickListener(SettingsFragment settingsFragment) {
    this.view = settingsFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    Navigator.navigate$default(this.view.getPresenter().router, Screen.SYSTEM_APP_SETTINGS, null, 2);
  }
}
