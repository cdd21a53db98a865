/*
 * Declares the HTTP contract between the app and its backend as a Retrofit service interface,
 * covering classification and authors, login, home feeds, e-books, famous-line cards, collections,
 * study plans, coupons and payment, experts and special columns. Every method is a POST to a
 * relative path of the form "service?_service=<operation>", so the server picks the operation from
 * that fixed query value. Arguments travel as extra query parameters, as a converted request body,
 * or as multipart parts. Retrofit generates the implementation at runtime and each call returns an
 * RxJava 1 Observable that emits the response decoded as an HttpResult around the declared payload
 * type. The interface holds no state, and several operation names are bound to more than one
 * method, either as overloads with fewer parameters or to decode one response into different
 * models.
 */
package com.bigdata.disck.api;

import cn.qqtheme.framework.entity.Province;

import com.bigdata.disck.model.AddEbookEntry;
import com.bigdata.disck.model.AllAccountEntry;
import com.bigdata.disck.model.AllAuthorEntry;
import com.bigdata.disck.model.AllEbookEntry;
import com.bigdata.disck.model.AppreciateActivityEntry;
import com.bigdata.disck.model.AppreciatePerusalItem;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.BooleanEntry;
import com.bigdata.disck.model.CalligraphyCreateStatus;
import com.bigdata.disck.model.CollectionAlbumEntry;
import com.bigdata.disck.model.CollectionAuthorEntry;
import com.bigdata.disck.model.CollectionPoemsMenuEntry;
import com.bigdata.disck.model.CollectionRhesisEntry;
import com.bigdata.disck.model.CollectionSpecialColumnEntry;
import com.bigdata.disck.model.CorrectEntry;
import com.bigdata.disck.model.CouponEntry;
import com.bigdata.disck.model.DetailsAllDynasty;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.DetailsClassify;
import com.bigdata.disck.model.DetailsMenu;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.DetailsThemeEntry;
import com.bigdata.disck.model.DocumentInfoEntry;
import com.bigdata.disck.model.DynastyInfo;
import com.bigdata.disck.model.EbookDetailsEntry;
import com.bigdata.disck.model.EbookDirectoryEntry;
import com.bigdata.disck.model.EbookEntry;
import com.bigdata.disck.model.ExpandEntry;
import com.bigdata.disck.model.ExpertCollectionInfo;
import com.bigdata.disck.model.ExpertSearchResultEntity;
import com.bigdata.disck.model.ExpertSearchResultProficientItem;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.GreatMasterEntry;
import com.bigdata.disck.model.HelpProblem;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ImageEntry;
import com.bigdata.disck.model.LearnAppreciationEntry;
import com.bigdata.disck.model.LoginPasswordEntry;
import com.bigdata.disck.model.LoginVertificationEntry;
import com.bigdata.disck.model.NotesMessageEntry;
import com.bigdata.disck.model.PersonalDataEntry;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ProficientAVInfo;
import com.bigdata.disck.model.ProficientInfo;
import com.bigdata.disck.model.PurchaseChoiceEntry;
import com.bigdata.disck.model.RegisterPasswordEntry;
import com.bigdata.disck.model.RegisterUserNameEntry;
import com.bigdata.disck.model.ResetCheckUserName;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.RewardMoneyEntry;
import com.bigdata.disck.model.RewardNumEntry;
import com.bigdata.disck.model.RhesisCardEntry;
import com.bigdata.disck.model.RhesisImageEntry;
import com.bigdata.disck.model.RhesisImageTemplateEntry;
import com.bigdata.disck.model.RhesisTemplateEntry;
import com.bigdata.disck.model.RichContentEntry;
import com.bigdata.disck.model.SearchResult;
import com.bigdata.disck.model.SearchResultEntry;
import com.bigdata.disck.model.SingleChoiceEntry;
import com.bigdata.disck.model.SortEntry;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.model.SpecialColumnImageTextInfo;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.model.SpecialColumnVideo;
import com.bigdata.disck.model.StatusEntry;
import com.bigdata.disck.model.StudyAllPlanDefault;
import com.bigdata.disck.model.StudyBackgroundMusicTags;
import com.bigdata.disck.model.StudyDetailsInfo;
import com.bigdata.disck.model.StudyInfo;
import com.bigdata.disck.model.StudyMyVoice;
import com.bigdata.disck.model.StudyUploadResult;
import com.bigdata.disck.model.SucceedEntry;
import com.bigdata.disck.model.ThemeClassifyEntry;
import com.bigdata.disck.model.ThemeClassifyListEntry;
import com.bigdata.disck.model.ThirdPartBindPhoneEntry;
import com.bigdata.disck.model.ThirdPartEntry;
import com.bigdata.disck.model.ThirdPartSaveEntry;
import com.bigdata.disck.model.TuneEntry;
import com.bigdata.disck.model.TuneListEntry;
import com.bigdata.disck.model.UsedEntry;
import com.bigdata.disck.model.VersionEntry;
import com.bigdata.disck.model.VertificationEntry;
import com.bigdata.disck.model.book.EBookChapterEntry;
import com.bigdata.disck.model.book.EBookRead;
import com.bigdata.disck.model.discount.CovertEntry;
import com.bigdata.disck.model.discount.DiscountEntry;
import com.bigdata.disck.model.discount.PayPriceEntry;
import com.bigdata.disck.model.study.StudyDetailsOfficialVoices;
import com.bigdata.disck.model.study.StudyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only the Retrofit instance can turn this interface into working calls, and it needs an RxJava
 * call adapter and a converter able to produce HttpResult. In the usual RxJava 1 adapter each
 * subscription sends its own request, so subscribing twice to one returned Observable hits the
 * server twice. Because every relative path starts with "service", it resolves against the base
 * URL given to that Retrofit instance.
 */
public interface APIService {
    String service="service?_service=app.create.order";
    //创建支付订单
    @POST(service)
    Observable<HttpResult<String>> getCreatePayOrder(@Query("way") String way,@Query("userId") String userId, @Query("userId") String buyUserId);
    //获取支持的主题分类
    @POST("service?_service=app.classify.getAllClassifTheme")
    Observable<HttpResult<List<ThemeClassifyListEntry>>> getAllClassifTheme();
    //根据分类获取某一个分类的信息
    @POST("service?_service=app.classify.getClassifyThemeInfo")
    Observable<HttpResult<ThemeClassifyEntry>> getClassifyThemeInfo(@Query("id") String id );
    /**
     * 分类目录和作者相关接口
     */
    //获取所有分类
    @POST("service?_service=app.classify.allClassify")
    Observable<HttpResult<List<SortEntry>>> getAllClassify();
    //获取目录下的诗文
    @POST("service?_service=app.classify.allArticleByClassify")
    Observable<HttpResult<List<DetailsArticleEntry>>> getAllArticleByClassify(@Query("type") String type,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier);
    //获取目录下的名句
    @POST("service?_service=app.classify.allRhesisByClassify")
    Observable<HttpResult<List<DetailsRhesisEntry>>> getAllRhesisByClassify(@Query("type") String type,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier);
    //获取所有题材
    @POST("service?_service=app.classify.allTopics")
    Observable<HttpResult<List<SortEntry>>> getAllTopics();
    //获取炙手可热的题材
    @POST("service?_service=app.classify.hotTopics")
    Observable<HttpResult<List<SortEntry>>> getHotTopics();
    //根据题材获取诗文
    @POST("service?_service=app.classify.allArticleByTopics")
    Observable<HttpResult<List<DetailsArticleEntry>>> getAllArticleByTopics(@Query("id") String id, @Query("userIdentifier") String userIdentifier);
    //根据题材分页获取诗文
    @POST("service?_service=app.classify.allArticleByTopics")
    Observable<HttpResult<List<DetailsArticleEntry>>> getAllArticleByTopics(@Query("id") String id, @Query("userIdentifier") String userIdentifier, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);
    //根据题材获取名句
    @POST("service?_service=app.classify.allRhesisByTopics")
    Observable<HttpResult<List<DetailsRhesisEntry>>> getAllRhesisByTopics(@Query("id") String id,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier);
    //获取首页所有朝代
    @POST("service?_service=app.author.allDynasty")
    Observable<HttpResult<List<DetailsAllDynasty>>> getAllDynasty();
    //获取所有朝代
    @POST("service?_service=app.author.allDynasty")
    Observable<HttpResult<List<DynastyInfo>>> getAllDynastyList();

