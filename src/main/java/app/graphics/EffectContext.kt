/*
 * Loads effect assets and parses effect object rows into Elements. Sprites come from atlases or
 * textures held by resourceLoader under the dataPath prefix, with the logo texture as a fallback.
 * Each tab-separated row passes through splitRow into a fixed-width cell array, and
 * ObjectParseTask turns it into an Element through the first matching EffectRegistry descriptor.
 * Failures become messages in stringPool, added both by report and by the parse task.
 */
package app.graphics

import app.widget.element.Element
import app.scene.effects.SwayingBranch
import app.effects.registry.EffectRegistry
import engine.render.color.Color2
import engine.render.color.TintedSprite
import app.util.MathUtil
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import java.util.concurrent.Callable

class EffectContext {

    /**
     * Must be assigned, with its atlases and textures already loaded, before createSprite or
     * loadTextureRegion runs; it is a separate manager from assets.
     */
    lateinit var resourceLoader: AssetManager

    @JvmField var baseName: String? = null

    @JvmField var isInternal: Boolean = false

    /**
     * Joined directly to every asset name, so it needs its trailing slash.
     */
    @JvmField var dataPath: String = "data/"

    val stringPool: com.badlogic.gdx.utils.Array<String> = com.badlogic.gdx.utils.Array()

    @JvmField val styleMap: MutableMap<String, Array<Color2>> = HashMap()

    @JvmField val rowCache: MutableMap<String, Array<String>> = HashMap()

    @JvmField var maxGroupSize: Int = 50

    lateinit var logoImage: Texture

    lateinit var previewImage: Texture

    @JvmField val assets: AssetManager

    /**
     * Texture construction reads files and uploads to the GPU, so this needs the libGDX graphics
     * context to exist.
     */
    init {
        logoImage = Texture("logo.png").apply { setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear) }
        previewImage = Texture("preview.jpg").apply { setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear) }
        assets = AssetManager()
    }

    /**
     * Empty names select the source: a non-empty atlasName gives a region of that atlas, an empty
     * atlasName with a non-empty regionName loads regionName as a whole texture, and two empty
     * names give the logo.
     */
    fun createSprite(atlasName: String, regionName: String): TintedSprite {
        return if (atlasName != "") {
            val region = resourceLoader
                .get("$dataPath$atlasName", TextureAtlas::class.java)
                .findRegion(regionName)
            // findRegion returns null for an unknown region name, and these size checks then
            // throw.
            val sprite = if (region.packedWidth == region.originalWidth && region.packedHeight == region.originalHeight) {
                // Packers store rotated regions turned by 90 degrees, hence the swapped width and
                // height in the bounds.
                if (region.rotate) {
                    TintedSprite(region as TextureRegion, atlasName, regionName).apply {
                        setBounds(0f, 0f, region.regionHeight.toFloat(), region.regionWidth.toFloat())
                        rotate90(true)
                    }
                } else {
                    TintedSprite(region as TextureRegion, atlasName, regionName)
                }
            } else {
                TintedSprite(region, atlasName, regionName)
            }
            sprite.apply {
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear)
            }
        } else if (regionName != "") {
            TintedSprite(
                resourceLoader.get("$dataPath$regionName", Texture::class.java),
                atlasName,
                regionName
            ).apply {
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear)
            }
        } else {
            TintedSprite(logoImage, atlasName, regionName)
        }
    }

    fun loadTextureRegion(name: String): TextureAtlas {
        return resourceLoader.get("$dataPath$name", TextureAtlas::class.java)
    }

    /**
     * A null baseName becomes the literal text "null" in front of fileName through String?.plus.
     */
    fun load(fileName: String): FileHandle {
        return baseName.plus(fileName)
            .let { path ->
                if (isInternal)
                    Gdx.files.internal(path)
                else
                    Gdx.files.local(path)
            }
    }

    /**
     * Always returns exactly maxLen cells, padded with empty strings or cut off; a line holding a,
     * b and two empty trailing cells yields a, b, then only empty cells.
     */
    fun splitRow(line: String, fileVersion: Int): Array<String> {
        // Trailing empty cells are dropped, as with a regex split
        val tokens = line.replace("\r", "").split("\t").dropLastWhile { it.isEmpty() }.toTypedArray()

        // Versions below 2 get 29 empty columns inserted at index 21
        val rowList = if (fileVersion < 2) {
            // Throws IndexOutOfBoundsException when fewer than 21 tokens remain.
            tokens.asList().toMutableList().apply {
                addAll(21, List(29) { "" })
            }.toTypedArray()
        } else {
            tokens
        }

        // If maxLevel returned 10, this gives (10 + 2) * 2 + 50 = 74 cells.
        val maxLen = (MathUtil.maxLevel() + 2) * 2 + 50

        return Array(maxLen) { if (it < rowList.size) rowList[it] else "" }
    }

    fun report(cells: Array<String>, index: Int, reason: String) {
        // Index 9 reads as level 3; indexes below 7 get no level number.
        val levelSuffix = if (index >= 7) "${index - 6} " else ""
        stringPool.add(
            "Не удалось загрузить параметр ${levelSuffix} (${cells[index]}) для " +
                    "${cells[6]}. ${cells[2]} (${cells[1]}) $reason"
        )
    }

    /**
     * columns is handed to splitRow as its fileVersion.
     */
    inner class ObjectParseTask(
        val lines: ArrayList<String>,
        val columns: Int
    ) : Callable<com.badlogic.gdx.utils.Array<Element>?> {

        override fun call(): com.badlogic.gdx.utils.Array<Element>? {
            val elements = com.badlogic.gdx.utils.Array<Element>()

            try {
                var combinedIdentifier = ""
                var trackCount = 0

                for (idx in lines.indices) {
                    val fields = splitRow(lines[idx], columns)

                    // A "CombinedTree" row gives the number of following elements that share one identifier
                    if (fields[1] == "CombinedTree") {
                        // A non-numeric cell 7 throws here, and the catch below then makes the
                        // whole batch return null.
                        trackCount = fields[7].toInt()
                        continue
                    }

                    val descriptor = EffectRegistry.registry
                        .firstOrNull { it.name == fields[1] }?.descriptor

                    val element = descriptor?.create(fields, this@EffectContext)

                    if (element == null) {
                        val faulty = lines[idx].replace("\t", " ")
                        stringPool.add(
                            "Не удалось загрузить объект ($faulty)"
                        )
                        // Skipped rows do not count down trackCount, so the group stretches to the
                        // next element that loads.
                        continue
                    }

                    elements.add(element)

                    // After a CombinedTree row with cell 7 set to 3, the first SwayingBranch gets
                    // its hashCode appended to cell 2 (oak becomes oak12345) and the following
                    // branches get oak12345 in cell 15; other element types still count down.
                    // These writes happen after create has run.
                    if (trackCount > 0 && combinedIdentifier == "" && element is SwayingBranch) {
                        fields[2] = fields[2] + element.hashCode()
                        combinedIdentifier = fields[2]
                    } else if (trackCount > 0 && combinedIdentifier != "" && element is SwayingBranch) {
                        fields[15] = combinedIdentifier
                    }
                    if (trackCount > 0) trackCount--
                    if (trackCount == 0 && combinedIdentifier != "") {
                        combinedIdentifier = ""
                    }
                }
            } catch (ex: Exception) {
                // Elements already parsed are discarded; callers get null, not a partial list.
                Gdx.app.log("Resources", "Error in load objects", ex)
                return null
            }
            return elements
        }

    }

}
