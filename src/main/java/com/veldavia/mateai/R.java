package com.veldavia.mateai;

public final class R {

    public static final class anim {

        public static int dialog_slide_in = 2130968606;

        public static int dialog_slide_out = 2130968607;

        public static int rotate = 2130968642;

        public static int scale_anim = 2130968643;

        public static int vip_card_scale_anim = 2130968638;
    }

    public static final class array {

        public static int com_google_firebase_crashlytics_build_ids_arch = 2130903040;

        public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903041;

        public static int com_google_firebase_crashlytics_build_ids_lib = 2130903042;
    }

    public static final class attr {

        public static int endColor = 2130772430;

        public static int rmtLessColor = 2130773067;

        public static int rmtLessText = 2130773068;

        public static int rmtMoreColor = 2130773069;

        public static int rmtMoreText = 2130773070;

        public static int starFocus = 2130773257;

        public static int starNormal = 2130773258;

        public static int starNumber = 2130773259;

        public static int star_height = 2130773261;

        public static int star_width = 2130773262;

        public static int startColor = 2130773263;

        public static int underline = 2130773528;
    }

    public static final class color {

        public static int bar_background = 2131100259;

        public static int black = 2131099702;

        public static int color_99ffffff = 2131100260;

        public static int color_ff5d5fef = 2131100261;

        public static int color_ff8a9199 = 2131099721;

        public static int color_ffce409d = 2131100262;

        public static int color_home_nav = 2131099722;

        public static int ff86caf6 = 2131099805;

        public static int hint = 2131099820;

        public static int main_color = 2131100256;

        public static int purple_500 = 2131100590;

        public static int purple_700 = 2131100591;

        public static int selector_color_vip_main_text = 2131100598;

        public static int selector_confirm_text = 2131100599;

        public static int selector_diamond_package = 2131100600;

        public static int selector_size_color = 2131100601;

        public static int shape_color_bottom = 2131100602;

        public static int tool_color_1 = 2131100609;

        public static int tool_color_2 = 2131100610;

        public static int tool_color_3 = 2131100611;

        public static int tool_color_4 = 2131100612;

        public static int tool_color_5 = 2131100613;

        public static int tool_color_6 = 2131100614;

        public static int tool_color_7 = 2131100615;

        public static int tool_color_ocr = 2131100616;

        public static int white = 2131100634;
    }

    public static final class dimen {

        public static int sp_10 = 2131166084;

        public static int sp_13 = 2131166085;

        public static int sp_15 = 2131166087;

        public static int sp_16 = 2131166088;

        public static int sp_20 = 2131166089;

        public static int sp_24 = 2131166090;
    }

    public static final class drawable {

        public static int app_logo_round = 2131230852;

        public static int app_logo_svg = 2131230853;

        public static int bg_21 = 2131230906;

        public static int bg_38 = 2131230907;

        public static int bg_add_reference_image = 2131230908;

        public static int bg_chat_edit = 2131230909;

        public static int bg_chat_edit_2 = 2131230910;

        public static int bg_chat_example_item = 2131230911;

        public static int bg_create_ai_app = 2131230912;

        public static int bg_dialog_feedback = 2131230913;

        public static int bg_diamond_info = 2131230914;

        public static int bg_explore_template_item = 2131230915;

        public static int bg_file_info = 2131230916;

        public static int bg_get_started = 2131230917;

        public static int bg_history_item = 2131230918;

        public static int bg_home_input = 2131230919;

        public static int bg_humanize_now = 2131230920;

        public static int bg_mask = 2131230921;

        public static int bg_message_robot = 2131230922;

        public static int bg_message_send = 2131230923;

        public static int bg_outline_copy = 2131230924;

        public static int bg_purchase_diamond = 2131230925;

        public static int bg_q = 2131230926;

        public static int bg_r10_solid_99000000 = 2131230927;

        public static int bg_r10_solid_ff191a37 = 2131230928;

        public static int bg_r10_solid_ff1e1f3b = 2131230929;

        public static int bg_r12_solid_bf000000 = 2131230930;

        public static int bg_r12_solid_ff1d1f40 = 2131230931;

        public static int bg_r12_solid_ff232547 = 2131230932;

        public static int bg_r12_solid_ff313354 = 2131230933;

        public static int bg_r12_solid_ff5d5fef = 2131230934;

        public static int bg_r12_solid_ffffff = 2131230935;

        public static int bg_r13_gradient_purple = 2131230936;

        public static int bg_r14_solid_ff313354 = 2131230937;

        public static int bg_r15_solid_ff1d1f40 = 2131230938;

        public static int bg_r16_solid_33ffffff = 2131230939;

        public static int bg_r16_solid_ff09072e = 2131230940;

        public static int bg_r16_solid_ff17e890 = 2131230941;

        public static int bg_r16_solid_ff191a37 = 2131230942;

        public static int bg_r16_solid_ff1d1f40 = 2131230943;

        public static int bg_r16_solid_ff313354 = 2131230944;

        public static int bg_r16_solid_red = 2131230945;

        public static int bg_r16_stroke_1_33ffffff_solid_99171933 = 2131230946;

        public static int bg_r16_stroke_1_ff5d5fef_solid_80232547 = 2131230947;

        public static int bg_r16_stroke_ff9450ea_solid_331d1f40 = 2131230948;

        public static int bg_r18_solid_ff1d1f40 = 2131230949;

        public static int bg_r19_solid_ff232547 = 2131230950;

        public static int bg_r20_solid_313354 = 2131230951;

        public static int bg_r20_solid_4d000000 = 2131230952;

        public static int bg_r20_solid_ff5d5fef = 2131230953;

        public static int bg_r24_solid_1affffff = 2131230954;

        public static int bg_r24_solid_ff5d5fef = 2131230955;

        public static int bg_r28_gradient_purple = 2131230956;

        public static int bg_r30_solid_ff5d5fef = 2131230957;

        public static int bg_r30_stroke_ff232547 = 2131230958;

        public static int bg_r36_solid_cc5d5fef = 2131230959;

        public static int bg_r3_solid_33ffffff = 2131230960;

        public static int bg_r4_solid_ffffff = 2131230961;

        public static int bg_r64_solid_ff5d5fef = 2131230801;

        public static int bg_r64_stroke_33ffffff_solid_1affffff = 2131230802;

        public static int bg_r6_solid_ff5d5fef = 2131230962;

        public static int bg_r80_solid_26ffffff = 2131230963;

        public static int bg_r80_solid_33ffffff = 2131230964;

        public static int bg_r80_solid_ff5d5fef = 2131230965;

        public static int bg_r80_stroke_ff5d5fef = 2131230966;

        public static int bg_r8_gradient_purple = 2131230967;

        public static int bg_r8_solid_1affffff = 2131230968;

        public static int bg_r8_solid_80ffffff = 2131230969;

        public static int bg_r8_solid_b3232547 = 2131230970;

        public static int bg_r8_solid_ff1d1f40 = 2131230971;

        public static int bg_r8_solid_ff5d5fef = 2131230972;

        public static int bg_r8_solid_ff7577f1 = 2131230973;

        public static int bg_r8_stroke_1_ffdcdcdc = 2131230974;

        public static int bg_setting_items = 2131230975;

        public static int bg_size = 2131230976;

        public static int bg_start_r14_solid_ffffff = 2131230977;

        public static int bg_to_create = 2131230978;

        public static int bg_top_r12_solid_ff1d1f40 = 2131230979;

        public static int bg_top_r12_solid_ffffff = 2131230980;

        public static int bg_top_r16_solid_ff1d1f40 = 2131230981;

        public static int bg_vip_1 = 2131230803;

        public static int bg_vip_2 = 2131230804;

        public static int bg_vip_3 = 2131230805;

        public static int bg_vip_4 = 2131230806;

        public static int bg_vip_5 = 2131230807;

        public static int bg_vip_card = 2131230982;

        public static int bg_vip_mark = 2131230983;

        public static int bg_visual_input = 2131230984;

        public static int btn_record_ing = 2131230994;

        public static int btn_record_normal = 2131230995;

        public static int btn_send = 2131230996;

        public static int command_bg = 2131231021;

        public static int diamonds_text_bg1 = 2131231046;

        public static int diamonds_text_bg2 = 2131231047;

        public static int diamonds_text_bg3 = 2131231048;

        public static int gradient_white = 2131231148;

        public static int ic_pro_normal = 2131230894;

        public static int ic_pro_vip = 2131230895;

        public static int ic_reasoning = 2131230896;

        public static int ic_voice_pause = 2131230898;

        public static int ic_voice_start = 2131230899;

        public static int ic_work_image_fail = 2131231169;

        public static int input_box_ic_voice = 2131231172;

        public static int loading_progress = 2131231173;

        public static int placeholder_fail = 2131231411;

        public static int placeholder_loading = 2131231412;

        public static int progress_drawable = 2131231413;

        public static int progress_upload = 2131231414;

        public static int selector_chat_model = 2131231478;

        public static int selector_chat_model_2 = 2131231479;

        public static int selector_check_state = 2131231480;

        public static int selector_confirm = 2131231481;

        public static int selector_custom_size = 2131231482;

        public static int selector_diamond_package = 2131231483;

        public static int selector_generate_bg = 2131231484;

        public static int selector_icon_collect = 2131231485;

        public static int selector_length_bg = 2131231486;

        public static int shape_btn_unlimited_use = 2131231487;

        public static int shape_chat_edit = 2131231488;

        public static int shape_countdown_bg = 2131231489;

        public static int shape_explore_class_notselected = 2131231490;

        public static int shape_explore_class_selected = 2131231491;

        public static int shape_select_ai_video = 2131231492;

        public static int shape_select_ask = 2131231493;

        public static int shape_select_chat = 2131231494;

        public static int shape_select_explore_class = 2131231495;

        public static int shape_select_history = 2131231496;

        public static int shape_vip_bg1 = 2131231497;

        public static int shape_vip_select = 2131231498;

        public static int shape_vip_subscribe = 2131231499;

        public static int tab_color_selector = 2131231502;

        public static int tab_ic_vip_act = 2131231035;

        public static int tab_ic_vip_def = 2131231036;

        public static int thumb = 2131231504;

        public static int thumb1 = 2131231505;

        public static int thumb2 = 2131231506;

        public static int track = 2131231509;
    }

    public static final class id {

        public static int adTemplate = 2131361883;

        public static int ad_loading = 2131361967;

        public static int ad_template = 2131361968;

        public static int appBarLayout = 2131361901;

        public static int arrow = 2131361922;