    //根据朝代获取作者
    @POST("service?_service=app.author.allAuthorByDynasty")
    Observable<HttpResult<List<DetailsAuthorEntry>>> getAllAuthorByDynasty(@Query("id") String id,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier);
    //作者信息
    @POST("service?_service=app.author.authorInfo")
    Observable<HttpResult<DetailsAuthorEntry>> getAuthorInfo(@Query("id") String id, @Query("userIdentifier") String userIdentifier);
    //获取有声诗文分类
    @POST("service?_service=app.classify.audioPoetry")
    Observable<HttpResult<List<SortEntry>>> getAudioPoetry();

    /**
     * Takes only the article id and decodes a bare Boolean payload, unlike the share and praise
     * counters below, which return a BooleanEntry model.
     */
    @POST("service?_service=app.article.addArticlePlayCount")
    Observable<HttpResult<Boolean>> addArticlePlayCount(@Query("articleId") String  articleId );
    //配置信息接口
    @POST("service?_service=app.config.get")
    Observable<HttpResult<Map<String,Object>>> getAppConfig( );

    //手动登录部分
    //登录  验证手机号
    @POST("service?_service=app.message.smsVertification")
    Observable<HttpResult<VertificationEntry>> getSmsVertification(@Query("appkey") String  appkey ,@Query("phone") String  phone,@Query("zone") String  zone,@Query("code") String  code);
    //登录  验证码登录
    @POST("service?_service=app.login.vertificationloginjob")
    Observable<HttpResult<LoginVertificationEntry>> getVertificationLoginJob(@Body Map<String,String> map);
    //登录  通用登录
    @POST("service?_service=app.login.commonloginjob")
    Observable<HttpResult<LoginPasswordEntry>> getCommonLoginJob(@Body Map<String,String> map);
    //登录  第三方登录
    @POST("service?_service=app.login.thirdpartloginjob")
    Observable<HttpResult<ThirdPartEntry>> getThirdPartLoginJob(@Body Map<String,String> map);
    //登录  重置密码前校验用户名
    @POST("service?_service=app.login.resetcheckusernamejob")
    Observable<HttpResult<ResetCheckUserName>> getResetCheckUserNameJob(@Body Map<String,String> map);
    //登录  第三方登录保存用户信息
    @POST("service?_service=app.login.thirdpartloginsavejob")
    Observable<HttpResult<ThirdPartSaveEntry>> getThirdPartLoginSaveJob(@Body Map<String,String> map);
    //登录  重置用户密码
    @POST("service?_service=app.login.resetuserpasswordjob")
    Observable<HttpResult<RegisterPasswordEntry>> getResetUserPasswordJob(@Body Map<String,String> map);
    //登录  第三方登录绑定手机号
    @POST("service?_service=app.login.thirdpartloginbindphonejob")
    Observable<HttpResult<ThirdPartBindPhoneEntry>> getThirdPartLoginBindPhoneJob(@Body Map<String,String> map);
    //登录  校验注册用户名
    @POST("service?_service=app.login.registerusernamejob")
    Observable<HttpResult<RegisterUserNameEntry>> getRegisterUserNameJob(@Body Map<String,String> map);
    //登录  设置密码
    @POST("service?_service=app.login.registerpasswordjob")
    Observable<HttpResult<RegisterPasswordEntry>> getRegisterPasswordJob(@Body Map<String,String> map);
    //检查用户是否存在
    @POST("service?_service=app.login.checkUserIsExists")
    Observable<HttpResult<BooleanEntry>> checkUserIsExis(@Query("userIdentifier") String userIdentifier);
    //登录页首页图片
    @POST("service?_service=app.login.getLoginHomeImagesJob")
    Observable<HttpResult<List<ImageEntry>>> getLoginHomeImages();
    //新用户邀请图片
    @POST("service?_service=app.login.getNewUserInvitationImage")
    Observable<HttpResult<CouponEntry>> getNewUserInvitationImage(@Query("userIdentifier") String userIdentifier);
    //首页相关接口
    //获取banner条
    @POST("service?_service=app.article.slideshow")
    Observable<HttpResult<List<BannerEntry>>> getSlideshow(@Query("type") String type );
    //根据朝代获取诗文
    @POST("service?_service=app.article.articleByDynasty")
    Observable<HttpResult<ArrayList<DetailsArticleEntry> >> getArticleByDynasty(@Query("id") String dynastyId,@Query("sort") String sort,@Query("pageSize") String pageSize, @Query("pageStart") String pageStart, @Query("userIdentifier") String userIdentifier);
    /**
     * Sends both the article id and the user identifier, so the server can link the share count to
     * a user; a null userIdentifier is left out of the query by Retrofit rather than sent empty.
     */
    @POST("service?_service=app.interaction.ArticleShareAmount")
    Observable<HttpResult<BooleanEntry>> articleShareAmount(@Query("id") String id, @Query("userIdentifier") String userIdentifier );
    /**
     * Has the same parameter shape as the share counter above but a different "_service" value.
     * Keeping the two id arguments in order matters because both are plain Strings and the
     * compiler cannot catch a swap.
     */
    @POST("service?_service=app.interaction.ArticlePraise")
    Observable<HttpResult<BooleanEntry>> getArticlePraise(@Query("id") String id, @Query("userIdentifier") String userIdentifier );
    /**
     * Mirrors articleShareAmount but addresses the author share counter, so the id here is an
     * author id. The result type is the same BooleanEntry wrapper.
     */
    @POST("service?_service=app.interaction.AuthorShareAmount")
    Observable<HttpResult<BooleanEntry>> authorShareAmount(@Query("id") String id, @Query("userIdentifier") String userIdentifier );

    //根据作者获取所有诗文
    @POST("service?_service=app.author.articleByAuthor")
    Observable<HttpResult<List<DetailsArticleEntry>>> getArticleByAuthor(@Query("id") String id );
    //获取作者的所有数据
    @POST("service?_service=app.author.allAuthor")
    Observable<HttpResult<List<AllAuthorEntry>>> getAllAuthor( );
    //获取作者作品的所有体裁
    @POST("service?_service=app.author.allFormByAuthor")
    Observable<HttpResult<List<SortOrderEntry>>> getAllFormByAuthor(@Query("id") String id );
    //根据作者以及类型下的作品
    @POST("service?_service=app.author.articleByType")
    Observable<HttpResult<List<DetailsArticleEntry>>> getArticleByType(@Query("id") String id,@Query("type") String type,@Query("userIdentifier") String userIdentifier );
    //根据朝代获取作者
    @POST("service?_service=app.author.authorByDynasty")
    Observable<HttpResult<List<DetailsAuthorEntry>>> getAuthorByDynasty(@Query("id") String id,@Query("sort") String sort,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier );
//根据朝代获取诗文
@POST("service?_service=app.article.articleByDynasty")
Observable<HttpResult<List<DetailsArticleEntry>>> getArticleByDynasty(@Query("id") String id,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier );
    //根据朝代获取作者
    @POST("service?_service=app.author.authorByDynasty")
    Observable<HttpResult<List<DetailsAuthorEntry>>> getAuthorByDynasty(@Query("id") String id,@Query("pageSize") String pageSize,@Query("pageStart") String pageStart,@Query("userIdentifier") String userIdentifier );

    //根据朝代获取名句
    @POST("service?_service=app.rhesis.rhesisByDynasty")
    Observable<HttpResult<ArrayList<DetailsRhesisEntry> >> getRhesisByDynasty(@Query("id") String id,@Query("sort") String sort,@Query("pageSize") String pageSize, @Query("pageStart") String pageStart, @Query("userIdentifier") String userIdentifier);
    /**
     * Overload of getRhesisByDynasty on the same operation that leaves out the sort and
     * userIdentifier parameters, so the server receives only id and paging. It decodes into a List
     * instead of an ArrayList, and Java tells the two apart only by their parameter counts.
     */
    @POST("service?_service=app.rhesis.rhesisByDynasty")
    Observable<HttpResult<List<DetailsRhesisEntry>>> getRhesisByDynasty(@Query("id") String id,@Query("pageSize") String pageSize, @Query("pageStart") String pageStart);
    //电子书
    @POST("service?_service=app.ebook.ebookRackNew")
    Observable<HttpResult<List<EbookEntry>>> getEbookRack(@Query("userIdentifier") String userIdentifier );
    /**
     * Pages are requested with pageSize and pageStart as Strings. Retrofit adds query parameters
     * in declaration order, so the URL ends with "&userIdentifier=…&pageSize=…&pageStart=…".
     */
    @POST("service?_service=app.ebook.allEbook")
    Observable<HttpResult<List<AllEbookEntry>>> getAllEbook(@Query("userIdentifier") String userIdentifier, @Query("pageSize") String pageSize,@Query("pageStart") String pageStart);
    /**
     * Keyed by an id, not by a user, so the recommendations come back in the same AllEbookEntry
     * shape as the full catalogue. Paging works the same way as in getAllEbook.
     */
    @POST("service?_service=app.ebook.recommendEbook")
    Observable<HttpResult<List<AllEbookEntry>>> getRecommendEbook(@Query("id") String id, @Query("pageSize") String pageSize,@Query("pageStart") String pageStart);
    /**
     * Note the parameter order: the user identifier comes first and the book id second, the
     * reverse of getEbookDetails. Both are Strings, so call sites must match this order by hand.
     */
    @POST("service?_service=app.ebook.addEbook")
    Observable<HttpResult<AddEbookEntry>> getAddEbook( @Query("userIdentifier") String userIdentifier,@Query("id") String id);
    /**
     * Sends a single "ids" String for deleting books from the rack. How several ids are packed
     * into it is decided by the caller and the server, not here. The result reuses AddEbookEntry,
     * the same model as the add call.
     */
    @POST("service?_service=app.ebook.deleteEbook")
    Observable<HttpResult<AddEbookEntry>> getDeleteEbook( @Query("userIdentifier") String userIdentifier,@Query("ids") String ids);

