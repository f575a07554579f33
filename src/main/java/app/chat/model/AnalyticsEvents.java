/*
 * Holds the string keys for analytics events as public static final constants, grouped under
 * banner comments by screen or feature: settings, chat, home, explore, ads, math, image
 * generation, the free page, DIY and others. The string literal is the event key. The Java name is
 * only a handle in source. Each value is a compile-time constant that the compiler copies into any
 * class that reads it, so changing a literal takes effect only once those classes are recompiled.
 * Apart from these keys the class holds a shared INSTANCE and two constructors that do nothing; it
 * has no instance state.
 */
package app.chat.model;

/**
 * Final, so it cannot be subclassed; every member except INSTANCE is a static String constant.
 */
public final class AnalyticsEvents {

    // ================== 设置页面埋点 ==================

    /** 用户冷启动 */
    public static final String USER_COLD_START = "user_cold_start";
    /** 设置页面-进入设置页面 */
    public static final String VISIT_SETTING_PAGE = "visit_setting_page";

    /** 点击去除限制 */
    public static final String CLICK_REMOVE_LIMITS = "click_remove_limits";

    // ================== 设置页面埋点 ==================


    // ================== 聊天页面埋点 ==================

    // 查看聊天页
    public static final String VISIT_AICHAT_PAGE = "visit_aichat_page";
    // 点击default问题
    public static final String CLICK_DEFAULT_QUESTION = "click_default_question";
    // 发送消息
    public static final String SEND_MESSAGE = "send_message";
    // 免费额度耗尽
    public static final String FREE_QUOTA_EXHAUSTED = "free_quota_exhausted";
    // 点击开始试用
    public static final String START_TRIAL = "Start_trial";
    // 提交支付
    public static final String PAYMENT_SUBMIT = "payment_submit";
    // 支付失败-拒付
    public static final String PAYMENT_DECLINED = "payment_declined";
    // 报错提醒
    public static final String ERROR_MESSAGE = "error_message";
    /**
     * The 'triggerva' prefix in this literal recurs in TRIGGERVA_START_ADS, TRIGGERVA_CHRISTMAS
     * and AD_INTERSTITIALS_TRIGGERVA, so a renamed prefix has to be changed in each literal
     * separately.
     */
    public static final String TRIGGERVA_GUIDE_ADS = "triggerva_guide_ads";
    // 点击广告
    public static final String CLICK_GUIDE_ADS = "click_guide_ads";
    /**
     * Same trigger and click naming as the guide-ads keys above, with 'start' in place of 'guide';
     * each of the four is a separate string.
     */
    public static final String TRIGGERVA_START_ADS = "triggerva_start_ads";
    public static final String CLICK_START_ADS = "click_start_ads";


    /**
     * The capital C in the literal is part of the key; a String.equals comparison against a
     * lowercased form would not match.
     */
    public static final String TRIGGERVA_CHRISTMAS = "triggerva_Christmas";
    /**
     * Starts with a capital S, like SHARE_TRIGGER further down, while most keys in this class
     * start lowercase.
     */
    public static final String SHARE_SUCCEED = "Share_succeed";


    /**
     * Separate from CLICK_GENERATE_IMAGE and CLICK_GENERATE_TXTVIDEO further down; all three
     * literals share the 'click_Generate_' prefix with a capital G, and only the last word
     * differs.
     */
    public static final String CLICK_GENERATE_IMAGEVIDEO = "click_Generate_imagevideo";
    // 查看支付页
    public static final String VISIT_VIP_PAGE = "visit_vip_page";
    // 首页输入框点击图片上传
    public static final String CLICK_HOMEINPUTBOX_IMAGE = "click_homeInputbox_image";
    // 首页输入框点击文件上传
    public static final String CLICK_HOMEINPUTBOX_FILE = "click_homeInputbox_file";
    // 首页输入框点击语音发送
    public static final String CLICK_HOMEINPUTBOX_VOICE = "click_homeInputbox_voice";
    /**
     * Three keys numbered 1 to 3 share one prefix, and the final digit is their only difference.
     */
    public static final String CLICK_INPUTBOX_BELOW1 = "click_Inputbox_Below1";
    public static final String CLICK_INPUTBOX_BELOW2 = "click_Inputbox_Below2";
    public static final String CLICK_INPUTBOX_BELOW3 = "click_Inputbox_Below3";
    /**
     * A different string from PAYMENT_SUBMIT and PAYMENT_DECLINED above, so reporting one never
     * counts as either of the others.
     */
    public static final String VIP_PAYMENT = "vip_payment";

