package bradafen.nearbyyou;

public final class R {
  private R() {}

  public static final class anim {
    public static int indicator_animator = 0x7f01001d;

    public static int indicator_animator_reverse = 0x7f01001e;

    private anim() {}
  }

  public static final class color {
    public static int bg_main = 0x7f050031;

    public static int bg_view = 0x7f050032;

    public static int black = 0x7f050033;

    public static int colorAccent = 0x7f050064;

    public static int colorPrimary = 0x7f050065;

    public static int colorPrimaryDark = 0x7f050066;

    public static int darkGray = 0x7f05008c;

    public static int darkgrey1 = 0x7f05009d;

    public static int secColor = 0x7f050431;

    public static int sky_blue = 0x7f050436;

    public static int transparent = 0x7f05044e;

    public static int white = 0x7f050475;

    public static int yellow = 0x7f050476;

    private color() {}
  }

  public static final class drawable {
    public static int app_icon = 0x7f07007a;

    public static int bg_btn_circle = 0x7f07007f;

    public static int bg_circle = 0x7f070080;

    public static int bg_common = 0x7f070081;

    public static int bg_common_black = 0x7f070082;

    public static int bg_common_border = 0x7f070083;

    public static int bg_common_white = 0x7f070084;

    public static int bg_dialog = 0x7f070085;

    public static int bg_edittext = 0x7f070086;

    public static int bg_otp_box = 0x7f070087;

    public static int bg_pink = 0x7f070088;

    public static int bg_white = 0x7f070089;

    public static int bg_wizard = 0x7f07008a;

    public static int errors_nointernet = 0x7f0700b6;

    public static int ic_about_us = 0x7f0700b9;

    public static int ic_address = 0x7f0700ba;

    public static int ic_back = 0x7f0700be;

    public static int ic_booking = 0x7f0700bf;

    public static int ic_calender = 0x7f0700c0;

    public static int ic_call = 0x7f0700c1;

    public static int ic_cancel_close = 0x7f0700c8;

    public static int ic_cash = 0x7f0700c9;

    public static int ic_confirmation = 0x7f0700cf;

    public static int ic_contact_us = 0x7f0700d0;

    public static int ic_date = 0x7f0700d1;

    public static int ic_devider = 0x7f0700d2;

    public static int ic_drop_location = 0x7f0700d3;

    public static int ic_dummy = 0x7f0700d4;

    public static int ic_edit = 0x7f0700d5;

    public static int ic_edit_address = 0x7f0700d6;

    public static int ic_email = 0x7f0700d7;

    public static int ic_fill_star = 0x7f0700d8;

    public static int ic_filled_fav = 0x7f0700d9;

    public static int ic_filter = 0x7f0700da;

    public static int ic_gps = 0x7f0700db;

    public static int ic_home = 0x7f0700dd;

    public static int ic_launcher_background = 0x7f0700df;

    public static int ic_launcher_foreground = 0x7f0700e0;

    public static int ic_location = 0x7f0700e1;

    public static int ic_no_image = 0x7f0700e9;

    public static int ic_not_fill_star = 0x7f0700ea;

    public static int ic_notification = 0x7f0700eb;

    public static int ic_notify = 0x7f0700ec;

    public static int ic_online = 0x7f0700ed;

    public static int ic_privacy_policy = 0x7f0700ee;

    public static int ic_profile = 0x7f0700ef;

    public static int ic_rate_us = 0x7f0700f0;

    public static int ic_refund = 0x7f0700f1;

    public static int ic_search = 0x7f0700f2;

    public static int ic_share = 0x7f0700f4;

    public static int ic_side_arrow = 0x7f0700f6;

    public static int ic_terms_conditions = 0x7f0700f7;

    public static int ic_whastapp = 0x7f0700f8;

    public static int ic_wishlist = 0x7f0700f9;

    public static int ic_wizard_1 = 0x7f0700fa;

    public static int ic_wizard_2 = 0x7f0700fb;

    public static int ic_wizard_3 = 0x7f0700fc;

    public static int icon_wizard = 0x7f0700fd;

    public static int iv_notification = 0x7f0700ff;

    public static int like = 0x7f070102;

    public static int navigation_view_colored = 0x7f070140;