    /**
     * Shares its "_service" value with getEbookCatalog below. Retrofit decodes the same response
     * into EBookChapterEntry here, so choose this method when that model's fields are the ones
     * needed.
     */
    @POST("service?_service=app.ebook.getEbookChapterInfo")
    Observable<HttpResult<EBookChapterEntry>>getEbookChapterInfo(@Query("id") String id);
    /**
     * Same operation and argument as getEbookChapterInfo, but the payload is decoded as
     * EbookDirectoryEntry. Fields that one model lacks are not filled, so the two methods cannot
     * be swapped freely.
     */
    @POST("service?_service=app.ebook.getEbookChapterInfo")
    Observable<HttpResult<EbookDirectoryEntry>>getEbookCatalog(@Query("id") String id);
    /**
     * Fetches one chapter's body by its own id, decoded into EBookRead. The id here is a chapter
     * id, while the two methods above take the book id.
     */
    @POST("service?_service=app.ebook.getEbookChapterContent")
    Observable<HttpResult<EBookRead>>getEbookChapterContentJob(@Query("id") String id);
    /**
     * Uses the "detailsNew" operation. The user identifier is sent with the book id so the server
     * can tailor the details to that user.
     */
    @POST("service?_service=app.ebook.detailsNew")
    Observable<HttpResult<EbookDetailsEntry>> getEbookDetails(@Query("id") String id, @Query("userIdentifier") String userIdentifier );
    /**
     * Returns a BooleanEntry for the pair of book id and user. A null user identifier is dropped
     * from the query, so the server then sees only the id.
     */
    @POST("service?_service=app.ebook.owner")
    Observable<HttpResult<BooleanEntry>> getEbookOwner(@Query("id") String id, @Query("userIdentifier") String userIdentifier );

    /**
     * Loads a single famous line by id. The user identifier is sent alongside the id, as in the
     * other detail calls.
     */
    @POST("service?_service=app.rhesis.rhesis")
    Observable<HttpResult<DetailsRhesisEntry>> getRhesis(@Query("id") String id, @Query("userIdentifier") String userIdentifier );
    /**
     * The query key is "rhesisId", not "id", so this call only works when the Java argument is the
     * line's id. The result is the article the line comes from.
     */
    @POST("service?_service=app.article.getArticleByRhesis")
    Observable<HttpResult<DetailsArticleEntry>> getArticleByRhesis(@Query("rhesisId") String rhesisId );

    /**
     * The Java parameter is named rhesisId, but it is sent under the key "rhesisImageId". What
     * reaches the server is the query key, so callers must pass the card image id.
     */
    @POST("service?_service=app.rhesis.addSharedCount")
    Observable<HttpResult<Boolean>> addSharedCount(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisId);

    /**
     * Sends the current card image id along with the user, and decodes one RhesisImageEntry as the
     * next random card.
     */
    @POST("service?_service=app.rhesis.getRandomRhesis")
    Observable<HttpResult<RhesisImageEntry>> getRandomRhesis(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisId);

    /**
     * Uses the same key pair as addSharedCount. The paired delLikeCount below reverses it, so like
     * state is kept on the server, not in this interface.
     */
    @POST("service?_service=app.rhesis.addLikeCount")
    Observable<HttpResult<Boolean>> addLikeCount(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisId);

    /**
     * The argument is named id here but still goes out as "rhesisImageId", matching the share and
     * like counters.
     */
    @POST("service?_service=app.rhesis.addDownloadCount")
    Observable<HttpResult<Boolean>> addDownloadCount(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String id);


    /**
     * Counterpart of addLikeCount, with the same two query keys. Sending it for a card the user
     * has not liked leaves the outcome to the server's Boolean result.
     */
    @POST("service?_service=app.rhesis.delLikeCount")
    Observable<HttpResult<Boolean>> delLikeCount(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisId);

    /**
     * Returns only the ids of the cards the user liked. Callers can match them against loaded
     * cards without fetching each card again.
     */
    @POST("service?_service=app.rhesis.getUserLikeRhesisCardIdList")
    Observable<HttpResult<List<String>>> getUserLikeRhesisCardIdList(@Query("userIdentifier") String userIdentifier);


    /*下载模块*/
    @POST("service?_service=app.rhesis.listUserDownloadInfo")
    Observable<HttpResult<List<Map<String,String>>>> listUserDownloadInfo(@Query("userIdentifier") String userIdentifier ,@Query("pageStart") Integer pageStart,@Query("pageSize") Integer  pageSize);
    /**
     * Unlike getRhesisByDynasty, this uses the keys "dynastyId" and "sortType" and sends paging as
     * Strings. The two families cannot share argument maps.
     */
    @POST("service?_service=app.rhesis.listRhesisByDynasty")
    Observable<HttpResult<ArrayList<DetailsRhesisEntry> >> listRhesisByDynasty(@Query("dynastyId") String dynastyId,@Query("sortType") String sortType,@Query("pageSize") String  pageSize, @Query("pageStart") String pageStart, @Query("userIdentifier") String userIdentifier);

    /**
     * Takes no arguments and decodes a list of String-to-String maps, so the subject fields arrive
     * untyped and are read by key at the call site.
     */
    @POST("service?_service=app.rhesis.listRhesisSubject")
    Observable<HttpResult<List<Map<String,String>>>> listRhesisSubject();
    /*●获取用户点赞后的名句卡片*/
    @POST("service?_service=app.rhesis.listUserLikeRhesisCard")
    Observable<HttpResult<List<RhesisCardEntry>>> listUserLikeRhesisCard(@Query("userIdentifier") String userIdentifier,@Query("pageStart") Integer  pageStart, @Query("pageSize") Integer pageSize);

    /**
     * Paging here uses Integer, and a null Integer drops that key from the query instead of
     * sending "null". The result is untyped maps.
     */
    @POST("service?_service=app.rhesis.listUserLikeInfo")
    Observable<HttpResult<List<Map<String,String>>>> listUserLikeInfo(@Query("userIdentifier") String userIdentifier ,@Query("pageStart") Integer pageStart,@Query("pageSize") Integer  pageSize);
    /**
     * Returns a single String-to-String map for the user, with no paging.
     */
    @POST("service?_service=app.rhesis.getUserUnreadInfo")
    Observable<HttpResult<Map<String,String>>> getUserUnreadInfo(@Query("userIdentifier") String userIdentifier);
    /**
     * Filters cards by "subjectId" and pages with Integers. A null subjectId is omitted from the
     * query, leaving the filtering to the server.
     */
    @POST("service?_service=app.rhesis.listRhesisSubjectCard")
    Observable<HttpResult<List<RhesisCardEntry>>> listRhesisSubjectCard(@Query("userIdentifier") String userIdentifier ,@Query("subjectId") String subjectId,@Query("pageStart") Integer  pageStart, @Query("pageSize") Integer pageSize);
    /**
     * A Boolean hasDraft is sent as "true" or "false"; passing null leaves the key out. The result
     * is a list of card ids.
     */
    @POST("service?_service=app.rhesis.getUserRhesisCardIdList")
    Observable<HttpResult<List<String> >> getUserRhesisCardIdList(@Query("userIdentifier") String userIdentifier,@Query("hasDraft") Boolean hasDraft );