        public static int banner = 2131361931;

        public static int barrier = 2131361941;

        public static int bg = 2131361946;

        public static int bottomNavigation = 2131361951;

        public static int cardMask = 2131361979;

        public static int chatBgMask = 2131361992;

        public static int clAdArea = 2131361997;

        public static int clAdTask = 2131362194;

        public static int clAddHeadImage = 2131361998;

        public static int clAddReferenceImage = 2131361999;

        public static int clAddTailImage = 2131362000;

        public static int clAiDetector = 2131362001;

        public static int clAnalyseData = 2131362002;

        public static int clAnalyseFileInfo = 2131362003;

        public static int clAnalysing = 2131362004;

        public static int clAskAgain = 2131362005;

        public static int clAudioTip = 2131362006;

        public static int clAvatar = 2131362007;

        public static int clAvatarExample = 2131362008;

        public static int clBottom = 2131362009;

        public static int clCamera = 2131362010;

        public static int clCard = 2131362011;

        public static int clChatBg = 2131362012;

        public static int clChatBgExample = 2131362013;

        public static int clChatHistory = 2131362014;

        public static int clChatSettings = 2131362015;

        public static int clChooseImage = 2131362016;

        public static int clClaude = 2131362017;

        public static int clClearChat = 2131362018;

        public static int clClickArea = 2131362019;

        public static int clConfirm = 2131361969;

        public static int clContent = 2131362020;

        public static int clCopy = 2131362021;

        public static int clCreateCharacter = 2131362022;

        public static int clCustomSize = 2131362023;

        public static int clDallE3 = 2131362024;

        public static int clDeepSeek = 2131361970;

        public static int clDeepseek = 2131362025;

        public static int clDefault = 2131361971;

        public static int clDelete = 2131362026;

        public static int clDescContent = 2131362027;

        public static int clDiamondInfo = 2131362028;

        public static int clDiamondUnlock = 2131362029;

        public static int clDiyTask = 2131362195;

        public static int clDreamMachine = 2131362030;

        public static int clEdit = 2131362031;

        public static int clEditArea = 2131362032;

        public static int clEtPrompt = 2131362033;

        public static int clExtraInfo = 2131362034;

        public static int clFail = 2131361972;

        public static int clFb = 2131362035;

        public static int clFindInspirations = 2131362036;

        public static int clFlower = 2131362037;

        public static int clFollowup = 2131362038;

        public static int clFollwUp = 2131362039;

        public static int clFreeMsg = 2131361973;

        public static int clFull = 2131362040;

        public static int clFunc2 = 2131362041;

        public static int clGPT4o = 2131361974;

        public static int clGPT4oMini = 2131361975;

        public static int clGemini = 2131362042;

        public static int clGen4 = 2131362043;

        public static int clGenerate = 2131362044;

        public static int clGenerateCount = 2131362045;

        public static int clGetFreeMessage = 2131361976;

        public static int clGetFreeMsg = 2131361977;

        public static int clGetFreeTrial = 2131362046;

        public static int clGetNow = 2131362196;

        public static int clGifCode = 2131362047;

        public static int clGpt4o = 2131362048;

        public static int clGpt4oMini = 2131362049;

        public static int clHead = 2131362050;

        public static int clHeadReference = 2131362051;

        public static int clHeader = 2131362052;

        public static int clHeight = 2131362053;

        public static int clHistory = 2131362054;

        public static int clIdeogram = 2131362055;

        public static int clImageWork = 2131362056;

        public static int clInput = 2131362057;

        public static int clInputArea = 2131362058;

        public static int clInviteTask = 2131362197;

        public static int clJoinDiscord = 2131362059;

        public static int clJoinDiscordTask = 2131362198;

        public static int clLiftingLimit = 2131361978;

        public static int clLlama = 2131362060;

        public static int clLoading = 2131361980;

        public static int clMjv7 = 2131362061;

        public static int clModel = 2131362062;

        public static int clNoNeedToPayNow = 2131362063;

        public static int clOpenCamera = 2131362064;

        public static int clOpenGallery = 2131362065;

        public static int clPay = 2131361981;

        public static int clPp = 2131362066;

        public static int clPromptWeight = 2131362067;

        public static int clPurchase = 2131362068;

        public static int clReceive = 2131362069;

        public static int clReceiveContent = 2131362070;

        public static int clReferenceImage = 2131362071;

        public static int clRegenerate = 2131362072;

        public static int clRemoveLimit = 2131361982;

        public static int clReport = 2131362073;

        public static int clReveImage = 2131362074;

        public static int clSaveAsTemplate = 2131362075;

        public static int clScrollContent = 2131362076;

        public static int clSearch = 2131362077;

        public static int clSelectBg = 2131362078;

        public static int clSelectDocument = 2131362079;

        public static int clSelectLanguage = 2131362080;

        public static int clSend = 2131362081;

        public static int clShare = 2131362082;

        public static int clShareChat = 2131362083;

        public static int clShowReferenceImage = 2131362084;

        public static int clSize = 2131362085;

        public static int clSora = 2131362086;

        public static int clStep1 = 2131362199;

        public static int clSubscribe = 2131362087;

        public static int clSuccess = 2131362088;

        public static int clSuggestions = 2131362089;

        public static int clSwitch = 2131362090;

        public static int clTail = 2131362091;

        public static int clTailReference = 2131362092;

        public static int clTask = 2131362200;

        public static int clTemplate = 2131362093;

        public static int clTextPart = 2131362094;

        public static int clTip = 2131362095;

        public static int clToTop = 2131362096;

        public static int clToolBar = 2131362097;

        public static int clToolbar = 2131362098;

        public static int clTou = 2131362099;

        public static int clTryAiInputTask = 2131362201;

        public static int clUploadSuccess = 2131362100;

        public static int clUploading = 2131362101;

        public static int clVeo3 = 2131362102;

        public static int clVideoWork = 2131362103;

        public static int clVip = 2131362104;

        public static int clVipCard = 2131362105;

        public static int clVipRights = 2131362106;

        public static int clVisualInput = 2131362107;

        public static int clVoice = 2131362108;

        public static int clWelcomeContent = 2131362109;

        public static int clWidth = 2131362110;

        public static int cl_ad_area = 2131361983;

        public static int cl_add = 2131361984;

        public static int cl_audio_tip = 2131361985;

        public static int cl_bottom = 2131361986;

        public static int cl_header = 2131361987;

        public static int cl_model = 2131361988;

        public static int cl_to_top = 2131361989;

        public static int cllFreeQuotaExhausted = 2131362114;

        public static int collapsingToolbar = 2131362119;

        public static int collapsing_toolbar = 2131361990;

        public static int content = 2131362138;

        public static int coordinator = 2131361991;

        public static int cta = 2131362193;

        public static int editText = 2131362190;

        public static int etAppName = 2131362202;

        public static int etConversationBackground = 2131362203;

        public static int etDescription = 2131362204;

        public static int etGiftCode = 2131362205;

        public static int etHeight = 2131362206;

        public static int etInput = 2131362207;

        public static int etInstruction = 2131362208;

        public static int etName = 2131362209;

        public static int etSearch = 2131362210;

        public static int etTextPrompt = 2131362211;

        public static int etWidth = 2131362212;

        public static int flPromptLoading = 2131362285;

        public static int flSelectDallE3 = 2131362286;

        public static int flSelectDreamMachine = 2131362287;

        public static int flSelectGen4Alpha = 2131362288;

        public static int flSelectIdeogram = 2131362289;

        public static int flSelectMjv7 = 2131362290;

        public static int flSelectReveImage = 2131362291;

        public static int flSelectSora = 2131362292;

        public static int flSelectVeo3 = 2131362293;

        public static int flTextChat = 2131362294;

        public static int flVoiceChat = 2131362295;

        public static int freeTrialSwitch = 2131362305;

        public static int homeContainer = 2131362324;

        public static int horizontalScrollView = 2131362326;

        public static int icon = 2131361993;

        public static int imageView2 = 2131362336;

        public static int imageView3 = 2131362337;

        public static int imageView4 = 2131362338;

        public static int imageView6 = 2131362339;

        public static int iv1 = 2131362359;

        public static int iv2 = 2131362360;

        public static int ivAd = 2131361994;

        public static int ivAddAvatar = 2131362361;

        public static int ivAddChatBg = 2131362362;

        public static int ivAddReferenceImage = 2131362363;

        public static int ivAnalyseFile = 2131362364;

        public static int ivApply = 2131362365;

        public static int ivArrow = 2131362366;

        public static int ivAskAgain = 2131362367;

        public static int ivAvatar = 2131362368;

        public static int ivBack = 2131362369;

        public static int ivBg = 2131362370;

        public static int ivBot = 2131362371;

        public static int ivChangeAvatar = 2131362372;

        public static int ivChangeChatBg = 2131362373;

        public static int ivCharacter = 2131362374;

        public static int ivChatBg = 2131362375;

        public static int ivChatBotBg = 2131362376;

        public static int ivChecked = 2131362377;

        public static int ivChristmasBg = 2131361995;

        public static int ivClear = 2131362378;

        public static int ivClearHistory = 2131362379;

        public static int ivClearPrompt = 2131362380;

        public static int ivClose = 2131362381;

        public static int ivClose1 = 2131362213;

        public static int ivClose2 = 2131362214;

        public static int ivCloseFollowup = 2131362382;

        public static int ivCollect = 2131362383;

        public static int ivConnect = 2131362384;

        public static int ivContinue = 2131362385;

        public static int ivCopy = 2131362386;

        public static int ivCover = 2131362387;

        public static int ivCreate = 2131362388;

        public static int ivCustomSize = 2131362389;

        public static int ivDefault = 2131361996;

        public static int ivDel = 2131362390;

        public static int ivDelHeadImage = 2131362391;

        public static int ivDelReferenceImage = 2131362392;

        public static int ivDelTailImage = 2131362393;

        public static int ivDelete = 2131362394;

        public static int ivDeleteFileInfo = 2131362395;

        public static int ivDescFolder = 2131362396;

        public static int ivDetectorBg = 2131362397;

        public static int ivDiamond = 2131362398;

        public static int ivDown = 2131362399;

        public static int ivDownload = 2131362400;

        public static int ivEdit = 2131362401;

        public static int ivEmpty = 2131362403;

        public static int ivError = 2131362404;

        public static int ivExchange = 2131362405;

        public static int ivExit = 2131362406;

        public static int ivFile = 2131362407;

        public static int ivFlashLight = 2131362111;

        public static int ivFollowup = 2131362408;

