/*
 * Holds the string resources that LocationSummaryAction reads when it builds location summaries.
 */
package app.widget.config.presenter;

import app.data.settings.StringResources;

public final class WidgetConfigFormatter {
  public final StringResources resources;

  public WidgetConfigFormatter(StringResources resourcesDataStore) {
    resources = resourcesDataStore;
  }
}
