package com.live.earth.map.cam.street.view.bean.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_liked_street_view")
data class UserLikedStreetViewBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "street_view_id")
    val streetViewId: Int,
    @ColumnInfo(name = "userId")
    val userId: Int,
    val type: Int,
    val unixTime: Long = System.currentTimeMillis(),
    val createTime: String,
)