        public static int ivFunc = 2131362409;

        public static int ivGallery = 2131362112;

        public static int ivGenerateFail = 2131362113;

        public static int ivGenerateImage = 2131362410;

        public static int ivGif = 2131362411;

        public static int ivGuide = 2131362412;

        public static int ivHangup = 2131362413;

        public static int ivHeadImage = 2131362414;

        public static int ivHeader = 2131362415;

        public static int ivIcon = 2131362416;

        public static int ivImg = 2131362115;

        public static int ivIndicator1 = 2131362418;

        public static int ivIndicator2 = 2131362419;

        public static int ivInfo = 2131362420;

        public static int ivLabelMateAi = 2131362421;

        public static int ivLeft = 2131362422;

        public static int ivLeftLeaf = 2131362423;

        public static int ivLike = 2131362116;

        public static int ivLikeStatus = 2131362424;

        public static int ivLineLeft = 2131362425;

        public static int ivLineRight = 2131362426;

        public static int ivLoad = 2131362427;

        public static int ivLoading = 2131362428;

        public static int ivLogo = 2131362429;

        public static int ivMask = 2131362430;

        public static int ivMicrophone = 2131362431;

        public static int ivMinimize = 2131362432;

        public static int ivModel = 2131362433;

        public static int ivModel1 = 2131362117;

        public static int ivModel2 = 2131362118;

        public static int ivModel3 = 2131362120;

        public static int ivMore = 2131362434;

        public static int ivOcr = 2131362435;

        public static int ivOptimizePrompt = 2131362436;

        public static int ivPhoto = 2131362437;

        public static int ivPro = 2131362440;

        public static int ivPro2 = 2131362441;

        public static int ivPro3 = 2131362442;

        public static int ivPro4 = 2131362443;

        public static int ivPro5 = 2131362444;

        public static int ivRebuild = 2131362445;

        public static int ivReceive = 2131362121;

        public static int ivReferenceImage = 2131362446;

        public static int ivRegenerate = 2131362447;

        public static int ivReport = 2131362448;

        public static int ivRetake = 2131362122;

        public static int ivRight = 2131362449;

        public static int ivRightLeaf = 2131362450;

        public static int ivRobot = 2131362451;

        public static int ivRoleBg = 2131362452;

        public static int ivRotate = 2131362123;

        public static int ivSavaAsTemplate = 2131362453;

        public static int ivSearch = 2131362454;

        public static int ivSelected = 2131362124;

        public static int ivSend = 2131362455;

        public static int ivSend89 = 2131362456;

        public static int ivSetting = 2131362457;

        public static int ivShare = 2131362458;

        public static int ivShareImage = 2131362459;

        public static int ivStartVoice = 2131362460;

        public static int ivStyle = 2131362125;

        public static int ivSwitch = 2131362461;

        public static int ivTailImage = 2131362462;

        public static int ivTakePicture = 2131362126;

        public static int ivTemplate = 2131362463;

        public static int ivTextBg = 2131362464;

        public static int ivTitle1 = 2131362127;

        public static int ivTone = 2131362465;

        public static int ivTool = 2131362466;

        public static int ivTopBg = 2131362467;

        public static int ivTree = 2131362468;

        public static int ivVip = 2131362469;

        public static int ivVipBanner = 2131362215;

        public static int ivVipCharacter = 2131362470;

        public static int ivVipCrown = 2131362471;

        public static int ivVipEntrance = 2131362472;

        public static int ivVipLeft1 = 2131362473;

        public static int ivVipLeft2 = 2131362474;

        public static int ivVipLeft3 = 2131362475;

        public static int ivVipLeft4 = 2131362476;

        public static int ivVipPattern = 2131362477;

        public static int ivVipUnlock = 2131362478;

        public static int ivVisualInput = 2131362479;

        public static int ivVoice = 2131362480;

        public static int ivVoiceChat = 2131362481;

        public static int ivVoiceChatResult = 2131362482;

        public static int ivWarn = 2131362483;

        public static int iv_ad_corner = 2131362128;

        public static int iv_arrow = 2131362129;

        public static int iv_back = 2131362130;

        public static int iv_crate = 2131362131;

        public static int iv_delete = 2131362132;

        public static int iv_delete_history = 2131362133;

        public static int iv_down = 2131362134;

        public static int iv_icon = 2131362135;

        public static int iv_top_bg = 2131362136;

        public static int layoutEmptyChatHistory = 2131362493;

        public static int layoutEmptyImageWork = 2131362494;

        public static int layoutEmptyVideoWork = 2131362495;

        public static int layoutFunc = 2131362496;

        public static int layout_analyse_data = 2131362497;

        public static int layout_followup_content = 2131362498;

        public static int layout_visual_input = 2131362499;

        public static int line = 2131362505;

        public static int listeningAnim = 2131362512;

        public static int llDiamondCost = 2131362513;

        public static int llExchangeInfo = 2131362514;

        public static int llIndicator = 2131362515;

        public static int llStar = 2131362516;

        public static int loadingArea = 2131362524;

        public static int lottieAnimationView = 2131362216;

        public static int lottieLoading = 2131362137;

        public static int mask = 2131362531;

        public static int navAiVideo = 2131362795;

        public static int navAsk = 2131362796;

        public static int navChat = 2131362797;

        public static int navHistory = 2131362798;

        public static int nestedScrollView = 2131362806;

        public static int ocrImage = 2131362820;

        public static int playerView = 2131362860;

        public static int previewView = 2131362139;

        public static int progressBar = 2131362869;

        public static int progressLoading = 2131362870;

        public static int rateStar = 2131362892;

        public static int rcyCharacter = 2131362895;

        public static int rcyChatBot = 2131362896;

        public static int rcyChatHistory = 2131362897;

        public static int rcyCommand = 2131362898;

        public static int rcyExpense = 2131362899;

        public static int rcyHistory = 2131362900;

        public static int rcyHotFunc = 2131362217;

        public static int rcyIcon = 2131362901;

        public static int rcyImageWork = 2131362902;

        public static int rcyImgStyle = 2131362140;

        public static int rcyIncome = 2131362903;

        public static int rcyLanguage = 2131362904;

        public static int rcyLogoDesign = 2131362141;

        public static int rcyOcrModel = 2131362905;

        public static int rcyPackages = 2131362906;

        public static int rcyPopularCharacter = 2131362142;

        public static int rcyPrompts = 2131362907;

        public static int rcySearchHistory = 2131362908;

        public static int rcySearchResult = 2131362909;

        public static int rcyTemplate = 2131362910;

        public static int rcyTitles = 2131362911;

        public static int rcyTone = 2131362912;

        public static int rcyTool = 2131362913;

        public static int rcyVideoWork = 2131362914;

        public static int rcyVipPackage = 2131362915;

        public static int rcyVipRights1 = 2131362143;

        public static int rcyVipRights2 = 2131362144;

        public static int rcyWorks = 2131362916;

        public static int rcy_ai_command = 2131362145;

        public static int rcy_tool = 2131362146;

        public static int recordCover = 2131362917;

        public static int record_cover = 2131362147;

        public static int refreshLayout = 2131362920;

        public static int rlvChats = 2131362935;

        public static int rlvClass = 2131362936;

        public static int rlvHistory = 2131362148;

        public static int rlvQuestion = 2131362149;

        public static int rlvTemplate = 2131362937;

        public static int rlv_chats = 2131362150;

        public static int rlv_history = 2131362151;

        public static int rlv_template = 2131362152;

        public static int rvChatModel = 2131362947;

        public static int scrollView = 2131362956;

        public static int shadowLayout = 2131362974;

        public static int shimmer1 = 2131362977;

        public static int shimmer2 = 2131362978;

        public static int sliderCount = 2131362989;

        public static int slidingTabLayout = 2131362990;

        public static int smartRefreshLayout = 2131362153;

        public static int space = 2131362998;

        public static int speakingAnim = 2131363003;

        public static int spinner = 2131363006;

        public static int status_bar_scrim = 2131363030;

        public static int status_view = 2131363032;

        public static int switchFixedLens = 2131363040;

        public static int tab_layout = 2131363042;

        public static int textView = 2131362154;

        public static int textView2 = 2131363064;

        public static int textView4 = 2131363065;

        public static int textView7 = 2131363066;

        public static int text_view = 2131362155;

        public static int tv0 = 2131363101;

        public static int tv1 = 2131363102;

        public static int tv10 = 2131363103;

        public static int tv1080p = 2131363104;

        public static int tv10s = 2131363105;

        public static int tv2 = 2131363106;

        public static int tv2000 = 2131363107;

        public static int tv3 = 2131363108;

        public static int tv480p = 2131363109;

        public static int tv5s = 2131363110;

        public static int tv720p = 2131363111;

        public static int tvAI = 2131363112;

        public static int tvAdProgress = 2131362218;

        public static int tvAdStatus = 2131362219;

        public static int tvAdTimes = 2131362220;

        public static int tvAdTip3 = 2131362156;

        public static int tvAddReferenceImage = 2131363113;

        public static int tvAiCharacter = 2131363114;

        public static int tvAiDetector = 2131363115;

        public static int tvAiGeneratedImage = 2131362221;

        public static int tvAiPercent = 2131363116;

        public static int tvAnalyzeData = 2131363117;

        public static int tvAskAgain = 2131363118;

        public static int tvAskQuestion = 2131363119;

        public static int tvAutoLength = 2131363120;

        public static int tvAutoOpenTip = 2131362222;

        public static int tvAutoRenew = 2131363121;

        public static int tvAutoTip = 2131362157;

        public static int tvBillingPeriod = 2131362223;

        public static int tvBotName = 2131363122;

        public static int tvBottomText = 2131363123;

        public static int tvBottomTip = 2131363124;

        public static int tvCancel = 2131363126;

        public static int tvCancelAnyTime = 2131362158;

        public static int tvCharacter = 2131363127;

        public static int tvCharacterDesc = 2131363128;

        public static int tvCharacterName = 2131363129;

        public static int tvChatBotName = 2131363130;

        public static int tvChatDuration = 2131363131;

        public static int tvChatHistoryMore = 2131363132;

        public static int tvChatHistoryTitle = 2131363133;

        public static int tvChatInfo = 2131363134;

        public static int tvChatModelName = 2131363135;

        public static int tvCheck = 2131363136;

        public static int tvCheckForAi = 2131363137;

        public static int tvClassName = 2131363138;

        public static int tvClaude = 2131363139;

        public static int tvColon = 2131362159;

        public static int tvCommand = 2131363140;

        public static int tvConfirm = 2131363141;

