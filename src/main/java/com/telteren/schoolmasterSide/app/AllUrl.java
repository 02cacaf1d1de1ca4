/*
 * Builds the server's endpoint addresses as static strings by appending fixed paths to a base read
 * from the system property "schoolapp.url", with a built-in default when it is unset. Most
 * addresses end in "token=", so a caller appends the login token. LOGIN, LOGOUT and SERVICE take
 * no token, and DEL_MESSAGE ends in a slash for a further path segment.
 */
package com.telteren.schoolmasterSide.app;

/**
 * Every field is computed once when the class initializes, so the property must be set before
 * AllUrl is first touched, and reassigning URL later leaves the derived addresses unchanged. Paths
 * have no leading slash, so the base must end with one: a base of "host/" gives
 * "host/api/app/login" for LOGIN.
 */
public class AllUrl {

    //schoolapp.url points the app at another server
    public static String URL = System.getProperty("schoolapp.url", "http://api.schoolapp.example/");

    /********************** 登陆注册 ************************/

    //上传头像
    public static String IMGE = URL + "api/app/logo-upload?token=";

    //登陆接口
    public static String LOGIN = URL + "api/app/login";

    /********************** 首页 ************************/

    //获取首页信息
    public static String HOME_PAGE = URL + "api/app/index?token=";

    /********************* 收入统计 ***********************/

    //收入数据
    public static String INCOME_TODAY = URL + "api/app/today-income/index?token=";

    //前台收入数据
    public static String FRONT_DESK = URL + "api/app/income-mc?token=";

    //明细
    public static String INCOME_DETAIL = URL + "api/app/income-details?token=";

    /*********************** 今日招生 **********************/

    //招生分析
    public static String EDU_SURVEY = URL + "api/app/edu-analysis?token=";

    //今日咨询
    public static String TODAY_COMSULTATION = URL + "api/app/today-adv?token=";

    //今日入班
    public static String TODAY_CLASS = URL + "api/app/today-ent?token=";


    ///////////////////////////////////////////////////////////////////////////
    //////  @   订单统计
    ///////////////////////////////////////////////////////////////////////////

    //订单统计 今日 接口地址
    public static String ORDER_TODAY = URL + "api/app/order-today?token=";

    //订单统计 订单七天成交额接口地址
    public static String ORDER_TODAY_FINISH = URL + "api/app/order-finished-seven?token=";

    // 订单统计 订单近七天未成交额接口地址
    public static String ORDER_TODAY_UNFINISH = URL + "api/app/order-unfinished-seven?token=";

    //订单统计 近15天成交额接口地址
    public static String ORDER_FIFTEEN = URL + "api/app/order-fifteen?token=";

    //中集招生
    public static String ZSYTEACHING = URL + "api/app/income-ec?token=";

    //退出登陆
    public static String LOGOUT = URL + "api/app/logout";

    /************************ 入班分析 *********************/
    //入班分析
    public static String ADMISSIONYDAY = URL + "api/app/about-ent?token=";
    /**
     * Sits in the admission-analysis group with ADMISSIONYDAY; the caller appends the token value
     * after the trailing "=".
     */
    public static String ADMISSIONADV = URL + "api/app/adv-stu?token=";

    //过去七天入班情况
    public static String ADMISSIONENT = URL + "api/app/ent-stu?token=";

    //年度招生概括
    public static String ADMISSIONENTSTU = URL +"api/app/ent-stu-times?token=";

    /***************************商品统计*********************************/

    //商品统计
    public static String GOODS = URL + "api/app/commodity?token=";

    /***************************成交统计*********************************/

    //成交统计
    public static String ORDERSTATISTICS = URL + "api/app/order-finished-index?token=";
    //活动分析
    public static String ACTIVE = URL + "api/app/active?token=";
    /**
     * Has the same form as ACTIVE: the base, an "api/app/" path and an open token= query for the
     * caller to complete.
     */
    public static String ACTIVEDETAIL = URL + "api/app/active-detail?token=";
    //成交订单
    public static String SUCCEED_ORDER = URL + "api/app/order-finished-detail?token=";

    //经营分析
    public static String MANAGE_ANALYZE = URL + "api/app/operation?token=";
    //经营分析详细
    public static String MANAGE_ANALYZE_DETAIL = URL + "api/app/operation-detail?token=";

    //版本更新
    public static String URI_VERSION = URL + "api/app/versions?token=";
    //意见挑错
    public static String OPINION_TICKLING = URL + "api/app/suggestion?token=";

    //消息查询
    public static String MESSAGE_QUERY = URL + "api/app/message/index?token=";
    //删除消息
    public static String DEL_MESSAGE = URL + "api/app/message/delete/";
    //服务合同
    public static String SERVICE = URL + "api/app/contract";
    //头像
    public static String AVATAR = URL + "api/app/get-user-info?token=";
}
