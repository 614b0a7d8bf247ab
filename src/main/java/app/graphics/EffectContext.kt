package app.graphics

import app.widget.element.Element
import app.scene.effects.SwayingBranch
import app.effects.registry.EffectRegistry
import engine.render.color.Color2
import engine.render.color.TintedSprite
import app.util.MathUtil
import e.d.a.k.a.g
import e.d.a.m.j_2
import e.d.a.m.p.k_2
import e.d.a.m.p.l_2
import j.p.m_2
import java.util.concurrent.Callable

class EffectContext {

    lateinit var resourceLoader: e.d.a.i.d

    var baseName: String? = null

    var isInternal: Boolean = false

    var dataPath: String = "data/"

    val stringPool: e.d.a.q.a<String> = e.d.a.q.a()

    val styleMap: MutableMap<String, Array<Color2>> = HashMap()

    val rowCache: MutableMap<String, Array<String>> = HashMap()

    var defaultLength: Int = 50

    lateinit var logoImage: j_2

    lateinit var previewImage: j_2

    val assets: e.d.a.i.d

    init {
        logoImage = j_2("logo.png").apply { w(j_2.a.Linear, j_2.a.Linear) }
        previewImage = j_2("preview.jpg").apply { w(j_2.a.Linear, j_2.a.Linear) }
        assets = e.d.a.i.d()
    }

    /**
     * An empty atlasName loads regionName as a standalone file under dataPath, such as "data/" +
     * "bark.png". If both names are empty, it falls back to logoImage.
     */
    fun loadTile(atlasName: String, regionName: String): TintedSprite {
        return if (atlasName != "") {
            val region = resourceLoader
                .x("$dataPath$atlasName", k_2::class.java)
                .s(regionName)
            val sprite = if (region.l == region.n && region.m == region.o) {
                if (region.p) {
                    TintedSprite(region as l_2, atlasName, regionName).apply {
                        j(0f, 0f, region.g, region.f)
                        g(true)
                    }
                } else {
                    TintedSprite(region as l_2, atlasName, regionName)
                }
            } else {
                TintedSprite(region, atlasName, regionName)
            }
            sprite.apply {
                a.w(j_2.a.Linear, j_2.a.Linear)
            }
        } else if (regionName != "") {
            TintedSprite(
                resourceLoader.x("$dataPath$regionName", j_2::class.java),
                atlasName,
                regionName
            ).apply {
                a.w(j_2.a.Linear, j_2.a.Linear)
            }
        } else {
            TintedSprite(logoImage, atlasName, regionName)
        }
    }

    fun loadTextureRegion(name: String): k_2 {
        return resourceLoader.x("$dataPath$name", k_2::class.java)
    }

    fun getFileHandle(fileName: String): e.d.a.l.a {
        return baseName.plus(fileName)
            .let { path ->
                val files = m_2.g as g
                if (isInternal)
                    e.d.a.k.a.f(
                        files.c,
                        path,
                        e.d.a.e_2.a.Internal
                    )
                else
                    e.d.a.k.a.f(null, path, e.d.a.e_2.a.Local)
            }
    }

    fun splitRow(line: String, fileVersion: Int): Array<String> {
        // Trailing empty cells are dropped, as with a regex split
        val tokens = line.replace("\r", "").split("\t").dropLastWhile { it.isEmpty() }.toTypedArray()

        // Versions below 2 get 29 empty columns inserted at index 21
        val rowList = if (fileVersion < 2) {
            // This needs at least 21 tokens, or addAll throws. It shifts every column from 21
            // onward by 29 places.
            tokens.asList().toMutableList().apply {
                addAll(21, List(29) { "" })
            }.toTypedArray()
        } else {
            tokens
        }

        // With maxLevel() = 10, every row is (10 + 2) * 2 + 50 = 74 cells. Shorter rows are padded
        // with "", so fixed indexes never go out of bounds, and longer rows are cut.
        val maxLen = (MathUtil.maxLevel() + 2) * 2 + 50

        return Array(maxLen) { if (it < rowList.size) rowList[it] else "" }
    }

    fun reportLoadError(cells: Array<String>, index: Int, reason: String) {
        // Index 7 and above gets a suffix of index - 6, so index 9 gives "3 ". Cells 1, 2 and 6
        // always exist because splitRow pads.
        val levelSuffix = if (index >= 7) "${index - 6} " else ""
        stringPool.b(
            "Не удалось загрузить параметр ${levelSuffix} (${cells[index]}) для " +
                    "${cells[6]}. ${cells[2]} (${cells[1]}) $reason"
        )
    }

    inner class ObjectLoadTask(
        val lines: ArrayList<String>,
        val columns: Int
    ) : Callable<e.d.a.q.a<Element>?> {

        /**
         * Any exception, including a non-numeric count in cell 7, discards everything already
         * loaded and returns null. Rows with an unknown name, or whose descriptor returns null,
         * are only logged and skipped.
         */
        override fun call(): e.d.a.q.a<Element>? {
            val elements = e.d.a.q.a<Element>()

            try {
                var combinedIdentifier = ""
                var trackCount = 0

                for (idx in lines.indices) {
                    val fields = splitRow(lines[idx], columns)

                    // A "CombinedTree" row gives the number of following elements that share one identifier
                    if (fields[1] == "CombinedTree") {
                        trackCount = fields[7].toInt()
                        continue
                    }

                    val descriptor = EffectRegistry.registry
                        .firstOrNull { it.name == fields[1] }?.descriptor

                    val element = descriptor?.create(fields, this@EffectContext)

                    if (element == null) {
                        val faulty = lines[idx].replace("\t", " ")
                        stringPool.b(
                            "Не удалось загрузить объект ($faulty)"
                        )
                        continue
                    }

                    elements.b(element)

                    // The first SwayingBranch in a group gets its hashCode appended to cell 2, and
                    // that value becomes the shared identifier. Later branches in the same group
                    // have it written into cell 15.
                    if (trackCount > 0 && combinedIdentifier == "" && element is SwayingBranch) {
                        fields[2] += element.hashCode()
                        combinedIdentifier = fields[2]
                    } else if (trackCount > 0 && combinedIdentifier != "" && element is SwayingBranch) {
                        fields[15] = combinedIdentifier
                    }
                    // Every created element counts down the group, not just branches, while
                    // skipped rows do not. Clearing the identifier at zero makes the next group
                    // start a fresh one.
                    if (trackCount > 0) trackCount--
                    if (trackCount == 0 && combinedIdentifier != "") {
                        combinedIdentifier = ""
                    }
                }
            } catch (ex: Exception) {
                m_2.c_3.K("Resources", "Error in load objects")
                return null
            }
            return elements
        }

    }

}