        public static int tvContent = 2131363142;

        public static int tvConversationBackground = 2131363143;

        public static int tvConversionPrice = 2131363144;

        public static int tvCopy = 2131363145;

        public static int tvCount1 = 2131363146;

        public static int tvCount2 = 2131363147;

        public static int tvCount3 = 2131363148;

        public static int tvCount4 = 2131363149;

        public static int tvCountDown = 2131363150;

        public static int tvCreate = 2131363151;

        public static int tvCreateCharacter = 2131363152;

        public static int tvCreateImage = 2131363153;

        public static int tvCreateImgTip = 2131362160;

        public static int tvCreateTip = 2131363154;

        public static int tvCurDiamonds = 2131363155;

        public static int tvCustomize = 2131363156;

        public static int tvDate = 2131363157;

        public static int tvDeepSeekAd = 2131362161;

        public static int tvDeepseek = 2131363158;

        public static int tvDelete = 2131363159;

        public static int tvDesc = 2131363160;

        public static int tvDetectionResult = 2131363161;

        public static int tvDiamond = 2131363162;

        public static int tvDiamondCost = 2131363163;

        public static int tvDiamondInfo = 2131363164;

        public static int tvDiamonds = 2131363165;

        public static int tvDiscountNum = 2131362162;

        public static int tvDiyProgress = 2131362224;

        public static int tvDiyStatus = 2131362225;

        public static int tvDiyTimes = 2131362226;

        public static int tvExchangeCharacterPhoto = 2131363166;

        public static int tvExchangeImage = 2131363167;

        public static int tvExchangeVideo = 2131363168;

        public static int tvExchangeVoiceChat = 2131363169;

        public static int tvExit = 2131363170;

        public static int tvFailTip = 2131362163;

        public static int tvFeedback = 2131362164;

        public static int tvFileName = 2131363171;

        public static int tvFixedLens = 2131363172;

        public static int tvFixedLensInfo = 2131363173;

        public static int tvFollowup = 2131363174;

        public static int tvFreeMsg = 2131362165;

        public static int tvFreeMsgNum = 2131363175;

        public static int tvFreeMsgThisMonth = 2131362227;

        public static int tvFreeMsgToday = 2131362228;

        public static int tvFuncDesc = 2131363176;

        public static int tvFuncTitle = 2131363177;

        public static int tvGemini = 2131363178;

        public static int tvGenerate = 2131363179;

        public static int tvGenerateCases = 2131363180;

        public static int tvGetFreeMsg = 2131362166;

        public static int tvGetNow = 2131362167;

        public static int tvGetStarted = 2131363181;

        public static int tvGetTimes = 2131362168;

        public static int tvGiftCode = 2131363182;

        public static int tvGiftDiamonds = 2131363183;

        public static int tvGoToRate = 2131363184;

        public static int tvGoodReview = 2131362169;

        public static int tvGpt4o = 2131363185;

        public static int tvH = 2131363186;

        public static int tvHuman = 2131363187;

        public static int tvHumanPercent = 2131363188;

        public static int tvHumanizeNow = 2131363189;

        public static int tvIcon = 2131363190;

        public static int tvImageSize = 2131363191;

        public static int tvImageWorkMore = 2131363192;

        public static int tvImageWorkTitle = 2131363193;

        public static int tvInspiration = 2131363194;

        public static int tvInstructionLimit = 2131363195;

        public static int tvIntro = 2131363196;

        public static int tvInviteProgress = 2131362229;

        public static int tvInviteStatus = 2131362230;

        public static int tvInviteTimes = 2131362231;

        public static int tvJoinDiscordProgress = 2131362232;

        public static int tvJoinDiscordStatus = 2131362233;

        public static int tvJoinDiscordTimes = 2131362234;

        public static int tvLabelAppName = 2131363197;

        public static int tvLabelAvatar = 2131363198;

        public static int tvLabelChatBg = 2131363199;

        public static int tvLabelCreate = 2131363200;

        public static int tvLabelDescription = 2131363201;

        public static int tvLabelGenerateCount = 2131363202;

        public static int tvLabelHistory = 2131363203;

        public static int tvLabelHotFunction = 2131362235;

        public static int tvLabelInstruction = 2131363204;

        public static int tvLabelMateAi = 2131363205;

        public static int tvLabelMath = 2131362170;

        public static int tvLabelModel = 2131363206;

        public static int tvLabelModelSelect = 2131363207;

        public static int tvLabelMyDiamonds = 2131363208;

        public static int tvLabelName = 2131363209;

        public static int tvLabelPrompt = 2131363210;

        public static int tvLabelSpecialOffer = 2131362171;

        public static int tvLabelSwitch = 2131363211;

        public static int tvLabelTool = 2131363212;

        public static int tvLanguage = 2131363213;

        public static int tvLatestFeatures = 2131363214;

        public static int tvLiftingLimit = 2131362172;

        public static int tvLlama = 2131363215;

        public static int tvLogoDesign = 2131362173;

        public static int tvLogoDesignTip = 2131362174;

        public static int tvLongLength = 2131363216;

        public static int tvMainText = 2131363217;

        public static int tvMark = 2131363218;

        public static int tvMateAi = 2131363219;

        public static int tvMinute = 2131363220;

        public static int tvModel1 = 2131362175;

        public static int tvModel2 = 2131362176;

        public static int tvModel3 = 2131362177;

        public static int tvModelDesc = 2131363221;

        public static int tvModelName = 2131363222;

        public static int tvMore = 2131363223;

        public static int tvName = 2131363224;

        public static int tvNameLimit = 2131363225;

        public static int tvNeedToKnow = 2131362236;

        public static int tvNext = 2131363226;

        public static int tvNextAdUnlockTimes = 2131362178;

        public static int tvNextBillingDetail = 2131362179;

        public static int tvNoData = 2131363227;

        public static int tvNoNeedToPayNow = 2131363228;

        public static int tvNoNet = 2131363229;

        public static int tvNoRecord = 2131363230;

        public static int tvOcrModel = 2131363231;

        public static int tvOk = 2131363232;

        public static int tvOriginPrice = 2131362180;

        public static int tvOriginalPrice = 2131362237;

        public static int tvPopularCharacter = 2131362181;

        public static int tvPrice = 2131363233;

        public static int tvPrivacyPolicy = 2131363234;

        public static int tvPro = 2131363235;

        public static int tvPromptInfo = 2131363236;

        public static int tvPromptWeight = 2131363237;

        public static int tvPromptWeightTip = 2131363238;

        public static int tvPrompts = 2131363239;

        public static int tvPromptsMore = 2131363240;

        public static int tvPurchase = 2131363241;

        public static int tvQ = 2131363242;

        public static int tvQuestion = 2131363243;

        public static int tvQuestion1 = 2131363244;

        public static int tvQuestion2 = 2131363245;

        public static int tvQuestion3 = 2131363246;

        public static int tvRadio16_9 = 2131363247;

        public static int tvRadio1_1 = 2131363248;

        public static int tvRadio21_9 = 2131363249;

        public static int tvRadio3_4 = 2131363250;

        public static int tvRadio4_3 = 2131363251;

        public static int tvRadio9_16 = 2131363252;

        public static int tvReasoning = 2131363253;

        public static int tvReceive = 2131363254;

        public static int tvRecognizedText = 2131363255;

        public static int tvRecords = 2131363256;

        public static int tvRegenerate = 2131363257;

        public static int tvReport = 2131363258;

        public static int tvRequired1 = 2131363259;

        public static int tvRequired2 = 2131363260;

        public static int tvRequired3 = 2131363261;

        public static int tvRequired4 = 2131363262;

        public static int tvResolution = 2131363263;

        public static int tvResponseLength = 2131363264;

        public static int tvResponseTone = 2131363265;

        public static int tvRestore = 2131363266;

        public static int tvRetake = 2131363267;

        public static int tvRoleName = 2131363268;

        public static int tvSave = 2131363269;

        public static int tvSaveAsTemplate = 2131363270;

        public static int tvSaveTip = 2131363271;

        public static int tvSearch = 2131363272;

        public static int tvSecond = 2131363273;

        public static int tvSend = 2131363274;

        public static int tvShare = 2131363275;

        public static int tvShortLength = 2131363276;

        public static int tvShowPrice = 2131362182;

        public static int tvSize16_9 = 2131363277;

        public static int tvSize1_1 = 2131363278;

        public static int tvSize2_3 = 2131363279;

        public static int tvSize3_2 = 2131363280;

        public static int tvSize3_4 = 2131363281;

        public static int tvSize4_3 = 2131363282;

        public static int tvSize9_16 = 2131363283;

        public static int tvSpecialOffer = 2131363284;

        public static int tvStyle = 2131362183;

        public static int tvSubscribe = 2131363285;

        public static int tvSuggest1 = 2131363286;

        public static int tvSuggest2 = 2131363287;

        public static int tvSuggest3 = 2131363288;

        public static int tvSwitch = 2131363289;

        public static int tvTakePhotoTip = 2131362184;

        public static int tvTemplateName = 2131363290;

        public static int tvTermsOfUse = 2131363291;

        public static int tvText = 2131363292;

        public static int tvText2 = 2131363293;

        public static int tvText3 = 2131363294;

        public static int tvText4 = 2131363295;

        public static int tvText6 = 2131363296;

        public static int tvTime = 2131363297;

        public static int tvTip = 2131363298;

        public static int tvTip1 = 2131363299;

        public static int tvTip2 = 2131363300;

        public static int tvTitle = 2131363301;

        public static int tvTone = 2131363302;

        public static int tvTryAiInputProgress = 2131362238;

        public static int tvTryAiInputStatus = 2131362239;

        public static int tvTryAiInputTimes = 2131362240;

        public static int tvTryNow = 2131363303;

        public static int tvUpgrade = 2131363304;

        public static int tvUse = 2131363305;

        public static int tvUserId = 2131363306;

        public static int tvUserNum = 2131363307;

        public static int tvVideoDuration = 2131363308;

        public static int tvVideoRadio = 2131363309;

        public static int tvVideoWorkMore = 2131363310;

        public static int tvVideoWorkTitle = 2131363311;

        public static int tvVipDesc = 2131363312;

        public static int tvVipRight2 = 2131363313;

        public static int tvVipRight3 = 2131363314;

        public static int tvVipRight4 = 2131363315;

        public static int tvVipTitle = 2131363316;

        public static int tvVirtualRole = 2131362241;

        public static int tvVisualInput = 2131363317;

        public static int tvVoice = 2131363318;