    // 生成图片
    public static final String CLICK_GENERATE_IMAGE = "click_Generate_image";

    // 点击无尽使用
    public static final String CLICK_UNLIMITED_USE = "click_unlimited_use";


    /**
     * Together with SUBMIT_DIAMOND and DIAMOND_PAYMENT_SUCCESSFUL below, it forms the Diamond
     * keys; its literal capitalises only Diamond, while those two begin with a capital letter.
     */
    public static final String VISIT_DIAMOND_PAGE = "visit_Diamond_page";

    // 点击确认支付
    public static final String SUBMIT_DIAMOND = "Submit_diamond";
    // 钻石支付成功
    public static final String DIAMOND_PAYMENT_SUCCESSFUL = "Diamond_payment_successful";

    /**
     * Its own key, distinct from CLICK_BANNER_AI_INPUT, CHICK_AIBANNER_HOMEPAGE and
     * CHICK_AIBANNER_SETTING.
     */
    public static final String CLICK_VIP_BANNER = "click_vip_banner";

    // ================== 聊天页面埋点 ==================


    // ================== 首页埋点 ==================
    /** 进入首页 */
    public static final String VISIT_HOMEPAGE = "visit_homepage";
    /**
     * Home-page keys that follow VISIT_HOMEPAGE; their literals mix case, for example
     * 'Popularcharacter' and 'Discord', and must be kept exactly as written.
     */
    public static final String CLICK_POPULARCHARACTER = "click_Popularcharacter";
    /**
     * Differs from CLICK_HOMEINPUTBOX_IMAGE, _FILE and _VOICE in the chat group: this literal has
     * an underscore between 'home' and 'Inputbox', and those literals do not.
     */
    public static final String CLICK_HOME_INPUTBOX = "click_home_Inputbox";
    /**
     * Separate from CLICK_FREE_DISCORD, which is the key for the free page.
     */
    public static final String CLICK_JOIN_DISCORD = "click_join_Discord";
    /**
     * Separate from CLICK_FREE_AI_INPUT, the free-page key with a similar suffix.
     */
    public static final String CLICK_BANNER_AI_INPUT = "click_banner_ai_input";
    // ================== 首页埋点 ==================


    // ================== 探索页面埋点 ==================
    /** 进入探索页面 */
    public static final String VISIT_EXPLORE_PAGE = "visit_explore_page";
    /**
     * Explore-page keys after VISIT_EXPLORE_PAGE; the NEWEXPLORE constants further down use their
     * own 'newexplore' prefix and are different events.
     */
    public static final String CLICK_AIKEYBOARD = "click_AIkeyboard";
    public static final String CLICK_PICDANCE = "click_picdance";
    // ================== 探索页面埋点 ==================

    // ================== 模拟聊天模块 ==================
    /** 点击保存 DIY 页面“保存”按钮 */
    public static final String CHAT_CLICK_SAVE_DIY = "chat_click_save_diy";
    /** 点击保存 DIY 弹窗“确认”按钮 */
    public static final String CHAT_CLICK_CONFIRM_DIY = "chat_click_confirm_diy";
    /** 保存 DIY 成功 */
    public static final String CHAT_DIY_SUCCESS = "chat_diy_success";
    // ================== 模拟聊天模块 ==================




    // ================== 评论弹窗埋点 ==================
    /** 出现评论弹窗 */
    public static final String REVIEW_POPUP = "review_popup";
    // ================== 评论弹窗埋点 ==================

    // ================== 分享埋点 ==================
    // 触发分享
    public static final String SHARE_TRIGGER = "Share_trigger";
    // ================== 分享埋点 ==================




    // ================== 激励广告埋点 ==================
    /** 广告请求 */
    public static final String AD_AWARD_REQUEST = "ad_award_request";
    /** 广告请求失败 */
    public static final String AD_AWARD_FAIL = "ad_award_fail";
    /** 广告请求成功 */
    public static final String AD_AWARD_SUCCESS = "ad_award_success";
    /** 点击广告关闭按钮 */
    public static final String AD_AWARD_CLICK_CLOSE = "ad_award_click_close";
    //  ================== 激励广告埋点 ==================


