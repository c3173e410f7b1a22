package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import codec.StringDecoder
import com.live.earth.map.cam.street.view.databinding.FragmentFamousBinding
import java.util.Random

/**
 * Handles loading data from assets and handing the parsed items to subclasses.
 */
abstract class BaseFamousDataFragment<T> : Fragment() {

    protected val languageCode = StringDecoder.decode(byteArrayOf(37, -100), byteArrayOf())

    private val bindingLazy = lazy {  FragmentFamousBinding.inflate(layoutInflater) }
    protected val binding by bindingLazy

    protected var language: String = ""

    protected val random = Random()

    /**
     * Parse raw JSON into a collection of items.
     *
     * @param jsonText The JSON text read from assets.
     * @return Parsed collection.
     */
    protected abstract fun parseData(jsonText: String): Collection<T>

    /**
     * Called once data is parsed.
     *
     * @param data Parsed items.
     */
    protected abstract fun onDataReady(data: Collection<T>)

    /**
     * Return the asset file name to read the data from.
     */
    protected abstract fun getDataFileName(): String

    open fun refresh() {}

    open fun loadData() {
        context?.let { ctx ->
            val fileName = getDataFileName()
            // the bundled list's name is a hidden string: without it there is no bundled list to show
            if (fileName.isEmpty()) return
            val jsonText = ctx.assets?.open(fileName)?.bufferedReader()?.use { reader ->
                reader.lineSequence().toList().joinToString("")
            }.orEmpty()

            onDataReady(parseData(jsonText))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        language = resources.configuration.locale.language
        return binding.root
    }
}