        public static int tvVoiceChatResult = 2131363319;

        public static int tvW = 2131363320;

        public static int tvWelcome = 2131363321;

        public static int tvWordCounts = 2131363322;

        public static int tvYes = 2131363323;

        public static int tvZero = 2131362185;

        public static int tv_chat_model_name = 2131362186;

        public static int tv_crate = 2131362187;

        public static int tv_intro = 2131362188;

        public static int tv_label_tool = 2131362189;

        public static int tv_start = 2131362191;

        public static int tv_title = 2131362192;

        public static int tvway = 2131363337;

        public static int uploadProgress = 2131363343;

        public static int vMask = 2131363349;

        public static int viewPage2 = 2131363355;

        public static int viewPager = 2131363356;

        public static int voicePlayAnim = 2131363365;

        public static int vpChatBot = 2131363366;

        public static int webView = 2131363367;
    }

    public static final class layout {

        public static int activity_adjust_photo = 2131558467;

        public static int activity_ai_detect = 2131558428;

        public static int activity_ai_instructions = 2131558429;

        public static int activity_aichat = 2131558459;

        public static int activity_character_chat = 2131558430;

        public static int activity_chat = 2131558431;

        public static int activity_chat_history = 2131558432;

        public static int activity_chat_setting = 2131558433;

        public static int activity_chatbot_list = 2131558460;

        public static int activity_create_character = 2131558434;

        public static int activity_create_command = 2131558435;

        public static int activity_diamond_transactions = 2131558436;

        public static int activity_exit_app = 2131558437;

        public static int activity_generate_task = 2131558461;

        public static int activity_get_free_trial = 2131558438;

        public static int activity_guide = 2131558439;

        public static int activity_history = 2131558462;

        public static int activity_image_detail = 2131558440;

        public static int activity_image_success = 2131558441;

        public static int activity_language = 2131558442;

        public static int activity_main = 2131558443;

        public static int activity_ocr = 2131558444;

        public static int activity_photo_math = 2131558463;

        public static int activity_popular_character_list = 2131558464;

        public static int activity_prompts = 2131558445;

        public static int activity_purchase_diamond = 2131558446;

        public static int activity_search_chat = 2131558447;

        public static int activity_select_chat_model = 2131558448;

        public static int activity_select_icon = 2131558449;

        public static int activity_set = 2131558450;

        public static int activity_show_photo = 2131558465;

        public static int activity_splash = 2131558451;

        public static int activity_task = 2131558466;

        public static int activity_template_detail = 2131558452;

        public static int activity_video_play = 2131558453;

        public static int activity_video_success = 2131558454;

        public static int activity_vip = 2131558455;

        public static int activity_voice_chat = 2131558456;

        public static int activity_web = 2131558457;

        public static int activity_work_list = 2131558458;

        public static int dialog_ad_loading = 2131558491;

        public static int dialog_ad_tip_1 = 2131558475;

        public static int dialog_ad_tip_2 = 2131558476;

        public static int dialog_analyze_data = 2131558492;

        public static int dialog_app_rating = 2131558493;

        public static int dialog_christmas_offer = 2131558477;

        public static int dialog_confirm_delete = 2131558494;

        public static int dialog_consult_user = 2131558478;

        public static int dialog_create_command_success = 2131558495;

        public static int dialog_daily_limit = 2131558496;

        public static int dialog_delete_chat = 2131558497;

        public static int dialog_delete_chat_history = 2131558479;

        public static int dialog_exit_app = 2131558498;

        public static int dialog_feedback = 2131558499;

        public static int dialog_full_edit = 2131558500;

        public static int dialog_func_intro = 2131558501;

        public static int dialog_gif_code = 2131558502;

        public static int dialog_guide = 2131558503;

        public static int dialog_loading = 2131558504;

        public static int dialog_no_free = 2131558480;

        public static int dialog_ocr_fail = 2131558505;

        public static int dialog_retention = 2131558514;

        public static int dialog_save_to_diy = 2131558506;

        public static int dialog_select_chat_model = 2131558481;

        public static int dialog_select_ocr_model = 2131558507;

        public static int dialog_select_photo = 2131558508;

        public static int dialog_upgrade_vip = 2131558509;

        public static int dialog_visual_input = 2131558510;

        public static int fragment_ai_video = 2131558521;

        public static int fragment_ask = 2131558522;

        public static int fragment_chat = 2131558523;

        public static int fragment_chatbot_list = 2131558524;

        public static int fragment_chats = 2131558551;

        public static int fragment_chats_new = 2131558552;

        public static int fragment_diy = 2131558468;

        public static int fragment_expense = 2131558525;

        public static int fragment_explore = 2131558615;

        public static int fragment_explore_all = 2131558610;

        public static int fragment_explore_template = 2131558611;

        public static int fragment_guide = 2131558526;

        public static int fragment_guide_1 = 2131558612;

        public static int fragment_guide_2 = 2131558613;

        public static int fragment_guide_3 = 2131558614;

        public static int fragment_guide_native_ad = 2131558511;

        public static int fragment_history = 2131558527;

        public static int fragment_income = 2131558528;

        public static int fragment_introduce = 2131558529;

        public static int fragment_make_image = 2131558530;

        public static int fragment_make_video = 2131558531;

        public static int fragment_old_history = 2131558512;

        public static int fragment_tip = 2131558513;

        public static int fragment_tip_all = 2131558532;

        public static int fragment_tip_template = 2131558533;

        public static int item_ai_character = 2131558553;

        public static int item_chat_example = 2131558516;

        public static int item_chat_info = 2131558517;

        public static int item_chat_model = 2131558554;

        public static int item_chat_model_ad = 2131558555;

        public static int item_chat_tone = 2131558556;

        public static int item_chatbot = 2131558557;

        public static int item_chatbot_ad = 2131558558;

        public static int item_chatbot_intro = 2131558559;

        public static int item_command = 2131558560;

        public static int item_command_ad = 2131558518;

        public static int item_custom_character_intro = 2131558561;

        public static int item_custom_chatbot = 2131558562;

        public static int item_diamonds_package = 2131558563;

        public static int item_explore_ad = 2131558564;

        public static int item_explore_all_header = 2131558519;

        public static int item_explore_class = 2131558565;

        public static int item_explore_header = 2131558566;

        public static int item_explore_template = 2131558567;

        public static int item_explore_template_all = 2131558520;

        public static int item_explore_title = 2131558568;

        public static int item_generate_template = 2131558569;

        public static int item_good_comment = 2131558534;

        public static int item_history = 2131558570;

        public static int item_hot_func = 2131558571;

        public static int item_icon = 2131558572;

        public static int item_image_style = 2131558535;

        public static int item_language = 2131558573;

        public static int item_message_ad = 2131558574;

        public static int item_message_analyse_file = 2131558575;

        public static int item_message_character_image_reply = 2131558576;

        public static int item_message_character_loading = 2131558577;

        public static int item_message_character_question = 2131558578;

        public static int item_message_character_reply = 2131558536;

        public static int item_message_character_text_reply = 2131558579;

        public static int item_message_character_tip = 2131558580;

        public static int item_message_character_voice_chat = 2131558581;

        public static int item_message_character_welcome = 2131558582;

        public static int item_message_chat_setting = 2131558583;

        public static int item_message_expand = 2131558584;

        public static int item_message_loading = 2131558585;

        public static int item_message_receive = 2131558586;

        public static int item_message_send = 2131558587;

        public static int item_message_text2img = 2131558588;

        public static int item_message_tip = 2131558589;

        public static int item_message_visual_input = 2131558590;

        public static int item_ocr_model = 2131558591;

        public static int item_prompt_title = 2131558592;

        public static int item_remove_ad = 2131558537;

        public static int item_search_history = 2131558593;

        public static int item_template_ad = 2131558594;

        public static int item_tool_full = 2131558595;

        public static int item_tool_half = 2131558596;

        public static int item_transaction = 2131558597;

        public static int item_user_command = 2131558538;

        public static int item_vip = 2131558598;

        public static int item_vip_package = 2131558599;

        public static int item_vip_right = 2131558539;

        public static int item_work_failure = 2131558600;

        public static int item_work_running = 2131558601;

        public static int item_work_success = 2131558602;

        public static int layout_ad_shimmer = 2131558618;

        public static int layout_analyse_data = 2131558603;

        public static int layout_create_image = 2131558541;

        public static int layout_edit_input = 2131558604;

        public static int layout_empty_chat_history = 2131558605;

        public static int layout_empty_image = 2131558606;

        public static int layout_empty_video = 2131558607;

        public static int layout_followup_content = 2131558608;

        public static int layout_logo_design = 2131558542;

        public static int layout_offer = 2131558609;

        public static int layout_visual_input = 2131558616;

        public static int popup_chat_model = 2131558759;

        public static int popup_chat_more = 2131558760;

        public static int popup_generate_more = 2131558761;

        public static int popup_image_model = 2131558762;

        public static int popup_video_model = 2131558763;

        public static int view_empty = 2131558794;
    }

    public static final class menu {

        public static int nav_menu = 2131689474;
    }

    public static final class mipmap {

        public static int ad_tv = 2131755008;

        public static int add_purple = 2131755009;

        public static int ai_video_selected = 2131755010;

        public static int ai_video_unselected = 2131755011;

        public static int banner_ai_detect = 2131755012;

        public static int banner_analyse_dta = 2131755013;

        public static int banner_discord = 2131755014;

        public static int banner_image_recognize = 2131755015;

        public static int banner_vip = 2131755016;

        public static int base_ic_delete = 2131755017;

        public static int bg = 2131755018;

        public static int bg_ai_tem = 2131755019;

        public static int bg_exit_app = 2131755020;

        public static int bg_guide = 2131755021;

        public static int bg_pop_vip = 2131755022;

        public static int bg_vip_1 = 2131755023;

        public static int bg_vip_2 = 2131755024;

        public static int bg_vip_3 = 2131755025;

        public static int bg_vip_4 = 2131755026;

        public static int bg_vip_5 = 2131755027;

        public static int bubble_ic_close = 2131755028;

        public static int bubble_ic_close_2 = 2131755029;

        public static int bubble_ic_file = 2131755030;

        public static int button_continue = 2131755031;

        public static int button_ic_4_def = 2131755032;

        public static int button_ic_cutover = 2131755033;

        public static int button_ic_maximize = 2131755034;

        public static int button_ic_refresh = 2131755035;

        public static int button_ic_save = 2131755036;

        public static int button_ic_share = 2131755037;

        public static int character_del = 2131755038;

        public static int character_example_avatar = 2131755039;

