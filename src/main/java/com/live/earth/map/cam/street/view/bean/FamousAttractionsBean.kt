/*
 * Mutable model of an attraction: current name and description, coordinates, country and
 * continent, network image lists, local integer ids, favorite state, and one child entry per
 * language. Every field has a default: empty strings, 0.0 coordinates, 0 for favoriteCount, -1 for
 * the local thumbnail id, and null lists. Both classes override toString to print their fields for
 * logging.
 */
package com.live.earth.map.cam.street.view.bean

class FamousAttractionsBean {

    /**
     * 名胜的名字
     * 描述
     */
    var famousNameCurrent: String = ""
    var famousDescCurrent: String = ""

    var lat: Double = 0.0

    var lng: Double = 0.0

    var country: String = ""

    var id: String = ""

    var chineseName: String = ""

    var continent: String = ""

    var famousThumbnailNet: List<String>? = null

    var famousDetailImageNet: List<String>? = null

    /**
     * Starts at -1, not 0 like favoriteCount, so a check for an unset value must compare with -1.
     */
    var famousThumbnailIdLocal: Int = -1;

    var famousDetailImageIdLocal: List<Int>? = null

    var favoriteCount: Int = 0

      var famousChildBeanList: List<FamousChildBean>? = null
    var favorite: Boolean = false
    /**
     * The type allows null, but the default is an empty string, so code reading it must handle
     * both.
     */
    var panoId: String? = ""

    class FamousChildBean {
        var famousName: String = ""
        var famousDesc: String = ""

        //语言也说国家编码 其实任一的令语言
        var language: String = ""
        var wikiUrl: String = ""

        override fun toString(): String {
            return "FamousChildBean{" +
                    "famousName='" + famousName + '\''.toString() +
                    ", famousDesc='" + famousDesc + '\''.toString() +
                    ", countryCode='" + language + '\''.toString() +
                    ", wikiUrl='" + wikiUrl + '\''.toString() +
                    '}'.toString()
        }
    }

    override fun toString(): String {
        // The lists print through their own toString, so each child entry expands through
        // FamousChildBean.toString.
        return "FamousAttractionsBean(famousNameCurrent='$famousNameCurrent', famousDescCurrent='$famousDescCurrent', lat=$lat, lng=$lng, country='$country', id='$id', chineseName='$chineseName', continent='$continent', famousThumbnailNet=$famousThumbnailNet, famousDetailImageNet=$famousDetailImageNet, famousThumbnailIdLocal=$famousThumbnailIdLocal, famousDetailImageIdLocal=$famousDetailImageIdLocal, favoriteCount=$favoriteCount, famousChildBeanList=$famousChildBeanList, favorite=$favorite, panoId='$panoId')"
    }
}
