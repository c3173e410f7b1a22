/*
 * Shows the full list of famous attractions. It loads them first from a cached record in the app
 * database and falls back to a paged network request when the cached list parses empty. Cached
 * results are cut to their first 20 items, given names and descriptions in the current language,
 * and appended to the adapter, and their ids are sent for a follow-up lookup. Network results
 * arrive in onSuccess and are processed on the IO dispatcher by ResponseHandler. Load-more goes
 * through onRefreshComplete, which advances currentPage until it passes totalPages.
 */
package com.live.earth.map.cam.street.view.fragment.famous

import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.response.FamousDataResponse
import com.live.earth.map.cam.street.view.db.AppDatabase
import com.live.earth.map.cam.street.view.ui.famous.FinishLoadRunnable
import com.live.earth.map.cam.street.view.ui.famous.IdsLoadListener
import com.live.earth.map.cam.street.view.ui.famous.ResponseHandler
import com.live.earth.map.cam.street.view.util.net.ApiRequestHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：Famous全部页面列表
 */
class FamousAllFragment : BaseFamousFragment(), ApiRequestHelper.AttractionsCallback {
    /**
     * currentPage starts at 1 and is only incremented in onRefreshComplete when there is no cached
     * list.
     */
    var currentPage=1
    var totalPages:Int=0
    var attractionList:List<FamousAttractionsBean>?=null
    /**
     * Holds the ids of displayed items and is cleared before each cache load and before each
     * network response.
     */
    var idList:MutableList<String> = mutableListOf()
    var displayList:MutableList<FamousAttractionsBean> = mutableListOf()
    companion object{
        const val pageStart=0 //第一页
    }
    override fun getAssetFileName(): String {
        return "famous_all.json"
    }
    //读取本地缓存的景点数据，缓存解析为空时请求网络数据
    override fun getDataFromNet() {
        idList.clear()
        // The database read runs on IO, while parsing and view updates switch to Main because they
        // touch the adapter and the views.
        lifecycleScope.launch(Dispatchers.IO){
            val record= AppDatabase.getInstance(context).cacheDao().getCacheRecord()
            if (record!=null && record.dataJsonString.isNotEmpty()){
                withContext(Dispatchers.Main){
                    val list:List<FamousAttractionsBean>?=
                        i.d.a.a.f(record.dataJsonString,
                            FamousAttractionsBean::class.java)
                    attractionList=list
                    if(!attractionList.isNullOrEmpty()){
                        // Pages are the list size divided by 20, rounded up: 45 items give
                        // 45%20=5, so 45/20+1 = 3 pages, and 40 items give exactly 2.
                        totalPages=if (attractionList!!.size%20!=0){attractionList!!.size/20+1}
                        else{ attractionList!!.size/20}
                        // The adapter receives displayList, which is empty here, and rows are then
                        // appended through addData.
                        adapter.setList(displayList)
                        val recordList:List<FamousAttractionsBean>
                                =if (attractionList!!.size>20){
                            attractionList!!.subList(pageStart,20)
                        }else{
                            attractionList!!.subList(pageStart,attractionList!!.size)
                        }
                        displayFamousList(recordList)
                    }else{
                        // Asks for page currentPage with 20 items and an empty final argument, and
                        // the reply comes back in onSuccess or onError.
                        ApiRequestHelper().requestFamousList(this@FamousAllFragment, currentPage, 20, "")
                    }
                }
            }
        }

    }

    override fun onRefreshComplete() {
        // When a cached list exists, load-more requests no further page and only posts
        // FinishLoadRunnable after 1000 ms.
        if(attractionList!=null && attractionList!!.isNotEmpty()){
            binding.refreshLayout.refreshFooter?.view?.findViewById<LottieAnimationView>(R.id.lav_famous_loading)?.c()
            binding.refreshLayout.postDelayed(FinishLoadRunnable(this),1000)
        }else{
            currentPage++
            if (currentPage<=totalPages){
                ApiRequestHelper().requestFamousList(this, currentPage, 20, "")
                binding.refreshLayout.refreshFooter?.view?.findViewById<LottieAnimationView>(R.id.lav_famous_loading)?.c()
            }else{
                binding.refreshLayout.h()
            }
        }
    }

    override fun onSuccess(data: Any?) {
         // The cast throws ClassCastException if data is null or of another type.
         data as FamousDataResponse
        idList.clear()
        lifecycleScope.launch(Dispatchers.IO, block = ResponseHandler(data, this@FamousAllFragment, null))
    }
    override fun onError(msg: String) {
        binding.refreshLayout.h()
    }
    override fun onResume() {
        super.onResume()
        if(!dataLoaded){//判断当前页是否解析过assets文件数据，如未解析过，则进行自己数据范围的assets文件读取。
            loadData()
        }
        // Favorite flags are reapplied on every resume and the whole list is redrawn, so favorites
        // changed elsewhere show up.
        this.markFavorites(adapter.data)
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
    }
    //设置当前语言的名称和描述并显示列表
    fun displayFamousList(list:List<FamousAttractionsBean>){
        markFavorites(list)
        list.forEach {
            val language=it.famousChildBeanList
            language?.forEach { language1 ->
                if(language1.language==defaultLanguage){
                    it.famousNameCurrent=language1.famousName
                    it.famousDescCurrent=language1.famousDesc
                }
            }
            language?.forEach { language1 ->
                if(language1.language==currentLanguage && (language1.famousName.isNotEmpty() || language1.famousDesc.isNotEmpty())){
                    it.famousNameCurrent=language1.famousName
                    it.famousDescCurrent=language1.famousDesc
                }
            }
        }
        (0 until list.size).mapTo(idList) { list[it].id }
        ApiRequestHelper().requestFamousByIds(IdsLoadListener(this@FamousAllFragment,list),idList)
        adapter.addData(list)
        binding.refreshLayout.h()
        binding.refreshLayout.refreshFooter?.view?.findViewById<LottieAnimationView>(R.id.lav_famous_loading)?.a()
    }
}
