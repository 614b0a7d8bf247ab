/*
 * Parses METAR XML text into a MetarDto, with one MetarPointDto for each METAR element found at
 * any depth, in document order. For each element it reads the text of named child elements and
 * gathers the sky_cover attributes of its sky_condition children. Blank sky covers are dropped. A
 * missing child leaves that field null, and the converter later rejects the point if the field is
 * a required one.
 */
package app.weather.repository;

import app.detail.CollectionUtils;
import app.weather.dto.MetarDto;
import app.weather.dto.MetarPointDto;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.ObjectMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Maps the raw response String to a MetarDto in an RxJava chain.
 */
public final class MetarXmlParser<T, R> implements io.reactivex.functions.Function {
    public final MetarWeatherDataSource.RepositoryScope owner;

    public MetarXmlParser(MetarWeatherDataSource.RepositoryScope repositoryScope) {
        this.owner = repositoryScope;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // This null check is the only use of metarDtoParser. Each call parses with a new XmlReader
        // instead.
        Objects.requireNonNull(this.owner.source.metarDtoParser);
        Intrinsics.checkNotNullParameter(str, "rawText");
        // Malformed XML makes parse throw, which fails this Function. If no METAR elements are
        // found, the result is a MetarDto with an empty list.
        com.badlogic.gdx.utils.Array<XmlReader.Element> metarElements = new XmlReader().parse(str).getChildrenByNameRecursively("METAR");
        Intrinsics.checkNotNullExpressionValue(metarElements, "rootElement\n            \u2026yNameRecursively(\"METAR\")");
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(metarElements, 10));
        Iterator<XmlReader.Element> it = metarElements.iterator();
        while (true) {
            com.badlogic.gdx.utils.Array.ArrayIterator<XmlReader.Element> elementIterator = (com.badlogic.gdx.utils.Array.ArrayIterator) it;
            if (!elementIterator.hasNext()) {
                // The loop ends only here, returning every point collected so far.
                return new MetarDto(arrayList);
            }
            XmlReader.Element metarElement = elementIterator.next();
            // getChildByNameRecursive returns the first match at any depth, or null when there is
            // none. In that case the field stays null.
            XmlReader.Element rawTextElement = metarElement.getChildByNameRecursive("raw_text");
            String rawText = rawTextElement != null ? rawTextElement.getText() : null;
            XmlReader.Element stationIdElement = metarElement.getChildByNameRecursive("station_id");
            String stationId = stationIdElement != null ? stationIdElement.getText() : null;
            XmlReader.Element observationTimeElement = metarElement.getChildByNameRecursive("observation_time");
            String observationTime = observationTimeElement != null ? observationTimeElement.getText() : null;
            XmlReader.Element tempElement = metarElement.getChildByNameRecursive("temp_c");
            String tempC = tempElement != null ? tempElement.getText() : null;
            XmlReader.Element dewpointElement = metarElement.getChildByNameRecursive("dewpoint_c");
            String dewpointC = dewpointElement != null ? dewpointElement.getText() : null;
            XmlReader.Element windDirElement = metarElement.getChildByNameRecursive("wind_dir_degrees");
            String windDirDegrees = windDirElement != null ? windDirElement.getText() : null;
            XmlReader.Element windSpeedElement = metarElement.getChildByNameRecursive("wind_speed_kt");
            String windSpeedKt = windSpeedElement != null ? windSpeedElement.getText() : null;
            XmlReader.Element visibilityElement = metarElement.getChildByNameRecursive("visibility_statute_mi");
            String visibility = visibilityElement != null ? visibilityElement.getText() : null;
            XmlReader.Element altimeterElement = metarElement.getChildByNameRecursive("altim_in_hg");
            String altimInHg = altimeterElement != null ? altimeterElement.getText() : null;
            // Sky layers come from an attribute rather than from element text, so they are read
            // differently from the fields above.
            com.badlogic.gdx.utils.Array<XmlReader.Element> skyConditions = metarElement.getChildrenByNameRecursively("sky_condition");
            ArrayList skyCovers = new ArrayList(CollectionUtils.collectionSizeOrDefault(skyConditions, 10));
            Iterator<XmlReader.Element> skyIterator = skyConditions.iterator();
            while (true) {
                com.badlogic.gdx.utils.Array.ArrayIterator<XmlReader.Element> skyConditionIterator = (com.badlogic.gdx.utils.Array.ArrayIterator) skyIterator;
                if (!skyConditionIterator.hasNext()) {
                    break;
                }
                ObjectMap<String, String> attributes = skyConditionIterator.next().getAttributes();
                String skyCover;
                // A missing attribute map or sky_cover attribute becomes an empty string, which
                // the blank filter below then removes.
                if (attributes == null || (skyCover = attributes.get("sky_cover")) == null) {
                    skyCover = "";
                }
                skyCovers.add(skyCover);
            }
            // Only covers that fail the StringsKt.isBlank test reach MetarPointDto. Their order is kept.
            ArrayList nonBlankSkyCovers = new ArrayList();
            Iterator coverIterator = skyCovers.iterator();
            while (coverIterator.hasNext()) {
                Object next = coverIterator.next();
                String cover = (String) next;
                Intrinsics.checkNotNullExpressionValue(cover, "it");
                if (!kotlin.text.StringsKt.isBlank(cover)) {
                    nonBlankSkyCovers.add(next);
                }
            }
            // The order of the constructor arguments must match MetarPointDto's parameters. The
            // wind direction value is passed in the slot that the converter reads as
            // windDirDegress.
            arrayList.add(new MetarPointDto(rawText, stationId, observationTime, tempC, dewpointC, windDirDegrees, windSpeedKt, visibility, altimInHg, nonBlankSkyCovers));
        }
    }
}
