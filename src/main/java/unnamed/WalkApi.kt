/*
 * Retrofit service for step-counting, banner, music, medal, payment-authorization and user
 * endpoints. Each method only builds a Call; nothing is sent until the caller executes or enqueues
 * it, and a Call runs once, so retries need clone. Every response body is a QdResponse wrapping a
 * payload type chosen per endpoint.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.model.walk.ToolMainBannerModel
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolMainUserMoreModel
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.Objects

/**
 * Every call form-encodes params as POST fields and sends header as the "HEADER" request header.
 */
public interface WalkApi {
    /**
     * 获取行走相关的配置
     */
    @FormUrlEncoded
    @POST("ToolJiBu/zlxhbconfig")
    public fun getWalkUserConfig(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ToolWalkUserModel.Result>>

    /**
     * Banner content comes back as ToolMainBannerModel.Result; network or HTTP failures surface
     * through the Call, not as an exception from this method.
     */
    @FormUrlEncoded
    @POST("ToolJiBu/qicjbJiankang")
    public fun getHealthBanner(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ToolMainBannerModel.Result>>

    /**
     * Field values are strings only, so step counts and other numbers must be converted before
     * they go into params; the reply is a QdResponse of BaseRequestModel.
     */
    @FormUrlEncoded
    @POST("ToolJiBu/zouludarencreatebushu")
    public fun createWalkSteps(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * 获取支付宝授权的字符串
     */
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getAlipayAuthStr(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ZfbAuthBean>>

    /**
     * 支付宝用户授权
     */
    @FormUrlEncoded
    @POST("AliPay/userAuth")
    fun authAlipay(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * 查询音乐列表
     */
    @FormUrlEncoded
    @POST("ToolJiBu/qcjbyinyuelist")
    fun getMusicList(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ToolMainMusicModel.Result>>

    /**
     * 更多主页配置请求
     */
    @FormUrlEncoded
    @POST("ToolJiBu/qcjbconfig")
    fun getUserMoreConfig(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ToolMainUserMoreModel.Result>>

    /**
     * 我的勋章列表
     */
    @FormUrlEncoded
    @POST("ToolJiBu/zouludarenMyMedal")
    fun getMyMedals(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<ToolMedalListModel.Result>>

    /**
     * 抹除用户请求
     */
    @FormUrlEncoded
    @POST("Users/clearUser")
    fun clearUser(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<Objects>>

    /**
     * Shares the QdResponse of BaseRequestModel reply type with createWalkSteps and authAlipay, so
     * the three can go through the same response handling.
     */
    @FormUrlEncoded
    @POST("Users/hqsjjetxjh")
    fun fetchUserData(
        @Header("HEADER") header: String,
        @FieldMap params: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>
}