        public static int character_example_bg = 2131755040;

        public static int chat_card_ic_bot = 2131755041;

        public static int chat_card_text = 2131755042;

        public static int chat_close = 2131755043;

        public static int chat_del = 2131755044;

        public static int chat_reask = 2131755045;

        public static int chat_rebuild = 2131755046;

        public static int chat_send = 2131755047;

        public static int christmas_text = 2131755048;

        public static int christmas_tree = 2131755049;

        public static int code_close = 2131755050;

        public static int detection_bg_def = 2131755051;

        public static int detection_bg_end = 2131755052;

        public static int dialog_close = 2131755053;

        public static int diy_ic_delete_white = 2131755054;

        public static int diy_text = 2131755055;

        public static int emoji_assertive = 2131755056;

        public static int emoji_cooperative = 2131755057;

        public static int emoji_critical = 2131755058;

        public static int emoji_curious = 2131755059;

        public static int emoji_default = 2131755060;

        public static int emoji_empathetic = 2131755061;

        public static int emoji_friendly = 2131755062;

        public static int emoji_inspirational = 2131755063;

        public static int emoji_joyful = 2131755064;

        public static int emoji_optimistic = 2131755065;

        public static int emoji_passionate = 2131755066;

        public static int emoji_persuasive = 2131755067;

        public static int emoji_professional = 2131755068;

        public static int emoji_romantic = 2131755069;

        public static int emoji_surprised = 2131755070;

        public static int emoji_worried = 2131755071;

        public static int explore_ic_vip = 2131755072;

        public static int fb_ic_loading = 2131755073;

        public static int ft_1 = 2131755074;

        public static int ft_2 = 2131755075;

        public static int ft_3 = 2131755076;

        public static int generate_fail = 2131755077;

        public static int guide_1 = 2131755078;

        public static int guide_2 = 2131755079;

        public static int guide_close = 2131755080;

        public static int guide_leaf_left = 2131755081;

        public static int guide_leaf_right = 2131755082;

        public static int guide_logo = 2131755083;

        public static int guide_page_1 = 2131755084;

        public static int guide_page_2 = 2131755085;

        public static int guide_page_3 = 2131755086;

        public static int guide_star = 2131755087;

        public static int home_image_code = 2131755088;

        public static int home_image_identify = 2131755089;

        public static int home_image_int = 2131755090;

        public static int home_image_math = 2131755091;

        public static int home_image_music = 2131755092;

        public static int home_image_social = 2131755093;

        public static int home_image_translate = 2131755094;

        public static int home_image_writing = 2131755095;

        public static int home_menu_ic_delete = 2131755096;

        public static int home_menu_ic_share = 2131755097;

        public static int ic_ad = 2131755098;

        public static int ic_ai_camera = 2131755099;

        public static int ic_back_black = 2131755100;

        public static int ic_back_white = 2131755101;

        public static int ic_camera = 2131755102;

        public static int ic_character_edit = 2131755103;

        public static int ic_chat = 2131755104;

        public static int ic_chat_setting = 2131755105;

        public static int ic_choose_language = 2131755106;

        public static int ic_claude = 2131755107;

        public static int ic_clear_12 = 2131755108;

        public static int ic_collect_selected = 2131755109;

        public static int ic_collect_unselected = 2131755110;

        public static int ic_connect = 2131755111;

        public static int ic_copy = 2131755112;

        public static int ic_copy_tc = 2131755113;

        public static int ic_create_character = 2131755114;

        public static int ic_custom_size_sel = 2131755115;

        public static int ic_custom_size_unsel = 2131755116;

        public static int ic_deekseek = 2131755117;

        public static int ic_del_33 = 2131755118;

        public static int ic_diamond = 2131755119;

        public static int ic_down = 2131755120;

        public static int ic_empty = 2131755121;

        public static int ic_empty_image = 2131755122;

        public static int ic_empty_video = 2131755123;

        public static int ic_end = 2131755124;

        public static int ic_exchange = 2131755125;

        public static int ic_fold = 2131755126;

        public static int ic_free_trial = 2131755127;

        public static int ic_gd = 2131755128;

        public static int ic_gemini = 2131755129;

        public static int ic_gitcode = 2131755130;

        public static int ic_gpt4o = 2131755131;

        public static int ic_gpt4o_mini = 2131755132;

        public static int ic_hangup = 2131755133;

        public static int ic_home_analyse_file = 2131755134;

        public static int ic_home_microphone = 2131755135;

        public static int ic_home_visual_input = 2131755136;

        public static int ic_image = 2131755137;

        public static int ic_js = 2131755138;

        public static int ic_like = 2131755139;

        public static int ic_lishi_delete = 2131755140;

        public static int ic_llama = 2131755141;

        public static int ic_more_33 = 2131755142;

        public static int ic_more_44 = 2131755143;

        public static int ic_phone = 2131755144;

        public static int ic_reasoning = 2131755145;

        public static int ic_refresh = 2131755146;

        public static int ic_report = 2131755147;

        public static int ic_reset = 2131755148;

        public static int ic_save = 2131755149;

        public static int ic_sb = 2131755150;

        public static int ic_share = 2131755151;

        public static int ic_splash_load = 2131755152;

        public static int ic_start = 2131755153;

        public static int ic_suc = 2131755154;

        public static int ic_sy_jqrtx = 2131755155;

        public static int ic_sy_ts1 = 2131755156;

        public static int ic_sy_ts2 = 2131755157;

        public static int ic_sz_feedback = 2131755158;

        public static int ic_sz_jinru = 2131755159;

        public static int ic_sz_share = 2131755160;

        public static int ic_sz_yhxy = 2131755161;

        public static int ic_sz_yszc = 2131755162;

        public static int ic_th = 2131755163;

        public static int ic_to_top = 2131755164;

        public static int ic_unfold = 2131755165;

        public static int ic_unlike = 2131755166;

        public static int ic_use = 2131755167;

        public static int ic_vip_crown = 2131755168;

        public static int ic_vip_right = 2131755169;

        public static int ic_vip_right_1 = 2131755170;

        public static int ic_vip_right_2 = 2131755171;

        public static int ic_vip_right_3 = 2131755172;

        public static int ic_vip_right_4 = 2131755173;

        public static int ic_voice_chat = 2131755174;

        public static int ic_voice_pause = 2131755175;

        public static int ic_voice_play = 2131755176;

        public static int ic_voice_start = 2131755177;

        public static int ic_wd_fs = 2131755178;

        public static int ic_wd_fs2 = 2131755179;

        public static int ic_work_del = 2131755180;

        public static int ic_work_image_fail = 2131755181;

        public static int ic_work_video_fail = 2131755182;

        public static int ic_work_warn = 2131755183;

        public static int icon_1 = 2131755184;

        public static int icon_10 = 2131755185;

        public static int icon_11 = 2131755186;

        public static int icon_12 = 2131755187;

        public static int icon_13 = 2131755188;

        public static int icon_14 = 2131755189;

        public static int icon_15 = 2131755190;

        public static int icon_16 = 2131755191;

        public static int icon_17 = 2131755192;

        public static int icon_18 = 2131755193;

        public static int icon_19 = 2131755194;

        public static int icon_2 = 2131755195;

        public static int icon_20 = 2131755196;

        public static int icon_21 = 2131755197;

        public static int icon_22 = 2131755198;

        public static int icon_23 = 2131755199;

        public static int icon_24 = 2131755200;

        public static int icon_25 = 2131755201;

        public static int icon_26 = 2131755202;

        public static int icon_27 = 2131755203;

        public static int icon_28 = 2131755204;

        public static int icon_29 = 2131755205;

        public static int icon_3 = 2131755206;

        public static int icon_30 = 2131755207;

        public static int icon_31 = 2131755208;

        public static int icon_32 = 2131755209;

        public static int icon_33 = 2131755210;

        public static int icon_34 = 2131755211;

        public static int icon_35 = 2131755212;

        public static int icon_36 = 2131755213;

        public static int icon_37 = 2131755214;

        public static int icon_38 = 2131755215;

        public static int icon_39 = 2131755216;

        public static int icon_4 = 2131755217;

        public static int icon_40 = 2131755218;

        public static int icon_41 = 2131755219;

        public static int icon_42 = 2131755220;

        public static int icon_43 = 2131755221;

        public static int icon_44 = 2131755222;

        public static int icon_45 = 2131755223;

        public static int icon_46 = 2131755224;

        public static int icon_47 = 2131755225;

        public static int icon_48 = 2131755226;

        public static int icon_49 = 2131755227;

        public static int icon_5 = 2131755228;

        public static int icon_50 = 2131755229;

        public static int icon_51 = 2131755230;

        public static int icon_52 = 2131755231;

        public static int icon_53 = 2131755232;

        public static int icon_54 = 2131755233;

        public static int icon_55 = 2131755234;

        public static int icon_56 = 2131755235;

        public static int icon_57 = 2131755236;

        public static int icon_58 = 2131755237;

        public static int icon_59 = 2131755238;

        public static int icon_6 = 2131755239;

        public static int icon_7 = 2131755240;

        public static int icon_8 = 2131755241;

        public static int icon_9 = 2131755242;

        public static int icon_add_img = 2131755243;

        public static int icon_chatbot_search = 2131755244;

        public static int icon_claude = 2131755245;

        public static int icon_deep_seek = 2131755246;

        public static int icon_delete = 2131755247;

        public static int icon_gemini = 2131755248;

        public static int icon_llama = 2131755249;

        public static int icon_loading_pic = 2131755250;

        public static int icon_optimize_def = 2131755251;

        public static int icon_optimize_dis = 2131755252;

        public static int icon_question = 2131755253;

        public static int icon_sousuo = 2131755254;

        public static int icon_vip_pro = 2131755255;

        public static int indicator_sel = 2131755256;

        public static int indicator_unsel = 2131755257;

        public static int input_box_ic_close = 2131755258;

        public static int input_box_ic_sca = 2131755259;

        public static int language_checked = 2131755260;

        public static int language_unchecked = 2131755261;

        public static int line_left = 2131755262;

        public static int line_right = 2131755263;

        public static int logo = 2131755264;

        public static int logo_round = 2131755265;

        public static int mate_ai_ = 2131755266;

        public static int nav_ic_back = 2131755267;

        public static int nav_ic_down = 2131755268;

        public static int nav_ic_minimize = 2131755269;

        public static int nav_ic_more = 2131755270;

        public static int nav_ic_settings = 2131755271;

        public static int pic_wu_no_record = 2131755272;