    /**
     * Same shape as listUserLikeInfo and listUserDownloadInfo, with Integer paging and untyped map
     * rows, but for share records.
     */
    @POST("service?_service=app.rhesis.listUserShareInfo")
    Observable<HttpResult<List<Map<String,String>>>> listUserShareInfo(@Query("userIdentifier") String userIdentifier ,@Query("pageStart") Integer pageStart,@Query("pageSize") Integer  pageSize);
    /**
     * Decodes the user's profile data as a flat String map rather than a model class.
     */
    @POST("service?_service=app.rhesis.getUserPersonalInfo")
    Observable<HttpResult<Map<String,String> >> getUserPersonalInfo(@Query("userIdentifier") String userIdentifier);

    /**
     * The Java method name drops the "New" in the server operation "getNewRhesisTemplate". The
     * line id goes out under "rhesisId".
     */
    @POST("service?_service=app.rhesis.getNewRhesisTemplate")
    Observable<HttpResult<RhesisTemplateEntry>> getRhesisTemplate(@Query("rhesisId") String rhesisId);
    /**
     * Has no parameters, so the request carries only the fixed "_service" query value.
     */
    @POST("service?_service=app.details.tuneList")
    Observable<HttpResult<List<TuneListEntry>>> getTuneList(  );
    /**
     * Takes a tune id from the list returned by getTuneList and returns a single TuneEntry.
     */
    @POST("service?_service=app.details.tuneKnowledge")
    Observable<HttpResult<TuneEntry>> getTuneKnowledge(@Query("id") String id );
    /**
     * The first argument is sent as "type", and paging is passed as Strings in the order pageSize,
     * then pageStart.
     */
    @POST("service?_service=app.details.knowledge")
    Observable<HttpResult<List<ExpandEntry>>> getKnowledge(@Query("type") String type, @Query("pageSize") String pageSize, @Query("pageStart") String pageStart);
    /**
     * Returns a list of GreatMasterEntry for one article id.
     */
    @POST("service?_service=app.details.appreciator")
    Observable<HttpResult<List<GreatMasterEntry>>> getAppreciator(@Query("id") String id );

    /**
     * Decodes the comment data into RichContentEntry, the same model used by getRichContentTest
     * and getRichContentAnnotationTest.
     */
    @POST("service?_service=app.details.comment")
    Observable<HttpResult<RichContentEntry>> getRichContentAnnotation(@Query("id") String id );

    /**
     * Sends no arguments to the "app.test.getList" operation and decodes the result as
     * RichContentEntry.
     */
    @POST("service?_service=app.test.getList")
    Observable<HttpResult<RichContentEntry>> getRichContentTest( );
    /**
     * Sends an id to "app.test2.getList" and decodes the same RichContentEntry model as
     * getRichContentAnnotation.
     */
    @POST("service?_service=app.test2.getList")
    Observable<HttpResult<RichContentEntry>> getRichContentAnnotationTest(@Query("id") String id );

    /**
     * Takes only an id and reuses EbookDetailsEntry as the payload type.
     */
    @POST("service?_service=app.details.appreciateSource")
    Observable<HttpResult<EbookDetailsEntry>> getAppreciateSource(@Query("id") String id);

    /**
     * Returns the famous lines tied to a details id, decoded as DetailsRhesisEntry, the same type
     * used by the rhesis list calls.
     */
    @POST("service?_service=app.details.famousQuotation")
    Observable<HttpResult<List<DetailsRhesisEntry>>> getDetailsFamous(@Query("id") String id, @Query("userIdentifier") String userIdentifier);

    /**
     * Returns DetailsClassify rows for one id, with no user identifier.
     */
    @POST("service?_service=app.details.classify")
    Observable<HttpResult<List<DetailsClassify>>> getDetailsClassify(@Query("id") String id);

    //打赏金额
    @POST("service?_service=app.reward.getArticleReward")
    Observable<HttpResult<RewardMoneyEntry>> getArticleRewardMoney();
    //打赏人数
    @POST("service?_service=app.reward.getArticleRewardPageInfo")
    Observable<HttpResult<RewardNumEntry>> getArticleRewardNum(@Query("id") String id);

    /**
     * Main article detail call. The user identifier lets the server add per-user data to the
     * DetailsArticleEntry.
     */
    @POST("service?_service=app.details.article")
    Observable<HttpResult<DetailsArticleEntry>> getDetailsArticle(@Query("id") String id,@Query("userIdentifier") String userIdentifier);
    /**
     * The version is a primitive int, so it is always sent and cannot be left out the way a null
     * Integer or String can.
     */
    @POST("service?_service=app.activity.list")
    Observable<HttpResult<List<AppreciateActivityEntry>>> getAppreciateActivity(@Query("version") int version);
    @Multipart
    @POST("service?_service=app.activity.chant.upload")
    Observable<HttpResult<Boolean>> chantUpload(@PartMap Map<String,RequestBody> map);

    /**
     * Shares "app.details.menu" with getDetailsMenu but also sends the user identifier.
     */
    @POST("service?_service=app.details.menu")
    Observable<HttpResult<DetailsMenu>> getMenu(@Query("id") String id, @Query("userIdentifier") String userIdentifier);
    /**
     * Same operation as getMenu without the user identifier. The two differ only in parameter
     * count.
     */
    @POST("service?_service=app.details.menu")
    Observable<HttpResult<DetailsMenu>> getDetailsMenu(@Query("id") String id);
    //专家搜索热词
    @POST("service?_service=expert.fast.search")
    Observable<HttpResult<List<String >>> getExpertFastSearch(@Query("searchText") String searchText);