    public static int rounded_top_corners = 0x7f070155;

    public static int switch_thumb = 0x7f070165;

    public static int switch_track = 0x7f070166;

    public static int unlike = 0x7f07017e;

    public static int white_radius_square = 0x7f070181;

    private drawable() {}
  }

  public static final class font {
    public static int poppins_bold = 0x7f080000;

    public static int poppins_regular = 0x7f080001;

    public static int poppins_semi_bold = 0x7f080002;

    private font() {}
  }

  public static final class id {
    public static int action_booking = 0x7f09003f;

    public static int action_home = 0x7f090043;

    public static int action_profile = 0x7f09004a;

    public static int action_wishlist = 0x7f09004c;

    public static int addimage = 0x7f090050;

    public static int avi = 0x7f09006d;

    public static int bodytv = 0x7f090078;

    public static int bottom_navigation = 0x7f09007b;

    public static int btnAddRate = 0x7f090080;

    public static int btnCamera = 0x7f090081;

    public static int btnDirection = 0x7f090082;

    public static int btnFromLocation = 0x7f090083;

    public static int btnGallery = 0x7f090084;

    public static int btnGoHomepage = 0x7f090085;

    public static int btnGoMyOrder = 0x7f090086;

    public static int btnLogout = 0x7f090087;

    public static int btnNext = 0x7f090088;

    public static int btnNo = 0x7f090089;

    public static int btnProceed = 0x7f09008a;

    public static int btnSave = 0x7f09008b;

    public static int btnScanQr = 0x7f09008c;

    public static int btnSearch = 0x7f09008d;

    public static int btnSend = 0x7f09008e;

    public static int btnToLocation = 0x7f09008f;

    public static int btnWhatsApp = 0x7f090090;

    public static int btnYes = 0x7f090091;

    public static int cancel = 0x7f09009f;

    public static int cancelbtn = 0x7f0900a1;

    public static int card = 0x7f0900a2;

    public static int cardImage = 0x7f0900a4;

    public static int cardView = 0x7f0900a5;

    public static int cardView1 = 0x7f0900a6;

    public static int cardView2 = 0x7f0900a7;

    public static int cardViewDate = 0x7f0900a8;

    public static int checkBox1 = 0x7f0900b5;

    public static int checkBox2 = 0x7f0900b6;

    public static int checkBox3 = 0x7f0900b7;

    public static int checkBox4 = 0x7f0900b8;

    public static int checkBox_select = 0x7f0900b9;

    public static int checkbox = 0x7f0900ba;

    public static int clView = 0x7f0900c1;

    public static int constraintCard = 0x7f0900cf;

    public static int datetv = 0x7f0900e8;

    public static int delete = 0x7f0900ed;

    public static int description = 0x7f0900f0;

    public static int downloadbtn = 0x7f090102;

    public static int edit = 0x7f090116;

    public static int editProfileBtn = 0x7f090117;

    public static int emailtv = 0x7f09011d;

    public static int et1 = 0x7f090125;

    public static int et2 = 0x7f090126;

    public static int et3 = 0x7f090127;

    public static int et4 = 0x7f090128;

    public static int etComments = 0x7f090129;

    public static int etEmail = 0x7f09012a;

    public static int etLName = 0x7f09012b;

    public static int etLNo = 0x7f09012c;

    public static int etName = 0x7f09012d;

    public static int etSearchBox = 0x7f09012e;

    public static int etTruckNo = 0x7f09012f;

    public static int etemail = 0x7f090132;

    public static int etname = 0x7f090133;

    public static int etphone = 0x7f090134;

    public static int frameMain = 0x7f090148;

    public static int indicator = 0x7f09017a;

    public static int ivBack = 0x7f090180;

    public static int ivBanner = 0x7f090181;

    public static int ivCash = 0x7f090182;

    public static int ivClose = 0x7f090183;

    public static int ivDate = 0x7f090184;

    public static int ivEdit = 0x7f090185;

    public static int ivEditImage = 0x7f090186;

    public static int ivFav = 0x7f090187;

    public static int ivFromDate = 0x7f090188;

    public static int ivHotelImage = 0x7f090189;

    public static int ivIcon = 0x7f09018a;

    public static int ivImage = 0x7f09018b;