    // ================== 插屏广告埋点 ==================
    /** 插屏广告触发 */
    public static final String AD_INTERSTITIALS_TRIGGERVA = "ad_Interstitials_triggerva";
    /** 广告请求 */
    public static final String AD_INTERSTITIALS_REQUEST = "ad_Interstitials_request";
    /** 广告请求失败 */
    public static final String AD_INTERSTITIALS_FAIL = "ad_Interstitials_fail";
    /** 广告请求成功 */
    public static final String AD_INTERSTITIALS_SUCCESS = "ad_Interstitials_success";
    /** （插屏）奖励广告请求 */
    public static final String AD_INTERSTITIALS_AWARD_REQUEST = "ad_Interstitials_award_request";
    /** （插屏）奖励广告请求失败 */
    public static final String AD_INTERSTITIALS_AWARD_FAIL = "ad_Interstitials_award_fail";
    /** （插屏）奖励广告请求成功 */
    public static final String AD_INTERSTITIALS_AWARD_SUCCESS = "ad_Interstitials_award_success";
    // ================== 插屏广告埋点 ==================


    // ================== 开屏广告埋点 ==================
    /** 广告请求 */
    public static final String AD_OPEN_REQUEST = "ad_open_request";
    /** 广告请求失败 */
    public static final String AD_OPEN_FAIL = "ad_open_fail";
    /** 广告请求成功 */
    public static final String AD_OPEN_SUCCESS = "ad_open_success";
    // ================== 开屏广告埋点 ==================


    // =============数学 AI 模块埋点======================
    /** 进入 Math 页面 */
    public static final String MATH_VISIT_PAGE = "math_visit_page";
    /** 点击相册选择照片 */
    public static final String MATH_CLICK_PHOTO = "math_click_photo";
    /** 照片上传完成 */
    public static final String MATH_UPLOAD_SUCCESS = "math_upload_success";
    /** 扫描成功 */
    public static final String MATH_SCAN_SUCCESS = "math_scan_success";
    /** 答案生成成功 */
    public static final String MATH_ANSWER_SUCCESS = "math_answer_success";
    /** 点击入口 */
    public static final String MATH_CLICK_ENTRANCE = "math_click_entrance";
    /** 观看广告解锁成功 */
    public static final String MATH_AD_UNLOCK = "math_ad_unlock";
    /** 会员解锁成功 */
    public static final String MATH_VIP_UNLOCK = "math_vip_unlock";
    // =============数学 AI 模块埋点 ======================


    // ================== 图片生成 AI 埋点 ================
    /** 进入 AI 视频页 */
    public static final String VISIT_AIVIDEO = "visit_AIVideo";
    /** 点击生成按钮，开始生成图片/视频 */
    public static final String PAINT_CLICK_GENERATE = "paint_click_generate";
    /** 点击查看生成案例 */
    public static final String CLICK_GENERATED_CASES = "click_Generated_cases";
    /** 点击进入编辑页 */
    public static final String PAINT_CLICK_EDIT = "paint_click_edit";
    /** 点击下载单张 */
    public static final String PAINT_CLICK_DOWNLOAD = "paint_click_Download";
    /** 点击下载全部 */
    public static final String PAINT_CLICK_DOWNLOAD_ALL = "paint_click_DownloadAll";
    /** 图片/视频生成中 */
    public static final String PAINT_GENERATING = "paint_generating";
    // ================== 图片生成 AI 埋点 ==================


    /** 点击圣诞折扣 */
    public static final String CLICK_CHRISTMAS_DISCOUNT = "click_Christmas_discount";
    /** 点击生成文字视频 */
    public static final String CLICK_GENERATE_TXTVIDEO = "click_Generate_txtvideo";


    // 查看免费页
    public static final String VISIT_FREE_PAGE = "visit_free_page";
    // 点击广告
    public static final String CLICK_FREE_ADS = "click_free_ads";
    // 点击免费页首页
    public static final String CLICK_FREE_HOMEPAGE = "click_free_homepage";
    // 免费页分享
    public static final String CLICK_FREE_SHARE = "click_free_share";
    // 免费页diy进入
    public static final String CLICK_FREE_DIY = "click_free_diy";
    // 免费页ai输入
    public static final String CLICK_FREE_AI_INPUT = "click_free_AI_input";
    // 免费页Discord
    public static final String CLICK_FREE_DISCORD = "click_free_Discord";
    // 免费页setting
    public static final String CLICK_FREE_SETTING = "click_free_setting";

