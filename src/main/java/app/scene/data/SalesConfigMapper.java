/*
 * Converts a SalesConfigDto into the SalesConfig model, keeping the input order and dropping
 * entries that cannot be used.
 */
package app.scene.data;

import com.app.main.scene.data.dto.SaleConfigDto;
import com.app.main.scene.data.dto.SalesConfigDto;
import app.scene.model.SaleConfig;
import app.scene.model.SalesConfig;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SalesConfigMapper<T, R> implements Function {
    public final ConfigProviders configRepository;

    public SalesConfigMapper(ConfigProviders configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public Object apply(Object obj) {
        SalesConfigDto salesConfigDto = (SalesConfigDto) obj;
        Intrinsics.checkNotNullParameter(salesConfigDto, "it");
        // Only checks that the repository's mapper is present; the conversion itself is done
        // inline below.
        Objects.requireNonNull(this.configRepository.salesConfigMapper);
        Intrinsics.checkNotNullParameter(salesConfigDto, "salesConfigDto");
        Iterable sales = salesConfigDto.getSales();
        // A DTO with no sales list is treated as empty, giving a SalesConfig with no entries.
        if (sales == null) {
            sales = EmptyList.INSTANCE;
        }
        ArrayList<SaleConfig> arrayList = new ArrayList<>();
        for (SaleConfigDto saleConfigDto : (Iterable<SaleConfigDto>) sales) {
            SaleConfig saleConfig = null;
            // Entries without an id are skipped
            if (saleConfigDto.getId() != null) {
                String id = saleConfigDto.getId();
                Integer priority = saleConfigDto.getPriority();
                Boolean showInList = saleConfigDto.getShowInList();
                // priority passes through as-is and may be null, while a missing showInList
                // defaults to true. For example, entries {id "a", showInList null} and {id null}
                // produce the single SaleConfig("a", null, true).
                saleConfig = new SaleConfig(id, priority, showInList == null ? true : showInList.booleanValue());
            }
            if (saleConfig != null) {
                arrayList.add(saleConfig);
            }
        }
        return new SalesConfig(arrayList);
    }
}
