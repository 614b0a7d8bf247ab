/*
 * Pairs each remote configuration key with a default ConfigDto used as that entry's value; the
 * sales and scenes defaults carry empty lists.
 */
package app.data.settings;

import com.app.main.scene.data.dto.AdFirebaseConfigDto;
import com.app.main.scene.data.dto.ConfigDto;
import com.app.main.scene.data.dto.SalesConfigDto;
import com.app.main.scene.data.dto.ScenesConfigDto;
import com.app.main.scene.data.dto.SoftUpdateConfigDto;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Each constant holds one DTO instance created when the enum class loads, so every getValue() call
 * for a constant returns that same object.
 */
public enum RemoteConfig {
   AD_CONFIG("ad_config", new AdFirebaseConfigDto(0.5F, 2, 4, 300000L)),
   SOFT_UPDATE_CONFIG("soft_update_config", new SoftUpdateConfigDto(6, 3)),
   SALES_CONFIG("sales_config", new SalesConfigDto((List) EmptyList.INSTANCE)),
   SCENES_CONFIG("scenes_config", new ScenesConfigDto((List) EmptyList.INSTANCE));

   private final String key;
   private final ConfigDto value;

   public final String getKey() {
      return this.key;
   }

   public final ConfigDto getValue() {
      return this.value;
   }

   RemoteConfig(String key, ConfigDto value) {
      this.key = key;
      this.value = value;
   }
}
