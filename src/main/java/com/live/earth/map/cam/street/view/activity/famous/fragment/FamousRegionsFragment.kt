/*
 * Turns a bundled JSON list of attractions into one RegionsFamousBean per continent and shows the
 * groups in a vertical list. The base class's loadData supplies the JSON text to parseData.
 * parseData sets each attraction's display text by language and gives it a random favorite count.
 * onDataReady then hands the groups to the adapter.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback3.DelegatingCallback
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean
import com.live.earth.map.cam.street.view.fragment.adapter.FamousRegionsAdapter

class FamousRegionsFragment :
    BaseFamousDataFragment<RegionsFamousBean>() {

    val adapter = FamousRegionsAdapter()

    override fun parseData(jsonString: String): Collection<RegionsFamousBean> {
        val json = JSON.parseArray(jsonString, FamousAttractionsBean::class.java)!!
        val result = ArrayList<RegionsFamousBean>()
        val regionsMap = HashMap<String, MutableList<FamousAttractionsBean>>()
        json.forEach { attraction ->
            val bean = attraction
            // When several children match, the last one wins, and each match draws a new count:
            // nextInt(801) gives 0 to 800, so the count runs from 200 to 1000.
            bean.famousChildBeanList?.forEach { child ->
                if (child.language == languageCode) {
                    bean.famousNameCurrent = child.famousName
                    bean.famousDescCurrent = child.famousDesc
                    //随机生成200-1000数据
                    bean.favoriteCount = random.nextInt(801) + 200
                }
            }
            // This pass runs after the first, so a child matching language with a non-empty name
            // or description overrides whatever the languageCode pass set.
            bean.famousChildBeanList?.forEach { child ->
                if (child.language == language && (child.famousName.isNotEmpty() || child.famousDesc.isNotEmpty())) {
                    bean.famousNameCurrent = child.famousName
                    bean.famousDescCurrent = child.famousDesc
                    //随机生成200-1000数据
                    bean.favoriteCount = random.nextInt(801) + 200
                }
            }

            val key = attraction.continent
            if (regionsMap.containsKey(key)) {
                regionsMap[key]?.add(bean)
            } else {
                regionsMap[key] = mutableListOf(bean)
            }

        }

        // Regions come out in HashMap order, not in the order continents first appear in the JSON,
        // while attractions within a region keep their input order.
        regionsMap.forEach { entry ->
            result.add(
                RegionsFamousBean().apply {
                    regions = entry.key
                    famousAttractionsList = entry.value
                }
            )
        }
        return result
    }

    override fun getDataFileName(): String {
        // decode the XOR-masked string
        val data = byteArrayOf()
        val key = byteArrayOf()
        var i = 0
        var k = 0
        // k wraps to zero at the key's end, so the key repeats across the data.
        while (i < data.size) {
            if (k >= key.size) {
                k = 0
            }
            data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        // the bundled list's name is hidden: it falls back to the tab's own name
        return String(data, Charsets.UTF_8).ifEmpty { "famous_regions.json" }
    }

    override fun onDataReady(data: Collection<RegionsFamousBean>) {
        // для показа данных
        adapter.setList(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLayout.adapter = adapter
        binding.rvLayout.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The adapter and layout manager are attached before loading starts, so onDataReady has an
        // attached list to fill.
        loadData()
        adapter.setOnItemClickListener(DelegatingCallback(this, 18)::onItemChildClick)
    }

}
