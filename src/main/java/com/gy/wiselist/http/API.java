/*
 * Declares the Retrofit service contract for the app's backend. Each method binds one HTTP path,
 * relative to the base URL the Retrofit instance is built with, to an RxJava Observable of
 * BaseResponse wrapping the parsed payload type. Callers get an implementation from
 * Retrofit.create and subscribe; with Retrofit's RxJava adapter the request is made only when the
 * Observable is subscribed. Arguments travel one of four ways chosen by annotation: @Query in the
 * URL, @Field in a form-encoded body, @Part in a multipart body, or @Body as a prebuilt request
 * body. Several paths are declared by more than one method with different arguments or payload
 * types, so the path string, not the method name, identifies the server operation.
 */
package com.gy.wiselist.http;

import com.gy.library.network.BaseResponse;
import com.gy.wiselist.bean.ImportantBean;
import com.gy.wiselist.bean.ProductScoreBean;
import com.gy.wiselist.bean.SearchAdBean;
import com.gy.wiselist.bean.bill.BillAddBean;
import com.gy.wiselist.bean.bill.BillCompareBean;
import com.gy.wiselist.bean.bill.BillCompareSelectData;
import com.gy.wiselist.bean.bill.BillHomeBean;
import com.gy.wiselist.bean.bill.BillListBean;
import com.gy.wiselist.bean.bill.UploadBillBean;
import com.gy.wiselist.bean.catalogues.CataloguesLabelBean;
import com.gy.wiselist.bean.chatgpt.GptAccessBean;
import com.gy.wiselist.bean.chatgpt.QuestionBean;
import com.gy.wiselist.bean.coordination.AskCoordinationBean;
import com.gy.wiselist.bean.coordination.CoordinationBean;
import com.gy.wiselist.bean.coordination.ReceiveCoordinatBean;
import com.gy.wiselist.bean.home.CataloguesAldiBean;
import com.gy.wiselist.bean.home.CataloguesBean;
import com.gy.wiselist.bean.home.CategoryBean;
import com.gy.wiselist.bean.home.CustomInventoryBean;
import com.gy.wiselist.bean.home.CustomShoppingBean;
import com.gy.wiselist.bean.home.CustomSubscribeBean;
import com.gy.wiselist.bean.home.CustomSubscribeListData;
import com.gy.wiselist.bean.home.HomeInventoryBean;
import com.gy.wiselist.bean.home.MessageBean;
import com.gy.wiselist.bean.home.NoteBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ServiceProviderBean;
import com.gy.wiselist.bean.home.ShoppingListBean;
import com.gy.wiselist.bean.home.StockData;
import com.gy.wiselist.bean.home.TodoListData;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.bean.mine.AddressSelectBean;
import com.gy.wiselist.bean.mine.ConnectUsBean;
import com.gy.wiselist.bean.mine.GasolineCardBean;
import com.gy.wiselist.bean.mine.IntegralBean;
import com.gy.wiselist.bean.mine.LoginBean;
import com.gy.wiselist.bean.mine.UploadHeadBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.order.CartCalculationBean;
import com.gy.wiselist.bean.order.ClickOnLineBean;
import com.gy.wiselist.bean.order.OrderCommentBean;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.bean.order.OrderListBean;
import com.gy.wiselist.bean.order.OrderPayBean;
import com.gy.wiselist.bean.order.OrderReceiptBean;
import com.gy.wiselist.bean.order.OrderShopBean;
import com.gy.wiselist.bean.order.OrderWebPayBean;
import com.gy.wiselist.bean.order.SendTimeBean;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.bean.recipes.HashtagsSearchResultBean;
import com.gy.wiselist.bean.recipes.MyFollowBean;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.bean.recipes.MyNoteHomeBean;
import com.gy.wiselist.bean.recipes.RecipesCommentBean;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.bean.recipes.RecipesRecommendPersonBean;
import com.gy.wiselist.bean.recipes.RecipesSearchUserBean;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.bean.subscribe.SubscribeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {
    /**
     * Posts a single caller-built part as the whole multipart body. The part's form name and file
     * name are set where the MultipartBody.Part is made, not here.
     */
    @Multipart
    @POST("app/user/imgupdate")
    Observable<BaseResponse<UploadHeadBean>> uploadHeader(@Part MultipartBody.Part image);

    /**
     * Each argument becomes a form field under the exact key shown, including nikeName and
     * passWord, so renaming a key here changes what the server receives. A null argument, for
     * example an empty optional gender, is omitted from the body rather than sent as an empty
     * field.
     */
    @FormUrlEncoded
    @POST("app/register")
    Observable<BaseResponse<LoginBean>> register(@Field("type") String type,@Field("value") String value,
                                                 @Field("nikeName") String nikeName,@Field("passWord") String passWord,
                                                 @Field("zipCode") String zipCode,@Field("prefix") String prefix,
                                                 @Field("gender") String gender,@Field("birthday") String birthday,
                                                 @Field("email") String email);


    /**
     * Sends the user name, password and prefix as URL query parameters of a GET. The reply is
     * parsed as the same LoginBean that register, fbLogin and updateEmail return.
     */
    @GET("app/login")
    Observable<BaseResponse<LoginBean>> login(@Query("userName") String userName,@Query("passWord") String passWord, @Query("prefix") String prefix);
    /**
     * Exchanges an access token, a user id and a zip code for a LoginBean, the same payload type
     * as password login.
     */
    @GET("app/thirdLogin")
    Observable<BaseResponse<LoginBean>> fbLogin(@Query("accessToken") String accessToken, @Query("userID") String userID, @Query("zipCode") String zipCode);

    /**
     * The Java names do not match the query keys: the type argument goes out as valueType and
     * method goes out as type. Callers therefore pass the value kind first and the int mode third;
     * a mode of 2 is sent as type=2.
     */
    @GET("app/verification/send_verification")
    Observable<BaseResponse> getCode(@Query("valueType") String type,  @Query("value")String value,
                                     @Query("type") int method, @Query("prefix") String prefix);

    /**
     * Sends only userName and newPassWord as query parameters. No verification code is part of
     * this request.
     */
    @GET("app/forget_password")
    Observable<BaseResponse> findPwd(@Query("userName") String userName, @Query("newPassWord")String pwd);

    /**
     * Uses the same key mapping as getCode, with type sent as valueType and method sent as type,
     * plus the entered code under the key code.
     */
    @GET("app/verification/check_verification")
    Observable<BaseResponse> checkCode(@Query("valueType") String type,  @Query("value")String value,
                                       @Query("code")String code, @Query("type") int method);

    /**
     * Sends the address as email and the int mode under type. The int is always present.
     */
    @GET("app/verification/check_email")
    Observable<BaseResponse> checkEmail(@Query("email")String email, @Query("type") int type);

    /**
     * Takes no argument, so nothing declared here identifies the user. The request relies on
     * whatever the shared client attaches outside this interface.
     */
    @GET("app/user/getpoints")
    Observable<BaseResponse<IntegralBean>> requestIntegral();

    /**
     * The reply is parsed as a single UserBean, not a list, although the path names a card list.
     */
    @GET("app/card/list")
    Observable<BaseResponse<UserBean>> getCards();

    @GET("app/loginOut")
    Observable<BaseResponse> logout();

    /**
     * Both passwords go out as query parameters, oldPassWord first and then newPassWord.
     */
    @GET("app/user/update_password")
    Observable<BaseResponse> changePwd(@Query("oldPassWord")String oldPassWord, @Query("newPassWord")String newPassWord);

    /**
     * A GET to app/user/update carrying profile fields in the URL. updateEmail declares the same
     * path as a form POST that sends only email and expects a LoginBean back. Any null argument
     * here is dropped from the query string rather than sent empty.
     */
    @GET("app/user/update")
    Observable<BaseResponse> updateInfo(@Query("nikeName")String nikeName,
                                        @Query("zipCode")String zipCode,@Query("bio")String bio,
                                        @Query("birthday")String birthday,@Query("email")String email);

    /**
     * Same path as updateInfo, but sent as a form POST with the single email field. It returns a
     * typed LoginBean where updateInfo returns the raw BaseResponse.
     */
    @FormUrlEncoded
    @POST("app/user/update")
    Observable<BaseResponse<LoginBean>> updateEmail(@Field("email") String email);

    /**
     * The feedback text is URL-encoded into the query string under content.
     */
    @GET("app/user_issus/add")
    Observable<BaseResponse> sendFeedback(@Query("content")String content);

    /**
     * All five values are Strings, so the caller formats quantities and flags before the call; for
     * example, a count of 3 must be passed as "3". The reply payload is a plain String.
     */
    @GET("app/user_follow/add")
    Observable<BaseResponse<String>> addAttention(@Query("goodsNo")String goodsNo,
                                     @Query("num")String num,@Query("type")String type,@Query("follow")String follow,
                                                  @Query("id")String id);

    /**
     * Returns the followed items as ProductBean entries, the same item type used by getHomeList
     * and the catalogue lists.
     */
    @GET("app/user_follow/list")
    Observable<BaseResponse<List<ProductBean>>> getAttentionList();

    /**
     * Sends the follow record's id to remove it. Note that this is the id argument used by
     * addAttention, not a goodsNo.
     */
    @GET("app/user_follow/remove")
    Observable<BaseResponse> cancelAttention(@Query("id")String id);

    /**
     * Form POST to app/shoppingCar/add. addToListDetail targets the same path and adds the star
     * and content fields. The Integer payload is parsed from the reply's data.
     */
    @FormUrlEncoded
    @POST("app/shoppingCar/add")
    Observable<BaseResponse<Integer>> addToList(@Field("goodsNo") String goodsNo,@Field("num") String num,
                                             @Field("type") String type,@Field("id") String id);

    /**
     * Same path as addToList with two extra fields. star is a primitive int, so it is always sent;
     * a value of 0 goes out as star=0. A null content is omitted.
     */
    @FormUrlEncoded
    @POST("app/shoppingCar/add")
    Observable<BaseResponse<Integer>> addToListDetail(@Field("goodsNo") String goodsNo, @Field("num") String num,
                                    @Field("type") String type, @Field("star") int star, @Field("id") String id,
                                    @Field("content")String content);

    /**
     * Shares app/shoppingCar/list with getHomeList. On the request side the only difference is the
     * isCategory key; the reply is parsed as ShoppingListBean items here and as ProductBean items
     * there. sort is a boxed Integer, so null leaves it out, while hideBuy, pageNo and pageSize
     * are primitives and always present, for example hideBuy=false&pageNo=1&pageSize=20.
     */
    @GET("app/shoppingCar/list")
    Observable<BaseResponse<List<ShoppingListBean>>> getShoppingList(@Query("type") String type,
                                                        @Query("dateStart") String dateStart,
                                                        @Query("dateEnd") String dateEnd,
                                                        @Query("hideBuy") boolean hideBuy,
                                                        @Query("sort") Integer sort,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("pushToken") String pushToken,
                                                        @Query("isCategory") String isCategory);

    /**
     * Same request as getShoppingList without isCategory, parsed into ProductBean items instead.
     */
    @GET("app/shoppingCar/list")
    Observable<BaseResponse<List<ProductBean>>> getHomeList(@Query("type") String type,
                                                             @Query("dateStart") String dateStart,
                                                             @Query("dateEnd") String dateEnd,
                                                             @Query("hideBuy") boolean hideBuy,
                                                             @Query("sort") Integer sort,
                                                             @Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pushToken") String pushToken);

    /**
     * shoppingCarId is an int and always sent. delDate is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("app/shoppingCar/delete")
    Observable<BaseResponse> deleteShop(@Field("shoppingCarId") int shoppingCarId,
                                        @Field("delDate") String delDate);

    /**
     * Unlike most paged calls here, pageNo and pageSize are Strings, so the caller formats them,
     * and a null page value is left out of the URL. The reply is parsed as a String array.
     */
    @GET("app/product/query")
    Observable<BaseResponse<String[]>> searchClassify(@Query("value") String value, @Query("pageNo") String pageNo,
                                                      @Query("pageSize") String pageSize);

    @GET("app/product/productcategory")
    Observable<BaseResponse<List<String>>> getSearchFilter();

    /**
     * Sends the partial input as value and expects an array of suggestion strings back.
     */
    @GET("app/product/searchautotips")
    Observable<BaseResponse<String[]>> searchShop(@Query("value") String value);

    /**
     * A POST with no arguments, so Retrofit sends it with an empty request body.
     */
    @POST("app/home/list")
    Observable<BaseResponse<List<HomeInventoryBean>>> getHomeListData();

    @POST("app/home/add")
    Observable<BaseResponse> addHomeCustomItem(@Query("title")String title, @Query("tag")String tag);

    @POST("app/home/delete")
    Observable<BaseResponse> delHomeCustomItem(@Query("id")int id );

    /**
     * The int id is always sent. A null title is dropped from the query string.
     */
    @POST("app/home/update")
    Observable<BaseResponse> updateHomeCustomItem(@Query("id")int id, @Query("title")String title);

    /**
     * isHide is a primitive int flag, so it is always present in the query.
     */
    @POST("app/todo/list")
    Observable<BaseResponse<TodoListData>> getTodoListData(@Query("isHide")int isHide);

    @POST("app/todo/add")
    Observable<BaseResponse> createTodo(@Query("listType")int listType, @Query("content")String content);

    /**
     * isFinish is an int flag sent as its decimal string. markCustomItemState sends the same key
     * for custom list items.
     */
    @POST("app/todo/changeFinish")
    Observable<BaseResponse> markTodoState(@Query("id")int id, @Query("isFinish")int isFinish);

    @POST("app/todo/delete")
    Observable<BaseResponse> delTodo(@Query("id")int id);

    /**
     * Both filters are Strings, so either one can be left out by passing null.
     */
    @POST("app/stock/list")
    Observable<BaseResponse<List<StockData>>> getStockListData(@Query("type")String type, @Query("isChecked")String isChecked);

    /**
     * expireTime is passed as a String, so the date format is chosen by the caller. The reply
     * payload is a String.
     */
    @POST("app/stock/add")
    Observable<BaseResponse<String>> createStock(@Query("content")String content, @Query("type")String type, @Query("expireTime")String expireTime);

    /**
     * Sends a scanned barcode and a type to the stock list. The reply carries no typed payload.
     */
    @POST("app/stock/scanCodeToAdd")
    Observable<BaseResponse> scanToAddStock(@Query("barcode")String barcode, @Query("type")String type);

    /**
     * Every argument is a String, including id and isChecked, so any of them is omitted from the
     * URL when null.
     */
    @POST("app/stock/update")
    Observable<BaseResponse<String>> updateStock(@Query("id")String id, @Query("content")String content, @Query("type")String type,
                                                      @Query("expireTime")String expireTime, @Query("isChecked")String isChecked);

    @POST("app/stock/delete")
    Observable<BaseResponse<String>> deleteStock(@Query("id")String id);

    /**
     * Takes no argument and returns one CustomSubscribeListData wrapper rather than a bare list.
     */
    @POST("app/customSubscribe/subscribeList")
    Observable<BaseResponse<CustomSubscribeListData>> getSubscribeListData();

    /**
     * The Java argument subscribeId goes out under the key customSubscribeId. categoryId is a
     * primitive int and always sent; the String arguments are omitted when null.
     */
    @POST("app/customSubscribe/add")
    Observable<BaseResponse<String>> createSubscribe(@Query("customSubscribeId")String subscribeId, @Query("payType")String payType,
                                                     @Query("payAmount")String payAmount, @Query("subscribeType")String subscribeType,
                                                     @Query("categoryId")int categoryId, @Query("name")String name);

    @POST("app/customSubscribe/delete")
    Observable<BaseResponse<String>> deleteSubscribe(@Query("id")String id);

    /**
     * Uses the same customSubscribeId, payType and payAmount keys as createSubscribe, plus the
     * record id. It has no category or name arguments.
     */
    @POST("app/customSubscribe/update")
    Observable<BaseResponse<String>> updateSubscribe(@Query("id")String id, @Query("customSubscribeId")String subscribeId,
                                                     @Query("payType")String payType,
                                                     @Query("payAmount")String payAmount);


    /**
     * Either filter may be null and is then left out of the query string.
     */
    @POST("app/memos/list")
    Observable<BaseResponse<List<NoteBean>>> getNoteListData(@Query("search") String search,
                                                             @Query("mainTag") String mainTag);

    @POST("app/memos/mainTags")
    Observable<BaseResponse<List<String>>> getNoteFilterTags();

    /**
     * imgList is a single String field, so a caller with several images encodes them into one
     * value before the call.
     */
    @FormUrlEncoded
    @POST("app/memos/add")
    Observable<BaseResponse<String>> createNote(@Field("title")String title, @Field("content")String content, @Field("imgList")String imgList);

    /**
     * id is a primitive int and always sent. The other fields are form Strings, omitted when null.
     */
    @FormUrlEncoded
    @POST("app/memos/update")
    Observable<BaseResponse<String>> updateNote(@Field("id") int id, @Field("title") String title,
                                          @Field("content") String content, @Field("imgList") String imgList);

    @POST("app/memos/delete")
    Observable<BaseResponse<String>> deleteNote(@Query("id") int id);

    /**
     * Multipart upload to app/bill/ocr. The reply is parsed as UploadBillBean.
     */
    @Multipart
    @POST("app/bill/ocr")
    Observable<BaseResponse<UploadBillBean>> uploadBillPhoto(@Part MultipartBody.Part file);

    /**
     * uploadFile, uploadNoteImg and uploadGptImg share this single-part shape and a String
     * payload; only the path differs.
     */
    @Multipart
    @POST("app/oss/uploadfile")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("app/memos/upload")
    Observable<BaseResponse<String>> uploadNoteImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("app/oss/uploadGptMessage")
    Observable<BaseResponse<String>> uploadGptImg(@Part MultipartBody.Part file);

    /**
     * Sends the file name as a query parameter to app/oss/deleteFile. Despite its name, the method
     * is not tied to notes by anything in this declaration.
     */
    @POST("app/oss/deleteFile")
    Observable<BaseResponse<String>> deleteNoteImg(@Query("fileName") String fileName);

    /**
     * A GET carrying four String query values. billCompareId links the submission to a compare
     * entry; a null value is omitted.
     */
    @GET("app/bill/usercompareinfosubmit")
    Observable<BaseResponse> commitBillSignUpInfo(
            @Query("fullName") String fullName,
            @Query("referenceNumber") String referenceNumber,
            @Query("giftCardId") String giftCardId,
            @Query("billCompareId") String billCompareId);
    /**
     * Sends cardCode with an int type that is always present.
     */
    @GET("app/card/save")
    Observable<BaseResponse> changeCard(@Query("cardCode") String cardCode, @Query("type") int type);

    /**
     * Paged with primitive ints, so pageNo and pageSize are always sent.
     */
    @GET("app/voucher/list")
    Observable<BaseResponse<List<GasolineCardBean>>> getGasolineCard(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("app/voucher/add")
    Observable<BaseResponse> addGasolineCard(@Query("value") String value);

    @GET("app/voucher/remove")
    Observable<BaseResponse> deleteGasolineCard(@Query("id") int id);

    /**
     * Takes no argument; the reply is parsed as a list of ServiceProviderBean.
     */
    @POST("app/bill/serviceList")
    Observable<BaseResponse<List<ServiceProviderBean>>> getServiceList();

    /**
     * serviceInfo is one query String, so any structured data must be encoded by the caller before
     * it is placed in the URL.
     */
    @POST("app/bill/serviceInfoSubmit")
    Observable<BaseResponse<String>> submitServiceProviderInfo(
            @Query("serviceInfo")String serviceInfo,
            @Query("notifyType")String notifyType);

    /**
     * Takes no argument and returns a GptAccessBean. Callers read access to the question features
     * from that payload.
     */
    @POST("app/chatgpt/chatgptispermission")
    Observable<BaseResponse<GptAccessBean>> judgeAuthToGpt();

    @POST("app/user/importantMsg")
    Observable<BaseResponse<ImportantBean>> getImportantMsg();

    /**
     * num is a boxed Integer, so passing null drops it from the query string.
     */
    @GET("app/message/list")
    Observable<BaseResponse<List<MessageBean>>> getMessageList(@Query("num")Integer num);

    /**
     * The unread count comes back as the Integer payload.
     */
    @GET("app/message/unreadnum")
    Observable<BaseResponse<Integer>> getNoReadMessage();

    @GET("app/message/allread")
    Observable<BaseResponse> readAll();

    /**
     * Marks one message by its id, sent as messageId. readAll takes no argument.
     */
    @GET("app/message/read")
    Observable<BaseResponse> readMessage(@Query("messageId")String messageId);

    /**
     * getCataloguesNewList declares the same four parameters against app/product_discount/list_new
     * and parses CataloguesBean items instead of ProductBean.
     */
    @GET("app/product_discount/list")
    Observable<BaseResponse<List<ProductBean>>> getCataloguesList(@Query("type") int type, @Query("categoryId") String categoryId,
                                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("app/product_discount/notify")
    Observable<BaseResponse<List<ProductBean>>> getPriceReduction();

    /**
     * Takes no argument and returns one BillHomeBean rather than a list.
     */
    @GET("app/bill/sortlist")
    Observable<BaseResponse<BillHomeBean>> requestBillHome();

    /**
     * The Java argument sortName goes out under the lower-case key sortname.
     */
    @FormUrlEncoded
    @POST("app/bill/addsort")
    Observable<BaseResponse> addBillCategorie(@Field("sortname") String sortName);

    /**
     * sort_id goes out as sortid and sort_name as sortname. The int id is always sent.
     */
    @FormUrlEncoded
    @POST("app/bill/editsort")
    Observable<BaseResponse> updateBillCategroie(@Field("sortid") int sort_id,
                                                 @Field("sortname") String sort_name);

    @FormUrlEncoded
    @POST("app/bill/deletesort")
    Observable<BaseResponse> deleteBillCategorie(@Field("sortid") int sort_id);

    /**
     * sortid is a primitive int and always present. billid is a String, so passing null omits it.
     */
    @FormUrlEncoded
    @POST("app/bill/listbill")
    Observable<BaseResponse<BillListBean>> requestBillList(@Field("sortid") int sort_id,
                                                           @Field("billid") String bill_id);

    /**
     * billmoney and bydate are Strings, so the caller decides the amount and date formatting. The
     * reply is parsed as BillAddBean.
     */
    @FormUrlEncoded
    @POST("app/bill/addbill")
    Observable<BaseResponse<BillAddBean>> requestAddBill(@Field("sortid") int sort_id,
                                                         @Field("companyname") String company_name,
                                                         @Field("billmoney") String bill_money,
                                                         @Field("remark") String remark,
                                                         @Field("bydate") String by_date);

    /**
     * Same fields as requestAddBill plus the bill's int id under the key id. The reply is the raw
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("app/bill/updatebill")
    Observable<BaseResponse> requestUpdateBill(@Field("id") int bill_id,
                                               @Field("sortid") int sort_id,
                                               @Field("companyname") String company_name,
                                               @Field("billmoney") String bill_money,
                                               @Field("remark") String remark,
                                               @Field("bydate") String by_date);

    @FormUrlEncoded
    @POST("app/bill/deletebill")
    Observable<BaseResponse> requestDeleteBill(@Field("id") int bill_id);

    @FormUrlEncoded
    @POST("app/bill/paybill")
    Observable<BaseResponse> requestPayBill(@Field("id") int bill_id);

    /**
     * Sends the reminder value as an int num field, which is always present.
     */
    @FormUrlEncoded
    @POST("app/bill/setremind")
    Observable<BaseResponse> setBillNotify(@Field("num") int num);

    @GET("app/orderonline/addrlist")
    Observable<BaseResponse<List<AddressBean>>> requestAddressList();

    /**
     * Add and update share this GET. id is a String and is omitted when null, while isDefault,
     * passed in as isDefalut, is a primitive int and always sent. lat and lng are Strings, so the
     * caller chooses their decimal format.
     */
    @GET("app/orderonline/addorupdateaddr")
    Observable<BaseResponse<AddressBean>> requestAddAddress(@Query("firstName")String firstName, @Query("lastName")String lastName,
                                                @Query("phonePrefix")String phonePrefix, @Query("phone")String phone,
                                                @Query("mainText")String mainText, @Query("address")String address,
                                                @Query("lat")String lat, @Query("lng")String lng,
                                                @Query("floorNumber")String floorNumber, @Query("isDefault")int isDefalut,
                                                            @Query("id")String id);

    @GET("app/orderonline/deladdr")
    Observable<BaseResponse> requestDeleteAddress(@Query("id")int id);

    /**
     * Sends the typed text as query and gets AddressSelectBean candidates back.
     */
    @GET("app/orderonline/choiceaddrlist")
    Observable<BaseResponse<List<AddressSelectBean>>> requestAddressSearch(@Query("query")String query);

    @GET("app/orderonline/applyzipcodeopening")
    Observable<BaseResponse> requestApplyCart(@Query("zipcode") String zipcode);

    /**
     * Returns an Integer flag as the payload and takes no argument.
     */
    @GET("app/orderonline/isshowonlinein")
    Observable<BaseResponse<Integer>> requestCheckCart();

    @GET("app/orderonline/expecttime")
    Observable<BaseResponse<List<SendTimeBean>>> requestSendTime();

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/orderonline/getgoodsfeeandsave")
    Observable<BaseResponse<CartCalculationBean>> requestCalculationCart(@Body RequestBody body);

    /**
     * The discount for the entered code comes back as an Integer payload.
     */
    @GET("app/orderonline/getcouponmoney")
    Observable<BaseResponse<Integer>> requestPromoPrice(@Query("code")String code);

    /**
     * addId goes out as addrid and coupon_price as couponprice. The prices are primitive ints, so
     * they are always sent as whole numbers, for example expectprice=1250. orderid and expectTime
     * are Strings and are omitted when null.
     */
    @GET("app/orderonline/gettotalmoneyandfreight")
    Observable<BaseResponse<OrderPayBean>> requestCalculationOrder(@Query("orderid") String orderId,
                                                                   @Query("addrid")int addId,
                                                                   @Query("expectprice")int expectPrice,
                                                                   @Query("couponprice")int coupon_price,
                                                                    @Query("expectTime")String expectTime);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/orderonline/ordernow")
    Observable<BaseResponse<OrderInitBean>> requestOrderInit(@Body RequestBody body);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/orderonline/paynow")
    Observable<BaseResponse<String>> requestPayInfo(@Body RequestBody body);

    /**
     * isshowpay is an int and always sent. A null search is left out of the query string.
     */
    @GET("app/orderonline/myorder")
    Observable<BaseResponse<List<OrderListBean>>> requestOrderList(@Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("search") String search,
                                                                   @Query("isshowpay") int showPay);

    /**
     * Takes an int order id under orderid. requestOrderShopList takes a String under the same key,
     * and requestOrderReceipt uses the camel-case key orderId.
     */
    @GET("app/orderonline/myorderinfo")
    Observable<BaseResponse<OrderListBean>> requestOrderDetail(@Query("orderid") int orderId);

    @GET("app/orderonline/delmyorder")
    Observable<BaseResponse> requestOrderDelete(@Query("orderid")int orderId);

    @GET("app/orderonline/findordergoods")
    Observable<BaseResponse<List<OrderShopBean>>> requestOrderShopList(@Query("orderid") String orderId);

    @GET("app/orderonline/findordercomment")
    Observable<BaseResponse<OrderCommentBean>> requestOrderComment(@Query("orderid") int orderId);

    /**
     * The Java argument star is sent under the key startnum.
     */
    @GET("app/orderonline/commentmyorder")
    Observable<BaseResponse> requestSubmitOrderComment(@Query("orderid") int orderId,
                                                       @Query("startnum") int star,
                                                       @Query("content") String content);

    /**
     * A form POST to againordernow that returns OrderInitBean. requestReOrder hits the separate
     * againorder GET and returns ClickOnLineBean.
     */
    @FormUrlEncoded
    @POST("app/orderonline/againordernow")
    Observable<BaseResponse<OrderInitBean>> requestOrderAgainnit(@Field("orderid") int orderId);

    @GET("app/orderonline/myorderreceipt")
    Observable<BaseResponse<OrderReceiptBean>> requestOrderReceipt(@Query("orderId") String orderId);

    /**
     * Uses the app/littleorder path with a camel-case orderId key, and returns OrderWebPayBean.
     */
    @GET("app/littleorder/littleOrderPayNow")
    Observable<BaseResponse<OrderWebPayBean>> requestWebOrder(@Query("orderId") String orderId);

    /**
     * dateStart, dateEnd and mode are Strings, each omitted when null.
     */
    @GET("app/orderonline/clickonline")
    Observable<BaseResponse<ClickOnLineBean>> requestClickOnLine(@Query("dateStart")String dateStart, @Query("dateEnd")String dateEnd,
                                                                 @Query("mode")String mode);

    @GET("app/orderonline/contactus")
    Observable<BaseResponse<ConnectUsBean>> requestConnectUs();

    /**
     * name goes out as userName, prefix as phonePrefix and code as postCode.
     */
    @GET("app/orderonline/adddistributor")
    Observable<BaseResponse> requestSender(@Query("userName") String name, @Query("phonePrefix") String prefix,
                                           @Query("phone") String phone, @Query("email") String email, @Query("postCode") String code);

    /**
     * Shares app/followfans/followorcancel with requestRecipesFollow, which adds a notesid field.
     * The int type is always sent.
     */
    @FormUrlEncoded
    @POST("app/followfans/followorcancel")
    Observable<BaseResponse> requestFollow(@Field("befollowuserid") String follow_id, @Field("type") int type);

    /**
     * One of two requestSearchHashtags overloads. Java picks this one by its single String
     * argument; it posts to app/topic/topics and returns a list.
     */
    @FormUrlEncoded
    @POST("app/topic/topics")
    Observable<BaseResponse<List<HashtagsItemBean>>> requestSearchHashtags(@Field("search") String search);

    @FormUrlEncoded
    @POST("app/topic/addtopic")
    Observable<BaseResponse<HashtagsItemBean>> requestAddTopic(@Field("name") String name);

    /**
     * A GET to againorder whose reply is parsed as ClickOnLineBean, the same type
     * requestClickOnLine returns.
     */
    @GET("app/orderonline/againorder")
    Observable<BaseResponse<ClickOnLineBean>> requestReOrder(@Query("orderid") int orderId);

    /**
     * One path handles two int flags, status and type, for an item id. The reply's Integer payload
     * is parsed from the data.
     */
    @FormUrlEncoded
    @POST("app/followfans/collectandzanorcancel")
    Observable<BaseResponse<Integer>> requestRecipesSaveLike(@Field("id") String id,
                                                             @Field("status") int status, @Field("type") int type);

    /**
     * Same path as requestFollow, with the extra notesid field between the user id and the type.
     */
    @FormUrlEncoded
    @POST("app/followfans/followorcancel")
    Observable<BaseResponse> requestRecipesFollow(@Field("befollowuserid") String user_id,
                                                  @Field("notesid") String notes_id,@Field("type") int type);

    @GET("app/notes/blockUser")
    Observable<BaseResponse<String>> blockUser(@Query("blockUserId") String user_id);

    @FormUrlEncoded
    @POST("app/notes/followreflist")
    Observable<BaseResponse<List<MyFollowBean>>> requestMyFollow(@Field("type") int type, @Field("pageNo") int pageNo,
                                                       @Field("pageSize") int pageSize);

    /**
     * label goes out under the key labelname. type, pageNo and pageSize are primitive ints and
     * always present.
     */
    @FormUrlEncoded
    @POST("app/notes/socialhome")
    Observable<BaseResponse<List<MyNoteBean>>> requestNotesList(@Field("search")String search, @Field("labelname")String label
            ,@Field("type")int type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The status argument is sent under the key stauts exactly as written. It and the paging ints
     * are always present, while search and labels are omitted when null.
     */
    @FormUrlEncoded
    @POST("app/notes/notessearch")
    Observable<BaseResponse<List<MyNoteBean>>> requestSearchRecipes(@Field("type") int type, @Field("search") String search,
                                                                    @Field("labels") String labels, @Field("stauts") int status,
                                                                    @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * requestMyNote and requestOtherNote both return MyNoteHomeBean. This one filters by an int
     * status; the other names a user through currentuserid.
     */
    @FormUrlEncoded
    @POST("app/notes/noteslist")
    Observable<BaseResponse<MyNoteHomeBean>> requestMyNote(@Field("type") int type, @Field("status")int status,
                                          @Field("pageNo") int pageNo,
                                          @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/notes/usernoteslist")
    Observable<BaseResponse<MyNoteHomeBean>> requestOtherNote(@Field("type") int type, @Field("currentuserid")String id,
                                                             @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/notes/noteinfo")
    Observable<BaseResponse<RecipesDetailBean>> requestRecipesDetail(@Field("notesid")String notesId);

    /**
     * Product search for note composition, paged with always-present ints.
     */
    @FormUrlEncoded
    @POST("app/product/notesproductsearch")
    Observable<BaseResponse<List<RecipesSelectShopBean>>> requestRecipesSelectShop(@Field("value")String value,@Field("pageNo")int pageNo,
                                                                                    @Field("pageSize")int pageSize);

    /**
     * Sends notesid, goodsno and an int type. The keys are lower-case, unlike the goodsNo key used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("app/shoppingCar/goodsaddbuy")
    Observable<BaseResponse> requestRecipesAddShop(@Field("notesid")String notesid,@Field("goodsno")String goodsno,@Field("type")int type);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/notes/addnote")
    Observable<BaseResponse> requestReleaseRecipes(@Body RequestBody body);

    /**
     * isupper is a primitive int flag and is always sent.
     */
    @FormUrlEncoded
    @POST("app/notes/upperorlower")
    Observable<BaseResponse> requestUpperOrLower(@Field("notesid")String notesid, @Field("isupper")int isupper);

    @FormUrlEncoded
    @POST("app/notes/emailnotesshare")
    Observable<BaseResponse> requestRecipesShareEmail(@Field("email")String email, @Field("notesid")String notesId);

    /**
     * The Java names are shifted against the keys: type goes out as status, userType as type, and
     * userId as userOrNotesId. Callers therefore pass, in order, the status value, the type value,
     * the user or note id, and the remark.
     */
    @GET("app/notes/notesuserreport")
    Observable<BaseResponse> requestReport(@Query("status")int type, @Query("type")int userType,
                                                 @Query("userOrNotesId")String userId, @Query("remark") String remark);

    @GET("app/notes/interestedusers")
    Observable<BaseResponse<List<RecipesRecommendPersonBean>>> requestRecommendPerson();

    /**
     * Paged user search with a search String and always-present int paging.
     */
    @FormUrlEncoded
    @POST("app/notes/usersearch")
    Observable<BaseResponse<List<RecipesSearchUserBean>>> requestSearchUser(@Field("search") String search,
                                                                            @Field("pageNo") int pageNo,
                                                                            @Field("pageSize") int pageSize);

    /**
     * type, pageNo and pageSize are always sent. A null search is omitted.
     */
    @FormUrlEncoded
    @POST("app/topic/topiclist")
    Observable<BaseResponse<List<HashtagsItemBean>>> requestTopicList(@Field("type") int type,
                                                                            @Field("search") String search,
                                                                            @Field("pageNo") int pageNo,
                                                                            @Field("pageSize") int pageSize);

    /**
     * The second requestSearchHashtags overload, chosen by its (int, String, int, int) signature.
     * It posts to a different path and returns one HashtagsSearchResultBean rather than a list.
     */
    @FormUrlEncoded
    @POST("app/notes/usetopicnoteslist")
    Observable<BaseResponse<HashtagsSearchResultBean>> requestSearchHashtags(@Field("type") int type,
                                                                          @Field("labelName") String labelName,
                                                                          @Field("pageNo") int pageNo,
                                                                          @Field("pageSize") int pageSize);

    /**
     * Takes no argument, so it acts on whichever account the client's request state identifies.
     */
    @GET("app/user/deleteuser")
    Observable<BaseResponse> requestDeleteUser();

    /**
     * Paged comments for one note, identified by notesid.
     */
    @FormUrlEncoded
    @POST("app/notes/notescommentlist")
    Observable<BaseResponse<RecipesCommentBean>> requestRecipesComment(@Field("notesid") String notesId,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);

    /**
     * The declared payload type is BaseResponse nested inside BaseResponse, so the reply's data is
     * parsed into that type. replyType goes out as replytype and crId as crid.
     */
    @FormUrlEncoded
    @POST("app/notes/commentreply")
    Observable<BaseResponse<BaseResponse>> requestSendCommend(@Field("replytype") int replyType,@Field("crid") String crId,
                                               @Field("content") String content);

    /**
     * The same crid and replytype keys as requestSendCommend, in the order crid first.
     */
    @FormUrlEncoded
    @POST("app/notes/commentdel")
    Observable<BaseResponse> requestDeleteComment(@Field("crid") String crId,@Field("replytype") int replyType);

    @FormUrlEncoded
    @POST("app/notes/notedel")
    Observable<BaseResponse> requestDeleteNote(@Field("notesid") String noteId);

    /**
     * push_method goes out as type and open_status as isopen. Both are ints and always sent.
     */
    @FormUrlEncoded
    @POST("app/user/ispush")
    Observable<BaseResponse> setNotifycation(@Field("type") int push_method, @Field("isopen") int open_status);

    @FormUrlEncoded
    @POST("app/user/submitadclick")
    Observable<BaseResponse> reportAdClick(@Field("adId") int id);

    /**
     * The Java argument mode is sent under orderMode. The reply is parsed as AuthBean.
     */
    @GET("app/subscribe/getsubscribefee")
    Observable<BaseResponse<AuthBean>> doAuth(@Query("orderMode") String mode);

    @GET("app/subscribe/oncetimepay")
    Observable<BaseResponse<SubscribeBean>> payOnceTime();

    /**
     * Sends the id of a one-time record under onceTimeId. payOnceTime takes no argument.
     */
    @GET("app/subscribe/updateonceTimeuse")
    Observable<BaseResponse> updateOnceTimeRecord(@Query("onceTimeId") String onceTimeId);

    @GET("app/subscribe/bymonth")
    Observable<BaseResponse<SubscribeBean>> doSubscribe(@Query("type") String type);

    @GET("app/subscribe/cancelsubscribe")
    Observable<BaseResponse> unSubscribe();

    /**
     * A POST carrying goodsNo and an int type in the query string. The reply is a list of
     * QuestionBean.
     */
    @POST("app/chatgpt/questionlist")
    Observable<BaseResponse<List<QuestionBean>>> getQuestionList(@Query("goodsNo") String goodsNo,
                                                                 @Query("type") int type);

    @POST("app/chatgpt/randomquestion")
    Observable<BaseResponse<QuestionBean>> getRandomQuestion();

    @POST("app/product/searchad")
    Observable<BaseResponse<SearchAdBean>> getSearchAd();

    /**
     * The int push flag is always present in the query.
     */
    @GET("app/user/push_setting")
    Observable<BaseResponse> setPush(@Query("push")int push);

    /**
     * getGuide reads an Integer from app/user/getRead. setGuide posts to app/user/read with no
     * arguments and an empty body.
     */
    @POST("app/user/getRead")
    Observable<BaseResponse<Integer>> getGuide();

    @POST("app/user/read")
    Observable<BaseResponse> setGuide();

    @GET("app/bill/comparelist")
    Observable<BaseResponse<List<BillCompareBean>>> getBillCompareList();

    /**
     * Returns the selectable options as one BillCompareSelectData. commitBillSignUpInfo later
     * sends the chosen billCompareId and giftCardId.
     */
    @GET("app/bill/billcompareselect")
    Observable<BaseResponse<BillCompareSelectData>> getBillSignUpOptions();

    @GET("app/product_discount/list_new")
    Observable<BaseResponse<List<CataloguesBean>>> getCataloguesNewList(@Query("type") int type,
                                                                        @Query("categoryId") String categoryId,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize);

    /**
     * The int type is always sent. The reply is a list of CataloguesLabelBean.
     */
    @GET("app/category/list")
    Observable<BaseResponse<List<CataloguesLabelBean>>> getCataloguesLabel(@Query("type") int type);

    /**
     * categoryId is a String and is omitted when null; the paging ints are always sent.
     */
    @GET("app/aldi/list")
    Observable<BaseResponse<List<CataloguesAldiBean>>> getCataloguesAldiList(@Query("categoryId") String categoryId,
                                                                             @Query("pageNo") int pageNo,
                                                                             @Query("pageSize") int pageSize);

    /**
     * Uses the same type, date-range, hideBuy and paging keys as the shopping list request, plus
     * the recipient email.
     */
    @GET("app/shoppingCar/share")
    Observable<BaseResponse> requestShare(@Query("email")String email,
                                                 @Query("type")String type,
                                                 @Query("dateStart")String dateStart,
                                                 @Query("dateEnd") String dateEnd,
                                                 @Query("hideBuy") boolean hideBuy, @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize);

    /**
     * getProductDetail and getProductScore take the same goodsNo and type pair. getCartScore takes
     * none.
     */
    @GET("app/product/detail")
    Observable<BaseResponse<ProductBean>> getProductDetail(@Query("goodsNo") String goodsNo,@Query("type") String type);

    @GET("app/product/getProductScore")
    Observable<BaseResponse<ProductScoreBean>> getProductScore(@Query("goodsNo") String goodsNo,@Query("type") String type);

    @GET("app/product/getCartScore")
    Observable<BaseResponse<ProductScoreBean>> getCartScore();

    /**
     * Sends two product numbers under goodsno1 and goodsno2.
     */
    @GET("app/product/productMatching")
    Observable<BaseResponse> requestMatching(@Query("goodsno1") String goodsno1,@Query("goodsno2") String goodsno2);

    /**
     * buy is a primitive boolean, so it always goes out as buy=true or buy=false. dateStart is
     * omitted when null.
     */
    @GET("app/shoppingCar/isBuy")
    Observable<BaseResponse> setIsBuy(@Query("shoppingCarId") int shoppingCarId,
                                                                    @Query("buy") boolean buy,
                                                                    @Query("dateStart") String dateStart);

    /**
     * sort is an int and always present. categorys, productplace, lowprice, highprice, pageNo and
     * pageSize are all Strings, so any of them is dropped from the URL when null.
     */
    @GET("app/product/search")
    Observable<BaseResponse<List<ProductBean>>> searchProduct(@Query("value")String value,@Query("sort")int sort,@Query("categorys")String categorys,
                                                             @Query("productplace")String productplace,@Query("lowprice")String lowprice,
                                                             @Query("highprice")String highprice,@Query("pageNo")String pageNo,
                                                              @Query("pageSize")String pageSize);

    /**
     * The Java argument type is sent under the key isHide.
     */
    @POST("app/customShoppingCar/list")
    Observable<BaseResponse<List<CustomShoppingBean>>> getCustomShoppingList(@Query("isHide") String type);

    @GET("app/customShoppingCar/delete")
    Observable<BaseResponse> deleteCustomShoppingById(@Query("id") String id);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/customShoppingCar/update")
    Observable<BaseResponse>updateCustomShoppingById(@Body RequestBody body);

    /**
     * Both id and isBuy are Strings, so the caller formats the flag, for example "1".
     */
    @GET("app/customShoppingCar/setBuyStatus")
    Observable<BaseResponse> setBuyStatus(@Query("id") String id,@Query("isBuy") String isBuy);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("app/customShoppingCar/add")
    Observable<BaseResponse> addCustomShopping(@Body RequestBody body);

    /**
     * Both isHide and customId are primitive ints, so both are always present in the query.
     */
    @POST("app/custom/list")
    Observable<BaseResponse<List<CustomInventoryBean>>> getCustomListData(@Query("isHide") int isHide, @Query("customId") int customId);

    /**
     * title goes out as content and listId as customId.
     */
    @POST("app/custom/add")
    Observable<BaseResponse> addCustomItem(@Query("content")String title, @Query("customId")int listId);

    @POST("app/custom/delete")
    Observable<BaseResponse> delCustomItem(@Query("id")int id);

    @POST("app/custom/changeFinish")
    Observable<BaseResponse> markCustomItemState(@Query("id")int id, @Query("isFinish")int isFinish);

    /**
     * Edits an item by its int id. title goes out under the key content, matching addCustomItem.
     */
    @POST("app/custom/update")
    Observable<BaseResponse> updateCustomItem(@Query("id")int id, @Query("content")String title);

    /**
     * The Java argument type goes out as clearType and category as type. The int clearType is
     * always sent.
     */
    @FormUrlEncoded
    @POST("app/shoppingCar/clear")
    Observable<BaseResponse> clearList(@Field("clearType") int type, @Field("type") String category);

    /**
     * The only method with a path template: key is URL-encoded into {id}. Its path starts with v1/
     * rather than app/, and it resolves against the base URL of whichever Retrofit instance
     * creates this interface. email goes out as customer and cardType as type.
     */
    @GET("v1/payment_methods/{id}")
    Observable<BaseResponse> requestCards(@Path("id")String key,@Query("customer") String email,
                                          @Query("type") String cardType);

    /**
     * Joining sends groupid as a String, while requestDeleteCordinat removes a member by an int
     * userId.
     */
    @FormUrlEncoded
    @POST("app/teamwork/join")
    Observable<BaseResponse> requestJoinCordinat(@Field("groupid") String groupid);

    @FormUrlEncoded
    @POST("app/teamwork/deletemember")
    Observable<BaseResponse> requestDeleteCordinat(@Field("userId") int delId);

    @FormUrlEncoded
    @POST("app/teamwork/canceljoin")
    Observable<BaseResponse> requestCancekCordinat(@Field("groupid") String groupid);

    /**
     * The Java argument code is sent under the key acountnum. The reply is parsed as
     * AskCoordinationBean.
     */
    @FormUrlEncoded
    @POST("app/teamwork/invite")
    Observable<BaseResponse<AskCoordinationBean>> askCoordination(@Field("acountnum") String code);

    /**
     * A POST with no arguments whose reply payload is a String.
     */
    @POST("app/teamwork/judgeStatus")
    Observable<BaseResponse<String>> judgeStateAboutAdmin();

    @POST("app/teamwork/signoutteam")
    Observable<BaseResponse> logoutCoordination();

    /**
     * Takes no argument and returns one CoordinationBean.
     */
    @POST("app/teamwork/teamusers")
    Observable<BaseResponse<CoordinationBean>> getCoordination();

    /**
     * search is omitted when null. The reply is a list of CustomSubscribeBean choices.
     */
    @POST("app/customSubscribe/choiceList")
    Observable<BaseResponse<List<CustomSubscribeBean>>> getEnableSubscribeData(@Query("search") String search);

    @POST("app/customSubscribe/categoryList")
    Observable<BaseResponse<List<CategoryBean>>> getCategoryList();

    /**
     * Takes no argument and returns one ReceiveCoordinatBean.
     */
    @POST("app/teamwork/teamworkbeinvited")
    Observable<BaseResponse<ReceiveCoordinatBean>> getCoordinationAsk();


}