    // 热门功能入口
    public static final String CLICK_POPULAR_FEATURES1 = "click_Popular_features1";
    /**
     * Entries 2 to 4 continue the numbered set started by CLICK_POPULAR_FEATURES1, and only the
     * final digit differs.
     */
    public static final String CLICK_POPULAR_FEATURES2 = "click_Popular_features2";
    public static final String CLICK_POPULAR_FEATURES3 = "click_Popular_features3";
    public static final String CLICK_POPULAR_FEATURES4 = "click_Popular_features4";

    /**
     * Distinct from CLICK_NEWEXPLORE_LOGODESIGN, whose literal carries the 'newexplore_' prefix.
     */
    public static final String CLICK_LOGODESIGN = "click_Logodesign";


    // AI banner首页进入
    public static final String CHICK_AIBANNER_HOMEPAGE = "chick_AIbanner_homepage";

    // AIbanner设置进入
    public static final String CHICK_AIBANNER_SETTING = "chick_AIbanner_setting";

    // inspiration弹窗
    public static final String CHICK_INSPIRATION = "chick_inspiration";


    // diy进入
    public static final String VISIT_DIY_PAGE = "visit_DIY_page";

    // diy开始创建
    public static final String DIY_CLICK_START = "diy_click_start";

    // diy创建成功
    public static final String DIY_CREATE_SUCCESS = "diy_create_success";

    // diy点击创建
    public static final String DIY_CLICK_CREATE = "diy_click_create";

    /**
     * One of four separate DIY creation keys, with DIY_CLICK_START, DIY_CLICK_CREATE and
     * DIY_CREATE_SUCCESS.
     */
    public static final String DIY_CREATE_NO = "diy_create_no";


    // 查看历史
    public static final String VISIT_HISTORY = "visit_history";

    /**
     * First of five keys that share the 'click_newexplore_' prefix and end in a capitalised word;
     * VISIT_NEWEXPLORE below is the page-visit key with the same prefix.
     */
    public static final String CLICK_NEWEXPLORE_CREATEIMAGES = "click_newexplore_Createimages";

    public static final String CLICK_NEWEXPLORE_VISUALINPUT = "click_newexplore_Visualinput";

    public static final String CLICK_NEWEXPLORE_LOGODESIGN = "click_newexplore_Logodesign";

    public static final String CLICK_NEWEXPLORE_ANALYZEDATA = "click_newexplore_Analyzedata";

    public static final String CLICK_NEWEXPLORE_AIDETECTOR = "click_newexplore_AIdetector";


    public static final String VISIT_NEWEXPLORE = "visit_newexplore";


    /**
     * Starts with 'visit_', unlike the 'paint_' keys in the image generation group, so it is never
     * grouped with them by prefix.
     */
    public static final String VISIT_PAINT_PAGE = "visit_paint_page";


    /**
     * Three keys that differ only in the final digit, 1 to 3.
     */
    public static final String VISIT_LAUNCH_PAGE1 = "visit_Launch_Page1";
    public static final String VISIT_LAUNCH_PAGE2 = "visit_Launch_Page2";
    public static final String VISIT_LAUNCH_PAGE3 = "visit_Launch_Page3";

    /**
     * Distinct from VISIT_HISTORY above, because this literal adds a '_page' suffix; the two are
     * never the same event.
     */
    public static final String VISIT_HISTORY_PAGE = "visit_history_page";


    // 礼盒弹窗
    public static final String POP_GIFT_BOX = "pop_gift_box";


    // 点击图片识别
    public static final String CLICK_IMAGE_RECOGNITION = "click_Image_recognition";

    /**
     * Shared instance built through the int constructor, which ignores its argument; with no
     * instance fields, every instance is equivalent, and the constants are reached statically
     * anyway.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents(0);

    /**
     * Does nothing, so an instance built here carries no state.
     */
    public AnalyticsEvents() {}

    /**
     * The int parameter is never read; INSTANCE above is its only caller in this class.
     */
    public AnalyticsEvents(int unused) {}
}