    public static int ivLocation = 0x7f09018c;

    public static int ivOnline = 0x7f09018d;

    public static int ivToDate = 0x7f09018e;

    public static int ivUserImage = 0x7f09018f;

    public static int iv_image = 0x7f090190;

    public static int line1 = 0x7f09019e;

    public static int linearLayout = 0x7f0901a1;

    public static int linearlayout = 0x7f0901a2;

    public static int listView = 0x7f0901a4;

    public static int llAvrage = 0x7f0901a6;

    public static int llBottom = 0x7f0901a7;

    public static int llBottomTop = 0x7f0901a8;

    public static int llCash = 0x7f0901a9;

    public static int llFassai = 0x7f0901aa;

    public static int llFilter = 0x7f0901ab;

    public static int llFood = 0x7f0901ac;

    public static int llFoodClean = 0x7f0901ad;

    public static int llFoodSafety = 0x7f0901ae;

    public static int llLayout = 0x7f0901af;

    public static int llLayout1 = 0x7f0901b0;

    public static int llLayout2 = 0x7f0901b1;

    public static int llLayout3 = 0x7f0901b2;

    public static int llLayout4 = 0x7f0901b3;

    public static int llMap = 0x7f0901b4;

    public static int llNumber = 0x7f0901b5;

    public static int llOnline = 0x7f0901b6;

    public static int llOther = 0x7f0901b7;

    public static int llPrice = 0x7f0901b8;

    public static int llRateWise = 0x7f0901b9;

    public static int llResend = 0x7f0901ba;

    public static int llReviews = 0x7f0901bb;

    public static int llToolBar = 0x7f0901bc;

    public static int llTop = 0x7f0901bd;

    public static int ll_datetime = 0x7f0901be;

    public static int ll_rate = 0x7f0901c1;

    public static int loaderlayout = 0x7f0901c2;

    public static int mTextField = 0x7f0901c5;

    public static int main = 0x7f0901c6;

    public static int mainlayout = 0x7f0901c7;

    public static int map = 0x7f0901c8;

    public static int nointernet = 0x7f09021b;

    public static int payment = 0x7f090245;

    public static int phonetv = 0x7f090249;

    public static int pickuplocationet = 0x7f09024b;

    public static int progressBar = 0x7f09025b;

    public static int rateShowAvrage = 0x7f090268;

    public static int rateShowClean = 0x7f090269;

    public static int rateShowFood = 0x7f09026a;

    public static int rateShowOther = 0x7f09026b;

    public static int rateShowSafety = 0x7f09026c;

    public static int rating = 0x7f09026d;

    public static int rel1 = 0x7f090272;

    public static int reviewRate = 0x7f090276;

    public static int rlAboutUs = 0x7f09027d;

    public static int rlBreakFast = 0x7f09027e;

    public static int rlContactUs = 0x7f09027f;

    public static int rlLayout = 0x7f090280;

    public static int rlNotification = 0x7f090281;

    public static int rlPrivacyPolicy = 0x7f090282;

    public static int rlProfile = 0x7f090283;

    public static int rlProfileLayout = 0x7f090284;

    public static int rlRateUs = 0x7f090285;

    public static int rlShareApp = 0x7f090286;

    public static int rlTerms = 0x7f090287;

    public static int rtFaq = 0x7f09028c;

    public static int rvAmenities = 0x7f09028d;

    public static int rvAmenitiesDialog = 0x7f09028e;

    public static int rvCompleted = 0x7f09028f;

    public static int rvCustomerReview = 0x7f090290;

    public static int rvGallery = 0x7f090291;

    public static int rvHotels = 0x7f090292;

    public static int rvHotelsWishlist = 0x7f090293;

    public static int rvNotification = 0x7f090294;

    public static int rvOngoing = 0x7f090295;

    public static int rvSearchHotels = 0x7f090296;

    public static int rvTruck = 0x7f090297;

    public static int saveBtn = 0x7f09029e;

    public static int saveButton = 0x7f09029f;

    public static int secondary_text = 0x7f0902b5;

    public static int switchToggle = 0x7f0902e9;

    public static int t_number = 0x7f0902ea;

    public static int tabViewPager = 0x7f0902ec;

    public static int text_view_place = 0x7f090307;