        public static int pic_wu_nonetwork = 2131755273;

        public static int pop_bg_ai_detect = 2131755274;

        public static int pop_bg_analyze_document = 2131755275;

        public static int pop_bg_visual_input = 2131755276;

        public static int pop_func_close = 2131755277;

        public static int pop_ic_4o = 2131755278;

        public static int pop_ic_4o_mini = 2131755279;

        public static int pop_ic_camera = 2131755280;

        public static int pop_ic_photo = 2131755281;

        public static int pop_ic_quit = 2131755282;

        public static int pop_ic_refresh = 2131755283;

        public static int pop_ic_warn = 2131755284;

        public static int pop_image_star = 2131755285;

        public static int pop_like_def = 2131755286;

        public static int pop_like_sel = 2131755287;

        public static int pop_model_ic_vip = 2131755288;

        public static int popup_ic_close = 2131755289;

        public static int purchase_diamond_bottom = 2131755290;

        public static int purple_ic_end = 2131755291;

        public static int refresh_purple = 2131755292;

        public static int splash_logo = 2131755293;

        public static int splash_text = 2131755294;

        public static int style_3d_model = 2131755295;

        public static int tab_ic_ask_sel = 2131755296;

        public static int tab_ic_ask_unsel = 2131755297;

        public static int tab_ic_chat_sel = 2131755298;

        public static int tab_ic_chat_unsel = 2131755299;

        public static int tab_ic_history_def = 2131755300;

        public static int tab_ic_history_sel = 2131755301;

        public static int tab_ic_home_def = 2131755302;

        public static int tab_ic_home_sel = 2131755303;

        public static int tab_ic_vip_act = 2131755304;

        public static int tab_ic_vip_def = 2131755305;

        public static int tooltip_ic_arrow = 2131755306;

        public static int upgrade_vip = 2131755307;

        public static int vip_character = 2131755308;

        public static int vip_ic_close = 2131755309;

        public static int vip_pattern = 2131755310;

        public static int white_select = 2131755311;
    }

    public static final class raw {

        public static int ad_load_anim = 2131886080;

        public static int chat = 2131886082;

        public static int generate_loading = 2131886087;

        public static int loading = 2131886088;

        public static int play_anim = 2131886091;

        public static int rate = 2131886084;

        public static int video_ai = 2131886093;

        public static int video_customize_chat = 2131886094;
    }

    public static final class string {

        public static int _10_000_000 = 2131951616;

        public static int ad_loading_tip = 2131951644;

        public static int ad_tip_4 = 2131952061;

        public static int ad_to_get_free_tip = 2131952047;

        public static int add_end_frame = 2131951645;

        public static int add_reference_image = 2131951646;

        public static int add_start_frame = 2131951647;

        public static int ai_character = 2131951648;

        public static int ai_detector = 2131951649;

        public static int ai_detector_desc = 2131951650;

        public static int ai_detector_title = 2131951651;

        public static int ai_instru = 2131951652;

        public static int ai_power_image_video_creation = 2131951653;

        public static int ai_video = 2131951654;

        public static int ai_video_image = 2131951655;

        public static int ai_video_image_generation = 2131951656;

        public static int all = 2131951657;

        public static int alreadyVIP = 2131951658;

        public static int analyse_data_desc = 2131951659;

        public static int analyze_data = 2131951660;

        public static int app_instruction_hint = 2131951662;

        public static int app_name = 2131951663;

        public static int app_rating_tip = 2131951664;

        public static int ask = 2131951677;

        public static int ask_a_question = 2131951678;

        public static int ask_a_question_ = 2131951679;

        public static int ask_again = 2131951680;

        public static int assertive = 2131951681;

        public static int auto = 2131951682;

        public static int auto_open_tip = 2131952059;

        public static int avatar = 2131951683;

        public static int call_again = 2131951694;

        public static int camera = 2131951702;

        public static int can_you_design_a_logo_for = 2131952049;

        public static int cancel = 2131951706;

        public static int cancel_anytime = 2131951707;

        public static int character_desc_hint = 2131951712;

        public static int character_description = 2131951713;

        public static int character_name = 2131951714;

        public static int chat_background = 2131951715;

        public static int chat_failure = 2131952045;

        public static int chat_history = 2131951716;

        public static int chat_setting = 2131951717;

        public static int chats = 2131951718;

        public static int check = 2131951719;

        public static int check_for_ai = 2131951720;

        public static int cheers_got_n_free_msg = 2131952062;

        public static int choose_a_document_to_chat_about = 2131951721;

        public static int choose_from_multiple_ai_model = 2131951722;

        public static int choose_icon_tip = 2131951723;

        public static int choose_image = 2131951724;

        public static int choose_language = 2131951725;

        public static int claude = 2131951726;

        public static int clear_chat = 2131951727;

        public static int collapse_history = 2131951729;

        public static int collapse_text = 2131951730;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951731;

        public static int com_google_firebase_crashlytics_version_control_info = 2131951732;

        public static int confirm = 2131951774;

        public static int connecting = 2131951775;

        public static int contact_us = 2131951776;

        public static int conversation_saved___ = 2131951777;

        public static int cooperative = 2131951778;

        public static int copy = 2131951779;

        public static int copy_success = 2131951780;

        public static int create = 2131951782;

        public static int create_character = 2131951783;

        public static int create_image_sample_input = 2131952048;

        public static int create_my_ai_mate = 2131951784;

        public static int create_your_favorite_characters = 2131951785;

        public static int create_your_own_ai_mate = 2131951786;

        public static int created_successfully = 2131951787;

        public static int critical = 2131951788;

        public static int curious = 2131951789;

        public static int customize = 2131951790;

        public static int daily_limit_reached = 2131951791;

        public static int daily_limit_reached_detail = 2131951792;

        public static int deepseek = 2131951793;

        public static int default_web_client_id = 2131951794;

        public static int defaulted = 2131951795;

        public static int delete = 2131951797;

        public static int delete_character_title = 2131951798;

        public static int delete_charecter_content = 2131951799;

        public static int delete_chat_tip = 2131951800;

        public static int delete_this_chat = 2131951801;

        public static int desc_for_4o_mini_model = 2131951802;

        public static int desc_for_4o_model = 2131951803;

        public static int desc_for_claude_model = 2131951804;

        public static int desc_for_deepseek_model = 2131951805;

        public static int desc_for_gemini_model = 2131951806;

        public static int desc_for_llama_model = 2131951807;

        public static int detect_fail = 2131951808;

        public static int detection_result = 2131951809;

        public static int diamond_purchase_tip = 2131951810;

        public static int diamonds = 2131951811;

        public static int empathetic = 2131951829;

        public static int empty_app_detail_tip = 2131951830;

        public static int empty_app_name_tip = 2131951831;

        public static int empty_app_prompt_tip = 2131951832;

        public static int enable_free_trial = 2131951833;

        public static int enjoy_our_app = 2131951834;

        public static int example = 2131951837;

        public static int example_character_desc_1 = 2131951838;

        public static int example_character_desc_10 = 2131951839;

        public static int example_character_desc_11 = 2131951840;

        public static int example_character_desc_12 = 2131951841;

        public static int example_character_desc_13 = 2131951842;

        public static int example_character_desc_15 = 2131951843;

        public static int example_character_desc_2 = 2131951844;

        public static int example_character_desc_3 = 2131951845;

        public static int example_character_desc_4 = 2131951846;

        public static int example_character_desc_5 = 2131951847;

        public static int example_character_desc_6 = 2131951848;

        public static int example_character_desc_8 = 2131951849;

        public static int example_character_desc_9 = 2131951850;

        public static int example_character_prompt_1 = 2131951851;

        public static int example_character_prompt_10 = 2131951852;

        public static int example_character_prompt_11 = 2131951853;

        public static int example_character_prompt_12 = 2131951854;

        public static int example_character_prompt_13 = 2131951855;

        public static int example_character_prompt_15 = 2131951856;

        public static int example_character_prompt_2 = 2131951857;

        public static int example_character_prompt_3 = 2131951858;

        public static int example_character_prompt_4 = 2131951859;

        public static int example_character_prompt_5 = 2131951860;

        public static int example_character_prompt_6 = 2131951861;

        public static int example_character_prompt_8 = 2131951862;

        public static int example_character_prompt_9 = 2131951863;

        public static int example_character_title_1 = 2131951864;

        public static int example_character_title_10 = 2131951865;

        public static int example_character_title_11 = 2131951866;

        public static int example_character_title_12 = 2131951867;

        public static int example_character_title_13 = 2131951868;

        public static int example_character_title_15 = 2131951869;

        public static int example_character_title_2 = 2131951870;

        public static int example_character_title_3 = 2131951871;

        public static int example_character_title_4 = 2131951872;

        public static int example_character_title_5 = 2131951873;

        public static int example_character_title_6 = 2131951874;

        public static int example_character_title_8 = 2131951875;

        public static int example_character_title_9 = 2131951876;

        public static int exit = 2131951877;

        public static int exit_app_tip = 2131951878;

        public static int expand_history = 2131951931;

        public static int expand_text = 2131951932;

        public static int expenses = 2131951933;

        public static int explore = 2131951934;

        public static int explore_all = 2131952042;

        public static int facebook_app_id = 2131951938;

        public static int facebook_client_token = 2131951939;

        public static int favorite = 2131951943;

        public static int feature_tool = 2131951944;

        public static int feedback = 2131951945;

        public static int find_inspiration = 2131951946;

        public static int five_free_trial = 2131951947;

        public static int fixed_shot = 2131951948;

        public static int fixed_shot_intro = 2131951949;

        public static int followup = 2131951950;

        public static int free_message_n = 2131952060;

        public static int free_trial_enabled = 2131951951;

        public static int friendly = 2131951952;

        public static int full = 2131951953;

        public static int gcm_defaultSenderId = 2131951954;

        public static int gemini = 2131951955;

        public static int generate = 2131951956;

        public static int generate_cases = 2131951957;

        public static int generate_image_prompt_hint = 2131951958;

        public static int generate_quantity = 2131951959;

        public static int generate_video_prompt_hint = 2131951960;

        public static int generated_history_saved_7_day = 2131951961;

        public static int generating = 2131951962;

        public static int get_extra_n = 2131951963;

        public static int get_free_trial = 2131951964;

        public static int get_monthly_pro = 2131952054;

        public static int get_more = 2131952064;

        public static int get_now = 2131952063;

        public static int get_started = 2131951965;

        public static int get_weekly_pro = 2131952053;

        public static int get_yearly_pro = 2131952055;

