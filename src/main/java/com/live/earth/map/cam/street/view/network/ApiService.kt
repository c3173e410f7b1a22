/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, each a POST to a path relative
 * to the Retrofit base URL. Paths fall under three prefixes: live earth and theme data with
 * versions and operational counts, famous places with favourites, and street views with likes,
 * comments, replies and user info. Every streetView call except registration takes sign and userId
 * header values from the caller. Methods typed with a bean decode the reply body and throw on a
 * non-2xx status, while those returning Response hand back the raw response for the caller to
 * check.
 */
package com.live.earth.map.cam.street.view.network

import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean
import com.live.earth.map.cam.street.view.bean.MapVideoBean
import com.live.earth.map.cam.street.view.bean.DordeVikCameraUploadBean
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.response.CommentRepliesResponse
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNet
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import com.live.earth.map.cam.street.view.bean.response.FamousDataResponse
import com.live.earth.map.cam.street.view.bean.response.FamousVersionResponse
import com.live.earth.map.cam.street.view.bean.response.GetStreetViewCommentResponse
import com.live.earth.map.cam.street.view.bean.response.DordeVikDataBean
import com.live.earth.map.cam.street.view.bean.response.RandomStreetViewResponse
import com.live.earth.map.cam.street.view.bean.response.ThemeVersionBean
import com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    /**
     * Sends a LanveRiaRequest as the JSON body and decodes the whole reply into a single
     * MapVideoBean.
     */
    @POST("liveEarth/data/getEarthLiveData")
    suspend fun getLanveRiaData(@Body lanveRiaRequest: LanveRiaRequest): MapVideoBean

    /**
     * Takes no arguments and returns the same ThemeVersionBean type as getThemeVersion, so both
     * version checks decode alike.
     */
    @POST("liveEarth/data/getEarthLiveDataVersion")
    suspend fun getEarthLiveDataVersion(): ThemeVersionBean
    /**
     * The reply is decoded straight into a list, so the server body must be a JSON array rather
     * than an object wrapping one.
     */
    @POST("liveEarth/data/getOperationalData")
    suspend fun getOperationalData(@Body lanveRiaRequest: OperatorRequest): List<VideoOperatorCountBean>

    /**
     * The list itself is serialized as the body, and Response<Void> decodes nothing, so only the
     * status code tells whether the report succeeded.
     */
    @POST("liveEarth/data/reportThemeData")
    suspend fun reportThemeData(@Body dataList: List<DordeVikCameraUploadBean>): Response<Void>

    @POST("liveEarth/data/upOperationalData")
    suspend fun upOperationalData(@Body lanveRiaRequest: UpOperationalDataRequest): Response<Void>

    @POST("liveEarth/data/getThemeLiveDataVersion")
    suspend fun getThemeVersion(): ThemeVersionBean


    /**
     * The parameter name repeats across methods, but the body here is a ThemeRequest.
     */
    @POST("liveEarth/data/getLiveThemeDataByTheme")
    suspend fun getDordeVikData(@Body lanveRiaRequest: ThemeRequest): DordeVikDataBean

    @POST("liveEarth/famous/getFamousVersion")
    suspend fun getFamousVersion(): com.live.earth.map.cam.street.view.bean.response.FamousVersionResponse
    @POST("liveEarth/famous/getFamousList")
    suspend fun getFamousDataList(@Body lanveRiaRequest: FamousRequest): com.live.earth.map.cam.street.view.bean.response.FamousDataResponse
    /**
     * A non-2xx status does not throw here; callers must check isSuccessful on the returned
     * Response.
     */
    @POST("liveEarth/famous/favoriteFamous")
    suspend fun favoriteFamous(@Body lanveRiaRequest: FavoriteFamousRequest): Response<Void>

    /**
     * Decoded as a list, so an empty JSON array yields an empty list.
     */
    @POST("liveEarth/famous/getFamousFavoriteList")
    suspend fun getFamousFavoriteList(@Body lanveRiaRequest: FamousFavoriteListRequest): List<FavoriteCountNetBean>

    /**
     * The only streetView call sent without sign and userId headers.
     */
    @POST("liveEarth/streetView/register")
    suspend fun userRegister(@Body lanveRiaRequest: UserRegisterRequest): UserBean

    /**
     * The sign and userId arguments become the sign and userId request headers, sent alongside the
     * RandomStreetViewRequest body.
     */
    @POST("liveEarth/streetView/getRandomStreetView")
    suspend fun randomStreetView(
        @Header("sign") sign: String,
        @Header("userId") userId: String,
        @Body lanveRiaRequest: RandomStreetViewRequest
    ): RandomStreetViewResponse

    /**
     * Response<Unit> carries no decoded body, so success is read from the status code alone.
     */
    @POST("liveEarth/streetView/likeStreetView")
    suspend fun likeStreetView( @Header("sign")
                                sign: String,
                                @Header("userId")
                                userId: String,@Body lanveRiaRequest: LikeStreetViewRequest): Response<Unit>
    @POST("liveEarth/streetView/getUserLikedStreetViews")
    suspend fun getUserLikedStreetViews( @Header("sign")
                                         sign: String,
                                         @Header("userId")
                                         userId: String,@Body lanveRiaRequest: UserLikeStreetViewRequest): UserLikedStreetViewResponse
    /**
     * Unlike the delete calls, this decodes the reply body into a CommentsBeanNet.
     */
    @POST("liveEarth/streetView/addStreetViewComment")
    suspend fun addStreetViewComment( @Header("sign")
                                      sign: String,
                                      @Header("userId")
                                      userId: String,@Body lanveRiaRequest: AddStreetViewCommentRequest): CommentsBeanNet
    @POST("liveEarth/streetView/deleteStreetViewComment")
    suspend fun deleteStreetViewComment( @Header("sign")
                                         sign: String,
                                         @Header("userId")
                                         userId: String,@Body lanveRiaRequest: DeleteStreetViewCommentRequest): Response<Unit>

    /**
     * Replies are deleted through their own path, separate from deleteStreetViewComment.
     */
    @POST("liveEarth/streetView/deleteStreetViewCommentReply")
    suspend fun deleteStreetViewCommentReply( @Header("sign")
                                         sign: String,
                                         @Header("userId")
                                         userId: String,@Body lanveRiaRequest: DeleteStreetViewReplyRequest): Response<Unit>

    @POST("liveEarth/streetView/getStreetViewComments")
    suspend fun getStreetViewComments( @Header("sign")
                                       sign: String,
                                       @Header("userId")
                                       userId: String, @Body lanveRiaRequest: GetStreetViewCommentsRequest): GetStreetViewCommentResponse
    /**
     * Returns one CommentsRepliesBean, while getCommentReplies returns a CommentRepliesResponse
     * for a paged fetch.
     */
    @POST("liveEarth/streetView/replyStreetViewComment")
    suspend fun replyStreetViewComment( @Header("sign")
                                        sign: String,
                                        @Header("userId")
                                        userId: String, @Body lanveRiaRequest: ReplyStreetViewCommentRequest): CommentsRepliesBean

    @POST("liveEarth/streetView/upUserInfo")
    suspend fun upUserInfo(
        @Header("sign")
        sign: String,
        @Header("userId")
        userId: String,
        @Body lanveRiaRequest: UpUserInfoRequest
    ): Response<Unit>

    /**
     * The body carries two page number and size pairs.
     */
    @POST("liveEarth/streetView/getCommentReplies")
    suspend fun getCommentReplies(
        @Header("sign")
        sign: String,
        @Header("userId")
        userId: String,
        @Body lanveRiaRequest: CommentRepliesRequest
    ): CommentRepliesResponse
}