    public static int toolBar = 0x7f090317;

    public static int toolbar = 0x7f090318;

    public static int tv = 0x7f090329;

    public static int tv1 = 0x7f09032a;

    public static int tv10 = 0x7f09032b;

    public static int tv11 = 0x7f09032c;

    public static int tv13 = 0x7f09032d;

    public static int tv2 = 0x7f09032e;

    public static int tv22 = 0x7f09032f;

    public static int tv5 = 0x7f090330;

    public static int tv6 = 0x7f090331;

    public static int tv7 = 0x7f090332;

    public static int tv8 = 0x7f090333;

    public static int tv9 = 0x7f090334;

    public static int tvAddress = 0x7f090335;

    public static int tvAmenities = 0x7f090336;

    public static int tvAppName = 0x7f090337;

    public static int tvBooking = 0x7f090338;

    public static int tvBookingId = 0x7f090339;

    public static int tvBreakFast = 0x7f09033a;

    public static int tvBreakfast = 0x7f09033b;

    public static int tvCash = 0x7f09033c;

    public static int tvComments = 0x7f09033d;

    public static int tvDate = 0x7f09033e;

    public static int tvDateTime = 0x7f09033f;

    public static int tvDescription = 0x7f090340;

    public static int tvDisAmount = 0x7f090341;

    public static int tvDistance = 0x7f090342;

    public static int tvEmail = 0x7f090343;

    public static int tvEmailId = 0x7f090344;

    public static int tvFassaiNo = 0x7f090345;

    public static int tvFassaiText = 0x7f090346;

    public static int tvFromDate = 0x7f090347;

    public static int tvGetCurrentLocation = 0x7f090348;

    public static int tvGstAmount = 0x7f090349;

    public static int tvHotelAddress = 0x7f09034a;

    public static int tvHotelName = 0x7f09034b;

    public static int tvImage = 0x7f09034c;

    public static int tvLocation = 0x7f09034d;

    public static int tvLogisticsName = 0x7f09034e;

    public static int tvLogisticsNo = 0x7f09034f;

    public static int tvMessage = 0x7f090350;

    public static int tvName = 0x7f090351;

    public static int tvNoNotification = 0x7f090352;

    public static int tvNoOrder = 0x7f090353;

    public static int tvNoReviews = 0x7f090354;

    public static int tvNotification = 0x7f090355;

    public static int tvOnline = 0x7f090356;

    public static int tvOtherText = 0x7f090357;

    public static int tvPayableAmount = 0x7f090358;

    public static int tvPhone = 0x7f090359;

    public static int tvPhoneNo = 0x7f09035a;

    public static int tvPrice = 0x7f09035b;

    public static int tvPrivacyPolicy = 0x7f09035c;

    public static int tvPromo = 0x7f09035d;

    public static int tvRate1 = 0x7f09035e;

    public static int tvRate2 = 0x7f09035f;

    public static int tvRate3 = 0x7f090360;

    public static int tvRate4 = 0x7f090361;

    public static int tvRatings = 0x7f090362;

    public static int tvRoadName = 0x7f090363;

    public static int tvSelectDate = 0x7f090364;

    public static int tvSkip = 0x7f090365;

    public static int tvSlotDate = 0x7f090366;

    public static int tvSlotTime = 0x7f090367;

    public static int tvSort = 0x7f090368;

    public static int tvStock = 0x7f090369;

    public static int tvSubText = 0x7f09036a;

    public static int tvSubTitle = 0x7f09036b;

    public static int tvTerms = 0x7f09036c;

    public static int tvText = 0x7f09036d;

    public static int tvText1 = 0x7f09036e;

    public static int tvTitle = 0x7f09036f;

    public static int tvToDate = 0x7f090370;

    public static int tvTodayDate = 0x7f090371;

    public static int tvTomorrowDate = 0x7f090372;

    public static int tvTotalAmount = 0x7f090373;

    public static int tvTotalPayable = 0x7f090374;

    public static int tvTruckNo = 0x7f090375;

    public static int tvTruckType = 0x7f090376;

    public static int tvUserName = 0x7f090377;

    public static int tvViewAll = 0x7f090378;

    public static int tvViewRate = 0x7f090379;

    public static int tvWhatsAppText = 0x7f09037a;