        public static int get_your_xx_diamonds = 2131951966;

        public static int gift_code = 2131951967;

        public static int go_create_character = 2131951968;

        public static int go_to_gallery = 2131951969;

        public static int go_to_rate = 2131951970;

        public static int google_api_key = 2131951971;

        public static int google_app_id = 2131951972;

        public static int google_connect_error = 2131951973;

        public static int google_crash_reporting_api_key = 2131951974;

        public static int google_storage_bucket = 2131951975;

        public static int gpt_4o = 2131951976;

        public static int gpt_4o_mini = 2131951977;

        public static int guide_desc_1 = 2131951978;

        public static int guide_desc_2 = 2131951979;

        public static int guide_desc_3 = 2131951980;

        public static int hello_i_am_your__ = 2131951981;

        public static int history = 2131951983;

        public static int history_record = 2131951984;

        public static int human = 2131951985;

        public static int humanize_now = 2131951986;

        public static int icon = 2131951987;

        public static int image_recognition = 2131951989;

        public static int image_to_video = 2131951990;

        public static int images = 2131951991;

        public static int income = 2131951992;

        public static int input_limit = 2131951993;

        public static int inspirational = 2131951994;

        public static int instruction = 2131951995;

        public static int joyful = 2131951997;

        public static int keep_records_for_you_within_the_last_3_months = 2131951998;

        public static int language_code = 2131951999;

        public static int latest_features = 2131952000;

        public static int listening = 2131952001;

        public static int llama = 2131952002;

        public static int loading = 2131952003;

        public static int long_ = 2131952004;

        public static int mai_feedback_outlook_com = 2131952027;

        public static int mate_ai_get_pro = 2131952028;

        public static int mateai = 2131952029;

        public static int model = 2131952098;

        public static int month = 2131952051;

        public static int more = 2131952099;

        public static int my_diamonds = 2131952162;

        public static int my_images = 2131952067;

        public static int my_videos = 2131952068;

        public static int name = 2131952163;

        public static int network_connection_exception = 2131952167;

        public static int network_connection_timeout = 2131952168;

        public static int network_error = 2131952169;

        public static int new_session = 2131952170;

        public static int next = 2131952171;

        public static int next_period_price = 2131952057;

        public static int no_creations = 2131952172;

        public static int no_data = 2131952173;

        public static int no_free = 2131952046;

        public static int no_free_today = 2131952174;

        public static int no_need_to_pay_now = 2131952175;

        public static int no_network = 2131952176;

        public static int no_record = 2131952177;

        public static int no_records = 2131952178;

        public static int no_subscription = 2131952179;

        public static int null_pointer_exception = 2131952183;

        public static int open_camera = 2131952192;

        public static int optimistic = 2131952193;

        public static int original = 2131952194;

        public static int original_price_format = 2131952056;

        public static int parse_error = 2131952195;

        public static int passionate = 2131952196;

        public static int persuasive = 2131952202;

        public static int picture_scale = 2131952203;

        public static int please_enter_gift_code = 2131952204;

        public static int please_try_retaking_the_photo = 2131952205;

        public static int popular_character = 2131952206;

        public static int privacy_policy = 2131952207;

        public static int professional = 2131952208;

        public static int project_id = 2131952209;

        public static int prompt = 2131952210;

        public static int prompt_weight = 2131952211;

        public static int prompt_weight_intro = 2131952212;

        public static int prompts = 2131952213;

        public static int quota_n = 2131952290;

        public static int received = 2131952065;

        public static int recognize = 2131952291;

        public static int record_btn_tip = 2131952292;

        public static int records = 2131952293;

        public static int regenerate = 2131952294;

        public static int remove_ad_desc = 2131952295;

        public static int remove_advertisements = 2131952296;

        public static int report = 2131952297;

        public static int resolution = 2131952298;

        public static int response_length = 2131952299;

        public static int response_tone = 2131952300;

        public static int restore = 2131952301;

        public static int restore_subscription_success = 2131952302;

        public static int results = 2131952303;

        public static int retake_photo = 2131952304;

        public static int romantic = 2131952305;

        public static int save = 2131952313;

        public static int save_as_ai_instruction = 2131952314;

        public static int save_success = 2131952315;

        public static int search = 2131952316;

        public static int select_document = 2131952321;

        public static int send_failed = 2131952322;

        public static int server_disconnected = 2131952323;

        public static int server_link_failure = 2131952324;

        public static int set_up_conversation_background = 2131952325;

        public static int settings = 2131952326;

        public static int share = 2131952327;

        public static int share_chat = 2131952328;

        public static int share_to = 2131952329;

        public static int short_ = 2131952330;

        public static int simply_rate_us_on__ = 2131952333;

        public static int special_offer = 2131952334;

        public static int speech_start = 2131952335;

        public static int speech_stop = 2131952336;

        public static int start_creating = 2131952354;

        public static int subscribe = 2131952356;

        public static int subscribe_tip = 2131952058;

        public static int subscription_is_auto_renewable_cancel_anytime = 2131952357;

        public static int summarize_the_contents_of_this_file = 2131952358;

        public static int surprised = 2131952359;

        public static int tap_the_screen_to_interrupt = 2131952360;

        public static int template_explore = 2131952043;

        public static int terms_of_use = 2131952361;

        public static int test_long_text = 2131952362;

        public static int text_recognition = 2131952363;

        public static int text_to_image = 2131952364;

        public static int text_to_video = 2131952365;

        public static int thanks_for_your_feedback = 2131952366;

        public static int three_day_free_trial = 2131952367;

        public static int timeout_msg_tip = 2131952368;

        public static int tip_exchange_character_photo = 2131952369;

        public static int tip_exchange_images = 2131952370;

        public static int tip_exchange_videos = 2131952371;

        public static int tip_exchange_voice_chat = 2131952372;

        public static int to_complete = 2131952066;

        public static int to_help_the_ai_respond___ = 2131952373;

        public static int tool_ocr_description = 2131952374;

        public static int tool_ocr_title = 2131952375;

        public static int tool_prompt_chat_tip_1 = 2131952376;

        public static int tool_prompt_chat_tip_2 = 2131952377;

        public static int tool_prompt_chat_tip_3 = 2131952378;

        public static int tool_prompt_chat_tip_4 = 2131952379;

        public static int tool_prompt_chat_tip_5 = 2131952380;

        public static int tool_prompt_chat_tip_6 = 2131952381;

        public static int tool_prompt_chat_tip_7 = 2131952382;

        public static int tool_prompt_description_1 = 2131952383;

        public static int tool_prompt_description_2 = 2131952384;

        public static int tool_prompt_description_3 = 2131952385;

        public static int tool_prompt_description_4 = 2131952386;

        public static int tool_prompt_description_5 = 2131952387;

        public static int tool_prompt_description_6 = 2131952388;

        public static int tool_prompt_description_7 = 2131952389;

        public static int tool_prompt_prompt_1 = 2131952390;

        public static int tool_prompt_prompt_2 = 2131952391;

        public static int tool_prompt_prompt_3 = 2131952392;

        public static int tool_prompt_prompt_4 = 2131952393;

        public static int tool_prompt_prompt_5 = 2131952394;

        public static int tool_prompt_prompt_6 = 2131952395;

        public static int tool_prompt_prompt_7 = 2131952396;

        public static int tool_prompt_title_1 = 2131952397;

        public static int tool_prompt_title_2 = 2131952398;

        public static int tool_prompt_title_3 = 2131952399;

        public static int tool_prompt_title_4 = 2131952400;

        public static int tool_prompt_title_5 = 2131952401;

        public static int tool_prompt_title_6 = 2131952402;

        public static int tool_prompt_title_7 = 2131952403;

        public static int try_again_later = 2131952044;

        public static int type_a_message = 2131952526;

        public static int type_cover_error = 2131952527;

        public static int type_your_text_here = 2131952528;

        public static int unknown_err = 2131952529;

        public static int unlimited_use = 2131952530;

        public static int unlock_ad_free_enjoyment = 2131952531;

        public static int unlock_all_premium_feature = 2131952532;

        public static int upgrade = 2131952533;

        public static int upload_the_image_you_want_to_ask_about = 2131952534;

        public static int use = 2131952535;

        public static int users = 2131952536;

        public static int validation_failed = 2131952537;

        public static int video_duration = 2131952538;

        public static int video_scale = 2131952539;

        public static int videos = 2131952540;

        public static int vip_open = 2131952541;

        public static int vip_right_1 = 2131952542;

        public static int vip_right_2 = 2131952543;

        public static int vip_right_3 = 2131952544;

        public static int vip_right_4 = 2131952545;

        public static int visual_input_desc = 2131952546;

        public static int visual_input_title = 2131952547;

        public static int want_an_ad_free_experience___ = 2131952548;

        public static int week = 2131952050;

        public static int what_can_i_do_help_you = 2131952550;

        public static int worried = 2131952551;

        public static int year = 2131952052;

        public static int yes = 2131952552;

        public static int your_free_trial_will_be___ = 2131952553;
    }

    public static final class style {

        public static int RoundedStyle = 2132017552;

        public static int RoundedStyle10 = 2132017553;

        public static int RoundedStyle12 = 2132017554;

        public static int RoundedStyle16 = 2132017555;

        public static int RoundedStyle8 = 2132017556;

        public static int Theme_Oversea_copywriting = 2132017869;

        public static int TopRoundedStyle12 = 2132017985;

        public static int bottomDialogAnim = 2132018370;
    }

    public static final class styleable {

        public static int[] GradientTextView = {2130772430, 2130773263, 2130773528};

        public static int GradientTextView_endColor = 0;

        public static int GradientTextView_startColor = 1;

        public static int GradientTextView_underline = 2;

        public static int[] RatingStar = {2130773257, 2130773258, 2130773259, 2130773261, 2130773262};

        public static int RatingStar_starFocus = 0;

        public static int RatingStar_starNormal = 1;

        public static int RatingStar_starNumber = 2;

        public static int RatingStar_star_height = 3;

        public static int RatingStar_star_width = 4;

        public static int[] ReadMoreTextView = {2130773067, 2130773068, 2130773069, 2130773070};

        public static int ReadMoreTextView_rmtLessColor = 0;

        public static int ReadMoreTextView_rmtLessText = 1;

        public static int ReadMoreTextView_rmtMoreColor = 2;

        public static int ReadMoreTextView_rmtMoreText = 3;
    }

    public static final class xml {

        public static int file_paths = 2132148227;

        public static int network_security_config = 2132148230;

        public static int remote_config_defaults = 2132148229;
    }
}