    /*搜索*/
    //快速搜索
    @POST("service?_service=fast.search")
    Observable<HttpResult<List<String >>> getFastSearch(@Query("searchText") String searchText);
    //搜索热词
    @POST("service?_service=app.search.hotSearchQuery")
    Observable<HttpResult<List<SearchResult>>> getHotSearchQuery(@Query("searchType") String searchType);
    //学习模块搜索热词
    @POST("service?_service=learn.fast.search")
    Observable<HttpResult<List<String >>> getLearnFastSearch(@Query("searchText") String searchText);
    //统一搜索
    @POST("service?_service=main.search")
    Observable<HttpResult<SearchResultEntry>> getSearch(@Query("type") String type,@Query("searchText") String searchText,@Query("pageStart") String pageStart,@Query("pageSize") String pageSize);
    //专家搜索
    @POST("service?_service=expert.main.search")
    Observable<HttpResult<ExpertSearchResultEntity>> getExpertSearch(@Query("searchText") String searchText, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);
    //专家子搜索
    @POST("service?_service=expert.main.search")
    Observable<HttpResult<ExpertSearchResultProficientItem>> getExpertSearchResultItem(@Query("type") String type, @Query("searchText") String searchText, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /*消息申请模块*/
    //获取应用推送和用户推送消息
    @POST("service?_service=app.appMessage.getList")
    Observable<HttpResult<List<NotesMessageEntry>>> getMessageList();
    //获取用户通知
    @POST("service?_service=app.userNotification.getList")
    Observable<HttpResult<List<NotesMessageEntry>>> getNotificationList(@Query("userId") String userId);
    //提交申请
    @POST("service?_service=app.mobilityUser.create")
    Observable<HttpResult<ResultStatus>> updataPersonalData(@Body Map<String,Object> map);
    //查询申请状态
    @POST("service?_service=app.mobilityUser.get")
    Observable<HttpResult<PersonalDataEntry>> getUserInfo(@Query("userId") String userId);
    //查询会员到期时间
    @POST("service?_service=app.mobilityUser.getVipEndTime")
    Observable<HttpResult<String>> getVipEndTime(@Query("userId") String userId);

    //查询学历
    @POST("service?_service=app.mobilityUser.getEducation")
    Observable<HttpResult<List<SingleChoiceEntry>>> getEducation();
    //查询职业
    @POST("service?_service=app.mobilityUser.getProfession")
    Observable<HttpResult<List<SingleChoiceEntry>>> getProfession();
    //动态获取选择城市
    @POST("service?_service=app.mobilityUser.getRegion")
    Observable<HttpResult<ArrayList<Province>>> getRegion();
    //动态获取性别
    @POST("service?_service=app.mobilityUser.getGender")
    Observable<HttpResult<List<SingleChoiceEntry>>> getGender();

    /**
     * 收藏模块接口
     */

    //创建诗单
    @POST("service?_service=app.collect.create")
    Observable<HttpResult<ResultStatus>> createPomesMenu(@Query("userId") String userId,@Query("name") String name);
    //更新诗单名称
    @Multipart
    @POST("service?_service=app.collect.updataCollectName")
    Observable<HttpResult<ResultStatus>>updataCollectName(@PartMap Map<String, RequestBody> map );
    //关注作者
    @POST("service?_service=app.collect.updataAuthorCollect")
    Observable<HttpResult<ResultStatus>>updataAuthorCollect( @Query("userId") String userId ,  @Query("authorId") String authorId, @Query("flag") Boolean flag);
    //删除关注
    @POST("service?_service=app.collect.deletAuthorCollect")
    Observable<HttpResult<ResultStatus>>deletAuthorCollect(@Query("authorId") String authorId ,  @Query("userId") String userId);
    //查询关注的作者
    @POST("service?_service=app.collect.authorCollect")
    Observable<HttpResult<List<CollectionAuthorEntry>>> getAuthorCollect(@Query("userId") String userId );
    //添加名句收藏
    @POST("service?_service=app.collect.addRhesisCollect")
    Observable<HttpResult<ResultStatus>>updataRhesisOrDeletCollect(@Query("userId") String userId ,  @Query("rhesisId") String rhesisId);
    //删除名句收藏
    @POST("service?_service=app.collect.deletRhesisCollect")
    Observable<HttpResult<ResultStatus>>deletRhesisCollect(@Query("userId") String userId ,  @Query("rhesisId") String rhesisId);
    //查询收藏的名句
    @POST("service?_service=app.collect.rhesisCollect")
    Observable<HttpResult<List<CollectionRhesisEntry>>> getRhesisCollect(@Query("userId") String userId );
    //删除诗单
    @POST("service?_service=app.collect.deletCollect")
    Observable<HttpResult<ResultStatus>>deletCollect(@Query("userId") String userId ,  @Query("id") String id );
    //查询所有诗单
    @POST("service?_service=app.collect.poemcollect")
    Observable<HttpResult<PoemsMenuEntry>> getPoemcollect(@Query("userId") String userId );
    //查询我收藏的诗单
    @POST("service?_service=app.collect.myCollectPoem")
    Observable<HttpResult<List<PoemsMenuEntry>>> getCollectMyCollectPoem(@Query("userId") String userId );
    //专辑查询所有
    @POST("service?_service=app.collect.collectpoem")
    Observable<HttpResult<List<CollectionPoemsMenuEntry>>> getCollectPoem(@Query("userId") String userId );
    //专辑添加或删除收藏
    @POST("service?_service=app.collect.createPoem")
    Observable<HttpResult<ResultStatus>>createPoem(@Query("userId") String userId ,@Query("articleId") String articleId,@Query("flag") Boolean flag);
    //专辑查询上一级诗单详情
    @POST("service?_service=app.collect.collectDetails")
    Observable<HttpResult<PoemsMenuEntry>> getCollectDetails(@Query("userId") String userId ,@Query("id") String id,@Query("type") String type);
    //删除诗单详情里面的作品作品
    @POST("service?_service=app.collect.deletPoem")
    Observable<HttpResult<ResultStatus>> deletPoem(@Query("userId") String userId ,@Query("id") String id,@Query("articleId") String articleId);
    /**
     * Sends the user, the item id and the item type as three Strings. "poemsType" tells the server
     * what kind of item "poemsId" refers to.
     */
    @POST("service?_service=app.collect.collectionSharePome")
    Observable<HttpResult<ResultStatus>> collectionSharePome(@Query("userId") String userId ,@Query("poemsId") String poemsId,@Query("poemsType") String poemsType);
    //删除分享
    @POST("service?_service=app.collect.deletShare")
    Observable<HttpResult<ResultStatus>> deletShare(@Query("userId") String userId ,@Query("pomeId") String pomeId);
    //批量添加收藏
    @POST("service?_service=app.collect.createPoemList")
    Observable<HttpResult<ResultStatus>> createPoemList( @Body Map<String,Object> map);
    //收藏主题诗单
    @POST("service?_service=app.collect.createThemePoemCollect")
    Observable<HttpResult<ResultStatus>> createThemePoemCollect( @Body Map<String,Object> map);
    //取消收藏主题诗单
    @POST("service?_service=app.collect.cancelThemePoemCollection")
    Observable<HttpResult<ResultStatus>> cancelThemePoemCollection( @Body Map<String,Object> map);
    //主题诗单详情
    @POST("service?_service=app.collect.getThemePoemDetails")
    Observable<HttpResult<PoemsMenuEntry>> getThemePoemDetails(@Query("themeId") String themeId);
    //主题诗单列表
    @POST("service?_service=app.collect.getThemePoemInfoList")
    Observable<HttpResult<List<PoemsMenuEntry>>> getThemePoemInfoList(@Query("userId") String userId);

    /**
     * Multipart feedback submission. Every text field must already be wrapped in a RequestBody
     * under its part name before the call.
     */
    @Multipart
    @POST("service?_service=app.docAndFeedBack.createDocFeedback")
    Observable<HttpResult<ResultStatus>> createDocFeedback(@PartMap Map<String, RequestBody> map );
    //docAndFeedBack/get
    @POST("service?_service=app.docAndFeedBack.get")
    Observable<HttpResult<DocumentInfoEntry>> getDocumentCont(@Query("docInfo") int docInfo);
    /**
     * Takes no arguments and returns HelpProblem items, the same type as getIssueList.
     */
    @POST("service?_service=app.docAndFeedBack.getFeatureList")
    Observable<HttpResult<List<HelpProblem>>> getFeatureList();
    /**
     * Same shape as getFeatureList but a different operation, so both lists decode with one model.
     */
    @POST("service?_service=app.docAndFeedBack.getIssueList")
    Observable<HttpResult<List<HelpProblem>>> getIssueList();


    /*app.rhesis相关*/
    @POST("service?_service=app.rhesis.fastSearchRhesisImage")
    Observable<HttpResult<List<String>>> fastSearchRhesisImage(@Query("searchText") String searchText);
    /**
     * Returns untyped String maps, whereas fastSearchRhesisImage above returns plain Strings for
     * the same kind of search text.
     */
    @POST("service?_service=app.rhesis.searchRhesisSubjectInput")
    Observable<HttpResult<List<Map<String, String>>>> searchRhesisSubjectInput(@Query("searchText") String searchText);
    /*名句接口*/
    @POST("service?_service=app.rhesis.searchRhesisImage")
    Observable<HttpResult<List<RhesisImageEntry>>> searchRhesisImage(@Query("searchText") String searchText,@Query("pageStart") Integer pageStart,@Query("pageSize") Integer  pageSize);

    /**
     * Combines the Boolean hasDraft filter with Integer paging. Leaving hasDraft null omits it,
     * and the server then decides the default.
     */
    @POST("service?_service=app.rhesis.listUserRhesisCard")
    Observable<HttpResult<List<RhesisCardEntry>>> listUserRhesisCard(@Query("userIdentifier") String userIdentifier ,@Query("hasDraft") Boolean hasDraft,@Query("pageStart") Integer  pageStart, @Query("pageSize") Integer pageSize);
    /**
     * Takes no arguments. Each returned map is one template category, and listRhesisTemplate below
     * takes one of these as its categoryId.
     */
    @POST("service?_service=app.rhesis.listRhesisTemplateCategory")
    Observable<HttpResult<List<Map<String, String>>>> listRhesisTemplateCategory();
    /**
     * Takes the category id from listRhesisTemplateCategory and returns the templates in it.
     */
    @POST("service?_service=app.rhesis.listRhesisTemplate")
    Observable<HttpResult<List<RhesisImageTemplateEntry>>> listRhesisTemplate(@Query("categoryId") String categoryId);
    /**
     * Multipart save of a card image. Unlike most uploads here, the response payload is a String
     * map, not a status object.
     */
    @Multipart
    @POST("service?_service=app.rhesis.saveRhesisImage")
    Observable<HttpResult<Map<String, String>>> saveRhesisImage(@PartMap Map<String, RequestBody> map);
    /**
     * Takes the same user and "rhesisImageId" pair as releaseRhesisImage below but deletes the
     * card instead.
     */
    @POST("service?_service=app.rhesis.deleteRhesisImage")
    Observable<HttpResult<Boolean>> deleteRhesisImage(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisImageId);
    /**
     * Publishes a saved card. It takes the same two keys as the delete call, so mixing up the two
     * methods is not caught by their signatures.
     */
    @POST("service?_service=app.rhesis.releaseRhesisImage")
    Observable<HttpResult<Boolean>> releaseRhesisImage(@Query("userIdentifier") String userIdentifier ,@Query("rhesisImageId") String rhesisImageId);

    /*              热门*/
    @POST("service?_service=app.recommend.hot")
    Observable<HttpResult<List<DetailsArticleEntry>>> getRecommendHot(@Query("userIdentifier") String  userIdentifier);
    /*              专题*/
    @POST("service?_service=app.recommend.subjects")
    Observable<HttpResult<List<DetailsThemeEntry>>> getRecommendSubjects(@Query("userIdentifier") String  userIdentifier);
    /*              诗人*/
    @POST("service?_service=app.recommend.poet")
    Observable<HttpResult<List<DetailsAuthorEntry>>> getRecommendPoet(@Query("userIdentifier") String  userIdentifier);
    //推荐收听
    @POST("service?_service=app.recommend.hear")
    Observable<HttpResult<List<DetailsArticleEntry>>> getRecommendHear(@Query("userIdentifier") String  userIdentifier);
    //喜欢的题材
    @POST("service?_service=app.recommend.likeSubject")
    Observable<HttpResult<List<DetailsThemeEntry>>> getRecommendLikeSubject(@Query("userIdentifier") String  userIdentifier);
    //换一批专题作品
    @POST("service?_service=app.recommend.subjectsChange")
    Observable<HttpResult<List<DetailsArticleEntry>>> getRecommendSubjectChange(@Query("id") String  subject_id);

    /**
     * 学习模块
     * @param userIdentifier
     * @return
     */
    @POST("service?_service=app.learn.recommendation")
    Observable<HttpResult<List<StudyEntity>>> getRecommendation(@Query("userIdentifier") String userIdentifier);

    /**
     * 个人自定义/学习计划
     * @param body
     * @return
     */
    @POST("service?_service=app.learn.createCustomPlan")
    Observable<HttpResult<ResultStatus>> createCustomPlan(@Body Map<String, Object> body);

    /**
     * 获取学习计划主页/看所有
     * @param id
     * @return
     */
    @POST("service?_service=app.learn.allArticleByTopics")
    Observable<HttpResult<List<DetailsArticleEntry>>> allArticleByTopics(@Query("id") String  id,@Query("userIdentifier") String  userIdentifier,@Query("pageStart") String  pageStart,@Query("pageSize") String  pageSize);
    /**
     * 学习计划详情界面
     * @param userId
     * @param planId
     * @param articleId
     * @return
     */
    @POST("service?_service=app.learn.getPlanArticleInfo")
    Observable<HttpResult<StudyDetailsInfo>> getPlanArticleInfo(@Query("userId") String userId,
                                                                @Query("planId") String planId,
                                                                @Query("articleId") String articleId);

    /**
     * 计划详情界面-去学习
     * @return
     */
    @POST("service?_service=app.learn.getMyStudyPlanInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> getMyStudyPlanInfo(@Query("userIdentifier") String userIdentifier, @Query("planId") String planId ,@Query("pageStart") String pageStart,@Query("pageSize") String pageSize);

    /**
     * 获取我的学习计划ID
     * @return
     */
    @POST("service?_service=app.learn.getMyStudyPlanId")
    Observable<HttpResult<List<StudyDetailsInfo>>> getMyStudyPlanId(@Query("userIdentifier") String userIdentifier);

    /**
     * 学习作品信息
     * @return
     */
    @POST("service?_service=app.learn.articleInfo")
    Observable<HttpResult<DetailsArticleEntry>> getLearnArticleInfo(@Query("userIdentifier") String userIdentifier, @Query("id") String id, @Query("type") String type);

    /**
     * 获取我的学习状态列表
     * @return
     */
    @POST("service?_service=app.learn.getMyStudyInfo")
    Observable<HttpResult<List<StudyEntity>>> getMyStudyInfo(@Query("userId") String userId);

    /**
     * 获取完成的学习状态列表
     * @param userId
     * @return
     */
    @POST("service?_service=app.learn.getCompletePlan")
    Observable<HttpResult<List<StudyEntity>>> getCompletePlan(@Query("userId") String userId);

    /**
     * 完成自定义列表
     * @return
     */
    @POST("service?_service=app.learn.custom")
    Observable<HttpResult<List<StudyEntity>>> getCustom(@Query("userIdentifier") String userIdentifier);
    /**
     * 完整学习计划详情
     * @return
     */
    @POST("service?_service=app.learn.getCompletePlanArticleInfo")
    Observable<HttpResult<StudyDetailsInfo>> getCompletePlanArticleInfo(@Query("userId") String userId,
                                                                        @Query("planId") String planId,
                                                                        @Query("articleId") String articleId,
                                                                        @Query("assistentType") String assistentType,
                                                                        @Query("allComplete") Boolean isComplete);
    //创建我的学习计划
    @POST("service?_service=app.learn.createPlan")
    Observable<HttpResult<Boolean>> createPlan(@Query("userId") String userId, @Query("planId") String planId,@Query("isCustom") Boolean flag);

    //更新当前学习计划
    @POST("service?_service=app.learn.updateCurrentStudyPlan")
    Observable<HttpResult<Boolean>> updateCurrentStudyPlan(@Query("planId") String planId, @Query("countPerDay") String countPerDay, @Query("userId") String userId);

    /**
     * The Java name differs from the "getExporedCouponInfo" operation. Parameters go out in
     * declaration order, so the URL reads
     * "…getExporedCouponInfo&userIdentifier=u&pageSize=10&pageStart=0" for the arguments u, "10",
     * "0".
     */
    @POST("service?_service=app.coupon.getExporedCouponInfo")
    Observable<HttpResult<List<DiscountEntry>>> getOverdueDiscountList(@Query("userIdentifier") String userIdentifier, @Query("pageSize") String  pageSize,@Query("pageStart") String pageStart);

    /**
     * 绑定优惠码
     * @param userIdentifier
     * @return
     */
    @POST("service?_service=app.coupon.bindingCoupon")
    Observable<HttpResult<CovertEntry>> getBindDiscount(@Query("userIdentifier") String userIdentifier, @Query("cdkey") String  cdkey);


    /**
     * 获取选择优惠券
     * @param userIdentifier
     * @return
     */
    @POST("service?_service=app.coupon.getPurchaseChoiceCoupons")
    Observable<HttpResult<List<DiscountEntry>>> getChooseDiscountList(@Query("userIdentifier") String userIdentifier, @Query("productId") String  productId);

    /**
     * 获取选择优惠券
     * @param userIdentifier
     * @return 可以选择的数量
     */
    @POST("service?_service=app.coupon.getProdAvailableCouponNumber")
    Observable<HttpResult<Integer>> getChooseDiscountNumber(@Query("userIdentifier") String userIdentifier, @Query("productId") String  productId);
    /**
     * 获取支付页面信息
     * @param userIdentifier
     * @param productId 商品ID
     * @param couponId 优惠券ID
     * @return
     */
    @POST("service?_service=app.pay.getPaymentPageInfo")
    Observable<HttpResult<PayPriceEntry>> getFinalDiscountPrice(@Query("userIdentifier") String userIdentifier, @Query("productId") String productId, @Query("couponId") String  couponId);
    /**
     * 获取我的优惠券
     * @param userIdentifier
     * @return
     */
    @POST("service?_service=app.coupon.getMyCouponInfo")
    Observable<HttpResult<List<DiscountEntry>>> getMyDiscountList(@Query("userIdentifier") String userIdentifier);



    /**
     * 获取已绑定的优惠码
     * @param userIdentifier
     * @return
     */
    @POST("service?_service=app.coupon.getBindedCdkey")
    Observable<HttpResult<List<Map<String,String>>>> getBindedCdkey(@Query("userIdentifier") String userIdentifier);

    /**
     * 获取学习模块[首页]
     * @return
     */
    @POST("service?_service=app.learn.allPlan")
    Observable<HttpResult<List<StudyEntity>>> allPlan(@Query("userIdentifier") String userIdentifier, @Query("isAll") Boolean flag);

    /**
     * 学习计划的历史记录/学完列表
     * @param isAll
     * @param assistentType all  be  Y
     * @return
     */

    @POST("service?_service=app.learn.myStudyDetailsInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> myStudyDetailsInfo(@Query("planId") String planId, @Query("userId") String userId, @Query("isAll") Boolean isAll, @Query("assistentType") String assistentType);

    /**
     * Overload of myStudyDetailsInfo that also sends pageStart, pageSize and time. Callers pick
     * the overload by argument count.
     */
    @POST("service?_service=app.learn.myStudyDetailsInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> myStudyDetailsInfo(@Query("planId") String planId, @Query("userId") String userId, @Query("isAll") Boolean isAll, @Query("assistentType") String assistentType, @Query("pageStart") String  pageStart,@Query("pageSize") String  pageSize,@Query("time") String  time);


    /**
     * 删除录音或助教
     * @param id 录音ID
     * @return
     */
    @POST("service?_service=app.learn.deleteSoundRecord")
    Observable<HttpResult<Boolean>> deleteSoundRecord(@Query("id") String id);

    /**
     * 学习计划界面的语音
     * @return
     */
    @POST("service?_service=app.study.listAllStudyTail")
    Observable<HttpResult<List<StudyDetailsOfficialVoices>>> listAllStudyTail(@Query("articleId") String  articleId);

    /**
     * Multipart upload of a study recording. The payload is StudyUploadResult, not the
     * ResultStatus used by other multipart calls.
     */
    @Multipart
    @POST("service?_service=app.study.createStudyTail")
    Observable<HttpResult<StudyUploadResult>> createStudyTail(@PartMap Map<String, RequestBody> map);

    /**
     * Takes no arguments and returns the background music tags as StudyBackgroundMusicTags.
     */
    @POST("service?_service=app.learn.getBgmAudioInfo")
    Observable<HttpResult<List<StudyBackgroundMusicTags>>> getBgmAudioInfo();

    /**
     * The Java parameter "type" is sent under the key "studyType". All five arguments are Strings,
     * so their order must match at every call site.
     */
    @POST("service?_service=app.learn.getVoiceListByType")
    Observable<HttpResult<List<StudyMyVoice>>> getVoiceListByType(@Query("planId") String  planId,@Query("articleId") String  articleId ,@Query("userId") String  userId,@Query("studyType") String  type,@Query("assistentType") String  assistentType);

    /**
     * 学习计划排序
     * @param userId
     * @return
     */
    @POST("service?_service=app.learn.sortModule")
    Observable<HttpResult<List<StudyAllPlanDefault>>> getSortModule(@Query("userId") String userId);


    /**
     * 学习计划相关接口:删除计划
     * @param planId
     * @return
     */
    @POST("service?_service=app.learn.deletePlan")
    Observable<HttpResult<Boolean>> deletePlan(@Query("id") String planId, @Query("userIdentifier") String  userIdentifier);

    /**
     * 学习计划相关接口:删除自定义学习
     * @param planId
     * @return
     */
    @POST("service?_service=app.learn.deleteCustomPlan")
    Observable<HttpResult<Boolean>> deleteCustomPlan(@Query("id") String planId, @Query("userIdentifier") String  userIdentifier);


    /**
     * 学习计划相关接口 :创建助教
     * @param articleId
     * @return
     */
    @POST("service?_service=app.learn.creatStudyAssistent")
    Observable<HttpResult<ResultStatus>> createStudyAssistant(@Query("articleId") String  articleId, @Query("userId") String  userId);

    /**
     * 学习计划相关接口 :创建助教/音频作品评论
     * @param id
     * @return
     */
    @POST("service?_service=app.learn.commentAppreciation")
    Observable<HttpResult<LearnAppreciationEntry>> getLearnCommentAppreciation(@Query("userIdentifier") String  userIdentifier, @Query("id") String  id);


    /**
     * 学习计划相关接口 :学习记录
     * @param userId
     * @return
     */
    @POST("service?_service=app.learn.learnPlan")
    Observable<HttpResult<StudyInfo>> getLearnPlan(@Query("userId") String  userId);


    /**
     * Whatever the Java parameter is called, its value goes out as "versionCode". A null Integer
     * leaves the key out.
     */
    @POST("service?_service=get.latest.getVersionIntroduce")
    Observable<HttpResult<VersionEntry>> getVersionIntroduce(@Query("versionCode") Integer userId);

    /**
     * Returns the invitation data for a user as an untyped String map.
     */
    @POST("service?_service=app.invitationCode.getInvitationInfo")
    Observable<HttpResult<Map<String,String>>> getInvitationInfo(@Query("userIdentifier") String userIdentifier);

    /*app.vip.getApprDisplay*/
    @POST("service?_service=app.vip.getApprDisplay")
    Observable<HttpResult<Boolean>> isCanRecording(@Query("articleId") String articleId, @Query("userIdentifier") String userIdentifier);

    /**
     * 获取会员时长
     * @return
     */
    @POST("service?_service=get.vip.duration")
    Observable<HttpResult<List<PurchaseChoiceEntry>>> getDuration();

    /**
     * Links a third-party account to the user. It sends the type, the third-party id and the
     * openId as separate keys, and the result is the full AllAccountEntry.
     */
    @POST("service?_service=app.accountBound.bundleThirdPartyAccount")
    Observable<HttpResult<AllAccountEntry>> getBundleThirdPartyAccount(@Query("userId") String userId, @Query("thirdPartyType") String thirdPartyType, @Query("thirdPartyId") String  thirdPartyId, @Query("openId") String  openId);

    /**
     * Needs only the user and the third-party type, and returns the same AllAccountEntry as the
     * bind and list calls.
     */
    @POST("service?_service=app.accountBound.unbundleThirdPartyAccount")
    Observable<HttpResult<AllAccountEntry>> getUnbundleThirdPartyAccount(@Query("userId") String userId, @Query("thirdPartyType") String thirdPartyType);

    /**
     * Returns the current set of bound accounts for a user, as AllAccountEntry.
     */
    @POST("service?_service=app.accountBound.listAllAccount")
    Observable<HttpResult<AllAccountEntry>> getListAllAccount(@Query("userId") String userId);

    /**
     * 修改手机号
     * @return
     */
    @POST("service?_service=app.accountBound.checkOldMobileNoByChangeMobileNo")
    Observable<HttpResult<StatusEntry>> getCheckOldMobileNoByChangeMobileNo(@Query("phone") String  phone,@Query("zone") String  zone,@Query("code") String  code);

    /**
     * Takes only the new phone number and returns UsedEntry. It sits between the old-number check
     * above and the save call below.
     */
    @POST("service?_service=app.accountBound.checkNewMobileNoByChangeMobileNo")
    Observable<HttpResult<UsedEntry>> getCheckNewMobileNoByChangeMobileNo(@Query("phone") String phone);

    /**
     * Final step of the phone change. It sends the user id with the phone, zone and code, and
     * returns SucceedEntry.
     */
    @POST("service?_service=app.accountBound.saveNewMobileNoByChangeMobileNo")
    Observable<HttpResult<SucceedEntry>> getSaveNewMobileNoByChangeMobileNo(@Query("userId") String userId, @Query("phone") String  phone, @Query("zone") String  zone,@Query("code") String  code);

    /**
     * 注销用户
     * @return
     */
    @POST("service?_service=app.mobilityUser.eraseUserCheck")
    Observable<HttpResult<Boolean>> eraseUserCheck(@Query("phone") String  phone, @Query("zone") String  zone, @Query("code") String  code);

    /**
     * reasonCode is a primitive int, so it is always sent. memo is a String and is left out when
     * null.
     */
    @POST("service?_service=app.mobilityUser.eraseUser")
    Observable<HttpResult<Boolean>> eraseUser(@Query("userIdentifier") String userIdentifier,@Query("reasonCode") int  reasonCode, @Query("memo") String  memo);

    /**
     * Takes no arguments. Each returned map is one erase reason, read by key at the call site.
     */
    @POST("service?_service=app.mobilityUser.getEraseReason")
    Observable<HttpResult<List<Map<String,String>>>> getEraseReason();

    /**
     * 个人中心-纠错
     * @return
     */
    @POST("service?_service=app.customer.repairInfoList")
    Observable<HttpResult<List<CorrectEntry>>> getRepairInfoList();

    /**
     * Sends a Map<String,Object> as the request body, so its shape follows the converter
     * registered on the Retrofit instance. Nothing here checks the keys at compile time.
     */
    @POST("service?_service=app.customer.repairSubmit")
    Observable<HttpResult<CorrectEntry>> getRepairSubmit(@Body Map<String,Object> body);

    /**
     * 专家模块
     * @param pageStart
     * @param pageSize
     * @return
     */
    @POST("service?_service=app.expert.getExpertWorksInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> getExpertWorksInfo(@Query("id") String expertId, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);


    //获取专家列表信息
    @POST("service?_service=app.expert.getExpertProfileInfo")
    Observable<HttpResult<List<ProficientInfo>>> getExpertProfileInfo(@Query("id") String userId);

    //获取专家推荐信息
    @POST("service?_service=app.expert.getRecommendExpertInfo")
    Observable<HttpResult<List<ProficientInfo>>> getRecommendExpertInfo(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专家流行信息
    @POST("service?_service=app.expert.getPopExpertInfo")
    Observable<HttpResult<List<ProficientInfo>>> getPopExpertInfo(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专家信息
    @POST("service?_service=app.expert.getExpertTopInfo")
    Observable<HttpResult<List<ProficientInfo>>> getExpertTopInfo(@Query("id") String expertId);

    //获取专家声音信息
    @POST("service?_service=app.expert.getExpertAudioInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> getExpertAudioInfo(@Query("id") String expertId, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专辑详情
    @POST("service?_service=app.expert.getExpertSpecialProfileInfo")
    Observable<HttpResult<List<ExpertCollectionInfo>>> getExpertSpecialProfileInfo(@Query("id") String specialId);

    //获取专辑音频信息
    @POST("service?_service=app.expert.getExpertSpecialInfo")
    Observable<HttpResult<List<ProficientAVInfo>>> getExpertSpecialInfo(@Query("id") String specialId, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专辑音频详细信息
    @POST("service?_service=app.expert.getExpertSpecialWorksInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> getExpertSpecialWorksInfo(@Query("id") String specialId, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专辑列表信息（置顶）
    @POST("service?_service=app.expert.getExpertSpecialTopInfo")
    Observable<HttpResult<List<ExpertCollectionInfo>>> getExpertSpecialTopInfo(@Query("id") String specialId, @Query("flag") String flag, @Query("userId") String userid);

    //获取热门专辑音频信息
    @POST("service?_service=app.expert.getPopExpertTopicInfo")
    Observable<HttpResult<List<ExpertSpecialColumn>>> getExpertPopTopicInfo(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取推荐专栏信息
    @POST("service?_service=app.expert.getRecommendExpertTopicInfo")
    Observable<HttpResult<List<ExpertSpecialColumn>>> getExpertRecommendTopicInfo(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    //获取专家专栏信息
    @POST("service?_service=app.expert.getExpertTopicTopInfo")
    Observable<HttpResult<List<ExpertSpecialColumn>>> getExpertTopicTopInfo(@Query("id") String expertId, @Query("flag") String flag, @Query("userId") String userid);

    //获取专栏详情
    @POST("service?_service=app.expert.getExpertTopicProfileInfo")
    Observable<HttpResult<List<ExpertSpecialColumn>>> getExpertTopicProfileInfo(@Query("id") String specialColumnId);

    //获取专栏音频信息
    @POST("service?_service=app.expert.getExpertTopicWorksInfo")
    Observable<HttpResult<List<DetailsArticleEntry>>> getExpertTopicWorksInfo(@Query("id") String specialColumnId, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /*---专题---*/
    @POST("service?_service=app.topic.getTopic")
    Observable<HttpResult<List<ExpertSpecialColumn>>> getTopic(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /**
     * Pages over topics with their works, decoded as AppreciatePerusalItem.
     */
    @POST("service?_service=app.topic.getTopicAndWorks")
    Observable<HttpResult<List<AppreciatePerusalItem>>> getTopicAndWorks(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /**
     * Returns a single AppreciatePerusalItem for one topic id, while still sending paging for the
     * works inside it.
     */
    @POST("service?_service=app.topic.getTopicAndWorksById")
    Observable<HttpResult<AppreciatePerusalItem>> getTopicAndWorksById(@Query("id") String id, @Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /**
     * Returns the works alone as DetailsArticleEntry, with paging only and no topic id.
     */
    @POST("service?_service=app.topic.getTopicWorks")
    Observable<HttpResult<List<DetailsArticleEntry>>> getTopicWorks(@Query("pageStart") String pageStart, @Query("pageSize") String pageSize);

    /**
     * Uses the "app.modernCollect" operations, which are separate from the "app.collect" ones
     * above. The key is "specialId".
     */
    @POST("service?_service=app.modernCollect.deletSpecialCollect")
    Observable<HttpResult<ResultStatus>> deletSpecialCollect(@Query("userId") String  userId ,@Query("specialId") String  specialId);
    /**
     * Returns the user's collected albums as CollectionAlbumEntry.
     */
    @POST("service?_service=app.modernCollect.getSpecialCollect")
    Observable<HttpResult<List<CollectionAlbumEntry> >> getSpecialCollect(@Query("userId") String  userId );
    /**
     * Same shape as deletSpecialCollect, but the key is "topicId".
     */
    @POST("service?_service=app.modernCollect.deletTopicCollect")
    Observable<HttpResult<ResultStatus>> deletTopicCollect(@Query("userId") String  userId ,@Query("topicId") String  topicId);
    /**
     * Returns the user's collected columns as CollectionSpecialColumnEntry.
     */
    @POST("service?_service=app.modernCollect.getTopicCollect")
    Observable<HttpResult<List<CollectionSpecialColumnEntry> >> getTopicCollect(@Query("userId") String  userId );

/*---专栏---*/
    //专栏卡片
    @POST("service?_service=app.specialColumn.getSpecialColumnList")
    Observable<HttpResult<List<SpecialColumnInfo>>> getSpecialColumnList(@Query("type") String type, @Query("pageStart") String pageStart,@Query("pageSize") String pageSize);

    //相关推荐专栏
    @POST("service?_service=app.specialColumn.getRelevantRecommendList")
    Observable<HttpResult<List<SpecialColumnInfo>>> getRelevantRecommendList(@Query("id") String id);

    //专栏详情
    @POST("service?_service=app.specialColumn.getSpecialColumnTopInfoByWorkId")
    Observable<HttpResult<String>> getSpecialColumnTopInfoByWorkId(@Query("id") String id,@Query("userIdentifier") String userIdentifier);

    //专栏详情
    @POST("service?_service=app.specialColumn.getSpecialColumnTopInfo")
    Observable<HttpResult<SpecialColumnInfo>> getSpecialColumnTopInfo(@Query("id") String id,@Query("userIdentifier") String userIdentifier);
    //专栏订阅/取消订阅
    @POST("service?_service=app.specialColumn.specialColumnSubscribe")
    Observable<HttpResult<Boolean>> specialColumnSubscribe(@Query("id") String id,@Query("userIdentifier") String userIdentifier);

    //查询我订阅的专栏
    @POST("service?_service=app.specialColumn.getSpecialColumnSubscribe")
    Observable<HttpResult<List<SpecialColumnInfo>>> getSpecialColumnSubscribe(@Query("userIdentifier") String userIdentifier);
    //有声专栏
    @POST("service?_service=app.specialColumn.getSpecialColumnVoicesList")
    Observable<HttpResult<List<SpecialColumnAudio>>> getSpecialColumnVoicesList(@Query("id") String id, @Query("pageStart") Integer pageStart, @Query("pageSize") Integer pageSize,@Query("userIdentifier") String userIdentifier);
    //图文专栏
    @POST("service?_service=app.specialColumn.getSpecialColumnWorksList")
    Observable<HttpResult<List<SpecialColumnImageTextInfo>>> getSpecialColumnWorksList(@Query("id") String id, @Query("pageStart") Integer pageStart, @Query("pageSize") Integer pageSize);
    //有声音频
    @POST("service?_service=app.specialColumn.getScWorkVoiceInfo")
    Observable<HttpResult<SpecialColumnAudio>> getScWorkVoiceInfo(@Query("id") String id,@Query("userIdentifier") String userIdentifier);
    //有声音频播放次数
    @POST("service?_service=app.specialColumn.addSpecialColumnWorkVoicePlayCount")
    Observable<HttpResult<Object>> addSpecialColumnWorkVoicePlayCount(@Query("id") String id);
    //视频列表
    @POST("service?_service=app.specialColumn.getScVideoList")
    Observable<HttpResult<List<SpecialColumnVideo>>> getScVideoList(@Query("id") String id, @Query("pageStart") Integer pageStart, @Query("pageSize") Integer pageSize,@Query("userIdentifier") String userIdentifier);
    //视频详情信息
    @POST("service?_service=app.specialColumn.getScVideoinfo")
    Observable<HttpResult<SpecialColumnVideo>> getScVideoinfo(@Query("id") String id,@Query("userIdentifier") String userIdentifier);

    /**
     * Sends a String-only map as the request body, so numbers or flags must be turned into Strings
     * first. The result is CalligraphyCreateStatus.
     */
    @POST("service?_service=app.poetrySolitaire.create")
    Observable<HttpResult<CalligraphyCreateStatus>> submitPoetrySolitaire(@Body Map<String, String> body);

    /**
     * 上传个人头像
     * @param map
     * @return
     */
    @Multipart
    @POST("service?_service=app.mobilityUser.createFile")
    Observable<HttpResult<ResultStatus>> uploadAvater(@PartMap Map<String, RequestBody> map);

    @POST("service?_service=app.calligraphy.create")
    @Multipart
    Observable<HttpResult<CalligraphyCreateStatus>> uploadcalligraphyPhoto(@PartMap Map<String, RequestBody> parts);

}