    public static int tv_resendotp = 0x7f09037c;

    public static int tv_slot_name = 0x7f09037d;

    public static int tv_title = 0x7f09037e;

    public static int tvnameimage = 0x7f09037f;

    public static int tvv = 0x7f090380;

    public static int txt_detail = 0x7f090382;

    public static int userImage = 0x7f09038c;

    public static int userimage = 0x7f09038d;

    public static int view = 0x7f090390;

    public static int view1 = 0x7f090391;

    public static int view2 = 0x7f090392;

    public static int view3 = 0x7f090393;

    public static int viewPager = 0x7f090394;

    public static int viewpager = 0x7f09039c;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_address = 0x7f0c001e;

    public static int activity_add_address_with_search = 0x7f0c001f;

    public static int activity_all_setting_data = 0x7f0c0020;

    public static int activity_book_confirmation = 0x7f0c0021;

    public static int activity_booking_details = 0x7f0c0022;

    public static int activity_edit_profile = 0x7f0c0023;

    public static int activity_force_update = 0x7f0c0024;

    public static int activity_hotel_list = 0x7f0c0025;

    public static int activity_login = 0x7f0c0026;

    public static int activity_main = 0x7f0c0027;

    public static int activity_nointernetscreen = 0x7f0c0028;

    public static int activity_notification = 0x7f0c0029;

    public static int activity_otp_verification = 0x7f0c002a;

    public static int activity_registration = 0x7f0c002b;

    public static int activity_review = 0x7f0c002c;

    public static int activity_search = 0x7f0c002d;

    public static int activity_single_hotel = 0x7f0c002e;

    public static int activity_splash = 0x7f0c002f;

    public static int activity_vertical_capture = 0x7f0c0030;

    public static int activity_view_all = 0x7f0c0031;

    public static int activity_wizard = 0x7f0c0032;

    public static int custom_address_item = 0x7f0c0035;

    public static int custom_info_window = 0x7f0c0037;

    public static int dialog_add_rate = 0x7f0c0048;

    public static int dialog_contacts = 0x7f0c0049;

    public static int dialog_exit_app = 0x7f0c004a;

    public static int dialog_payment = 0x7f0c004b;

    public static int dialog_sorting = 0x7f0c004c;

    public static int dialog_view_rate = 0x7f0c004d;

    public static int fragment_booking = 0x7f0c0051;

    public static int fragment_completed = 0x7f0c0052;

    public static int fragment_home = 0x7f0c0055;

    public static int fragment_ongoing = 0x7f0c0056;

    public static int fragment_profile = 0x7f0c0057;

    public static int fragment_wishlist = 0x7f0c0058;

    public static int gallery_dialog = 0x7f0c0059;

    public static int item_amenities = 0x7f0c005e;

    public static int item_customer_reviews = 0x7f0c005f;

    public static int layout_toolbar = 0x7f0c0060;

    public static int list_item_amenities = 0x7f0c0061;

    public static int list_item_hotel = 0x7f0c0062;

    public static int list_item_truck_type = 0x7f0c0065;

    public static int loaderlayout = 0x7f0c0066;

    public static int pager_banner_slider = 0x7f0c00a1;

    public static int search_result_item = 0x7f0c00aa;

    public static int single_item_gallery = 0x7f0c00b2;

    public static int single_item_notification = 0x7f0c00b3;

    public static int single_item_order = 0x7f0c00b4;

    public static int single_notification = 0x7f0c00b5;

    public static int wizard_adapter = 0x7f0c00bf;

    private layout() {}
  }

  public static final class menu {
    public static int navigation = 0x7f0e0001;

    public static int poupup_menu = 0x7f0e0002;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001f;

    public static int google_map_api = 0x7f12005d;

    public static int hello_blank_fragment = 0x7f12005e;

    public static int msg_rationale = 0x7f12009c;

    public static int notification_channel_id = 0x7f1200dd;

    public static int txt_info = 0x7f1200fb;

    public static int txt_warning = 0x7f1200fc;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Yaan = 0x7f13007d;

    public static int BottomSheetDialogTheme = 0x7f130126;

    public static int RoundedTopBottomSheetStyle = 0x7f13014f;

    public static int Theme_Yaan = 0x7f130280;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
